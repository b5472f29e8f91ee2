/*
 * Binds the activity_choose_locations layout to typed references for one ImageView, two TextViews
 * and a Button under a ConstraintLayout root. inflate creates the tree and calls bind. bind finds
 * all four views before it builds the binding, and throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class ActivityChooseLocationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView centerMapMarker;

  @NonNull
  public final TextView locationsDeliveryAddress;

  @NonNull
  public final TextView locationsPickUpAddress;

  @NonNull
  public final Button textOrderSubmitBtn;

  /**
   * Reached only from bind once all four lookups have returned views.
   */
  private ActivityChooseLocationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView centerMapMarker, @NonNull TextView locationsDeliveryAddress,
      @NonNull TextView locationsPickUpAddress, @NonNull Button textOrderSubmitBtn) {
    this.rootView = rootView;
    this.centerMapMarker = centerMapMarker;
    this.locationsDeliveryAddress = locationsDeliveryAddress;
    this.locationsPickUpAddress = locationsPickUpAddress;
    this.textOrderSubmitBtn = textOrderSubmitBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that LayoutInflater returns the inflated layout rather than the
    // parent. When attachToParent is set, root is added to parent afterwards.
    View root = inflater.inflate(R.layout.activity_choose_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseLocationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so the break leaves it on the failed one. The order is
    // centerMapMarker, locationsDeliveryAddress, locationsPickUpAddress, textOrderSubmitBtn, and
    // only the first missing id is reported.
    missingId: {
      id = R.id.centerMapMarker;
      ImageView centerMapMarker = rootView.findViewById(id);
      if (centerMapMarker == null) {
        break missingId;
      }

      id = R.id.locationsDeliveryAddress;
      TextView locationsDeliveryAddress = rootView.findViewById(id);
      if (locationsDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.locationsPickUpAddress;
      TextView locationsPickUpAddress = rootView.findViewById(id);
      if (locationsPickUpAddress == null) {
        break missingId;
      }

      id = R.id.textOrderSubmitBtn;
      Button textOrderSubmitBtn = rootView.findViewById(id);
      if (textOrderSubmitBtn == null) {
        break missingId;
      }

      // Requires the passed view to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ActivityChooseLocationsBinding((ConstraintLayout) rootView, centerMapMarker,
          locationsDeliveryAddress, locationsPickUpAddress, textOrderSubmitBtn);
    }
    // Converts the failed id into its resource name for the message, for example one ending in
    // id/textOrderSubmitBtn when only the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
