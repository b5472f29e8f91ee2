/*
 * Binds the story_screen layout to typed fields: an actions ConstraintLayout, two plain views
 * called reverse and skip, a StoryStatusView called storiesProgress, and a ViewPager2 called
 * storiesVP. inflate builds the view tree and hands it to bind. bind looks up each id in
 * declaration order and throws at the first one that is missing. Callers reach the tree through
 * getRoot and the public fields.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brisarix.core.R;
import com.brisarix.core.restauranttab.stories.StoryStatusView;

public final class StoryScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actions;

  /**
   * Typed as a plain View because bind assigns it without a cast, so any view type declared under
   * this id is accepted.
   */
  @NonNull
  public final View reverse;

  @NonNull
  public final View skip;

  @NonNull
  public final StoryStatusView storiesProgress;

  @NonNull
  public final ViewPager2 storiesVP;

  private StoryScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actions, @NonNull View reverse, @NonNull View skip,
      @NonNull StoryStatusView storiesProgress, @NonNull ViewPager2 storiesVP) {
    this.rootView = rootView;
    this.actions = actions;
    this.reverse = reverse;
    this.skip = skip;
    this.storiesProgress = storiesProgress;
    this.storiesVP = storiesVP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is not attached by the inflater; it is attached afterwards, so bind always receives
   * the inflated root itself, never the parent. If attachToParent is true and parent is null, the
   * addView call throws NullPointerException.
   */
  @NonNull
  public static StoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.story_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryScreenBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.actions;
      ConstraintLayout actions = (ConstraintLayout) rootView.findViewById(id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.reverse;
      View reverse = rootView.findViewById(id);
      if (reverse == null) {
        break missingId;
      }

      id = R.id.skip;
      View skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.storiesProgress;
      // StoryStatusView comes from this project's stories package. The cast throws
      // ClassCastException if the layout declares another view type under this id.
      StoryStatusView storiesProgress = (StoryStatusView) rootView.findViewById(id);
      if (storiesProgress == null) {
        break missingId;
      }

      id = R.id.storiesVP;
      ViewPager2 storiesVP = (ViewPager2) rootView.findViewById(id);
      if (storiesVP == null) {
        break missingId;
      }

      return new StoryScreenBinding((ConstraintLayout) rootView, actions, reverse, skip,
          storiesProgress, storiesVP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
