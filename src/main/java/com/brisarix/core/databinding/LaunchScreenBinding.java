/*
 * Gives typed access to the launch_screen layout: a Lottie animation view and an image view inside
 * a RelativeLayout root, which is also exposed as backgroundSplash. inflate inflates the layout
 * and hands the root to bind. bind throws a NullPointerException naming animation_view or the logo
 * image's ID, whichever it finds missing first.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brisarix.core.R;

/** View binding for the launch_screen layout. */
public final class LaunchScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Not a separate child: bind sets it to the root view itself.
   */
  @NonNull
  public final RelativeLayout backgroundSplash;

  @NonNull
  public final ImageView zeewLogo;

  private LaunchScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull RelativeLayout backgroundSplash,
      @NonNull ImageView zeewLogo) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.backgroundSplash = backgroundSplash;
    this.zeewLogo = zeewLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root. addView adds it to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.launch_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      // The root is cast between the two lookups. A root that is not a RelativeLayout throws
      // ClassCastException here, after animation_view was found and before the logo is searched.
      RelativeLayout backgroundSplash = (RelativeLayout) rootView;

      id = R.id.zeew_logo;
      ImageView zeewLogo = rootView.findViewById(id);
      if (zeewLogo == null) {
        break missingId;
      }

      return new LaunchScreenBinding((RelativeLayout) rootView, animationView, backgroundSplash,
          zeewLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
