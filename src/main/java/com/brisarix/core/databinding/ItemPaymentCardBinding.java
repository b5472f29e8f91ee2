/*
 * Binds the item_payment_card layout, a ConstraintLayout root holding an ImageView, a RadioButton,
 * two TextViews and a second ConstraintLayout. The inflate overloads create the tree and hand the
 * root to bind. bind resolves each child by ID and throws a NullPointerException naming the first
 * one missing. itemPaymentCardLayout is the root itself, so it and getRoot return one object.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class ItemPaymentCardBinding implements ViewBinding {
  /**
   * bind casts the supplied view to ConstraintLayout, so the layout's top element must be of that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemPaymentCardDeleteIV;

  /**
   * Taken from the root cast, not from a lookup, and therefore always the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout itemPaymentCardLayout;

  @NonNull
  public final TextView itemPaymentCardNumberTV;

  @NonNull
  public final RadioButton itemPaymentCardRB;

  /**
   * Resolved by findViewById, unlike itemPaymentCardLayout, so a layout without this ID makes bind
   * throw.
   */
  @NonNull
  public final ConstraintLayout itemPaymentCardRBLayout;

  @NonNull
  public final TextView itemPaymentCardValidTV;

  private ItemPaymentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemPaymentCardDeleteIV,
      @NonNull ConstraintLayout itemPaymentCardLayout,
      @NonNull TextView itemPaymentCardNumberTV, @NonNull RadioButton itemPaymentCardRB,
      @NonNull ConstraintLayout itemPaymentCardRBLayout,
      @NonNull TextView itemPaymentCardValidTV) {
    this.rootView = rootView;
    this.itemPaymentCardDeleteIV = itemPaymentCardDeleteIV;
    this.itemPaymentCardLayout = itemPaymentCardLayout;
    this.itemPaymentCardNumberTV = itemPaymentCardNumberTV;
    this.itemPaymentCardRB = itemPaymentCardRB;
    this.itemPaymentCardRBLayout = itemPaymentCardRBLayout;
    this.itemPaymentCardValidTV = itemPaymentCardValidTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout_ attributes are not applied until the
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item root, which bind needs. The parent only
    // provides LayoutParams. When attachToParent is true, parent must be non-null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID to id first. A null result breaks out of the block with id naming
    // that view, which feeds the message below.
    missingId: {
      id = R.id.itemPaymentCardDeleteIV;
      ImageView itemPaymentCardDeleteIV = rootView.findViewById(R.id.itemPaymentCardDeleteIV);
      if (itemPaymentCardDeleteIV == null) {
        break missingId;
      }

      // The cast comes after the first lookup. A root of the wrong type passes the delete-view
      // lookup and then fails here with ClassCastException.
      ConstraintLayout itemPaymentCardLayout = (ConstraintLayout) rootView;

      id = R.id.itemPaymentCardNumberTV;
      TextView itemPaymentCardNumberTV = rootView.findViewById(R.id.itemPaymentCardNumberTV);
      if (itemPaymentCardNumberTV == null) {
        break missingId;
      }

      id = R.id.itemPaymentCardRB;
      RadioButton itemPaymentCardRB = rootView.findViewById(R.id.itemPaymentCardRB);
      if (itemPaymentCardRB == null) {
        break missingId;
      }

      id = R.id.itemPaymentCardRBLayout;
      ConstraintLayout itemPaymentCardRBLayout = rootView.findViewById(R.id.itemPaymentCardRBLayout);
      if (itemPaymentCardRBLayout == null) {
        break missingId;
      }

      id = R.id.itemPaymentCardValidTV;
      TextView itemPaymentCardValidTV = rootView.findViewById(R.id.itemPaymentCardValidTV);
      if (itemPaymentCardValidTV == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as itemPaymentCardLayout.
      return new ItemPaymentCardBinding((ConstraintLayout) rootView, itemPaymentCardDeleteIV,
          itemPaymentCardLayout, itemPaymentCardNumberTV, itemPaymentCardRB, itemPaymentCardRBLayout,
          itemPaymentCardValidTV);
    }
    // Maps the failing ID to its resource name, so the thrown message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
