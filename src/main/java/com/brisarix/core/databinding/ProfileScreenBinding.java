/*
 * Binds the profile_screen layout, a LinearLayout root with ten typed child views, including four
 * EditTexts and a CountryCodePicker. Both inflate methods build the layout and pass its root to
 * bind. bind finds each child by id, stops at the first one absent, and reports that id by name in
 * a NullPointerException. Only a complete lookup reaches the private constructor, so every field
 * of an instance is non-null.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hbb20.CountryCodePicker;
import com.brisarix.core.R;

public final class ProfileScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name is camel case, but bind looks it up by the id back_arrow_profile, so searching
   * the layout for the field name alone will not find it.
   */
  @NonNull
  public final ImageView backArrowProfile;

  /**
   * Uses the same R.id.ccp constant as the picker in PhonenumberUpdateBinding; there is no clash,
   * because each bind searches only its own root.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextView changePhoto;

  @NonNull
  public final EditText emailAddressEditText;

  @NonNull
  public final EditText lastEditText;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final TextView profileScreenTitle;

  @NonNull
  public final Button updateButton;

  /**
   * Private, so bind is the only way to get an instance and its null checks cannot be skipped.
   */
  private ProfileScreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView backArrowProfile,
      @NonNull CountryCodePicker ccp, @NonNull TextView changePhoto,
      @NonNull EditText emailAddressEditText, @NonNull EditText lastEditText,
      @NonNull EditText nameEditText, @NonNull EditText phoneEditText,
      @NonNull ImageView profileImageView, @NonNull TextView profileScreenTitle,
      @NonNull Button updateButton) {
    this.rootView = rootView;
    this.backArrowProfile = backArrowProfile;
    this.ccp = ccp;
    this.changePhoto = changePhoto;
    this.emailAddressEditText = emailAddressEditText;
    this.lastEditText = lastEditText;
    this.nameEditText = nameEditText;
    this.phoneEditText = phoneEditText;
    this.profileImageView = profileImageView;
    this.profileScreenTitle = profileScreenTitle;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; with attachToParent true it must be
   * non-null, since addView is called on it.
   */
  @NonNull
  public static ProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileScreenBinding bind(@NonNull View rootView) {
    // On the first missing view, jumps out with its id for the error below.
    int id;
    missingId: {
      // Ids are checked in field order; for example, with both ccp and updateButton missing, the
      // message names ccp, since the first break ends the search.
      id = R.id.back_arrow_profile;
      ImageView backArrowProfile = rootView.findViewById(id);
      if (backArrowProfile == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = rootView.findViewById(id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.changePhoto;
      TextView changePhoto = rootView.findViewById(id);
      if (changePhoto == null) {
        break missingId;
      }

      id = R.id.emailAddressEditText;
      EditText emailAddressEditText = rootView.findViewById(id);
      if (emailAddressEditText == null) {
        break missingId;
      }

      id = R.id.lastEditText;
      EditText lastEditText = rootView.findViewById(id);
      if (lastEditText == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      EditText nameEditText = rootView.findViewById(id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      EditText phoneEditText = rootView.findViewById(id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      ImageView profileImageView = rootView.findViewById(id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.profileScreenTitle;
      TextView profileScreenTitle = rootView.findViewById(id);
      if (profileScreenTitle == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class throws ClassCastException
      // after all ten lookups pass.
      return new ProfileScreenBinding((LinearLayout) rootView, backArrowProfile, ccp, changePhoto,
          emailAddressEditText, lastEditText, nameEditText, phoneEditText, profileImageView,
          profileScreenTitle, updateButton);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message reads as a
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
