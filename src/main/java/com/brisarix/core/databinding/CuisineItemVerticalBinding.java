/*
 * Wraps the cuisine_item_vertical layout, a ConstraintLayout root holding a card view, an image
 * view and a text view. It uses the same child ids and field names as CuisineItemBinding, so code
 * can fill either layout the same way, yet the two types are not interchangeable. inflate builds
 * the tree and passes it to bind, which resolves each child by id and throws a
 * NullPointerException naming the first missing one.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class CuisineItemVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardRestaurant;

  @NonNull
  public final ImageView cuisineIV;

  @NonNull
  public final TextView cuisineTV;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private CuisineItemVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardRestaurant, @NonNull ImageView cuisineIV, @NonNull TextView cuisineTV) {
    this.rootView = rootView;
    this.cardRestaurant = cardRestaurant;
    this.cuisineIV = cuisineIV;
    this.cuisineTV = cuisineTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CuisineItemVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CuisineItemVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment is handled below, so the view is added to the parent
    // at most once.
    View root = inflater.inflate(R.layout.cuisine_item_vertical, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CuisineItemVerticalBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; if cuisineIV is missing, id still holds its value when the
    // loop breaks, and the message names cuisineIV.
    missingId: {
      id = R.id.card_restaurant;
      CardView cardRestaurant = rootView.findViewById(id);
      if (cardRestaurant == null) {
        break missingId;
      }

      id = R.id.cuisineIV;
      ImageView cuisineIV = rootView.findViewById(id);
      if (cuisineIV == null) {
        break missingId;
      }

      id = R.id.cuisineTV;
      TextView cuisineTV = rootView.findViewById(id);
      if (cuisineTV == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of producing
      // a binding.
      return new CuisineItemVerticalBinding((ConstraintLayout) rootView, cardRestaurant, cuisineIV,
          cuisineTV);
    }
    // getResourceName gives the readable package:type/entry form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
