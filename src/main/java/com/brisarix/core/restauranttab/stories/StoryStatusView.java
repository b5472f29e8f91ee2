/*
 * Drives a story progress strip: setStoriesCount builds the segments, setStoryDuration and
 * setUserInteractionListener configure it, and playStories starts filling from a chosen index.
 * Only one ObjectAnimator runs at a time, held in animator, while current tracks the segment it
 * fills; skip, reverse, pause and resume all work through these two fields.
 */
package com.brisarix.core.restauranttab.stories;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;

/**
 * A row of progress segments, one per story. The current segment fills over the story
 * duration; when it is full the listener hears onNext and the next segment starts, or
 * onComplete after the last one. skip and reverse move one segment and tell the listener
 * the same way. The listener is told before the next segment starts, so a pause() from it
 * does not stop that segment.
 */
public class StoryStatusView extends LinearLayout {

    private final ArrayList<ProgressBar> segments = new ArrayList<>();
    private long storyDuration;
    private UserInteractionListener userInteractionListener;
    private ObjectAnimator animator;
    /**
     * Stays -1 until playStories runs; start() stores the index even when it is out of range.
     */
    private int current = -1;

    public StoryStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setStoriesCount(int storiesCount) {
        removeAllViews();
        segments.clear();
        // Each segment gets weight 1 and zero width, so the strip splits evenly, and a max of 100
        // makes progress a percentage. Calling this again rebuilds the segments but leaves current
        // and animator untouched.
        for (int i = 0; i < storiesCount; i++) {
            ProgressBar segment = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            segment.setMax(100);
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            params.setMargins(4, 0, 4, 0);
            addView(segment, params);
            segments.add(segment);
        }
    }

    public void setStoryDuration(long storyDuration) {
        this.storyDuration = storyDuration;
    }

    public void setUserInteractionListener(UserInteractionListener userInteractionListener) {
        this.userInteractionListener = userInteractionListener;
    }

    public void playStories(int startIndex) {
        // Segments before startIndex are shown full, and the loop stops at the segment count. For
        // example, with three segments, playStories(5) fills all three and sets current to 5, so
        // nothing animates, no onComplete is sent, and skip and reverse return at once.
        for (int i = 0; i < startIndex && i < segments.size(); i++) {
            segments.get(i).setProgress(100);
        }
        start(startIndex);
    }

    private void start(int index) {
        current = index;
        if (index < 0 || index >= segments.size()) return;
        animator = ObjectAnimator.ofInt(segments.get(index), "progress", 0, 100);
        animator.setDuration(storyDuration);
        animator.addListener(new AnimatorListenerAdapter() {
            // cancel() also triggers onAnimationEnd, so this flag stops skip and reverse from
            // advancing twice.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) next();
            }
        });
        animator.start();
    }

    private void next() {
        if (current + 1 < segments.size()) {
            if (userInteractionListener != null) userInteractionListener.onNext();
            start(current + 1);
        } else if (userInteractionListener != null) {
            userInteractionListener.onComplete();
        }
    }

    public void skip() {
        if (current < 0 || current >= segments.size()) return;
        if (animator != null) animator.cancel();
        segments.get(current).setProgress(100);
        next();
    }

    public void reverse() {
        if (current < 0 || current >= segments.size()) return;
        if (animator != null) animator.cancel();
        segments.get(current).setProgress(0);
        // At the first segment, previous is 0, so that segment restarts from empty and onPrev is
        // still sent.
        int previous = Math.max(current - 1, 0);
        segments.get(previous).setProgress(0);
        if (userInteractionListener != null) userInteractionListener.onPrev();
        start(previous);
    }

    public void pause() {
        if (animator != null) animator.pause();
    }

    public void resume() {
        if (animator != null) animator.resume();
    }

    public void destroy() {
        if (animator != null) {
            // Listeners are removed before cancelling so the cancel sends no callbacks, and the
            // listener is dropped so nothing reaches it later.
            animator.removeAllListeners();
            animator.cancel();
        }
        userInteractionListener = null;
    }

    public interface UserInteractionListener {
        void onNext();

        void onPrev();

        void onComplete();
    }
}
