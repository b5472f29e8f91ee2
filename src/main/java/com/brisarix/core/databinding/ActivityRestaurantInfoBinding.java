/*
 * Holds typed references to the views of the activity_restaurant_info layout, so callers can reach
 * them without doing their own lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up each of the 42 required child views by ID and hands them all to
 * the private constructor in one call. Every view field is final and set once, and getRoot returns
 * the ConstraintLayout under which the lookups were made. If any view is missing, binding ends
 * with a NullPointerException that names its resource, so bind never returns a partly filled
 * object.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

/**
 * Implements ViewBinding so code that works with any binding can reach the root through getRoot
 * without knowing this concrete layout type.
 */
public final class ActivityRestaurantInfoBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is typed ConstraintLayout because bind
     * casts the view it receives to that class before storing it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView actionBarTitleTextView;

    @NonNull
    public final ImageView backIconImageView;

    @NonNull
    public final ImageView bookTableImageView;

    @NonNull
    public final TextView deliveryFeesTextView;

    @NonNull
    public final TextView distanceTextView;

    @NonNull
    public final ImageView favouriteImageView;

    @NonNull
    public final RadioButton infoButton;

    @NonNull
    public final LinearLayout infoLinerLayout;

    @NonNull
    public final TextView lineTextView;

    @NonNull
    public final TextView listLine;

    @NonNull
    public final RatingBar mainRatingBar;

    @NonNull
    public final RadioButton menuButton;

    @NonNull
    public final TextView miniorderTextView;

    @NonNull
    public final RadioButton offerButton;

    @NonNull
    public final LinearLayout offerLinerLayout;

    @NonNull
    public final RecyclerView offersRV;

    @NonNull
    public final RecyclerView openCloseRV;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final TextView resDetailsCustomerReviewTV;

    @NonNull
    public final TextView resDetailsDeliveryFeeTV;

    @NonNull
    public final TextView resDetailsDistanceTV;

    @NonNull
    public final TextView resDetailsMinOrderTV;

    @NonNull
    public final TextView resDetailsOpenCloseTV;

    @NonNull
    public final TextView resDetailsYourOffersTV;

    @NonNull
    public final TextView resDetailsYourRewardTV;

    /**
     * bind fills this field from R.id.resInfo_book_table_Btn, an ID spelled with underscores, so
     * searching the layout for the field name will not find it.
     */
    @NonNull
    public final LinearLayout resInfoBookTableBtn;

    /**
     * Likewise filled from R.id.resInfo_favourite_Btn rather than an ID matching the field name.
     */
    @NonNull
    public final LinearLayout resInfoFavouriteBtn;

    @NonNull
    public final TextView restaurantAboutTV;

    @NonNull
    public final ImageView restaurantImageView;

    @NonNull
    public final TextView restaurantItemsTextView;

    @NonNull
    public final RadioGroup restaurantMenuGroup;

    @NonNull
    public final TextView restaurantNameTextView;

    @NonNull
    public final RadioButton reviewButton;

    @NonNull
    public final LinearLayout reviewLinerLayout;

    @NonNull
    public final RecyclerView reviewsRV;

    @NonNull
    public final RadioButton rewardButton;

    @NonNull
    public final ImageView rewardImageView;

    @NonNull
    public final ConstraintLayout rewardLayout;

    @NonNull
    public final LinearLayout rewardLinerLayout;

    @NonNull
    public final TextView rewardTextView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ConstraintLayout topLayout;

    /**
     * Private, so instances come only from bind, after every argument has been found. Many
     * neighbouring parameters share a type, so if the order here and the argument order in bind
     * drift apart, the code still compiles but the fields silently point at the wrong views.
     */
    private ActivityRestaurantInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView actionBarTitleTextView, @NonNull ImageView backIconImageView,
            @NonNull ImageView bookTableImageView, @NonNull TextView deliveryFeesTextView,
            @NonNull TextView distanceTextView, @NonNull ImageView favouriteImageView,
            @NonNull RadioButton infoButton, @NonNull LinearLayout infoLinerLayout,
            @NonNull TextView lineTextView, @NonNull TextView listLine,
            @NonNull RatingBar mainRatingBar, @NonNull RadioButton menuButton,
            @NonNull TextView miniorderTextView, @NonNull RadioButton offerButton,
            @NonNull LinearLayout offerLinerLayout, @NonNull RecyclerView offersRV,
            @NonNull RecyclerView openCloseRV, @NonNull LinearLayout priceLayout,
            @NonNull TextView resDetailsCustomerReviewTV,
            @NonNull TextView resDetailsDeliveryFeeTV, @NonNull TextView resDetailsDistanceTV,
            @NonNull TextView resDetailsMinOrderTV, @NonNull TextView resDetailsOpenCloseTV,
            @NonNull TextView resDetailsYourOffersTV, @NonNull TextView resDetailsYourRewardTV,
            @NonNull LinearLayout resInfoBookTableBtn, @NonNull LinearLayout resInfoFavouriteBtn,
            @NonNull TextView restaurantAboutTV, @NonNull ImageView restaurantImageView,
            @NonNull TextView restaurantItemsTextView, @NonNull RadioGroup restaurantMenuGroup,
            @NonNull TextView restaurantNameTextView, @NonNull RadioButton reviewButton,
            @NonNull LinearLayout reviewLinerLayout, @NonNull RecyclerView reviewsRV,
            @NonNull RadioButton rewardButton, @NonNull ImageView rewardImageView,
            @NonNull ConstraintLayout rewardLayout, @NonNull LinearLayout rewardLinerLayout,
            @NonNull TextView rewardTextView, @NonNull Toolbar toolbar,
            @NonNull ConstraintLayout topLayout) {
        this.rootView = rootView;
        this.actionBarTitleTextView = actionBarTitleTextView;
        this.backIconImageView = backIconImageView;
        this.bookTableImageView = bookTableImageView;
        this.deliveryFeesTextView = deliveryFeesTextView;
        this.distanceTextView = distanceTextView;
        this.favouriteImageView = favouriteImageView;
        this.infoButton = infoButton;
        this.infoLinerLayout = infoLinerLayout;
        this.lineTextView = lineTextView;
        this.listLine = listLine;
        this.mainRatingBar = mainRatingBar;
        this.menuButton = menuButton;
        this.miniorderTextView = miniorderTextView;
        this.offerButton = offerButton;
        this.offerLinerLayout = offerLinerLayout;
        this.offersRV = offersRV;
        this.openCloseRV = openCloseRV;
        this.priceLayout = priceLayout;
        this.resDetailsCustomerReviewTV = resDetailsCustomerReviewTV;
        this.resDetailsDeliveryFeeTV = resDetailsDeliveryFeeTV;
        this.resDetailsDistanceTV = resDetailsDistanceTV;
        this.resDetailsMinOrderTV = resDetailsMinOrderTV;
        this.resDetailsOpenCloseTV = resDetailsOpenCloseTV;
        this.resDetailsYourOffersTV = resDetailsYourOffersTV;
        this.resDetailsYourRewardTV = resDetailsYourRewardTV;
        this.resInfoBookTableBtn = resInfoBookTableBtn;
        this.resInfoFavouriteBtn = resInfoFavouriteBtn;
        this.restaurantAboutTV = restaurantAboutTV;
        this.restaurantImageView = restaurantImageView;
        this.restaurantItemsTextView = restaurantItemsTextView;
        this.restaurantMenuGroup = restaurantMenuGroup;
        this.restaurantNameTextView = restaurantNameTextView;
        this.reviewButton = reviewButton;
        this.reviewLinerLayout = reviewLinerLayout;
        this.reviewsRV = reviewsRV;
        this.rewardButton = rewardButton;
        this.rewardImageView = rewardImageView;
        this.rewardLayout = rewardLayout;
        this.rewardLinerLayout = rewardLinerLayout;
        this.rewardTextView = rewardTextView;
        this.toolbar = toolbar;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that bind was called with, not the result of any lookup, so it is the
        // outermost view of the inflated layout.
        return rootView;
    }

    @NonNull
    public static ActivityRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching. Without a parent, the inflater has
        // nothing to build LayoutParams from, so the returned root has none set by a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching, so the inflater returns the layout's own root rather
        // than parent. When parent is non-null it is still used to create LayoutParams for that
        // root.
        View root = inflater.inflate(R.layout.activity_restaurant_info, parent, false);
        // Attaching by hand afterwards keeps root, not parent, as the view that gets bound. The
        // caller must supply a non-null parent whenever attachToParent is true, otherwise addView
        // is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding works the same whether or not root was attached, since findViewById searches
        // only root and its own descendants.
        return bind(root);
    }

    /**
     * Also accepts a view tree built elsewhere. rootView must be a ConstraintLayout for the final
     * cast to succeed, and each ID must resolve within its subtree to a view of the declared type.
     */
    @NonNull
    public static ActivityRestaurantInfoBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the ID that
        // failed, which skips the constructor call. Only when every lookup succeeds is the return
        // inside the block reached.
        missingId: {
            id = R.id.actionBarTitleTextView;
            // findViewById returns its result cast to the variable's type. A view that has this ID
            // but is of an unrelated class therefore fails here with ClassCastException, not with
            // the missing-view error below.
            TextView actionBarTitleTextView = rootView.findViewById(id);
            if (actionBarTitleTextView == null) {
                break missingId;
            }

            id = R.id.backIconImageView;
            ImageView backIconImageView = rootView.findViewById(id);
            if (backIconImageView == null) {
                break missingId;
            }

            id = R.id.bookTableImageView;
            ImageView bookTableImageView = rootView.findViewById(id);
            if (bookTableImageView == null) {
                break missingId;
            }

            id = R.id.deliveryFeesTextView;
            TextView deliveryFeesTextView = rootView.findViewById(id);
            if (deliveryFeesTextView == null) {
                break missingId;
            }

            id = R.id.distanceTextView;
            TextView distanceTextView = rootView.findViewById(id);
            if (distanceTextView == null) {
                break missingId;
            }

            id = R.id.favouriteImageView;
            ImageView favouriteImageView = rootView.findViewById(id);
            if (favouriteImageView == null) {
                break missingId;
            }

            id = R.id.infoButton;
            RadioButton infoButton = rootView.findViewById(id);
            if (infoButton == null) {
                break missingId;
            }

            id = R.id.infoLinerLayout;
            LinearLayout infoLinerLayout = rootView.findViewById(id);
            if (infoLinerLayout == null) {
                break missingId;
            }

            id = R.id.lineTextView;
            TextView lineTextView = rootView.findViewById(id);
            if (lineTextView == null) {
                break missingId;
            }

            id = R.id.listLine;
            TextView listLine = rootView.findViewById(id);
            if (listLine == null) {
                break missingId;
            }

            id = R.id.mainRatingBar;
            RatingBar mainRatingBar = rootView.findViewById(id);
            if (mainRatingBar == null) {
                break missingId;
            }

            id = R.id.menuButton;
            RadioButton menuButton = rootView.findViewById(id);
            if (menuButton == null) {
                break missingId;
            }

            id = R.id.miniorderTextView;
            TextView miniorderTextView = rootView.findViewById(id);
            if (miniorderTextView == null) {
                break missingId;
            }

            id = R.id.offerButton;
            RadioButton offerButton = rootView.findViewById(id);
            if (offerButton == null) {
                break missingId;
            }

            id = R.id.offerLinerLayout;
            LinearLayout offerLinerLayout = rootView.findViewById(id);
            if (offerLinerLayout == null) {
                break missingId;
            }

            id = R.id.offersRV;
            RecyclerView offersRV = rootView.findViewById(id);
            if (offersRV == null) {
                break missingId;
            }

            id = R.id.openCloseRV;
            RecyclerView openCloseRV = rootView.findViewById(id);
            if (openCloseRV == null) {
                break missingId;
            }

            id = R.id.priceLayout;
            LinearLayout priceLayout = rootView.findViewById(id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.resDetailsCustomerReviewTV;
            TextView resDetailsCustomerReviewTV = rootView.findViewById(id);
            if (resDetailsCustomerReviewTV == null) {
                break missingId;
            }

            id = R.id.resDetailsDeliveryFeeTV;
            TextView resDetailsDeliveryFeeTV = rootView.findViewById(id);
            if (resDetailsDeliveryFeeTV == null) {
                break missingId;
            }

            id = R.id.resDetailsDistanceTV;
            TextView resDetailsDistanceTV = rootView.findViewById(id);
            if (resDetailsDistanceTV == null) {
                break missingId;
            }

            id = R.id.resDetailsMinOrderTV;
            TextView resDetailsMinOrderTV = rootView.findViewById(id);
            if (resDetailsMinOrderTV == null) {
                break missingId;
            }

            id = R.id.resDetailsOpenCloseTV;
            TextView resDetailsOpenCloseTV = rootView.findViewById(id);
            if (resDetailsOpenCloseTV == null) {
                break missingId;
            }

            id = R.id.resDetailsYourOffersTV;
            TextView resDetailsYourOffersTV = rootView.findViewById(id);
            if (resDetailsYourOffersTV == null) {
                break missingId;
            }

            id = R.id.resDetailsYourRewardTV;
            TextView resDetailsYourRewardTV = rootView.findViewById(id);
            if (resDetailsYourRewardTV == null) {
                break missingId;
            }

            id = R.id.resInfo_book_table_Btn;
            LinearLayout resInfoBookTableBtn = rootView.findViewById(id);
            if (resInfoBookTableBtn == null) {
                break missingId;
            }

            id = R.id.resInfo_favourite_Btn;
            LinearLayout resInfoFavouriteBtn = rootView.findViewById(id);
            if (resInfoFavouriteBtn == null) {
                break missingId;
            }

            id = R.id.restaurantAboutTV;
            TextView restaurantAboutTV = rootView.findViewById(id);
            if (restaurantAboutTV == null) {
                break missingId;
            }

            id = R.id.restaurantImageView;
            ImageView restaurantImageView = rootView.findViewById(id);
            if (restaurantImageView == null) {
                break missingId;
            }

            id = R.id.restaurantItemsTextView;
            TextView restaurantItemsTextView = rootView.findViewById(id);
            if (restaurantItemsTextView == null) {
                break missingId;
            }

            id = R.id.restaurantMenuGroup;
            RadioGroup restaurantMenuGroup = rootView.findViewById(id);
            if (restaurantMenuGroup == null) {
                break missingId;
            }

            id = R.id.restaurantNameTextView;
            TextView restaurantNameTextView = rootView.findViewById(id);
            if (restaurantNameTextView == null) {
                break missingId;
            }

            id = R.id.reviewButton;
            RadioButton reviewButton = rootView.findViewById(id);
            if (reviewButton == null) {
                break missingId;
            }

            id = R.id.reviewLinerLayout;
            LinearLayout reviewLinerLayout = rootView.findViewById(id);
            if (reviewLinerLayout == null) {
                break missingId;
            }

            id = R.id.reviewsRV;
            RecyclerView reviewsRV = rootView.findViewById(id);
            if (reviewsRV == null) {
                break missingId;
            }

            id = R.id.rewardButton;
            RadioButton rewardButton = rootView.findViewById(id);
            if (rewardButton == null) {
                break missingId;
            }

            id = R.id.rewardImageView;
            ImageView rewardImageView = rootView.findViewById(id);
            if (rewardImageView == null) {
                break missingId;
            }

            id = R.id.rewardLayout;
            // Nested layouts are looked up with the same generic call, so this ID must name a
            // ConstraintLayout or a subclass of it.
            ConstraintLayout rewardLayout = rootView.findViewById(id);
            if (rewardLayout == null) {
                break missingId;
            }

            id = R.id.rewardLinerLayout;
            LinearLayout rewardLinerLayout = rootView.findViewById(id);
            if (rewardLinerLayout == null) {
                break missingId;
            }

            id = R.id.rewardTextView;
            TextView rewardTextView = rootView.findViewById(id);
            if (rewardTextView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Checks run in this fixed order and stop at the first failure. If toolbar and
            // topLayout were both absent, the exception would name toolbar, and topLayout would
            // never be looked up.
            id = R.id.topLayout;
            ConstraintLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            // This cast is checked only after all child lookups have succeeded, so a root of
            // another class fails here with ClassCastException rather than with the missing-view
            // message.
            return new ActivityRestaurantInfoBinding((ConstraintLayout) rootView,
                    actionBarTitleTextView, backIconImageView, bookTableImageView,
                    deliveryFeesTextView, distanceTextView, favouriteImageView, infoButton,
                    infoLinerLayout, lineTextView, listLine, mainRatingBar, menuButton,
                    miniorderTextView, offerButton, offerLinerLayout, offersRV, openCloseRV,
                    priceLayout, resDetailsCustomerReviewTV, resDetailsDeliveryFeeTV,
                    resDetailsDistanceTV, resDetailsMinOrderTV, resDetailsOpenCloseTV,
                    resDetailsYourOffersTV, resDetailsYourRewardTV, resInfoBookTableBtn,
                    resInfoFavouriteBtn, restaurantAboutTV, restaurantImageView,
                    restaurantItemsTextView, restaurantMenuGroup, restaurantNameTextView,
                    reviewButton, reviewLinerLayout, reviewsRV, rewardButton, rewardImageView,
                    rewardLayout, rewardLinerLayout, rewardTextView, toolbar, topLayout);
        }
        // id still holds the ID whose lookup failed. getResourceName turns it into a string of the
        // form package:id/entry, for example ending in id/toolbar. It throws
        // Resources.NotFoundException if the ID has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is signalled as a NullPointerException that carries the resource name, which
        // keeps bind's @NonNull return contract: callers get either a complete binding or an
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
