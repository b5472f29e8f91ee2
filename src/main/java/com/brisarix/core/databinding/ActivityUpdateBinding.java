/*
 * Binds the activity_update layout's ImageView and ProgressBar to final fields, using the same
 * inflate-then-bind path as the other bindings. Lookups run in order, and the first missing id
 * ends binding with a NullPointerException.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class ActivityUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView updateLogoIV;

  @NonNull
  public final ProgressBar updatePB;

  private ActivityUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView updateLogoIV, @NonNull ProgressBar updatePB) {
    this.rootView = rootView;
    this.updateLogoIV = updateLogoIV;
    this.updatePB = updatePB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root itself, which bind needs.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    int id;
    // There are only two lookups. If updateLogoIV is missing, updatePB is never looked up and the
    // error names updateLogoIV.
    missingId: {
      id = R.id.updateLogoIV;
      ImageView updateLogoIV = rootView.findViewById(id);
      if (updateLogoIV == null) {
        break missingId;
      }

      id = R.id.updatePB;
      ProgressBar updatePB = rootView.findViewById(id);
      if (updatePB == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityUpdateBinding((ConstraintLayout) rootView, updateLogoIV, updatePB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
