/*
 * Ties the alert_choose_locations_confirmation layout, a ConstraintLayout with a message TextView
 * and two answer TextViews, to typed fields. Either inflate overload hands the new root to bind.
 * bind finds the three children by id in order and throws a NullPointerException naming the first
 * missing one before the private constructor is reached.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class AlertChooseLocationsConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final TextView alertNo;

  @NonNull
  public final TextView alertYes;

  /**
   * Private, so instances come only from bind after all three views are found.
   */
  private AlertChooseLocationsConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertMessage, @NonNull TextView alertNo, @NonNull TextView alertYes) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.alertNo = alertNo;
    this.alertYes = alertYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertChooseLocationsConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertChooseLocationsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own root and not the parent. Attaching
    // with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.alert_choose_locations_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use findViewById beneath rootView, and the root must be a ConstraintLayout for the
   * final cast.
   */
  @NonNull
  public static AlertChooseLocationsConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.alertMessage;
      TextView alertMessage = rootView.findViewById(id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.alertNo;
      TextView alertNo = rootView.findViewById(id);
      if (alertNo == null) {
        break missingId;
      }

      id = R.id.alertYes;
      TextView alertYes = rootView.findViewById(id);
      if (alertYes == null) {
        break missingId;
      }

      return new AlertChooseLocationsConfirmationBinding((ConstraintLayout) rootView, alertMessage,
          alertNo, alertYes);
    }
    // If alertYes is missing, the first two lookups pass, id stays R.id.alertYes, and its resource
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
