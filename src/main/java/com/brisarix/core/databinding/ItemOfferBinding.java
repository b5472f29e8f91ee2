/*
 * Binds an offer item layout, a ConstraintLayout root holding one TextView, to typed fields.
 * inflate creates the tree and passes it to bind, which finds the TextView by ID and builds the
 * binding or throws an exception naming the missing view.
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

public final class ItemOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemOfferTV;

  /**
   * Only bind calls this, after confirming the TextView exists.
   */
  private ItemOfferBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemOfferTV) {
    this.rootView = rootView;
    this.itemOfferTV = itemOfferTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemOfferTV;
      TextView itemOfferTV = (TextView) rootView.findViewById(id);
      if (itemOfferTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a ConstraintLayout.
      return new ItemOfferBinding((ConstraintLayout) rootView, itemOfferTV);
    }
    // Only reached when the single lookup returned null, so the message always names itemOfferTV's
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
