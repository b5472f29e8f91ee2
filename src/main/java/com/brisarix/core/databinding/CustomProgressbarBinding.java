/*
 * Binds the custom_progressbar layout, whose RelativeLayout root holds one required
 * LottieAnimationView. inflate creates the layout and calls bind, and bind either returns the
 * binding or throws when the animation view is absent.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brisarix.core.R;

public final class CustomProgressbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView homeAnimationView;

  private CustomProgressbarBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView homeAnimationView) {
    this.rootView = rootView;
    this.homeAnimationView = homeAnimationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressbarBinding bind(@NonNull View rootView) {
    // On a missing child, leave the block and report its resource name.
    int id;
    missingId: {
      // Here id is assigned only on the failure branch. Java's definite-assignment rule is still
      // met, because the only path out of the block to the code after it passes through that
      // assignment.
      LottieAnimationView homeAnimationView = rootView.findViewById(R.id.home_animation_view);
      if (homeAnimationView == null) {
        id = R.id.home_animation_view;
        break missingId;
      }

      // A root that is not a RelativeLayout fails at this cast.
      return new CustomProgressbarBinding((RelativeLayout) rootView, homeAnimationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
