/*
 * Wraps the custome_restaurant_list_for_view_all layout, exposing sixteen typed child views plus a
 * LinearLayout root. A caller can use either inflate overload, both of which finish in bind, or
 * call bind on a view it inflated itself. bind looks up fifteen ids in a fixed order and
 * constructs the binding only when each one is found. selectLayout is the root cast to
 * LinearLayout rather than a looked-up child, so it and rootView refer to the same view.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.brisarix.core.R;

public final class CustomeRestaurantListForViewAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomInfoSection;

  @NonNull
  public final CardView cardRestaurant;

  /**
   * Holds a CircularProgressBar from the imported progress-bar library, so that library must be on
   * the classpath for the layout to inflate and bind.
   */
  @NonNull
  public final CircularProgressBar circularProgress;

  /**
   * Typed RelativeLayout in the layout, so bind's lookup assigns it as that class.
   */
  @NonNull
  public final RelativeLayout closedImageView;

  @NonNull
  public final TextView closedTextView;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final View dottedLine;

  @NonNull
  public final TextView restaurantCuisinTextView;

  @NonNull
  public final ImageView restaurantImageView;

  @NonNull
  public final TextView restaurantNameTextView;

  @NonNull
  public final TextView restaurantRatings;

  /**
   * Same instance as rootView, filled from the root in bind and not by an id lookup.
   */
  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final View storeClosedOverlayView;

  @NonNull
  public final TextView toRestaurantDeliveryFeesTV;

  @NonNull
  public final ImageView toRestaurantDistanceIV;

  @NonNull
  public final TextView toRestaurantDistanceTV;

  /**
   * Only bind constructs this, and only after all fifteen lookups have returned views, so no field
   * is ever null.
   */
  private CustomeRestaurantListForViewAllBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomInfoSection, @NonNull CardView cardRestaurant,
      @NonNull CircularProgressBar circularProgress, @NonNull RelativeLayout closedImageView,
      @NonNull TextView closedTextView, @NonNull TextView deliveryTime, @NonNull View dottedLine,
      @NonNull TextView restaurantCuisinTextView, @NonNull ImageView restaurantImageView,
      @NonNull TextView restaurantNameTextView, @NonNull TextView restaurantRatings,
      @NonNull LinearLayout selectLayout, @NonNull View storeClosedOverlayView,
      @NonNull TextView toRestaurantDeliveryFeesTV, @NonNull ImageView toRestaurantDistanceIV,
      @NonNull TextView toRestaurantDistanceTV) {
    this.rootView = rootView;
    this.bottomInfoSection = bottomInfoSection;
    this.cardRestaurant = cardRestaurant;
    this.circularProgress = circularProgress;
    this.closedImageView = closedImageView;
    this.closedTextView = closedTextView;
    this.deliveryTime = deliveryTime;
    this.dottedLine = dottedLine;
    this.restaurantCuisinTextView = restaurantCuisinTextView;
    this.restaurantImageView = restaurantImageView;
    this.restaurantNameTextView = restaurantNameTextView;
    this.restaurantRatings = restaurantRatings;
    this.selectLayout = selectLayout;
    this.storeClosedOverlayView = storeClosedOverlayView;
    this.toRestaurantDeliveryFeesTV = toRestaurantDeliveryFeesTV;
    this.toRestaurantDistanceIV = toRestaurantDistanceIV;
    this.toRestaurantDistanceTV = toRestaurantDistanceTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeRestaurantListForViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeRestaurantListForViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the parent's layout params on the root without
    // attaching it; the attachToParent branch then attaches it, and fails with
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.custome_restaurant_list_for_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeRestaurantListForViewAllBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup jumps past the return to the throw below, leaving id set to the view that
    // was not found.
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

      id = R.id.circular_progress;
      // findViewById is generic, so the result is assigned as CircularProgressBar directly; a view
      // with this id of another class fails with ClassCastException instead of reaching the null
      // check.
      CircularProgressBar circularProgress = rootView.findViewById(id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.closedImageView;
      RelativeLayout closedImageView = rootView.findViewById(id);
      if (closedImageView == null) {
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

      id = R.id.dotted_line;
      View dottedLine = rootView.findViewById(id);
      if (dottedLine == null) {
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

      // The root is cast here, partway through the checks; a root that is not a LinearLayout
      // throws ClassCastException here even if a later id such as storeClosedOverlayView is also
      // missing.
      LinearLayout selectLayout = (LinearLayout) rootView;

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

      id = R.id.toRestaurantDistanceIV;
      ImageView toRestaurantDistanceIV = rootView.findViewById(id);
      if (toRestaurantDistanceIV == null) {
        break missingId;
      }

      id = R.id.toRestaurantDistanceTV;
      TextView toRestaurantDistanceTV = rootView.findViewById(id);
      if (toRestaurantDistanceTV == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the root passes the same cast already made for
      // selectLayout, so it cannot fail at this point.
      return new CustomeRestaurantListForViewAllBinding((LinearLayout) rootView, bottomInfoSection,
          cardRestaurant, circularProgress, closedImageView, closedTextView, deliveryTime,
          dottedLine, restaurantCuisinTextView, restaurantImageView, restaurantNameTextView,
          restaurantRatings, selectLayout, storeClosedOverlayView, toRestaurantDeliveryFeesTV,
          toRestaurantDistanceIV, toRestaurantDistanceTV);
    }
    // For example, with closedImageView absent and everything before it present, id holds
    // R.id.closedImageView and the message names that resource; later missing ids stay unreported
    // until it is added.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
