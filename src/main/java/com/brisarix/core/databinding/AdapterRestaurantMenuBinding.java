/*
 * Binds one row of the adapter_restaurant_menu layout, rooted at a LinearLayout, to twenty-one
 * public final fields covering buttons, text, images, a CardView, a MotionLayout and nested
 * layouts. The static inflate overloads inflate the row and pass its root to bind. bind looks up
 * twenty ids in a fixed order, reuses the root for one field, and throws a NullPointerException
 * naming the first id it cannot find. getRoot and menuclicklayout refer to the same LinearLayout,
 * and the private constructor only stores what bind found.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class AdapterRestaurantMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addFavouriteBtn;

  @NonNull
  public final Button addToCartBtn;

  @NonNull
  public final LinearLayout idPopular;

  @NonNull
  public final ConstraintLayout infoFavouriteContainer;

  @NonNull
  public final LinearLayout itemInfoLL;

  @NonNull
  public final TextView menuDescriptionTextView;

  @NonNull
  public final ImageView menuItemMoreInfoBtn;

  @NonNull
  public final TextView menuNameTextView;

  @NonNull
  public final TextView menuPriceDiscountTextView;

  @NonNull
  public final TextView menuPriceTextView;

  @NonNull
  public final ImageView menuType;

  @NonNull
  public final CardView menuTypeCard;

  /**
   * Never looked up by id. bind assigns the root view itself, so this field and getRoot return one
   * object.
   */
  @NonNull
  public final LinearLayout menuclicklayout;

  @NonNull
  public final Button minusBtn;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final Button plusBtn;

  @NonNull
  public final ConstraintLayout quantityCL;

  @NonNull
  public final TextView quantityTV;

  @NonNull
  public final TextView restaurantMenuPopularTV;

  /**
   * Declared as View, so any widget class under separatorView passes the lookup.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final ImageView spicyIV;

  private AdapterRestaurantMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addFavouriteBtn, @NonNull Button addToCartBtn,
      @NonNull LinearLayout idPopular, @NonNull ConstraintLayout infoFavouriteContainer,
      @NonNull LinearLayout itemInfoLL, @NonNull TextView menuDescriptionTextView,
      @NonNull ImageView menuItemMoreInfoBtn, @NonNull TextView menuNameTextView,
      @NonNull TextView menuPriceDiscountTextView, @NonNull TextView menuPriceTextView,
      @NonNull ImageView menuType, @NonNull CardView menuTypeCard,
      @NonNull LinearLayout menuclicklayout, @NonNull Button minusBtn,
      @NonNull MotionLayout motionLayout, @NonNull Button plusBtn,
      @NonNull ConstraintLayout quantityCL, @NonNull TextView quantityTV,
      @NonNull TextView restaurantMenuPopularTV, @NonNull View separatorView,
      @NonNull ImageView spicyIV) {
    this.rootView = rootView;
    this.addFavouriteBtn = addFavouriteBtn;
    this.addToCartBtn = addToCartBtn;
    this.idPopular = idPopular;
    this.infoFavouriteContainer = infoFavouriteContainer;
    this.itemInfoLL = itemInfoLL;
    this.menuDescriptionTextView = menuDescriptionTextView;
    this.menuItemMoreInfoBtn = menuItemMoreInfoBtn;
    this.menuNameTextView = menuNameTextView;
    this.menuPriceDiscountTextView = menuPriceDiscountTextView;
    this.menuPriceTextView = menuPriceTextView;
    this.menuType = menuType;
    this.menuTypeCard = menuTypeCard;
    this.menuclicklayout = menuclicklayout;
    this.minusBtn = minusBtn;
    this.motionLayout = motionLayout;
    this.plusBtn = plusBtn;
    this.quantityCL = quantityCL;
    this.quantityTV = quantityTV;
    this.restaurantMenuPopularTV = restaurantMenuPopularTV;
    this.separatorView = separatorView;
    this.spicyIV = spicyIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRestaurantMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent, leaving the row unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRestaurantMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so LayoutInflater can build layout params for the row's root while it
    // stays unattached. attachToParent true then adds the row by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_restaurant_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRestaurantMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each lookup, so a break leaves it on the failing view's id. A row
    // lacking minusBtn, for example, stops after twelve successful lookups and reports minusBtn.
    missingId: {
      // Several id names differ from their field names, such as addFavourite_btn for
      // addFavouriteBtn, so search the layout by the id name.
      id = R.id.addFavourite_btn;
      ImageView addFavouriteBtn = rootView.findViewById(id);
      if (addFavouriteBtn == null) {
        break missingId;
      }

      id = R.id.addToCartBtn;
      Button addToCartBtn = rootView.findViewById(id);
      if (addToCartBtn == null) {
        break missingId;
      }

      id = R.id.idPopular;
      LinearLayout idPopular = rootView.findViewById(id);
      if (idPopular == null) {
        break missingId;
      }

      id = R.id.info_favourite_Container;
      ConstraintLayout infoFavouriteContainer = rootView.findViewById(id);
      if (infoFavouriteContainer == null) {
        break missingId;
      }

      id = R.id.itemInfoLL;
      LinearLayout itemInfoLL = rootView.findViewById(id);
      if (itemInfoLL == null) {
        break missingId;
      }

      id = R.id.menuDescriptionTextView;
      TextView menuDescriptionTextView = rootView.findViewById(id);
      if (menuDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.menuItem_more_info_btn;
      ImageView menuItemMoreInfoBtn = rootView.findViewById(id);
      if (menuItemMoreInfoBtn == null) {
        break missingId;
      }

      id = R.id.menuNameTextView;
      TextView menuNameTextView = rootView.findViewById(id);
      if (menuNameTextView == null) {
        break missingId;
      }

      id = R.id.menuPriceDiscountTextView;
      TextView menuPriceDiscountTextView = rootView.findViewById(id);
      if (menuPriceDiscountTextView == null) {
        break missingId;
      }

      id = R.id.menuPriceTextView;
      TextView menuPriceTextView = rootView.findViewById(id);
      if (menuPriceTextView == null) {
        break missingId;
      }

      id = R.id.menuType;
      ImageView menuType = rootView.findViewById(id);
      if (menuType == null) {
        break missingId;
      }

      id = R.id.menuType_card;
      CardView menuTypeCard = rootView.findViewById(id);
      if (menuTypeCard == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups. A root that is not a LinearLayout
      // throws ClassCastException after the first twelve lookups pass and before minusBtn is
      // checked.
      LinearLayout menuclicklayout = (LinearLayout) rootView;

      id = R.id.minusBtn;
      Button minusBtn = rootView.findViewById(id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      // MotionLayout is a subclass of ConstraintLayout. The typed assignment throws
      // ClassCastException if the view under this id is a plain ConstraintLayout or any other
      // class.
      MotionLayout motionLayout = rootView.findViewById(id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.plusBtn;
      Button plusBtn = rootView.findViewById(id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.quantityCL;
      ConstraintLayout quantityCL = rootView.findViewById(id);
      if (quantityCL == null) {
        break missingId;
      }

      id = R.id.quantityTV;
      TextView quantityTV = rootView.findViewById(id);
      if (quantityTV == null) {
        break missingId;
      }

      id = R.id.restaurantMenuPopularTV;
      TextView restaurantMenuPopularTV = rootView.findViewById(id);
      if (restaurantMenuPopularTV == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = rootView.findViewById(id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.spicyIV;
      ImageView spicyIV = rootView.findViewById(id);
      if (spicyIV == null) {
        break missingId;
      }

      // menuclicklayout is passed twice, once as the root and once as its own field.
      return new AdapterRestaurantMenuBinding(menuclicklayout, addFavouriteBtn, addToCartBtn,
          idPopular, infoFavouriteContainer, itemInfoLL, menuDescriptionTextView, menuItemMoreInfoBtn,
          menuNameTextView, menuPriceDiscountTextView, menuPriceTextView, menuType, menuTypeCard,
          menuclicklayout, minusBtn, motionLayout, plusBtn, quantityCL, quantityTV,
          restaurantMenuPopularTV, separatorView, spicyIV);
    }
    // Reached only through a break. The message carries the full resource name of the first id
    // that findViewById could not find under the row root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
