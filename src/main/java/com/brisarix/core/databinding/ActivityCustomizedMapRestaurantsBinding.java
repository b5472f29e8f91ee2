/*
 * Binds the activity_customized_map_restaurants layout and exposes only its ConstraintLayout root,
 * since no child views are looked up. inflate creates the tree and bind wraps it, so getRoot is
 * the only way this binding reaches the views.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class ActivityCustomizedMapRestaurantsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityCustomizedMapRestaurantsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomizedMapRestaurantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizedMapRestaurantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout, not the parent; any attaching happens by
    // hand on the next line.
    View root = inflater.inflate(R.layout.activity_customized_map_restaurants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomizedMapRestaurantsBinding bind(@NonNull View rootView) {
    // A null argument is rejected here with the message "rootView" before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ConstraintLayout.
    return new ActivityCustomizedMapRestaurantsBinding((ConstraintLayout) rootView);
  }
}
