/*
 * Wraps the inflated bottom_sheet_saved_addresses layout, whose root is a ConstraintLayout. It
 * exposes two text views, a RecyclerView and a separator view as fields, and the root doubles as
 * savedAddressesLayout. inflate turns the layout resource into views and passes the root to bind.
 * bind finds each required ID in order and constructs the binding only once all are present;
 * otherwise it throws a NullPointerException naming the first ID it could not find.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class BottomSheetSavedAddressesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView savedAddressesAdd;

  @NonNull
  public final TextView savedAddressesClientName;

  @NonNull
  public final ConstraintLayout savedAddressesLayout;

  @NonNull
  public final RecyclerView savedAddressesRV;

  /**
   * Typed as plain View, so any view class carrying this ID is accepted and no cast can fail for
   * it.
   */
  @NonNull
  public final View savedAddressesSep;

  /**
   * Private, so instances exist only through bind, which passes the already-checked views in this
   * order.
   */
  private BottomSheetSavedAddressesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView savedAddressesAdd, @NonNull TextView savedAddressesClientName,
      @NonNull ConstraintLayout savedAddressesLayout, @NonNull RecyclerView savedAddressesRV,
      @NonNull View savedAddressesSep) {
    this.rootView = rootView;
    this.savedAddressesAdd = savedAddressesAdd;
    this.savedAddressesClientName = savedAddressesClientName;
    this.savedAddressesLayout = savedAddressesLayout;
    this.savedAddressesRV = savedAddressesRV;
    this.savedAddressesSep = savedAddressesSep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSavedAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSavedAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the new root rather than the parent. Passing the
    // parent still gives the root layout params that suit it, and attaching happens just below.
    View root = inflater.inflate(R.layout.bottom_sheet_saved_addresses, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSavedAddressesBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view is reported by its ID.
    int id;
    missingId: {
      id = R.id.savedAddressesAdd;
      TextView savedAddressesAdd = (TextView) rootView.findViewById(id);
      if (savedAddressesAdd == null) {
        break missingId;
      }

      id = R.id.savedAddressesClientName;
      TextView savedAddressesClientName = (TextView) rootView.findViewById(id);
      if (savedAddressesClientName == null) {
        break missingId;
      }

      // The root itself is used as this view, with no lookup. Because this cast runs before the
      // later lookups, a root that is not a ConstraintLayout throws ClassCastException here, even
      // if savedAddressesRV is also missing.
      ConstraintLayout savedAddressesLayout = (ConstraintLayout) rootView;

      id = R.id.savedAddressesRV;
      RecyclerView savedAddressesRV = (RecyclerView) rootView.findViewById(id);
      if (savedAddressesRV == null) {
        break missingId;
      }

      id = R.id.savedAddressesSep;
      // Stored as a plain View with no cast; only its presence is checked.
      View savedAddressesSep = rootView.findViewById(id);
      if (savedAddressesSep == null) {
        break missingId;
      }

      return new BottomSheetSavedAddressesBinding((ConstraintLayout) rootView, savedAddressesAdd,
          savedAddressesClientName, savedAddressesLayout, savedAddressesRV, savedAddressesSep);
    }
    // Reports only the first missing ID. If savedAddressesClientName and savedAddressesSep were
    // both absent, the message would name savedAddressesClientName, because the block exits before
    // savedAddressesSep is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
