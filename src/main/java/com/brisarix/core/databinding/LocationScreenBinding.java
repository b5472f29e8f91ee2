/*
 * Gives typed access to the location_screen layout: ten child views, among them six text views,
 * two image views, a LinearLayout and a Button, under a RelativeLayout root. A binding comes from
 * inflate, which inflates the layout and hands its root to bind, or from calling bind on an
 * existing root. bind searches for each child by ID in a fixed order and builds the binding only
 * when all ten are found. Every public field is therefore non-null and final.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

/** View binding for the location_screen layout. */
public final class LocationScreenBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind casts the given view to RelativeLayout, so the root
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as TextView, so callers get only TextView methods without a cast, even when the view is a
   * subclass such as EditText.
   */
  @NonNull
  public final TextView areaNameEditText;

  @NonNull
  public final TextView btnTermsAndCondition;

  @NonNull
  public final ImageView compassImage;

  @NonNull
  public final TextView locationScreenDiscoverTV;

  @NonNull
  public final TextView locationScreenMessageTV;

  @NonNull
  public final TextView locationScreenOrTV;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final Button signinButton;

  @NonNull
  public final TextView signupText;

  private LocationScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView areaNameEditText, @NonNull TextView btnTermsAndCondition,
      @NonNull ImageView compassImage, @NonNull TextView locationScreenDiscoverTV,
      @NonNull TextView locationScreenMessageTV, @NonNull TextView locationScreenOrTV,
      @NonNull ImageView logo, @NonNull LinearLayout searchLayout, @NonNull Button signinButton,
      @NonNull TextView signupText) {
    this.rootView = rootView;
    this.areaNameEditText = areaNameEditText;
    this.btnTermsAndCondition = btnTermsAndCondition;
    this.compassImage = compassImage;
    this.locationScreenDiscoverTV = locationScreenDiscoverTV;
    this.locationScreenMessageTV = locationScreenMessageTV;
    this.locationScreenOrTV = locationScreenOrTV;
    this.logo = logo;
    this.searchLayout = searchLayout;
    this.signinButton = signinButton;
    this.signupText = signupText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, which bind needs; inflate with attach
    // true would return parent instead. When attachToParent is set, the root is added by addView,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.location_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves the missing view's ID
    // there. The order is areaNameEditText, btn_terms_and_condition, compassImage, the three
    // locationScreen texts, logo, searchLayout, signinButton, signupText. For example, with only
    // signinButton absent, eight lookups pass, the ninth breaks, and signupText is never searched.
    missingId: {
      id = R.id.areaNameEditText;
      TextView areaNameEditText = rootView.findViewById(id);
      if (areaNameEditText == null) {
        break missingId;
      }

      id = R.id.btn_terms_and_condition;
      TextView btnTermsAndCondition = rootView.findViewById(id);
      if (btnTermsAndCondition == null) {
        break missingId;
      }

      id = R.id.compassImage;
      ImageView compassImage = rootView.findViewById(id);
      if (compassImage == null) {
        break missingId;
      }

      id = R.id.locationScreenDiscoverTV;
      TextView locationScreenDiscoverTV = rootView.findViewById(id);
      if (locationScreenDiscoverTV == null) {
        break missingId;
      }

      id = R.id.locationScreenMessageTV;
      TextView locationScreenMessageTV = rootView.findViewById(id);
      if (locationScreenMessageTV == null) {
        break missingId;
      }

      id = R.id.locationScreenOrTV;
      TextView locationScreenOrTV = rootView.findViewById(id);
      if (locationScreenOrTV == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.signinButton;
      Button signinButton = rootView.findViewById(id);
      if (signinButton == null) {
        break missingId;
      }

      id = R.id.signupText;
      TextView signupText = rootView.findViewById(id);
      if (signupText == null) {
        break missingId;
      }

      return new LocationScreenBinding((RelativeLayout) rootView, areaNameEditText,
          btnTermsAndCondition, compassImage, locationScreenDiscoverTV, locationScreenMessageTV,
          locationScreenOrTV, logo, searchLayout, signinButton, signupText);
    }
    // getResourceName turns the ID into a full name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
