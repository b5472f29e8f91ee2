/*
 * Binds the viewpager_home layout, whose root RelativeLayout holds a RoundedImageView, to typed
 * fields. Only the image needs a lookup. rlHomepager is the root itself, so it and getRoot return
 * the same object.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.brisarix.core.R;

public final class ViewpagerHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imageViewPagerHome;

  @NonNull
  public final RelativeLayout rlHomepager;

  private ViewpagerHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imageViewPagerHome, @NonNull RelativeLayout rlHomepager) {
    this.rootView = rootView;
    this.imageViewPagerHome = imageViewPagerHome;
    this.rlHomepager = rlHomepager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed for layout parameters only and attaching happens afterwards.
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ViewpagerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewpager_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerHomeBinding bind(@NonNull View rootView) {
    // Keeps the id being checked so the failure path can report it. With a single lookup, that id
    // can only be imageView_pager_home.
    int id;
    missingId: {
      id = R.id.imageView_pager_home;
      RoundedImageView imageViewPagerHome = (RoundedImageView) rootView.findViewById(id);
      if (imageViewPagerHome == null) {
        break missingId;
      }

      // There is no findViewById here because the root view is reused, so this field can never be
      // missing. A root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout rlHomepager = (RelativeLayout) rootView;

      return new ViewpagerHomeBinding((RelativeLayout) rootView, imageViewPagerHome, rlHomepager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
