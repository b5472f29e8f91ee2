/*
 * Binds the views of the reward_history_content layout into fields. inflate builds the tree and
 * passes its root to bind, which checks each required id in turn. bind builds the instance only
 * when every id is present, and otherwise throws with the missing id's name. getRoot returns the
 * LinearLayout root.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class RewardHistoryContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTime;

  /**
   * Typed TextView, so whatever the layout puts under R.id.line must be a TextView or subclass, or
   * bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final ImageView paymentTypeImageView;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView restaurantname;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final TextView type;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the fields is ever
   * null.
   */
  private RewardHistoryContentBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTime,
      @NonNull TextView line, @NonNull TextView orderId, @NonNull ImageView paymentTypeImageView,
      @NonNull TextView points, @NonNull TextView restaurantname, @NonNull TextView totalValue,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.line = line;
    this.orderId = orderId;
    this.paymentTypeImageView = paymentTypeImageView;
    this.points = points;
    this.restaurantname = restaurantname;
    this.totalValue = totalValue;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardHistoryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardHistoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. parent, when given, only supplies
    // layout parameters until addView below attaches the view, and it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.reward_history_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardHistoryContentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id just tried. For example, if
    // R.id.points is absent, id equals R.id.points when the exception message is built below.
    missingId: {
      id = R.id.dateTime;
      TextView dateTime = rootView.findViewById(id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = rootView.findViewById(id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.paymentTypeImageView;
      ImageView paymentTypeImageView = rootView.findViewById(id);
      if (paymentTypeImageView == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = rootView.findViewById(id);
      if (points == null) {
        break missingId;
      }

      id = R.id.restaurantname;
      TextView restaurantname = rootView.findViewById(id);
      if (restaurantname == null) {
        break missingId;
      }

      id = R.id.totalValue;
      TextView totalValue = rootView.findViewById(id);
      if (totalValue == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all the
      // children were found.
      return new RewardHistoryContentBinding((LinearLayout) rootView, dateTime, line, orderId,
          paymentTypeImageView, points, restaurantname, totalValue, type);
    }
    // Turns the leftover id into its full resource name, so the NullPointerException names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
