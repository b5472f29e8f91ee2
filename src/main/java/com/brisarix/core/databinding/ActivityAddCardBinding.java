/*
 * Wraps the layout R.layout.activity_add_card: the inflate methods build its view tree and hand
 * the root to bind, which looks up seven child views by id and passes them with the root to the
 * private constructor. Callers then read the public fields instead of calling findViewById again.
 * bind can also be called alone on a tree inflated elsewhere, provided its root is a LinearLayout
 * and every id is present.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.brisarix.core.R;

public final class ActivityAddCardBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout to get it, so it is the
   * same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addCardButton;

  @NonNull
  public final TextInputEditText addCardCvcTextInput;

  @NonNull
  public final TextView addCardExpiryDateTextView;

  @NonNull
  public final TextInputEditText addCardHolderNameTextInput;

  @NonNull
  public final TextInputEditText addCardMonthTextInput;

  @NonNull
  public final TextInputEditText addCardNumberTextInput;

  @NonNull
  public final TextInputEditText addCardYearTextInput;

  /**
   * Private, so bind is the only way to create an instance, and bind has already checked every
   * argument against null.
   */
  private ActivityAddCardBinding(@NonNull LinearLayout rootView, @NonNull Button addCardButton,
      @NonNull TextInputEditText addCardCvcTextInput, @NonNull TextView addCardExpiryDateTextView,
      @NonNull TextInputEditText addCardHolderNameTextInput,
      @NonNull TextInputEditText addCardMonthTextInput,
      @NonNull TextInputEditText addCardNumberTextInput,
      @NonNull TextInputEditText addCardYearTextInput) {
    this.rootView = rootView;
    this.addCardButton = addCardButton;
    this.addCardCvcTextInput = addCardCvcTextInput;
    this.addCardExpiryDateTextView = addCardExpiryDateTextView;
    this.addCardHolderNameTextInput = addCardHolderNameTextInput;
    this.addCardMonthTextInput = addCardMonthTextInput;
    this.addCardNumberTextInput = addCardNumberTextInput;
    this.addCardYearTextInput = addCardYearTextInput;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until it is added somewhere.
   */
  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the root's layout attributes be resolved against it. The false argument
   * keeps the inflater from attaching, so bind gets the layout's own root; addView does the
   * attaching afterwards. With attachToParent true, parent must not be null.
   */
  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any break below jumps past the return to the code after this block, with id still holding
    // the id that was not found. The checks run in a fixed order, so if several views are missing,
    // only the first one checked is reported.
    missingId: {
      id = R.id.add_card_button;
      Button addCardButton = rootView.findViewById(id);
      if (addCardButton == null) {
        break missingId;
      }

      id = R.id.add_card_cvc_text_input;
      TextInputEditText addCardCvcTextInput = rootView.findViewById(id);
      if (addCardCvcTextInput == null) {
        break missingId;
      }

      id = R.id.add_card_expiry_date_text_view;
      TextView addCardExpiryDateTextView = rootView.findViewById(id);
      if (addCardExpiryDateTextView == null) {
        break missingId;
      }

      id = R.id.add_card_holder_name_text_input;
      TextInputEditText addCardHolderNameTextInput = rootView.findViewById(id);
      if (addCardHolderNameTextInput == null) {
        break missingId;
      }

      id = R.id.add_card_month_text_input;
      TextInputEditText addCardMonthTextInput = rootView.findViewById(id);
      if (addCardMonthTextInput == null) {
        break missingId;
      }

      id = R.id.add_card_number_text_input;
      TextInputEditText addCardNumberTextInput = rootView.findViewById(id);
      if (addCardNumberTextInput == null) {
        break missingId;
      }

      id = R.id.add_card_year_text_input;
      TextInputEditText addCardYearTextInput = rootView.findViewById(id);
      if (addCardYearTextInput == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree passed to bind has a root other than a
      // LinearLayout.
      return new ActivityAddCardBinding((LinearLayout) rootView, addCardButton, addCardCvcTextInput,
          addCardExpiryDateTextView, addCardHolderNameTextInput, addCardMonthTextInput,
          addCardNumberTextInput, addCardYearTextInput);
    }
    // getResourceName turns the numeric id into its full resource name. For example, it ends in
    // id/add_card_year_text_input when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
