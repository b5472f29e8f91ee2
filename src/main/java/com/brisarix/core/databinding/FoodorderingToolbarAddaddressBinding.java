/*
 * Wraps the foodordering_toolbar_addaddress layout, whose root is itself a Toolbar containing a
 * title TextView and two ImageViews. bind resolves the three child views by ID and then reuses the
 * root as the toolbar field. As a result, rootView and toolbar always reference the same object.
 * inflate follows the same path as the other bindings, inflating unattached and then optionally
 * adding to parent.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class FoodorderingToolbarAddaddressBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView actionBarTitleTextView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ImageView backIconImageView;

  /**
   * Holds the same Toolbar instance as rootView, since bind takes it from the root rather than
   * from a lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  private FoodorderingToolbarAddaddressBinding(@NonNull Toolbar rootView,
      @NonNull TextView actionBarTitleTextView, @NonNull ImageView addButton,
      @NonNull ImageView backIconImageView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBarTitleTextView = actionBarTitleTextView;
    this.addButton = addButton;
    this.backIconImageView = backIconImageView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodorderingToolbarAddaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodorderingToolbarAddaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the Toolbar root itself, because attaching is left to the addView step below.
    View root = inflater.inflate(R.layout.foodordering_toolbar_addaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodorderingToolbarAddaddressBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.actionBarTitleTextView;
      TextView actionBarTitleTextView = rootView.findViewById(id);
      if (actionBarTitleTextView == null) {
        break missingId;
      }

      id = R.id.addButton;
      ImageView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      // This is the last lookup that can fail; after it only the root cast remains.
      id = R.id.backIconImageView;
      ImageView backIconImageView = rootView.findViewById(id);
      if (backIconImageView == null) {
        break missingId;
      }

      // No findViewById is needed because the root is the toolbar, so this step can never send
      // control to the missing-ID path. A root that is not a Toolbar throws ClassCastException
      // here.
      Toolbar toolbar = (Toolbar) rootView;

      return new FoodorderingToolbarAddaddressBinding((Toolbar) rootView, actionBarTitleTextView,
          addButton, backIconImageView, toolbar);
    }
    // id names the first child lookup that failed; the toolbar itself is never reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
