/*
 * Binds the custom_otp layout, a LinearLayout whose children include a close image, a title, a
 * PinView, a MaterialEditText, a resend text and a submit button. Callers get an instance either
 * from inflate, which inflates and then delegates to bind, or from bind on an existing root. bind
 * checks the six children in declaration order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.brisarix.core.R;

public final class CustomOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView customOTPTitleTV;

  @NonNull
  public final PinView firstPinView;

  @NonNull
  public final MaterialEditText otpEditText;

  @NonNull
  public final TextView resendOtpButton;

  @NonNull
  public final Button submitButton;

  private CustomOtpBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView customOTPTitleTV, @NonNull PinView firstPinView,
      @NonNull MaterialEditText otpEditText, @NonNull TextView resendOtpButton,
      @NonNull Button submitButton) {
    this.rootView = rootView;
    this.close = close;
    this.customOTPTitleTV = customOTPTitleTV;
    this.firstPinView = firstPinView;
    this.otpEditText = otpEditText;
    this.resendOtpButton = resendOtpButton;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The parent only provides layout parameters, and
    // addView runs afterwards, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOtpBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its resource name.
    int id;
    // Each lookup's result is cast to its declared type through the generic findViewById. A view
    // with a matching id but a different class, such as a plain EditText where MaterialEditText is
    // expected, fails with ClassCastException rather than the missing-view message. If close and
    // submitButton are both absent, only close is reported, since it is looked up first.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.customOTPTitleTV;
      TextView customOTPTitleTV = rootView.findViewById(id);
      if (customOTPTitleTV == null) {
        break missingId;
      }

      id = R.id.firstPinView;
      PinView firstPinView = rootView.findViewById(id);
      if (firstPinView == null) {
        break missingId;
      }

      id = R.id.otpEditText;
      MaterialEditText otpEditText = rootView.findViewById(id);
      if (otpEditText == null) {
        break missingId;
      }

      id = R.id.resendOtpButton;
      TextView resendOtpButton = rootView.findViewById(id);
      if (resendOtpButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws.
      return new CustomOtpBinding((LinearLayout) rootView, close, customOTPTitleTV, firstPinView,
          otpEditText, resendOtpButton, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
