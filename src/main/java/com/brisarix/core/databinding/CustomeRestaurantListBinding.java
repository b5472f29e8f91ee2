/*
 * Gives typed access to the sixteen child views of the custome_restaurant_list layout and to its
 * ConstraintLayout root. The two inflate overloads create the hierarchy and pass it to bind, which
 * also accepts a hierarchy created elsewhere. bind checks fifteen ids one after another and builds
 * the binding only if each one resolves, throwing on the first that does not. selectLayout is not
 * looked up by id; it is taken from the root itself, so it and getRoot return the same object.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class CustomeRestaurantListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomInfoSection;

  @NonNull
  public final CardView cardRestaurant;

  @NonNull
  public final TextView closedTextView;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final ConstraintLayout deliveryTimeCL;

  @NonNull
  public final TextView minsTV;

  @NonNull
  public final TextView restaurantCuisinTextView;

  @NonNull
  public final ImageView restaurantImageView;

  @NonNull
  public final TextView restaurantNameTextView;

  @NonNull
  public final TextView restaurantRatings;

  /**
   * Same object as rootView, so a change made through either field shows on the one root view.
   */
  @NonNull
  public final ConstraintLayout selectLayout;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View storeClosedOverlayView;

  @NonNull
  public final TextView toRestaurantDeliveryFeesTV;

  @NonNull
  public final ImageView toRestaurantDeliveryIV;

  @NonNull
  public final TextView toRestaurantDistanceTV;

  @NonNull
  public final ImageView verifiedRestaurantIV;

  private CustomeRestaurantListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomInfoSection, @NonNull CardView cardRestaurant,
      @NonNull TextView closedTextView, @NonNull TextView deliveryTime,
      @NonNull ConstraintLayout deliveryTimeCL, @NonNull TextView minsTV,
      @NonNull TextView restaurantCuisinTextView, @NonNull ImageView restaurantImageView,
      @NonNull TextView restaurantNameTextView, @NonNull TextView restaurantRatings,
      @NonNull ConstraintLayout selectLayout, @NonNull View storeClosedOverlayView,
      @NonNull TextView toRestaurantDeliveryFeesTV, @NonNull ImageView toRestaurantDeliveryIV,
      @NonNull TextView toRestaurantDistanceTV, @NonNull ImageView verifiedRestaurantIV) {
    this.rootView = rootView;
    this.bottomInfoSection = bottomInfoSection;
    this.cardRestaurant = cardRestaurant;
    this.closedTextView = closedTextView;
    this.deliveryTime = deliveryTime;
    this.deliveryTimeCL = deliveryTimeCL;
    this.minsTV = minsTV;
    this.restaurantCuisinTextView = restaurantCuisinTextView;
    this.restaurantImageView = restaurantImageView;
    this.restaurantNameTextView = restaurantNameTextView;
    this.restaurantRatings = restaurantRatings;
    this.selectLayout = selectLayout;
    this.storeClosedOverlayView = storeClosedOverlayView;
    this.toRestaurantDeliveryFeesTV = toRestaurantDeliveryFeesTV;
    this.toRestaurantDeliveryIV = toRestaurantDeliveryIV;
    this.toRestaurantDistanceTV = toRestaurantDistanceTV;
    this.verifiedRestaurantIV = verifiedRestaurantIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeRestaurantListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeRestaurantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; a non-null parent still shapes the layout params, and the
    // optional addView below does the attaching, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custome_restaurant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeRestaurantListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order of the checks below decides which id gets reported when more than one view is
    // absent.
    missingId: {
      id = R.id.bottom_info_section;
      LinearLayout bottomInfoSection = rootView.findViewById(id);
      if (bottomInfoSection == null) {
        break missingId;
      }

      id = R.id.card_restaurant;
      CardView cardRestaurant = rootView.findViewById(id);
      if (cardRestaurant == null) {
        break missingId;
      }

      id = R.id.closedTextView;
      TextView closedTextView = rootView.findViewById(id);
      if (closedTextView == null) {
        break missingId;
      }

      id = R.id.deliveryTime;
      TextView deliveryTime = rootView.findViewById(id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.deliveryTimeCL;
      ConstraintLayout deliveryTimeCL = rootView.findViewById(id);
      if (deliveryTimeCL == null) {
        break missingId;
      }

      id = R.id.minsTV;
      TextView minsTV = rootView.findViewById(id);
      if (minsTV == null) {
        break missingId;
      }

      id = R.id.restaurantCuisinTextView;
      TextView restaurantCuisinTextView = rootView.findViewById(id);
      if (restaurantCuisinTextView == null) {
        break missingId;
      }

      id = R.id.restaurantImageView;
      ImageView restaurantImageView = rootView.findViewById(id);
      if (restaurantImageView == null) {
        break missingId;
      }

      id = R.id.restaurantNameTextView;
      TextView restaurantNameTextView = rootView.findViewById(id);
      if (restaurantNameTextView == null) {
        break missingId;
      }

      id = R.id.restaurant_ratings;
      TextView restaurantRatings = rootView.findViewById(id);
      if (restaurantRatings == null) {
        break missingId;
      }

      // No null check is needed because rootView is non-null; if the root is not a
      // ConstraintLayout, this cast throws ClassCastException before the remaining five ids are
      // even checked.
      ConstraintLayout selectLayout = (ConstraintLayout) rootView;

      id = R.id.storeClosedOverlayView;
      View storeClosedOverlayView = rootView.findViewById(id);
      if (storeClosedOverlayView == null) {
        break missingId;
      }

      id = R.id.toRestaurantDeliveryFeesTV;
      TextView toRestaurantDeliveryFeesTV = rootView.findViewById(id);
      if (toRestaurantDeliveryFeesTV == null) {
        break missingId;
      }

      id = R.id.toRestaurantDeliveryIV;
      ImageView toRestaurantDeliveryIV = rootView.findViewById(id);
      if (toRestaurantDeliveryIV == null) {
        break missingId;
      }

      id = R.id.toRestaurantDistanceTV;
      TextView toRestaurantDistanceTV = rootView.findViewById(id);
      if (toRestaurantDistanceTV == null) {
        break missingId;
      }

      id = R.id.verified_restaurant_IV;
      ImageView verifiedRestaurantIV = rootView.findViewById(id);
      if (verifiedRestaurantIV == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root was already cast for
      // selectLayout, so this cast cannot fail here.
      return new CustomeRestaurantListBinding((ConstraintLayout) rootView, bottomInfoSection,
          cardRestaurant, closedTextView, deliveryTime, deliveryTimeCL, minsTV,
          restaurantCuisinTextView, restaurantImageView, restaurantNameTextView, restaurantRatings,
          selectLayout, storeClosedOverlayView, toRestaurantDeliveryFeesTV, toRestaurantDeliveryIV,
          toRestaurantDistanceTV, verifiedRestaurantIV);
    }
    // For example, if both deliveryTimeCL and minsTV are missing, the break happens at
    // deliveryTimeCL, so only that name appears in the message, and minsTV is reported only once
    // deliveryTimeCL is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
