/*
 * Wraps the cuisine_item layout, a ConstraintLayout root with a card view, an image view and a
 * text view, exposed as final fields. inflate builds the tree and passes it to bind; bind resolves
 * the three children by id in order and throws a NullPointerException naming the first missing
 * one, so no field of a returned binding is null.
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

public final class CuisineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardRestaurant;

  @NonNull
  public final ImageView cuisineIV;

  @NonNull
  public final TextView cuisineTV;

  /**
   * Private so that instances are only made by bind, after every child has been checked for null.
   */
  private CuisineItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardRestaurant,
      @NonNull ImageView cuisineIV, @NonNull TextView cuisineTV) {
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
  public static CuisineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CuisineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it is done below so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.cuisine_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CuisineItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is looked up by card_restaurant, so that id must exist in this layout.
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

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new CuisineItemBinding((ConstraintLayout) rootView, cardRestaurant, cuisineIV,
          cuisineTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the id stored just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
