/*
 * Shows one restaurant offer as a full-screen story page and passes touches to a listener that
 * pauses or resumes story playback. setOffer must be called before the view is created, and
 * setStoryListener before the first touch. onCreateView binds the views, tints the use button,
 * fills in the logo, name and offer text, and installs the touch handler. The close button
 * finishes the host activity, and the use button opens RestaurantDetailsActivity for the offer's
 * restaurant. When the page is made visible, its offer id is recorded as seen in LoginSession.
 */
package com.brisarix.core.restauranttab.stories;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.labo.kaji.fragmentanimations.CubeAnimation;
import com.brisarix.core.R;
import com.brisarix.core.base.BaseFragment;
import com.brisarix.core.common.ColorHandler;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.model.RestaurantListResponse;
import com.brisarix.core.restauranttab.details.RestaurantDetailsActivity;

import java.util.Locale;

public class OfferStoryScreen extends BaseFragment implements View.OnTouchListener {
    @BindView(R.id.storyBackgroundIV)
    ImageView storyBackgroundIV;
    @BindView(R.id.storyIV)
    ImageView storyIV;
    @BindView(R.id.storyTitleTV)
    TextView storyTitleTV;
    @BindView(R.id.storyContentTV)
    TextView storyContentTV;
    @BindView(R.id.useBtn)
    Button useBtn;
    @BindView(R.id.backBtn)
    Button backBtn;
    @BindView(R.id.closeBtn)
    ImageView closeBtn;

    RestaurantListResponse.RestOffers offer;

    LoginSession loginSession;
    ColorHandler colorHandler;

    StoryListener storyListener;

    public void setStoryListener(StoryListener storyListener) {
        this.storyListener = storyListener;
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Nothing is recorded while no offer has been set.
        if (menuVisible && offer != null) {
            loginSession.addSeenOffer(offer.id);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.story_screen_item, container, false);

        ButterKnife.bind(this, view);

        // Both helpers are obtained here, so setupUI and bindViews, which read them, must run
        // after these two lines.
        loginSession = LoginSession.getInstance(getLifecycleActivity());
        colorHandler = ColorHandler.getInstance(loginSession);

        setupUI();
        bindViews();

        // Touches on the page background go to onTouch, which drives pause and resume.
        view.setOnTouchListener(this);

        closeBtn.setOnClickListener(view1 -> getLifecycleActivity().finish());

        useBtn.setOnClickListener(view1 -> {
            Intent intent = new Intent(getLifecycleActivity(), RestaurantDetailsActivity.class);
            // Opens the details screen with the restaurant fields copied under fixed extra keys;
            // any renamed key must also change where the extras are read.
            intent.putExtra("res_id", offer.restaurantLists.id);
            intent.putExtra("res_cuisineLists", offer.restaurantLists.cuisineLists);
            intent.putExtra("res_deliveryCharge", offer.restaurantLists.delivery_charge);
            intent.putExtra("res_distance", offer.restaurantLists.to_distance);
            intent.putExtra("rating", offer.restaurantLists.finalReview);
            intent.putExtra("symbol", offer.restaurantLists.currency_symbol);
            startActivity(intent);
        });

        return view;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Every enter and exit of this fragment uses the same cube animation; only the enter flag
        // differs.
        return CubeAnimation.create(1, enter, 1L);
    }

    public void setOffer(RestaurantListResponse.RestOffers offer) {
        this.offer = offer;
    }

    private void setupUI() {
        // The use button's color comes from ColorHandler's main color rather than from the layout.
        useBtn.getBackground().setTint(colorHandler.getMainColor());
    }

    private void bindViews() {
        // The restaurant logo fills both the background image and the foreground image.
        Glide.with(getLifecycleActivity()).load(offer.restaurantLists.restaurant_logo).into(storyBackgroundIV);
        Glide.with(getLifecycleActivity()).load(offer.restaurantLists.restaurant_logo).into(storyIV);
        storyTitleTV.setText(offer.restaurantLists.restaurant_name);
        // first_user "Y" (in any case) selects the first-user price and percentage; any other
        // value selects the normal ones. Both branches build the same text. With a price of "100"
        // and a percentage of "15", it reads: the make_order_above text, the currency code joined
        // to 100, the get_discount text, then 15%. %.0f rounds, so "99.6" shows as 100.
        if (offer.first_user.equalsIgnoreCase("Y")) {
            storyContentTV.setText(String.format(Locale.getDefault(), "%s %s%.0f %s %.0f%%",
                    translationsManager.getString("make_order_above"),
                    loginSession.getCurrencyCode(),
                    Float.parseFloat(offer.free_price),
                    translationsManager.getString("get_discount"),
                    Float.parseFloat(offer.free_percentage)));
        } else {
            storyContentTV.setText(String.format(Locale.getDefault(), "%s %s%.0f %s %.0f%%",
                    translationsManager.getString("make_order_above"),
                    loginSession.getCurrencyCode(),
                    Float.parseFloat(offer.normal_price),
                    translationsManager.getString("get_discount"),
                    Float.parseFloat(offer.normal_percentage)));
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        Log.d("EVVVVV", String.valueOf(motionEvent.getAction()));
        // DOWN, MOVE and CANCEL all pause, so the story holds while a finger rests on or slides
        // across the page. Only UP resumes.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.d("EVVV", "DOWWWN");
                storyListener.pause();
                break;
            case MotionEvent.ACTION_UP:
                Log.d("EVVV", "UPP");
                storyListener.resume();
                break;
            case MotionEvent.ACTION_MOVE:
                Log.d("EVVV", "MOVE");
                storyListener.pause();
                break;
            case MotionEvent.ACTION_CANCEL:
                Log.d("EVVV", "CANCEL");
                storyListener.pause();
                break;
        }
        // Returning true for every event, including ACTION_DOWN, keeps this view receiving the
        // rest of the gesture, so the UP that resumes playback arrives here.
        return true;
    }

    /**
     * Implemented by StatusStoriesActivity, which forwards both calls to its progress view.
     */
    public interface StoryListener {
        void pause();

        void resume();
    }

}
