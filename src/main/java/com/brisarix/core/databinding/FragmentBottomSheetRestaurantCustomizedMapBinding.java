/*
 * Wraps the fragment_bottom_sheet_restaurant_customized_map layout: a ConstraintLayout root with
 * two nested ConstraintLayouts, a Button, a Material ShapeableImageView and six TextViews. inflate
 * creates the tree and passes it to bind. bind checks ten IDs in a fixed order and builds the
 * binding only when every one resolves. Any gap throws an exception naming the first missing ID.
 * Fields are final and assigned once, and getRoot returns the outer ConstraintLayout.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.brisarix.core.R;

public final class FragmentBottomSheetRestaurantCustomizedMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the capital letter of its resource ID, so it reads like a type name but is an
   * instance field.
   */
  @NonNull
  public final ConstraintLayout BottomSheetDetailsContainer;

  @NonNull
  public final Button BottomSheetOpenRestaurantBtn;

  @NonNull
  public final ShapeableImageView BottomSheetRestaurantIV;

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
  public final TextView restaurantNameTextView;

  @NonNull
  public final TextView restaurantRatings;

  private FragmentBottomSheetRestaurantCustomizedMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout BottomSheetDetailsContainer,
      @NonNull Button BottomSheetOpenRestaurantBtn,
      @NonNull ShapeableImageView BottomSheetRestaurantIV, @NonNull TextView closedTextView,
      @NonNull TextView deliveryTime, @NonNull ConstraintLayout deliveryTimeCL,
      @NonNull TextView minsTV, @NonNull TextView restaurantCuisinTextView,
      @NonNull TextView restaurantNameTextView, @NonNull TextView restaurantRatings) {
    this.rootView = rootView;
    this.BottomSheetDetailsContainer = BottomSheetDetailsContainer;
    this.BottomSheetOpenRestaurantBtn = BottomSheetOpenRestaurantBtn;
    this.BottomSheetRestaurantIV = BottomSheetRestaurantIV;
    this.closedTextView = closedTextView;
    this.deliveryTime = deliveryTime;
    this.deliveryTimeCL = deliveryTimeCL;
    this.minsTV = minsTV;
    this.restaurantCuisinTextView = restaurantCuisinTextView;
    this.restaurantNameTextView = restaurantNameTextView;
    this.restaurantRatings = restaurantRatings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetRestaurantCustomizedMapBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetRestaurantCustomizedMapBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root rather than parent is returned, because attachment is left to the addView
    // step.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_restaurant_customized_map, parent, false);
    // addView runs on parent, so attachToParent may be true only when a parent was given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetRestaurantCustomizedMapBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // findViewById searches the whole subtree, so nested containers such as this one and
      // deliveryTimeCL are found at any depth.
      id = R.id.BottomSheetDetailsContainer;
      ConstraintLayout BottomSheetDetailsContainer = rootView.findViewById(id);
      if (BottomSheetDetailsContainer == null) {
        break missingId;
      }

      // The Button must match its declared type; a view of another class with this ID throws
      // ClassCastException rather than the missing-ID exception.
      id = R.id.BottomSheet_openRestaurant_Btn;
      Button BottomSheetOpenRestaurantBtn = rootView.findViewById(id);
      if (BottomSheetOpenRestaurantBtn == null) {
        break missingId;
      }

      id = R.id.BottomSheet_restaurantIV;
      ShapeableImageView BottomSheetRestaurantIV = rootView.findViewById(id);
      if (BottomSheetRestaurantIV == null) {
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

      // This container is bound on its own, separate from the deliveryTime text inside it.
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

      id = R.id.restaurantNameTextView;
      TextView restaurantNameTextView = rootView.findViewById(id);
      if (restaurantNameTextView == null) {
        break missingId;
      }

      // Last of the ten lookups; the ID uses an underscore while the field is camel-case.
      id = R.id.restaurant_ratings;
      TextView restaurantRatings = rootView.findViewById(id);
      if (restaurantRatings == null) {
        break missingId;
      }

      // Reached only when all ten views were found, so no field can be null; the cast needs a
      // ConstraintLayout root.
      return new FragmentBottomSheetRestaurantCustomizedMapBinding((ConstraintLayout) rootView,
          BottomSheetDetailsContainer, BottomSheetOpenRestaurantBtn, BottomSheetRestaurantIV,
          closedTextView, deliveryTime, deliveryTimeCL, minsTV, restaurantCuisinTextView,
          restaurantNameTextView, restaurantRatings);
    }
    // id holds the first failing ID in lookup order; if closedTextView and minsTV were both
    // missing, the message names closedTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
