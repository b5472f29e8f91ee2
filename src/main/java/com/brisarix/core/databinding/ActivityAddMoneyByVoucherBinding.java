/*
 * Wraps R.layout.activity_add_money_by_voucher in the same way: inflate builds the tree, bind
 * looks up five views by id, and the private constructor stores them as final fields next to the
 * LinearLayout root. If an id is missing, bind throws a NullPointerException that names it and
 * returns no binding.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;
import com.brisarix.core.widgets.CustomButton;

public final class ActivityAddMoneyByVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addMoneyVoucherTitleTV;

  /**
   * Declared as the project's CustomButton, so the view with this id must be that class or a
   * subclass, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomButton addWalletButton;

  @NonNull
  public final CardView amountCardview;

  @NonNull
  public final EditText amountEditText;

  @NonNull
  public final ImageView backImageView;

  private ActivityAddMoneyByVoucherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addMoneyVoucherTitleTV, @NonNull CustomButton addWalletButton,
      @NonNull CardView amountCardview, @NonNull EditText amountEditText,
      @NonNull ImageView backImageView) {
    this.rootView = rootView;
    this.addMoneyVoucherTitleTV = addMoneyVoucherTitleTV;
    this.addWalletButton = addWalletButton;
    this.amountCardview = amountCardview;
    this.amountEditText = amountEditText;
    this.backImageView = backImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call. It is fixed when bind builds the object.
    return rootView;
  }

  @NonNull
  public static ActivityAddMoneyByVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is handled through addView, not by the inflater, which always receives false
   * here. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityAddMoneyByVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_money_by_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMoneyByVoucherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Five lookups run in order, addMoneyVoucherTitleTV first and backImageView last. The first
    // null ends the block early and skips the constructor call.
    missingId: {
      id = R.id.addMoneyVoucherTitleTV;
      TextView addMoneyVoucherTitleTV = rootView.findViewById(id);
      if (addMoneyVoucherTitleTV == null) {
        break missingId;
      }

      id = R.id.addWalletButton;
      CustomButton addWalletButton = rootView.findViewById(id);
      if (addWalletButton == null) {
        break missingId;
      }

      id = R.id.amountCardview;
      CardView amountCardview = rootView.findViewById(id);
      if (amountCardview == null) {
        break missingId;
      }

      id = R.id.amountEditText;
      EditText amountEditText = rootView.findViewById(id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = rootView.findViewById(id);
      if (backImageView == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The root must be a LinearLayout for the
      // cast to succeed.
      return new ActivityAddMoneyByVoucherBinding((LinearLayout) rootView, addMoneyVoucherTitleTV,
          addWalletButton, amountCardview, amountEditText, backImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
