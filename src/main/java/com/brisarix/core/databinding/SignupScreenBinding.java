/*
 * Gives typed access to the signup_screen layout: its EditText fields, a country code picker, a
 * title, a button, a back-arrow image and an included toolbar wrapped in CommonToolbarBinding.
 * inflate builds the tree and passes its root to bind. bind checks each id in order and builds the
 * instance only if every one is present, otherwise it throws naming the missing id. getRoot
 * returns the RelativeLayout root.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hbb20.CountryCodePicker;
import com.brisarix.core.R;

public final class SignupScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A CountryCodePicker from the com.hbb20 library. The view under R.id.ccp must be that class, or
   * its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText confirmPasswordEditText;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final EditText firstNameEditText;

  /**
   * The field name differs from its layout id, join_us_back_arrow, so searching the layout by the
   * field name will not find it.
   */
  @NonNull
  public final ImageView joinUsBackArrow;

  @NonNull
  public final EditText lastNameEditText;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final EditText referCodeEditText;

  @NonNull
  public final TextView signUpTitleTV;

  @NonNull
  public final Button signinButton;

  @NonNull
  public final CommonToolbarBinding toolbar;

  /**
   * Private and called only from bind, after every view lookup and the toolbar's nested bind have
   * completed, so each field is non-null.
   */
  private SignupScreenBinding(@NonNull RelativeLayout rootView, @NonNull CountryCodePicker ccp,
      @NonNull EditText confirmPasswordEditText, @NonNull EditText emailEditText,
      @NonNull EditText firstNameEditText, @NonNull ImageView joinUsBackArrow,
      @NonNull EditText lastNameEditText, @NonNull EditText passwordEditText,
      @NonNull EditText phoneEditText, @NonNull EditText referCodeEditText,
      @NonNull TextView signUpTitleTV, @NonNull Button signinButton,
      @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.emailEditText = emailEditText;
    this.firstNameEditText = firstNameEditText;
    this.joinUsBackArrow = joinUsBackArrow;
    this.lastNameEditText = lastNameEditText;
    this.passwordEditText = passwordEditText;
    this.phoneEditText = phoneEditText;
    this.referCodeEditText = referCodeEditText;
    this.signUpTitleTV = signUpTitleTV;
    this.signinButton = signinButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.signup_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ccp;
      CountryCodePicker ccp = rootView.findViewById(id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.confirmPasswordEditText;
      EditText confirmPasswordEditText = rootView.findViewById(id);
      if (confirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      EditText emailEditText = rootView.findViewById(id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      EditText firstNameEditText = rootView.findViewById(id);
      if (firstNameEditText == null) {
        break missingId;
      }

      // Looked up by R.id.join_us_back_arrow, so if this view is missing the exception reports
      // join_us_back_arrow, not the field name.
      id = R.id.join_us_back_arrow;
      ImageView joinUsBackArrow = rootView.findViewById(id);
      if (joinUsBackArrow == null) {
        break missingId;
      }

      id = R.id.lastNameEditText;
      EditText lastNameEditText = rootView.findViewById(id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      EditText passwordEditText = rootView.findViewById(id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      EditText phoneEditText = rootView.findViewById(id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.referCodeEditText;
      EditText referCodeEditText = rootView.findViewById(id);
      if (referCodeEditText == null) {
        break missingId;
      }

      id = R.id.signUpTitleTV;
      TextView signUpTitleTV = rootView.findViewById(id);
      if (signUpTitleTV == null) {
        break missingId;
      }

      id = R.id.signinButton;
      Button signinButton = rootView.findViewById(id);
      if (signinButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Checked last, and only for presence as a View. CommonToolbarBinding.bind then receives it,
      // so the contents of the included toolbar are handled there.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // The cast needs rootView to be a RelativeLayout. Arguments follow the constructor's order,
      // where several EditText parameters sit side by side, so a swap would compile but bind the
      // wrong field.
      return new SignupScreenBinding((RelativeLayout) rootView, ccp, confirmPasswordEditText,
          emailEditText, firstNameEditText, joinUsBackArrow, lastNameEditText, passwordEditText,
          phoneEditText, referCodeEditText, signUpTitleTV, signinButton, binding_toolbar);
    }
    // Converts the id from the failed lookup into its full resource name, so the thrown
    // NullPointerException identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
