/*
 * Turns the add-address layout into an object with one typed, final reference per required view.
 * inflate builds the tree from R.layout.add_address_screen and hands its root to bind. bind finds
 * each child by id and calls the private constructor only when every lookup succeeds. The toolbar
 * is kept as a nested CommonToolbarBinding rather than a raw view. Instances share no state: each
 * inflate or bind call returns a new object over the tree it was given.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;
import com.brisarix.core.widgets.CustomButton;

/**
 * Every field is assigned once in the constructor and is never null afterwards, because bind
 * refuses to build an instance while any view is missing.
 */
public final class AddAddressScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addAddressSelectDeliveryAddressTV;

  @NonNull
  public final ImageView addressBg;

  @NonNull
  public final CardView addressCard;

  @NonNull
  public final EditText addressEditText;

  @NonNull
  public final EditText addressTitleEditText;

  @NonNull
  public final ImageView arrowIV;

  @NonNull
  public final EditText doorNumberEditText;

  @NonNull
  public final LinearLayout dummyFocusLayout;

  @NonNull
  public final EditText postalCodeET;

  @NonNull
  public final ImageView postalCodeLine;

  @NonNull
  public final CustomButton submitButton;

  /**
   * The toolbar's own child views are reached through this nested binding, not through fields on
   * this class.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  /**
   * Private so that instances come only from bind, after every argument has been found.
   */
  private AddAddressScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addAddressSelectDeliveryAddressTV, @NonNull ImageView addressBg,
      @NonNull CardView addressCard, @NonNull EditText addressEditText,
      @NonNull EditText addressTitleEditText, @NonNull ImageView arrowIV,
      @NonNull EditText doorNumberEditText, @NonNull LinearLayout dummyFocusLayout,
      @NonNull EditText postalCodeET, @NonNull ImageView postalCodeLine,
      @NonNull CustomButton submitButton, @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addAddressSelectDeliveryAddressTV = addAddressSelectDeliveryAddressTV;
    this.addressBg = addressBg;
    this.addressCard = addressCard;
    this.addressEditText = addressEditText;
    this.addressTitleEditText = addressTitleEditText;
    this.arrowIV = arrowIV;
    this.doorNumberEditText = doorNumberEditText;
    this.dummyFocusLayout = dummyFocusLayout;
    this.postalCodeET = postalCodeET;
    this.postalCodeLine = postalCodeLine;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same view that was passed to bind, already narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout attributes on the root element are not resolved against any container,
   * and the root is left detached.
   */
  @NonNull
  public static AddAddressScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAddressScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.add_address_screen, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAddressScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that on a break it still names the view not found. For
      // example, if address_card is absent, id holds R.id.address_card, and the later views are
      // never looked up.
      id = R.id.addAddressSelectDeliveryAddressTV;
      TextView addAddressSelectDeliveryAddressTV = rootView.findViewById(id);
      if (addAddressSelectDeliveryAddressTV == null) {
        break missingId;
      }

      id = R.id.address_bg;
      ImageView addressBg = rootView.findViewById(id);
      if (addressBg == null) {
        break missingId;
      }

      id = R.id.address_card;
      CardView addressCard = rootView.findViewById(id);
      if (addressCard == null) {
        break missingId;
      }

      id = R.id.addressEditText;
      EditText addressEditText = rootView.findViewById(id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.addressTitleEditText;
      EditText addressTitleEditText = rootView.findViewById(id);
      if (addressTitleEditText == null) {
        break missingId;
      }

      id = R.id.arrowIV;
      ImageView arrowIV = rootView.findViewById(id);
      if (arrowIV == null) {
        break missingId;
      }

      id = R.id.doorNumberEditText;
      EditText doorNumberEditText = rootView.findViewById(id);
      if (doorNumberEditText == null) {
        break missingId;
      }

      id = R.id.dummyFocusLayout;
      LinearLayout dummyFocusLayout = rootView.findViewById(id);
      if (dummyFocusLayout == null) {
        break missingId;
      }

      id = R.id.postalCodeET;
      EditText postalCodeET = rootView.findViewById(id);
      if (postalCodeET == null) {
        break missingId;
      }

      id = R.id.postalCodeLine;
      ImageView postalCodeLine = rootView.findViewById(id);
      if (postalCodeLine == null) {
        break missingId;
      }

      id = R.id.submitButton;
      CustomButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is handed to CommonToolbarBinding.bind instead of being
      // cast here.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new AddAddressScreenBinding((RelativeLayout) rootView,
          addAddressSelectDeliveryAddressTV, addressBg, addressCard, addressEditText,
          addressTitleEditText, arrowIV, doorNumberEditText, dummyFocusLayout, postalCodeET,
          postalCodeLine, submitButton, binding_toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and the failure surfaces as a NullPointerException rather than a null
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
