/*
 * Ties the addressbook_custom layout, a RelativeLayout holding a Switch, two TextViews and an
 * ImageView, to typed fields. Either inflate overload builds the tree and hands its root to bind.
 * bind finds the four children by id in order and throws a NullPointerException naming the first
 * one it cannot find, so only a complete set reaches the private constructor.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class AddressbookCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Switch addressStatusSwitch;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView addressTitleTextView;

  @NonNull
  public final ImageView menuButton;

  private AddressbookCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull Switch addressStatusSwitch, @NonNull TextView addressTextView,
      @NonNull TextView addressTitleTextView, @NonNull ImageView menuButton) {
    this.rootView = rootView;
    this.addressStatusSwitch = addressStatusSwitch;
    this.addressTextView = addressTextView;
    this.addressTitleTextView = addressTitleTextView;
    this.menuButton = menuButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressbookCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressbookCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout parameters. Attaching here would
    // make inflate return the parent rather than the new root.
    View root = inflater.inflate(R.layout.addressbook_custom, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, since it is cast to one at the end, after all four lookups
   * succeed.
   */
  @NonNull
  public static AddressbookCustomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.addressStatusSwitch;
      Switch addressStatusSwitch = rootView.findViewById(id);
      if (addressStatusSwitch == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      TextView addressTextView = rootView.findViewById(id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.addressTitleTextView;
      TextView addressTitleTextView = rootView.findViewById(id);
      if (addressTitleTextView == null) {
        break missingId;
      }

      id = R.id.menuButton;
      ImageView menuButton = rootView.findViewById(id);
      if (menuButton == null) {
        break missingId;
      }

      return new AddressbookCustomBinding((RelativeLayout) rootView, addressStatusSwitch,
          addressTextView, addressTitleTextView, menuButton);
    }
    // If menuButton alone is missing, the first three lookups pass, id ends as R.id.menuButton,
    // and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
