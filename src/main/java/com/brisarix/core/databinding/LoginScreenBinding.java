/*
 * Wraps the login_screen layout so callers reach its nineteen child views through typed final
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and hand it to
 * bind. bind finds each child by id in a fixed order and passes them all to the private
 * constructor. A binding is created only once every lookup succeeds; otherwise the first absent id
 * ends bind with a NullPointerException that names that id.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.brisarix.core.R;

/**
 * Every field is final and set once by the private constructor, so only bind can create an
 * instance and its references stay tied to a single inflated tree.
 */
public final class LoginScreenBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is kept private and exposed through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView centerLine;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final LoginButton facebookLginButton;

  @NonNull
  public final LinearLayout fbButton;

  @NonNull
  public final TextView forgotpasswordButton;

  @NonNull
  public final SignInButton googleSigninbutton;

  @NonNull
  public final LinearLayout gplusButton;

  @NonNull
  public final ImageView iconLogo;

  /**
   * Resolved in bind from the id login_animation_view, so the field name and the id differ;
   * renaming the id in the layout must be matched there.
   */
  @NonNull
  public final LottieAnimationView loginAnimationView;

  @NonNull
  public final TextView loginScreenDoNotHaveAccountTV;

  @NonNull
  public final TextView loginScreenSignInTV;

  @NonNull
  public final TextView loginScreenSignWithFBTV;

  @NonNull
  public final TextView loginScreenSignWithGoogleTV;

  /**
   * Resolved from the id login_scroll, whose spelling differs from this field name.
   */
  @NonNull
  public final ScrollView loginScroll;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final TextView showHideButton;

  /**
   * Resolved from the id showhide_password_img, whose spelling differs from this field name.
   */
  @NonNull
  public final ImageView showhidePasswordImg;

  @NonNull
  public final Button signinButton;

  @NonNull
  public final TextView signupButton;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private LoginScreenBinding(@NonNull RelativeLayout rootView, @NonNull TextView centerLine,
      @NonNull EditText emailEditText, @NonNull LoginButton facebookLginButton,
      @NonNull LinearLayout fbButton, @NonNull TextView forgotpasswordButton,
      @NonNull SignInButton googleSigninbutton, @NonNull LinearLayout gplusButton,
      @NonNull ImageView iconLogo, @NonNull LottieAnimationView loginAnimationView,
      @NonNull TextView loginScreenDoNotHaveAccountTV, @NonNull TextView loginScreenSignInTV,
      @NonNull TextView loginScreenSignWithFBTV, @NonNull TextView loginScreenSignWithGoogleTV,
      @NonNull ScrollView loginScroll, @NonNull EditText passwordEditText,
      @NonNull TextView showHideButton, @NonNull ImageView showhidePasswordImg,
      @NonNull Button signinButton, @NonNull TextView signupButton) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.emailEditText = emailEditText;
    this.facebookLginButton = facebookLginButton;
    this.fbButton = fbButton;
    this.forgotpasswordButton = forgotpasswordButton;
    this.googleSigninbutton = googleSigninbutton;
    this.gplusButton = gplusButton;
    this.iconLogo = iconLogo;
    this.loginAnimationView = loginAnimationView;
    this.loginScreenDoNotHaveAccountTV = loginScreenDoNotHaveAccountTV;
    this.loginScreenSignInTV = loginScreenSignInTV;
    this.loginScreenSignWithFBTV = loginScreenSignWithFBTV;
    this.loginScreenSignWithGoogleTV = loginScreenSignWithGoogleTV;
    this.loginScroll = loginScroll;
    this.passwordEditText = passwordEditText;
    this.showHideButton = showHideButton;
    this.showhidePasswordImg = showhidePasswordImg;
    this.signinButton = signinButton;
    this.signupButton = signupButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout object that was passed to bind, so adding it to a hierarchy
    // attaches the whole login tree.
    return rootView;
  }

  @NonNull
  public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container; the
    // caller attaches the result itself through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the new root rather than the
    // parent; the parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.login_screen, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    // bind finds the same views whether or not the root was attached, because the lookups search
    // from the root downward.
    return bind(root);
  }

  @NonNull
  public static LoginScreenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    // id is declared outside the labelled block so that after a break it still holds the failing
    // resource id for the message below; a successful pass returns from inside the block and never
    // gets there.
    missingId: {
      // Lookups run in this order, so when several views are absent only the earliest one is
      // reported; for example, if both emailEditText and signupButton are gone, the error names
      // emailEditText.
      id = R.id.centerLine;
      TextView centerLine = rootView.findViewById(id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      EditText emailEditText = rootView.findViewById(id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.facebookLginButton;
      LoginButton facebookLginButton = rootView.findViewById(id);
      if (facebookLginButton == null) {
        break missingId;
      }

      id = R.id.fbButton;
      LinearLayout fbButton = rootView.findViewById(id);
      if (fbButton == null) {
        break missingId;
      }

      id = R.id.forgotpasswordButton;
      TextView forgotpasswordButton = rootView.findViewById(id);
      if (forgotpasswordButton == null) {
        break missingId;
      }

      id = R.id.googleSigninbutton;
      SignInButton googleSigninbutton = rootView.findViewById(id);
      if (googleSigninbutton == null) {
        break missingId;
      }

      id = R.id.gplusButton;
      LinearLayout gplusButton = rootView.findViewById(id);
      if (gplusButton == null) {
        break missingId;
      }

      id = R.id.iconLogo;
      ImageView iconLogo = rootView.findViewById(id);
      if (iconLogo == null) {
        break missingId;
      }

      id = R.id.login_animation_view;
      LottieAnimationView loginAnimationView = rootView.findViewById(id);
      if (loginAnimationView == null) {
        break missingId;
      }

      id = R.id.loginScreenDoNotHaveAccountTV;
      TextView loginScreenDoNotHaveAccountTV = rootView.findViewById(id);
      if (loginScreenDoNotHaveAccountTV == null) {
        break missingId;
      }

      id = R.id.loginScreenSignInTV;
      TextView loginScreenSignInTV = rootView.findViewById(id);
      if (loginScreenSignInTV == null) {
        break missingId;
      }

      id = R.id.loginScreenSignWithFBTV;
      TextView loginScreenSignWithFBTV = rootView.findViewById(id);
      if (loginScreenSignWithFBTV == null) {
        break missingId;
      }

      id = R.id.loginScreenSignWithGoogleTV;
      TextView loginScreenSignWithGoogleTV = rootView.findViewById(id);
      if (loginScreenSignWithGoogleTV == null) {
        break missingId;
      }

      id = R.id.login_scroll;
      ScrollView loginScroll = rootView.findViewById(id);
      if (loginScroll == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      EditText passwordEditText = rootView.findViewById(id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.showHideButton;
      TextView showHideButton = rootView.findViewById(id);
      if (showHideButton == null) {
        break missingId;
      }

      id = R.id.showhide_password_img;
      ImageView showhidePasswordImg = rootView.findViewById(id);
      if (showhidePasswordImg == null) {
        break missingId;
      }

      id = R.id.signinButton;
      Button signinButton = rootView.findViewById(id);
      if (signinButton == null) {
        break missingId;
      }

      id = R.id.signupButton;
      TextView signupButton = rootView.findViewById(id);
      if (signupButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type fails
      // here with ClassCastException even when every child was found.
      return new LoginScreenBinding((RelativeLayout) rootView, centerLine, emailEditText,
          facebookLginButton, fbButton, forgotpasswordButton, googleSigninbutton, gplusButton,
          iconLogo, loginAnimationView, loginScreenDoNotHaveAccountTV, loginScreenSignInTV,
          loginScreenSignWithFBTV, loginScreenSignWithGoogleTV, loginScroll, passwordEditText,
          showHideButton, showhidePasswordImg, signinButton, signupButton);
    }
    // getResourceName returns the full package:type/entry form, so a missing password field would
    // produce a message ending in id/passwordEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
