/*
 * Wraps the custom_image_order_dialog layout, a LinearLayout root holding a close image and the
 * order image, exposed as final fields. inflate builds the tree and passes it to bind, which finds
 * both image views by id and throws a NullPointerException naming the first missing one.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class CustomImageOrderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView orderImageClose;

  @NonNull
  public final ImageView orderImageView;

  /**
   * Private, so a binding exists only after bind has found both image views.
   */
  private CustomImageOrderDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView orderImageClose, @NonNull ImageView orderImageView) {
    this.rootView = rootView;
    this.orderImageClose = orderImageClose;
    this.orderImageView = orderImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomImageOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomImageOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; attachment is done below so it happens at most once.
    View root = inflater.inflate(R.layout.custom_image_order_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomImageOrderDialogBinding bind(@NonNull View rootView) {
    int id;
    // The close image is checked before the order image, so when both are absent the error names
    // order_image_close.
    missingId: {
      id = R.id.order_image_close;
      ImageView orderImageClose = rootView.findViewById(id);
      if (orderImageClose == null) {
        break missingId;
      }

      id = R.id.order_image_view;
      ImageView orderImageView = rootView.findViewById(id);
      if (orderImageView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new CustomImageOrderDialogBinding((LinearLayout) rootView, orderImageClose,
          orderImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
