/*
 * Binds the custom_restaurant_list layout, a RelativeLayout root with eighteen required
 * descendants: text, image, layout, card and circular progress views. Both inflate methods create
 * the layout detached and finish in bind, which resolves each descendant by id in a fixed order.
 * bind throws on the first one that is missing, so no partially filled binding is ever built. The
 * root is exposed twice, through getRoot and through selectLayout, and both return the same
 * object.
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

public final class CustomRestaurantListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under R.id.circular_progress rather than an id spelled like the field, so a failure
   * message shows that resource name.
   */
  @NonNull
  public final CircularProgressBar circularProgress;

  @NonNull
  public final TextView closedTextView;

  @NonNull
  public final TextView customRestaurantListMinutesTV;

  @NonNull
  public final TextView deliveryFeeTextView;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final TextView dot;

  @NonNull
  public final TextView dot2;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView ratingStart;

  @NonNull
  public final TextView ratingTextView;

  @NonNull
  public final TextView restaurantCuisinTextView;

  @NonNull
  public final ImageView restaurantImageView;

  @NonNull
  public final LinearLayout restaurantLayout;

  @NonNull
  public final TextView restaurantNameTextView;

  @NonNull
  public final TextView restaurantOfferTextView;

  /**
   * Looked up under R.id.resturant_card. When searching a layout file or a failure message for
   * this view, use that id rather than the field name.
   */
  @NonNull
  public final CardView resturantCard;

  @NonNull
  public final ImageView rewardImageView;

  /**
   * Never looked up by id. bind fills it with the root view, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout selectLayout;

  /**
   * The constructor is private, so bind is its only caller, and bind passes only views it has
   * already checked for null. The twenty arguments are the root, the eighteen looked-up views and
   * the root again as selectLayout.
   */
  private CustomRestaurantListBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressBar circularProgress, @NonNull TextView closedTextView,
      @NonNull TextView customRestaurantListMinutesTV, @NonNull TextView deliveryFeeTextView,
      @NonNull TextView deliveryTime, @NonNull TextView distanceTextView, @NonNull TextView dot,
      @NonNull TextView dot2, @NonNull RelativeLayout imageLayout, @NonNull ImageView ratingStart,
      @NonNull TextView ratingTextView, @NonNull TextView restaurantCuisinTextView,
      @NonNull ImageView restaurantImageView, @NonNull LinearLayout restaurantLayout,
      @NonNull TextView restaurantNameTextView, @NonNull TextView restaurantOfferTextView,
      @NonNull CardView resturantCard, @NonNull ImageView rewardImageView,
      @NonNull RelativeLayout selectLayout) {
    this.rootView = rootView;
    this.circularProgress = circularProgress;
    this.closedTextView = closedTextView;
    this.customRestaurantListMinutesTV = customRestaurantListMinutesTV;
    this.deliveryFeeTextView = deliveryFeeTextView;
    this.deliveryTime = deliveryTime;
    this.distanceTextView = distanceTextView;
    this.dot = dot;
    this.dot2 = dot2;
    this.imageLayout = imageLayout;
    this.ratingStart = ratingStart;
    this.ratingTextView = ratingTextView;
    this.restaurantCuisinTextView = restaurantCuisinTextView;
    this.restaurantImageView = restaurantImageView;
    this.restaurantLayout = restaurantLayout;
    this.restaurantNameTextView = restaurantNameTextView;
    this.restaurantOfferTextView = restaurantOfferTextView;
    this.resturantCard = resturantCard;
    this.rewardImageView = rewardImageView;
    this.selectLayout = selectLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRestaurantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRestaurantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives back the layout root itself, which bind needs to
    // cast to RelativeLayout. Attaching then happens through addView, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_restaurant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRestaurantListBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its resource name.
    int id;
    // The eighteen lookups run in the written order, and id is updated before each one. That makes
    // the reported name the earliest missing view. For instance, with dot and rewardImageView both
    // absent, the message names dot, the seventh lookup, and rewardImageView, the eighteenth, is
    // never reached.
    missingId: {
      id = R.id.circular_progress;
      CircularProgressBar circularProgress = rootView.findViewById(id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.closedTextView;
      TextView closedTextView = rootView.findViewById(id);
      if (closedTextView == null) {
        break missingId;
      }

      id = R.id.customRestaurantListMinutesTV;
      TextView customRestaurantListMinutesTV = rootView.findViewById(id);
      if (customRestaurantListMinutesTV == null) {
        break missingId;
      }

      id = R.id.deliveryFeeTextView;
      TextView deliveryFeeTextView = rootView.findViewById(id);
      if (deliveryFeeTextView == null) {
        break missingId;
      }

      id = R.id.deliveryTime;
      TextView deliveryTime = rootView.findViewById(id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.distanceTextView;
      TextView distanceTextView = rootView.findViewById(id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.dot;
      TextView dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.dot2;
      TextView dot2 = rootView.findViewById(id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      RelativeLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.ratingStart;
      ImageView ratingStart = rootView.findViewById(id);
      if (ratingStart == null) {
        break missingId;
      }

      id = R.id.ratingTextView;
      TextView ratingTextView = rootView.findViewById(id);
      if (ratingTextView == null) {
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

      id = R.id.restaurantLayout;
      LinearLayout restaurantLayout = rootView.findViewById(id);
      if (restaurantLayout == null) {
        break missingId;
      }

      id = R.id.restaurantNameTextView;
      TextView restaurantNameTextView = rootView.findViewById(id);
      if (restaurantNameTextView == null) {
        break missingId;
      }

      id = R.id.restaurantOfferTextView;
      TextView restaurantOfferTextView = rootView.findViewById(id);
      if (restaurantOfferTextView == null) {
        break missingId;
      }

      id = R.id.resturant_card;
      CardView resturantCard = rootView.findViewById(id);
      if (resturantCard == null) {
        break missingId;
      }

      id = R.id.rewardImageView;
      ImageView rewardImageView = rootView.findViewById(id);
      if (rewardImageView == null) {
        break missingId;
      }

      // The root view itself is the select layout.
      RelativeLayout selectLayout = (RelativeLayout) rootView;

      // rootView is cast to RelativeLayout both here and for selectLayout just above, so a root of
      // any other type throws ClassCastException before any binding exists. Arguments must follow
      // the constructor's parameter order exactly. Most are TextViews, so swapping two of them
      // still compiles but silently wires fields to the wrong views.
      return new CustomRestaurantListBinding((RelativeLayout) rootView, circularProgress,
          closedTextView, customRestaurantListMinutesTV, deliveryFeeTextView, deliveryTime,
          distanceTextView, dot, dot2, imageLayout, ratingStart, ratingTextView,
          restaurantCuisinTextView, restaurantImageView, restaurantLayout, restaurantNameTextView,
          restaurantOfferTextView, resturantCard, rewardImageView, selectLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
