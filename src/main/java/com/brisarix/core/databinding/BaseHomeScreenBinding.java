/*
 * Wraps the inflated base_home_screen layout, whose root is a RelativeLayout, and exposes
 * twenty-two of its descendants as typed public fields. inflate turns the layout resource into
 * views and hands the root to bind. bind looks up every required ID in a fixed order and casts
 * each result to its declared type. Only when all twenty-two are present does it pass them to the
 * private constructor. The first absent ID ends the lookups and is reported in a
 * NullPointerException, so a binding object never holds a null view.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class BaseHomeScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot() with its RelativeLayout type. No public field
   * aliases the root here, unlike layouts whose root carries an ID of its own.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor. It refers to a view inside
   * rootView's hierarchy, not a copy, so changes made through it show in the live layout.
   */
  @NonNull
  public final LinearLayout baseHomeBubbleLayout;

  @NonNull
  public final CardView baseTabs;

  @NonNull
  public final ImageView basketImageView;

  @NonNull
  public final TextView basketTextview;

  @NonNull
  public final TextView cartCountTextView;

  @NonNull
  public final LinearLayout categoryButton;

  @NonNull
  public final ImageView categoryImageview;

  @NonNull
  public final TextView categoryTextview;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout infoButton;

  @NonNull
  public final ImageView moreImageview;

  @NonNull
  public final TextView moreTextview;

  @NonNull
  public final LinearLayout orderhistoryButton;

  @NonNull
  public final ImageView ordersImageview;

  @NonNull
  public final TextView ordersTextview;

  @NonNull
  public final LinearLayout restaurantButton;

  @NonNull
  public final ImageView restaurantImageview;

  @NonNull
  public final TextView restaurantTextview;

  @NonNull
  public final LinearLayout tablehistoryButton;

  @NonNull
  public final LinearLayout trendingButton;

  @NonNull
  public final ImageView trendingImageview;

  @NonNull
  public final TextView trendingTextview;

  /**
   * Private, so bind is the only caller. The argument order must match the order bind passes the
   * views in, because several neighbouring parameters share a type and a swap would still compile.
   */
  private BaseHomeScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout baseHomeBubbleLayout, @NonNull CardView baseTabs,
      @NonNull ImageView basketImageView, @NonNull TextView basketTextview,
      @NonNull TextView cartCountTextView, @NonNull LinearLayout categoryButton,
      @NonNull ImageView categoryImageview, @NonNull TextView categoryTextview,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout infoButton,
      @NonNull ImageView moreImageview, @NonNull TextView moreTextview,
      @NonNull LinearLayout orderhistoryButton, @NonNull ImageView ordersImageview,
      @NonNull TextView ordersTextview, @NonNull LinearLayout restaurantButton,
      @NonNull ImageView restaurantImageview, @NonNull TextView restaurantTextview,
      @NonNull LinearLayout tablehistoryButton, @NonNull LinearLayout trendingButton,
      @NonNull ImageView trendingImageview, @NonNull TextView trendingTextview) {
    this.rootView = rootView;
    this.baseHomeBubbleLayout = baseHomeBubbleLayout;
    this.baseTabs = baseTabs;
    this.basketImageView = basketImageView;
    this.basketTextview = basketTextview;
    this.cartCountTextView = cartCountTextView;
    this.categoryButton = categoryButton;
    this.categoryImageview = categoryImageview;
    this.categoryTextview = categoryTextview;
    this.frameLayout = frameLayout;
    this.infoButton = infoButton;
    this.moreImageview = moreImageview;
    this.moreTextview = moreTextview;
    this.orderhistoryButton = orderhistoryButton;
    this.ordersImageview = ordersImageview;
    this.ordersTextview = ordersTextview;
    this.restaurantButton = restaurantButton;
    this.restaurantImageview = restaurantImageview;
    this.restaurantTextview = restaurantTextview;
    this.tablehistoryButton = tablehistoryButton;
    this.trendingButton = trendingButton;
    this.trendingImageview = trendingImageview;
    this.trendingTextview = trendingTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was given to bind; this is the view a caller adds to a
    // window or container.
    return rootView;
  }

  @NonNull
  public static BaseHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The root's layout_* attributes are then not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: inflate would return the parent instead of the new root
    // when attaching. The root is attached separately below, and bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.base_home_screen, parent, false);
    // A true flag with a null parent fails here at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseHomeScreenBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view is reported by its ID.
    int id;
    // Reaching the end of this block returns a binding. Any break jumps past the return to the
    // throw below, with id still set to the view that was not found.
    missingId: {
      // findViewById searches rootView and all its descendants, so a required view may sit at any
      // depth. If two views share an ID, whichever is found first is used.
      id = R.id.baseHomeBubbleLayout;
      // The cast assumes the layout declares this ID on a LinearLayout or a subclass. A view of
      // another type throws ClassCastException instead of the missing-view message.
      LinearLayout baseHomeBubbleLayout = (LinearLayout) rootView.findViewById(id);
      if (baseHomeBubbleLayout == null) {
        break missingId;
      }

      id = R.id.baseTabs;
      CardView baseTabs = (CardView) rootView.findViewById(id);
      if (baseTabs == null) {
        break missingId;
      }

      id = R.id.basketImageView;
      ImageView basketImageView = (ImageView) rootView.findViewById(id);
      if (basketImageView == null) {
        break missingId;
      }

      id = R.id.basketTextview;
      TextView basketTextview = (TextView) rootView.findViewById(id);
      if (basketTextview == null) {
        break missingId;
      }

      // A missing view here still fails the whole bind, even though basketImageView and
      // basketTextview were already found. No partial binding is returned.
      id = R.id.cartCountTextView;
      TextView cartCountTextView = (TextView) rootView.findViewById(id);
      if (cartCountTextView == null) {
        break missingId;
      }

      id = R.id.categoryButton;
      LinearLayout categoryButton = (LinearLayout) rootView.findViewById(id);
      if (categoryButton == null) {
        break missingId;
      }

      id = R.id.categoryImageview;
      ImageView categoryImageview = (ImageView) rootView.findViewById(id);
      if (categoryImageview == null) {
        break missingId;
      }

      id = R.id.categoryTextview;
      TextView categoryTextview = (TextView) rootView.findViewById(id);
      if (categoryTextview == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.infoButton;
      LinearLayout infoButton = (LinearLayout) rootView.findViewById(id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.moreImageview;
      ImageView moreImageview = (ImageView) rootView.findViewById(id);
      if (moreImageview == null) {
        break missingId;
      }

      id = R.id.moreTextview;
      TextView moreTextview = (TextView) rootView.findViewById(id);
      if (moreTextview == null) {
        break missingId;
      }

      // Checks run in declaration order. If orderhistoryButton and trendingButton were both
      // absent, the message would name orderhistoryButton, the earlier one, and trendingButton
      // would never be looked up.
      id = R.id.orderhistoryButton;
      LinearLayout orderhistoryButton = (LinearLayout) rootView.findViewById(id);
      if (orderhistoryButton == null) {
        break missingId;
      }

      id = R.id.ordersImageview;
      ImageView ordersImageview = (ImageView) rootView.findViewById(id);
      if (ordersImageview == null) {
        break missingId;
      }

      id = R.id.ordersTextview;
      TextView ordersTextview = (TextView) rootView.findViewById(id);
      if (ordersTextview == null) {
        break missingId;
      }

      id = R.id.restaurantButton;
      LinearLayout restaurantButton = (LinearLayout) rootView.findViewById(id);
      if (restaurantButton == null) {
        break missingId;
      }

      id = R.id.restaurantImageview;
      ImageView restaurantImageview = (ImageView) rootView.findViewById(id);
      if (restaurantImageview == null) {
        break missingId;
      }

      id = R.id.restaurantTextview;
      TextView restaurantTextview = (TextView) rootView.findViewById(id);
      if (restaurantTextview == null) {
        break missingId;
      }

      // A null from findViewById is the only case handled here. A view that exists but is hidden
      // is still bound normally.
      id = R.id.tablehistoryButton;
      LinearLayout tablehistoryButton = (LinearLayout) rootView.findViewById(id);
      if (tablehistoryButton == null) {
        break missingId;
      }

      id = R.id.trendingButton;
      LinearLayout trendingButton = (LinearLayout) rootView.findViewById(id);
      if (trendingButton == null) {
        break missingId;
      }

      id = R.id.trendingImageview;
      ImageView trendingImageview = (ImageView) rootView.findViewById(id);
      if (trendingImageview == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all twenty-two fields are non-null.
      id = R.id.trendingTextview;
      TextView trendingTextview = (TextView) rootView.findViewById(id);
      if (trendingTextview == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after every lookup. A root of another type
      // therefore throws ClassCastException even when every child was found.
      return new BaseHomeScreenBinding((RelativeLayout) rootView, baseHomeBubbleLayout, baseTabs,
          basketImageView, basketTextview, cartCountTextView, categoryButton, categoryImageview,
          categoryTextview, frameLayout, infoButton, moreImageview, moreTextview, orderhistoryButton,
          ordersImageview, ordersTextview, restaurantButton, restaurantImageview, restaurantTextview,
          tablehistoryButton, trendingButton, trendingImageview, trendingTextview);
    }
    // getResourceName turns the numeric ID into its full resource name, ending in id/ and the
    // entry, so the message names the view rather than a number. The String shares its name with
    // the block label above, but labels and variables are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
