/*
 * Binds the cutom_map_marker layout, giving typed access to its ConstraintLayout root and three
 * image views, one of them a CircleImageView from the imported circle-image library. The inflate
 * overloads create the view and pass it to bind, and bind can also be called directly on an
 * existing hierarchy. bind finds each of the three ids in turn and throws as soon as one is
 * missing, so a returned binding has all fields set.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CutomMapMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView customMarkerContainer;

  @NonNull
  public final CircleImageView customMarkerLogo;

  @NonNull
  public final ImageView placeholderIV;

  private CutomMapMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView customMarkerContainer, @NonNull CircleImageView customMarkerLogo,
      @NonNull ImageView placeholderIV) {
    this.rootView = rootView;
    this.customMarkerContainer = customMarkerContainer;
    this.customMarkerLogo = customMarkerLogo;
    this.placeholderIV = placeholderIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CutomMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the marker view comes back detached with default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CutomMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attachment happens only through the addView branch, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cutom_map_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CutomMapMarkerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Checks run in the order container, logo, placeholder; when several are missing, the first in
    // that order is the one named.
    missingId: {
      id = R.id.customMarkerContainer;
      ImageView customMarkerContainer = rootView.findViewById(id);
      if (customMarkerContainer == null) {
        break missingId;
      }

      id = R.id.customMarkerLogo;
      CircleImageView customMarkerLogo = rootView.findViewById(id);
      if (customMarkerLogo == null) {
        break missingId;
      }

      id = R.id.placeholderIV;
      ImageView placeholderIV = rootView.findViewById(id);
      if (placeholderIV == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new CutomMapMarkerBinding((ConstraintLayout) rootView, customMarkerContainer,
          customMarkerLogo, placeholderIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
