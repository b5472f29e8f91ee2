/*
 * Binds the activity_forgot_password layout, whose root is a ScrollView, to typed references for a
 * Button, an EditText and a TextView. inflate builds the tree and calls bind. bind finds the three
 * views and builds the binding only if all of them exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot hands callers the scroll container itself rather than a
   * generic View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button forgetPasswordBtn;

  @NonNull
  public final EditText forgotPasswordEmailET;

  @NonNull
  public final TextView forgotPasswordTV;

  private ActivityForgotPasswordBinding(@NonNull ScrollView rootView,
      @NonNull Button forgetPasswordBtn, @NonNull EditText forgotPasswordEmailET,
      @NonNull TextView forgotPasswordTV) {
    this.rootView = rootView;
    this.forgetPasswordBtn = forgetPasswordBtn;
    this.forgotPasswordEmailET = forgotPasswordEmailET;
    this.forgotPasswordTV = forgotPasswordTV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root rather than parent, which bind
    // requires. Attaching is done separately, and only when requested.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run forgetPasswordBtn, forgotPasswordEmailET, forgotPasswordTV. id is updated before
    // each one, so the break leaves it on the first missing view.
    missingId: {
      id = R.id.forgetPasswordBtn;
      Button forgetPasswordBtn = rootView.findViewById(id);
      if (forgetPasswordBtn == null) {
        break missingId;
      }

      id = R.id.forgotPasswordEmailET;
      EditText forgotPasswordEmailET = rootView.findViewById(id);
      if (forgotPasswordEmailET == null) {
        break missingId;
      }

      id = R.id.forgotPasswordTV;
      TextView forgotPasswordTV = rootView.findViewById(id);
      if (forgotPasswordTV == null) {
        break missingId;
      }

      // The cast requires a ScrollView root; passing any other view type throws
      // ClassCastException.
      return new ActivityForgotPasswordBinding((ScrollView) rootView, forgetPasswordBtn,
          forgotPasswordEmailET, forgotPasswordTV);
    }
    // For example, if only forgotPasswordTV is missing, the lookup loop exits on the last step and
    // the message ends with id/forgotPasswordTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
