/*
 * Binds the booking history item layout, a CardView holding six TextViews, to typed fields so an
 * adapter or screen can fill them without searching the tree each time. inflate creates the view
 * tree and passes it to bind. bind looks up the six TextViews in a fixed order, stops at the first
 * one not found, and either builds the binding or throws with that view's resource name. No state
 * is shared between instances; each one wraps exactly the views of the tree it was bound to.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class ItemBookTableHistoryBinding implements ViewBinding {
  /**
   * Root of the item; getRoot returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bookingDateTextView;

  @NonNull
  public final TextView bookingGuestCountTextView;

  @NonNull
  public final TextView bookingIdTextView;

  @NonNull
  public final TextView bookingInstructionsTextView;

  @NonNull
  public final TextView bookingRestaurantNameTextView;

  @NonNull
  public final TextView bookingTimeTextView;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private ItemBookTableHistoryBinding(@NonNull CardView rootView,
      @NonNull TextView bookingDateTextView, @NonNull TextView bookingGuestCountTextView,
      @NonNull TextView bookingIdTextView, @NonNull TextView bookingInstructionsTextView,
      @NonNull TextView bookingRestaurantNameTextView, @NonNull TextView bookingTimeTextView) {
    this.rootView = rootView;
    this.bookingDateTextView = bookingDateTextView;
    this.bookingGuestCountTextView = bookingGuestCountTextView;
    this.bookingIdTextView = bookingIdTextView;
    this.bookingInstructionsTextView = bookingInstructionsTextView;
    this.bookingRestaurantNameTextView = bookingRestaurantNameTextView;
    this.bookingTimeTextView = bookingTimeTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookTableHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookTableHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root itself; the parent only shapes its
    // layout parameters, and manual attaching follows when requested, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_book_table_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookTableHistoryBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the date and guest count views exist but bookingIdTextView does not, id
    // holds R.id.bookingIdTextView at the break, the instructions, name and time lookups never
    // run, and the message names the booking ID view.
    missingId: {
      id = R.id.bookingDateTextView;
      // findViewById searches rootView and all its descendants and returns null when nothing
      // matches.
      TextView bookingDateTextView = (TextView) rootView.findViewById(id);
      if (bookingDateTextView == null) {
        break missingId;
      }

      id = R.id.bookingGuestCountTextView;
      TextView bookingGuestCountTextView = (TextView) rootView.findViewById(id);
      if (bookingGuestCountTextView == null) {
        break missingId;
      }

      id = R.id.bookingIdTextView;
      TextView bookingIdTextView = (TextView) rootView.findViewById(id);
      if (bookingIdTextView == null) {
        break missingId;
      }

      id = R.id.bookingInstructionsTextView;
      TextView bookingInstructionsTextView = (TextView) rootView.findViewById(id);
      if (bookingInstructionsTextView == null) {
        break missingId;
      }

      id = R.id.bookingRestaurantNameTextView;
      TextView bookingRestaurantNameTextView = (TextView) rootView.findViewById(id);
      if (bookingRestaurantNameTextView == null) {
        break missingId;
      }

      id = R.id.bookingTimeTextView;
      TextView bookingTimeTextView = (TextView) rootView.findViewById(id);
      if (bookingTimeTextView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root of the given tree is not a CardView.
      return new ItemBookTableHistoryBinding((CardView) rootView, bookingDateTextView,
          bookingGuestCountTextView, bookingIdTextView, bookingInstructionsTextView,
          bookingRestaurantNameTextView, bookingTimeTextView);
    }
    // Only reached through a break, so id always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
