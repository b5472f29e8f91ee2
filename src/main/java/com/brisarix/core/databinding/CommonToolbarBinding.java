/*
 * Wraps the common_toolbar layout, whose root is a Toolbar holding a title text view, a back icon
 * and a total-price text view. inflate builds the tree and hands it to bind, which resolves each
 * child by id in declaration order and throws a NullPointerException naming the first id not
 * found. The toolbar field is the root itself, so getRoot and toolbar return the same object.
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

public final class CommonToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView actionBarTitleTextView;

  @NonNull
  public final ImageView backIconImageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalPriceTextView;

  private CommonToolbarBinding(@NonNull Toolbar rootView,
      @NonNull TextView actionBarTitleTextView, @NonNull ImageView backIconImageView,
      @NonNull Toolbar toolbar, @NonNull TextView totalPriceTextView) {
    this.rootView = rootView;
    this.actionBarTitleTextView = actionBarTitleTextView;
    this.backIconImageView = backIconImageView;
    this.toolbar = toolbar;
    this.totalPriceTextView = totalPriceTextView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attachment happens below, and only when
    // requested.
    View root = inflater.inflate(R.layout.common_toolbar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title, back icon, then total price; with both the back icon and price missing,
    // the error names the back icon because it is checked first.
    missingId: {
      id = R.id.actionBarTitleTextView;
      TextView actionBarTitleTextView = rootView.findViewById(id);
      if (actionBarTitleTextView == null) {
        break missingId;
      }

      id = R.id.backIconImageView;
      ImageView backIconImageView = rootView.findViewById(id);
      if (backIconImageView == null) {
        break missingId;
      }

      // Casting the root instead of searching for it means this step cannot break out; a root of
      // another type throws ClassCastException before the price lookup runs.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.totalPriceTextView;
      TextView totalPriceTextView = rootView.findViewById(id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      return new CommonToolbarBinding((Toolbar) rootView, actionBarTitleTextView, backIconImageView,
          toolbar, totalPriceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, with id still set to the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
