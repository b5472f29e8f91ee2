/*
 * Exposes the custom_subaddons layout as eight typed final fields, so callers reach its child
 * views without doing the lookups themselves. Both inflate overloads build the hierarchy and end
 * in bind, and a caller holding an already inflated view can go to bind directly. bind resolves
 * each child id in a fixed order and constructs the binding only when all eight are found.
 * Otherwise it throws before any instance exists, so a constructed binding never holds a null
 * field.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class CustomSubaddonsBinding implements ViewBinding {
  /**
   * Returned by getRoot with the RelativeLayout type; bind casts the given view to it, so a root
   * of any other class fails with ClassCastException after the lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addonMaxCountTextView;

  @NonNull
  public final TextView addonNameTextView;

  @NonNull
  public final TextView addonPriceTextView;

  @NonNull
  public final CheckBox addonSelectCheckBox;

  @NonNull
  public final Button minusButton;

  @NonNull
  public final LinearLayout myBtn;

  @NonNull
  public final Button plusButton;

  @NonNull
  public final TextView quantityTextView;

  private CustomSubaddonsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addonMaxCountTextView, @NonNull TextView addonNameTextView,
      @NonNull TextView addonPriceTextView, @NonNull CheckBox addonSelectCheckBox,
      @NonNull Button minusButton, @NonNull LinearLayout myBtn, @NonNull Button plusButton,
      @NonNull TextView quantityTextView) {
    this.rootView = rootView;
    this.addonMaxCountTextView = addonMaxCountTextView;
    this.addonNameTextView = addonNameTextView;
    this.addonPriceTextView = addonPriceTextView;
    this.addonSelectCheckBox = addonSelectCheckBox;
    this.minusButton = minusButton;
    this.myBtn = myBtn;
    this.plusButton = plusButton;
    this.quantityTextView = quantityTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSubaddonsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSubaddonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, while
    // adding to the parent is left to the next step; attachToParent true with a null parent fails
    // at addView with NullPointerException.
    View root = inflater.inflate(R.layout.custom_subaddons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSubaddonsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups break out on the first null, so when several views are missing only the earliest in
    // this order is reported; findViewById also matches the root view itself.
    missingId: {
      id = R.id.addonMaxCountTextView;
      TextView addonMaxCountTextView = rootView.findViewById(id);
      if (addonMaxCountTextView == null) {
        break missingId;
      }

      id = R.id.addonNameTextView;
      TextView addonNameTextView = rootView.findViewById(id);
      if (addonNameTextView == null) {
        break missingId;
      }

      id = R.id.addonPriceTextView;
      TextView addonPriceTextView = rootView.findViewById(id);
      if (addonPriceTextView == null) {
        break missingId;
      }

      id = R.id.addonSelectCheckBox;
      CheckBox addonSelectCheckBox = rootView.findViewById(id);
      if (addonSelectCheckBox == null) {
        break missingId;
      }

      id = R.id.minusButton;
      Button minusButton = rootView.findViewById(id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.my_btn;
      LinearLayout myBtn = rootView.findViewById(id);
      if (myBtn == null) {
        break missingId;
      }

      id = R.id.plusButton;
      Button plusButton = rootView.findViewById(id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.quantityTextView;
      TextView quantityTextView = rootView.findViewById(id);
      if (quantityTextView == null) {
        break missingId;
      }

      return new CustomSubaddonsBinding((RelativeLayout) rootView, addonMaxCountTextView,
          addonNameTextView, addonPriceTextView, addonSelectCheckBox, minusButton, myBtn,
          plusButton, quantityTextView);
    }
    // For example, a layout lacking only quantityTextView passes the seven earlier checks and
    // leaves id at R.id.quantityTextView, so the message ends with its full name in
    // package:id/quantityTextView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
