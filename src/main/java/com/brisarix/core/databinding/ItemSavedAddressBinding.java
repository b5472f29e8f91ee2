/*
 * Binds the item_saved_address layout: an ImageView and two TextViews under a ConstraintLayout
 * root that is also held as itemSavedAddressLayout. The inflate overloads build the tree and give
 * the root to bind. bind resolves the three children by ID in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class ItemSavedAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemSavedAddressIV;

  /**
   * Same object as rootView, taken from the root cast rather than looked up.
   */
  @NonNull
  public final ConstraintLayout itemSavedAddressLayout;

  @NonNull
  public final TextView itemSavedAddressTV;

  @NonNull
  public final TextView itemSavedAddressTitle;

  private ItemSavedAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemSavedAddressIV,
      @NonNull ConstraintLayout itemSavedAddressLayout,
      @NonNull TextView itemSavedAddressTV, @NonNull TextView itemSavedAddressTitle) {
    this.rootView = rootView;
    this.itemSavedAddressIV = itemSavedAddressIV;
    this.itemSavedAddressLayout = itemSavedAddressLayout;
    this.itemSavedAddressTV = itemSavedAddressTV;
    this.itemSavedAddressTitle = itemSavedAddressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so layout_ attributes on the root are not applied until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams, and attaching happens separately, so bind receives
    // the item root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_saved_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to that lookup's ID. On a null result the break exits with id
    // naming the missing view.
    missingId: {
      id = R.id.itemSavedAddressIV;
      ImageView itemSavedAddressIV = rootView.findViewById(R.id.itemSavedAddressIV);
      if (itemSavedAddressIV == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the image
      // lookup has already succeeded.
      ConstraintLayout itemSavedAddressLayout = (ConstraintLayout) rootView;

      id = R.id.itemSavedAddressTV;
      TextView itemSavedAddressTV = rootView.findViewById(R.id.itemSavedAddressTV);
      if (itemSavedAddressTV == null) {
        break missingId;
      }

      id = R.id.itemSavedAddressTitle;
      TextView itemSavedAddressTitle = rootView.findViewById(R.id.itemSavedAddressTitle);
      if (itemSavedAddressTitle == null) {
        break missingId;
      }

      // Reached only if all three lookups succeed. The root fills both rootView and
      // itemSavedAddressLayout.
      return new ItemSavedAddressBinding((ConstraintLayout) rootView, itemSavedAddressIV,
          itemSavedAddressLayout, itemSavedAddressTV, itemSavedAddressTitle);
    }
    // Uses the resource name of the last ID tried, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
