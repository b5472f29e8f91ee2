/*
 * Binds a menu slider item layout to typed fields: a LinearLayout root plus twelve child views,
 * among them TextViews for title, prices, count, stock and popularity, and ImageViews for the item
 * image, favourite, plus, minus and spicy markers. inflate builds the tree and hands it to bind,
 * which finds each child by ID in a fixed order and stops at the first one missing. The root
 * itself also serves as squareMenuItemContainer, so that field and getRoot return the same object.
 * The private constructor only stores views bind has already found.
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

public final class ItemMenuSliderBinding implements ViewBinding {
  /**
   * Root of the item; squareMenuItemContainer points at this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by ID like the other children, so it is a separate view inside the root unless the
   * root carries this ID.
   */
  @NonNull
  public final LinearLayout idPopular;

  @NonNull
  public final TextView itemCountTextView;

  @NonNull
  public final TextView itemDiscountPriceTextView;

  @NonNull
  public final ImageView itemFavouriteImageView;

  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final ImageView itemMinusImageView;

  @NonNull
  public final TextView itemOutStockTextView;

  @NonNull
  public final ImageView itemPlusImageView;

  @NonNull
  public final TextView itemPriceTextView;

  @NonNull
  public final TextView itemTitleTextView;

  @NonNull
  public final TextView restaurantMenuPopularTV;

  @NonNull
  public final ImageView spicyIV;

  /**
   * Not looked up; bind assigns the root here after all twelve lookups succeed.
   */
  @NonNull
  public final LinearLayout squareMenuItemContainer;

  /**
   * Only bind calls this, passing views it has already checked for null, in the order the fields
   * are declared.
   */
  private ItemMenuSliderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout idPopular,
      @NonNull TextView itemCountTextView, @NonNull TextView itemDiscountPriceTextView,
      @NonNull ImageView itemFavouriteImageView, @NonNull ImageView itemImageView,
      @NonNull ImageView itemMinusImageView, @NonNull TextView itemOutStockTextView,
      @NonNull ImageView itemPlusImageView, @NonNull TextView itemPriceTextView,
      @NonNull TextView itemTitleTextView, @NonNull TextView restaurantMenuPopularTV,
      @NonNull ImageView spicyIV, @NonNull LinearLayout squareMenuItemContainer) {
    this.rootView = rootView;
    this.idPopular = idPopular;
    this.itemCountTextView = itemCountTextView;
    this.itemDiscountPriceTextView = itemDiscountPriceTextView;
    this.itemFavouriteImageView = itemFavouriteImageView;
    this.itemImageView = itemImageView;
    this.itemMinusImageView = itemMinusImageView;
    this.itemOutStockTextView = itemOutStockTextView;
    this.itemPlusImageView = itemPlusImageView;
    this.itemPriceTextView = itemPriceTextView;
    this.itemTitleTextView = itemTitleTextView;
    this.restaurantMenuPopularTV = restaurantMenuPopularTV;
    this.spicyIV = spicyIV;
    this.squareMenuItemContainer = squareMenuItemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters without attaching; the
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_menu_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuSliderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order, and id is updated before each one; for example, if only
    // spicyIV is absent, the first eleven lookups succeed, id holds R.id.spicyIV at the break, and
    // the message names it.
    missingId: {
      id = R.id.idPopular;
      // findViewById searches rootView and its descendants; a view found with this ID but of
      // another type makes the cast throw ClassCastException.
      LinearLayout idPopular = (LinearLayout) rootView.findViewById(id);
      if (idPopular == null) {
        break missingId;
      }

      id = R.id.item_count_text_view;
      TextView itemCountTextView = (TextView) rootView.findViewById(id);
      if (itemCountTextView == null) {
        break missingId;
      }

      id = R.id.item_discount_price_text_view;
      TextView itemDiscountPriceTextView = (TextView) rootView.findViewById(id);
      if (itemDiscountPriceTextView == null) {
        break missingId;
      }

      id = R.id.item_favourite_image_view;
      ImageView itemFavouriteImageView = (ImageView) rootView.findViewById(id);
      if (itemFavouriteImageView == null) {
        break missingId;
      }

      id = R.id.item_image_view;
      ImageView itemImageView = (ImageView) rootView.findViewById(id);
      if (itemImageView == null) {
        break missingId;
      }

      // Each lookup is checked on its own, so a layout without the minus view fails here even if
      // every later view exists.
      id = R.id.item_minus_image_view;
      ImageView itemMinusImageView = (ImageView) rootView.findViewById(id);
      if (itemMinusImageView == null) {
        break missingId;
      }

      id = R.id.item_out_stock_text_view;
      TextView itemOutStockTextView = (TextView) rootView.findViewById(id);
      if (itemOutStockTextView == null) {
        break missingId;
      }

      id = R.id.item_plus_image_view;
      ImageView itemPlusImageView = (ImageView) rootView.findViewById(id);
      if (itemPlusImageView == null) {
        break missingId;
      }

      id = R.id.item_price_text_view;
      TextView itemPriceTextView = (TextView) rootView.findViewById(id);
      if (itemPriceTextView == null) {
        break missingId;
      }

      id = R.id.item_title_text_view;
      TextView itemTitleTextView = (TextView) rootView.findViewById(id);
      if (itemTitleTextView == null) {
        break missingId;
      }

      id = R.id.restaurantMenuPopularTV;
      TextView restaurantMenuPopularTV = (TextView) rootView.findViewById(id);
      if (restaurantMenuPopularTV == null) {
        break missingId;
      }

      id = R.id.spicyIV;
      ImageView spicyIV = (ImageView) rootView.findViewById(id);
      if (spicyIV == null) {
        break missingId;
      }

      // Cast without a null check, since this is the root passed in; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout squareMenuItemContainer = (LinearLayout) rootView;

      return new ItemMenuSliderBinding((LinearLayout) rootView, idPopular, itemCountTextView,
          itemDiscountPriceTextView, itemFavouriteImageView, itemImageView, itemMinusImageView,
          itemOutStockTextView, itemPlusImageView, itemPriceTextView, itemTitleTextView,
          restaurantMenuPopularTV, spicyIV, squareMenuItemContainer);
    }
    // getResourceName gives the name of the ID left by the failing step, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
