/*
 * Binds the item_order layout and gives typed access to its order ID, status, payment, price,
 * rating and review views. The inflate overloads create the view tree and pass it to bind. bind
 * resolves each child by ID in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. The root doubles as the itemOrderRootLayout field, so that field and getRoot
 * return the same ConstraintLayout. A caller can therefore use either one.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;
import com.brisarix.core.widgets.CustomImageView;

public final class ItemOrderBinding implements ViewBinding {
  /**
   * Set by casting the view passed to bind. The top element of item_order must be a
   * ConstraintLayout, or bind fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root cast instead of a findViewById call, so
   * it can never cause the missing-view error.
   */
  @NonNull
  public final ConstraintLayout itemOrderRootLayout;

  @NonNull
  public final LinearLayout itemOrderTopLayout;

  /**
   * Typed only as View, so a view of any class with this ID satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView orderIdTextView;

  @NonNull
  public final TextView orderStatusTextView;

  @NonNull
  public final TextView paymentStatusTextView;

  @NonNull
  public final CustomImageView paymentTypeImageView;

  @NonNull
  public final TextView paymentTypeTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView reviewDate;

  @NonNull
  public final TextView reviewTextView;

  /**
   * Private, so every instance comes from bind, after all lookups have returned a view.
   */
  private ItemOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemOrderRootLayout, @NonNull LinearLayout itemOrderTopLayout,
      @NonNull View line, @NonNull TextView orderIdTextView,
      @NonNull TextView orderStatusTextView, @NonNull TextView paymentStatusTextView,
      @NonNull CustomImageView paymentTypeImageView, @NonNull TextView paymentTypeTextView,
      @NonNull TextView priceTextView, @NonNull RatingBar ratingBar, @NonNull TextView reviewDate,
      @NonNull TextView reviewTextView) {
    this.rootView = rootView;
    this.itemOrderRootLayout = itemOrderRootLayout;
    this.itemOrderTopLayout = itemOrderTopLayout;
    this.line = line;
    this.orderIdTextView = orderIdTextView;
    this.orderStatusTextView = orderStatusTextView;
    this.paymentStatusTextView = paymentStatusTextView;
    this.paymentTypeImageView = paymentTypeImageView;
    this.paymentTypeTextView = paymentTypeTextView;
    this.priceTextView = priceTextView;
    this.ratingBar = ratingBar;
    this.reviewDate = reviewDate;
    this.reviewTextView = reviewTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout_ attributes get no LayoutParams. The caller
    // must attach the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the item's root rather than the parent. The
    // parent is used only for LayoutParams. A true attachToParent needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id. A null result breaks out of the block with id still
    // naming the view that was not found.
    missingId: {
      // Runs before id is first set and before any lookup. A root that is not a ConstraintLayout
      // therefore fails here with ClassCastException, not with the missing-view message.
      ConstraintLayout itemOrderRootLayout = (ConstraintLayout) rootView;

      id = R.id.itemOrderTopLayout;
      LinearLayout itemOrderTopLayout = rootView.findViewById(R.id.itemOrderTopLayout);
      if (itemOrderTopLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.orderIdTextView;
      TextView orderIdTextView = rootView.findViewById(R.id.orderIdTextView);
      if (orderIdTextView == null) {
        break missingId;
      }

      id = R.id.orderStatusTextView;
      TextView orderStatusTextView = rootView.findViewById(R.id.orderStatusTextView);
      if (orderStatusTextView == null) {
        break missingId;
      }

      id = R.id.paymentStatusTextView;
      TextView paymentStatusTextView = rootView.findViewById(R.id.paymentStatusTextView);
      if (paymentStatusTextView == null) {
        break missingId;
      }

      id = R.id.paymentTypeImageView;
      CustomImageView paymentTypeImageView = rootView.findViewById(R.id.paymentTypeImageView);
      if (paymentTypeImageView == null) {
        break missingId;
      }

      id = R.id.paymentTypeTextView;
      TextView paymentTypeTextView = rootView.findViewById(R.id.paymentTypeTextView);
      if (paymentTypeTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = rootView.findViewById(R.id.priceTextView);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(R.id.ratingBar);
      if (ratingBar == null) {
        break missingId;
      }

      // The resource ID is review_date, while the field is reviewDate. Search the layout for
      // review_date when tracing this view.
      id = R.id.review_date;
      TextView reviewDate = rootView.findViewById(R.id.review_date);
      if (reviewDate == null) {
        break missingId;
      }

      id = R.id.reviewTextView;
      TextView reviewTextView = rootView.findViewById(R.id.reviewTextView);
      if (reviewTextView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as itemOrderRootLayout, so both fields
      // hold the same object.
      return new ItemOrderBinding((ConstraintLayout) rootView, itemOrderRootLayout,
          itemOrderTopLayout, line, orderIdTextView, orderStatusTextView, paymentStatusTextView,
          paymentTypeImageView, paymentTypeTextView, priceTextView, ratingBar, reviewDate,
          reviewTextView);
    }
    // Turns the ID of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
