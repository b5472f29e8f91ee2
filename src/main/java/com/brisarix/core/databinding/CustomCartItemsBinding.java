/*
 * Wraps the custom_cart_items layout, a RelativeLayout root for one cart row: quantity and price
 * shown in CustomTextView widgets, name and sub-add-on text views, minus, plus and delete image
 * buttons, and a divider view. inflate builds the tree and passes it to bind, which resolves all
 * eight children by id in a fixed order. The first lookup that returns null stops the sequence and
 * throws a NullPointerException naming that id, so a returned binding has every field set.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;
import com.brisarix.core.widgets.CustomTextView;

public final class CustomCartItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Though named as an edit text, it is typed as CustomTextView, and bind fails if the view under
   * this id is not assignable to that type.
   */
  @NonNull
  public final CustomTextView cartItemmenuQtyEditText;

  @NonNull
  public final ImageView menuDeleteButton;

  @NonNull
  public final TextView menuNameTextView;

  @NonNull
  public final CustomTextView menuPriceTextView;

  @NonNull
  public final ImageView minusButton;

  /**
   * Typed as plain View, so any widget under nd_bar satisfies the lookup.
   */
  @NonNull
  public final View ndBar;

  @NonNull
  public final ImageView plusButton;

  @NonNull
  public final TextView subAddonTextView;

  /**
   * Only reachable from bind, which passes each child only after its null check.
   */
  private CustomCartItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView cartItemmenuQtyEditText, @NonNull ImageView menuDeleteButton,
      @NonNull TextView menuNameTextView, @NonNull CustomTextView menuPriceTextView,
      @NonNull ImageView minusButton, @NonNull View ndBar, @NonNull ImageView plusButton,
      @NonNull TextView subAddonTextView) {
    this.rootView = rootView;
    this.cartItemmenuQtyEditText = cartItemmenuQtyEditText;
    this.menuDeleteButton = menuDeleteButton;
    this.menuNameTextView = menuNameTextView;
    this.menuPriceTextView = menuPriceTextView;
    this.minusButton = minusButton;
    this.ndBar = ndBar;
    this.plusButton = plusButton;
    this.subAddonTextView = subAddonTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCartItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCartItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_cart_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCartItemsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the eight lookups, so a break leaves it holding exactly the
    // failed one.
    missingId: {
      id = R.id.cartItemmenuQtyEditText;
      CustomTextView cartItemmenuQtyEditText = rootView.findViewById(id);
      if (cartItemmenuQtyEditText == null) {
        break missingId;
      }

      id = R.id.menuDeleteButton;
      ImageView menuDeleteButton = rootView.findViewById(id);
      if (menuDeleteButton == null) {
        break missingId;
      }

      id = R.id.menuNameTextView;
      TextView menuNameTextView = rootView.findViewById(id);
      if (menuNameTextView == null) {
        break missingId;
      }

      id = R.id.menuPriceTextView;
      // The price view, like the quantity view, must be a CustomTextView; a plain TextView under
      // this id would throw ClassCastException, not report a missing view.
      CustomTextView menuPriceTextView = rootView.findViewById(id);
      if (menuPriceTextView == null) {
        break missingId;
      }

      id = R.id.minusButton;
      ImageView minusButton = rootView.findViewById(id);
      if (minusButton == null) {
        break missingId;
      }

      // Order decides the error: if both nd_bar and plusButton are missing, the message names
      // nd_bar because it is checked first.
      id = R.id.nd_bar;
      View ndBar = rootView.findViewById(id);
      if (ndBar == null) {
        break missingId;
      }

      id = R.id.plusButton;
      ImageView plusButton = rootView.findViewById(id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.subAddonTextView;
      TextView subAddonTextView = rootView.findViewById(id);
      if (subAddonTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new CustomCartItemsBinding((RelativeLayout) rootView, cartItemmenuQtyEditText,
          menuDeleteButton, menuNameTextView, menuPriceTextView, minusButton, ndBar, plusButton,
          subAddonTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text ends with the missing id's full resource name, not its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
