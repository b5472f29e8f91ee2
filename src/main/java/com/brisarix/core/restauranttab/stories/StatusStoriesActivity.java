/*
 * Plays a list of offers as stories: each offer becomes an OfferStoryScreen page in a ViewPager2.
 * StoryStatusView shows one progress segment per offer and reports next, previous and completion.
 * The offers and the starting position come from the launching intent. index tracks the current
 * page; onNext and onPrev move index and the pager together, and the page callback compares any
 * other selection with index to move the progress bar. Fragments call pause and resume on touch,
 * and onComplete closes the activity.
 */
package com.brisarix.core.restauranttab.stories;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisarix.core.R;
import com.brisarix.core.adapter.ViewPagerAdapter;
import com.brisarix.core.common.CubePageTransformer;
import com.brisarix.core.model.RestaurantListResponse;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

@AndroidEntryPoint
public class StatusStoriesActivity extends Hilt_StatusStoriesActivity implements StoryStatusView.UserInteractionListener, OfferStoryScreen.StoryListener {

    @BindView(R.id.storiesProgress)
    StoryStatusView storyStatusView;
    @BindView(R.id.storiesVP)
    ViewPager2 storiesVP;

    /**
     * Passed to setStoryDuration as the length of every segment.
     */
    private long statusDuration = 3000L;

    /**
     * Replaced by the intent's list when one is present. Without an offers extra it stays empty,
     * giving no pages and zero segments.
     */
    ArrayList<RestaurantListResponse.RestOffers> offersArrayList = new ArrayList<>();
    /**
     * Position of the story being shown; starts at the intent's index, which defaults to 0.
     */
    int index = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.story_screen);
        ButterKnife.bind(this);

        if (getIntent().hasExtra("offers")) {
            offersArrayList = getIntent().getParcelableArrayListExtra("offers");
            index = getIntent().getIntExtra("index", 0);
        }

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this);
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (RestaurantListResponse.RestOffers offer : offersArrayList) {
            OfferStoryScreen offerStoryScreen = new OfferStoryScreen();
            offerStoryScreen.setOffer(offer);
            offerStoryScreen.setStoryListener(this);
            fragments.add(offerStoryScreen);
        }
        viewPagerAdapter.setFragments(fragments);
        storiesVP.setAdapter(viewPagerAdapter);
        storiesVP.setPageTransformer(new CubePageTransformer());
        // Jumps to the starting page without animation. The page callback is registered only after
        // this, so the jump is not compared against index.
        storiesVP.setCurrentItem(index, false);
        storiesVP.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Log.d("PAGE1", String.valueOf(position));
                // onNext and onPrev update index before calling setCurrentItem, so their own page
                // changes arrive with position equal to index and trigger nothing. A page reached
                // any other way moves the progress bar one step back or forward.
                if (position < index) {
                    storyStatusView.reverse();
                } else if (position > index) {
                    storyStatusView.skip();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        });

        //Sets the number of segments.
        storyStatusView.setStoriesCount(offersArrayList.size());

        //Sets a duration for each segment.
        storyStatusView.setStoryDuration(statusDuration);

        //Sets the UserInteractionListener for click events
        storyStatusView.setUserInteractionListener(this);

        //Starts/resumes the segment animations.
        storyStatusView.playStories(index);

        //Click to reverse
        findViewById(R.id.reverse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                storyStatusView.reverse();
            }
        });

        // Click to skip
        findViewById(R.id.skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                storyStatusView.skip();
            }
        });
    }


    @Override
    public void onNext() {
        storyStatusView.pause();
        // The pre-increment makes index match the new page before onPageSelected runs.
        storiesVP.setCurrentItem(++index);
    }

    @Override
    public void onPrev() {
        // At the first story, this returns before pausing, so the status view is left untouched.
        if ((index - 1) < 0) return;
        storyStatusView.pause();
        storiesVP.setCurrentItem(--index);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onComplete() {
        finish();
    }

    @Override
    protected void onDestroy() {
        storyStatusView.destroy();
        super.onDestroy();
    }

    @Override
    public void pause() {
        storyStatusView.pause();
    }

    @Override
    public void resume() {
        storyStatusView.resume();
    }
}
