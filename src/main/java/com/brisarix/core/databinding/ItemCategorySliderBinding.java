/*
 * Binds a category slider item, a LinearLayout holding an ImageView and a TextView, to typed
 * fields. inflate creates the tree and hands it to bind. bind looks up the image and text by ID
 * and uses the root itself as itemCategoryLayout, so that field and getRoot return the same
 * object.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class ItemCategorySliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemCategoryImageView;

  /**
   * Same object as rootView; bind does not look it up by ID.
   */
  @NonNull
  public final LinearLayout itemCategoryLayout;

  @NonNull
  public final TextView itemCategoryTextView;

  private ItemCategorySliderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemCategoryImageView, @NonNull LinearLayout itemCategoryLayout,
      @NonNull TextView itemCategoryTextView) {
    this.rootView = rootView;
    this.itemCategoryImageView = itemCategoryImageView;
    this.itemCategoryLayout = itemCategoryLayout;
    this.itemCategoryTextView = itemCategoryTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategorySliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategorySliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters; attaching is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_category_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategorySliderBinding bind(@NonNull View rootView) {
    int id;
    // The image is checked first, so if both children are absent the message names the image view.
    missingId: {
      id = R.id.item_category_image_view;
      ImageView itemCategoryImageView = (ImageView) rootView.findViewById(id);
      if (itemCategoryImageView == null) {
        break missingId;
      }

      // The root needs no lookup or null check; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout itemCategoryLayout = (LinearLayout) rootView;

      id = R.id.item_category_text_view;
      TextView itemCategoryTextView = (TextView) rootView.findViewById(id);
      if (itemCategoryTextView == null) {
        break missingId;
      }

      return new ItemCategorySliderBinding((LinearLayout) rootView, itemCategoryImageView,
          itemCategoryLayout, itemCategoryTextView);
    }
    // Reached only after a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
