/*
 * Holds typed references to the views of the custom_ordermenu_details layout so callers can reach
 * them without repeated lookups. Both inflate methods end in bind, and bind can also be handed a
 * root that was inflated elsewhere. bind looks up seven required children by id, throws at the
 * first absent one, and otherwise builds an instance whose final fields never change. getRoot
 * returns the ConstraintLayout under which every child was found.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class CustomOrdermenuDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView instructionTextView;

  @NonNull
  public final TextView menuNameTextView;

  @NonNull
  public final TextView menuPriceTextView;

  @NonNull
  public final TextView menuQuantityTextView;

  @NonNull
  public final ImageView orderMenuItemSpeakerIV;

  @NonNull
  public final TextView subAddonTextView;

  @NonNull
  public final TextView totalPriceTextView;

  private CustomOrdermenuDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView instructionTextView, @NonNull TextView menuNameTextView,
      @NonNull TextView menuPriceTextView, @NonNull TextView menuQuantityTextView,
      @NonNull ImageView orderMenuItemSpeakerIV, @NonNull TextView subAddonTextView,
      @NonNull TextView totalPriceTextView) {
    this.rootView = rootView;
    this.instructionTextView = instructionTextView;
    this.menuNameTextView = menuNameTextView;
    this.menuPriceTextView = menuPriceTextView;
    this.menuQuantityTextView = menuQuantityTextView;
    this.orderMenuItemSpeakerIV = orderMenuItemSpeakerIV;
    this.subAddonTextView = subAddonTextView;
    this.totalPriceTextView = totalPriceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOrdermenuDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any container, and
    // the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOrdermenuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. A given parent only supplies layout parameters, and
    // attaching is done below, so the binding always wraps the layout's own root rather than the
    // parent. When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.custom_ordermenu_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOrdermenuDetailsBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its resource name.
    int id;
    // id is reassigned before each lookup, so on leaving the block it holds the id that failed.
    // For example, if menuPriceTextView and totalPriceTextView are both absent, the message names
    // menuPriceTextView, because it is checked third and totalPriceTextView is checked last.
    missingId: {
      id = R.id.instructionTextView;
      TextView instructionTextView = rootView.findViewById(id);
      if (instructionTextView == null) {
        break missingId;
      }

      id = R.id.menuNameTextView;
      TextView menuNameTextView = rootView.findViewById(id);
      if (menuNameTextView == null) {
        break missingId;
      }

      id = R.id.menuPriceTextView;
      TextView menuPriceTextView = rootView.findViewById(id);
      if (menuPriceTextView == null) {
        break missingId;
      }

      id = R.id.menuQuantityTextView;
      TextView menuQuantityTextView = rootView.findViewById(id);
      if (menuQuantityTextView == null) {
        break missingId;
      }

      id = R.id.orderMenuItemSpeakerIV;
      ImageView orderMenuItemSpeakerIV = rootView.findViewById(id);
      if (orderMenuItemSpeakerIV == null) {
        break missingId;
      }

      id = R.id.subAddonTextView;
      TextView subAddonTextView = rootView.findViewById(id);
      if (subAddonTextView == null) {
        break missingId;
      }

      id = R.id.totalPriceTextView;
      TextView totalPriceTextView = rootView.findViewById(id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, even after all seven children were found.
      return new CustomOrdermenuDetailsBinding((ConstraintLayout) rootView, instructionTextView,
          menuNameTextView, menuPriceTextView, menuQuantityTextView, orderMenuItemSpeakerIV,
          subAddonTextView, totalPriceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
