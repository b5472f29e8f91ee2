/*
 * Wraps the checkout_out_address_list layout, whose root is a RelativeLayout, and exposes its
 * radio button and two text views as final fields so callers skip repeated lookups. inflate builds
 * the view tree and hands it to bind, or a caller can pass an existing tree straight to bind. bind
 * looks the children up by id in a fixed order and throws a NullPointerException naming the first
 * id it cannot find, so every returned binding has all fields non-null.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

/**
 * Holds references only; it neither copies nor owns the views, and getRoot returns the same root
 * object that bind received.
 */
public final class CheckoutOutAddressListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton checkAddressButton;

  @NonNull
  public final TextView checkAddressOutOfDelivery;

  @NonNull
  public final TextView checkAddressTextView;

  private CheckoutOutAddressListBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton checkAddressButton, @NonNull TextView checkAddressOutOfDelivery,
      @NonNull TextView checkAddressTextView) {
    this.rootView = rootView;
    this.checkAddressButton = checkAddressButton;
    this.checkAddressOutOfDelivery = checkAddressOutOfDelivery;
    this.checkAddressTextView = checkAddressTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutOutAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutOutAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // always refused here and done separately below, so the view is added at most once.
    View root = inflater.inflate(R.layout.checkout_out_address_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutOutAddressListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so after any break it identifies exactly
    // the view that was missing.
    missingId: {
      id = R.id.checkAddressButton;
      RadioButton checkAddressButton = rootView.findViewById(id);
      if (checkAddressButton == null) {
        break missingId;
      }

      id = R.id.checkAddressOutOfDelivery;
      TextView checkAddressOutOfDelivery = rootView.findViewById(id);
      if (checkAddressOutOfDelivery == null) {
        break missingId;
      }

      id = R.id.checkAddressTextView;
      TextView checkAddressTextView = rootView.findViewById(id);
      if (checkAddressTextView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root type fails with
      // ClassCastException.
      return new CheckoutOutAddressListBinding((RelativeLayout) rootView, checkAddressButton,
          checkAddressOutOfDelivery, checkAddressTextView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
