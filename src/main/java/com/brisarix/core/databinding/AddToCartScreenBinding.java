/*
 * Ties the add_to_cart_screen layout to typed fields so that callers reach its views without doing
 * their own lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds each required child by id in a fixed order, wraps the toolbar child in a
 * CommonToolbarBinding, and hands everything to the private constructor. The first child that
 * cannot be found stops bind with a NullPointerException naming that id, so a returned binding has
 * every field set. The root must be a DrawerLayout, because bind casts it to one.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.smarteist.autoimageslider.SliderView;
import com.brisarix.core.R;

public final class AddToCartScreenBinding implements ViewBinding {
  /**
   * Root of the inflated tree. The same object is also exposed as drawerLayout, because bind takes
   * the drawer from the root rather than from a child.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView adToCartMoreInfoTV;

  @NonNull
  public final Button addAddonButton;

  @NonNull
  public final ImageView addMenuBack;

  @NonNull
  public final ImageView addToCardMoreInfoBtn;

  @NonNull
  public final Button addToCartButton;

  @NonNull
  public final LinearLayout addToCartCounterLL;

  @NonNull
  public final TextView addToCartItemPrice;

  @NonNull
  public final TextView addonCancelButton;

  @NonNull
  public final RelativeLayout addonListViewLayout;

  @NonNull
  public final TextView addonsBanner;

  @NonNull
  public final ListView addonsListView;

  @NonNull
  public final LinearLayout allContentLayout;

  @NonNull
  public final LinearLayout detailLayout;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is always the same object that
   * getRoot() returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CardView instructionCardView;

  @NonNull
  public final EditText instructionsEditText;

  @NonNull
  public final TextView limitTextView;

  @NonNull
  public final TextView mainAddonNameTextView;

  @NonNull
  public final TextView menuDesc;

  @NonNull
  public final TextView menuDetailsTV;

  @NonNull
  public final TextView menuName;

  @NonNull
  public final ListView menuSizeOptionListView;

  @NonNull
  public final TextView menuSizeTextBanner;

  /**
   * The field name matches the layout id meunImage that bind looks up. Renaming only the field
   * would not change which view bind finds.
   */
  @NonNull
  public final SliderView meunImage;

  @NonNull
  public final Button minusButton;

  @NonNull
  public final Button plusButton;

  @NonNull
  public final TextView quantityTextView;

  @NonNull
  public final ListView subAddonListView;

  @NonNull
  public final RelativeLayout subAddonSlideLayout;

  /**
   * Nested binding for the view with id toolbar, so its children are reached through that
   * binding's fields rather than through a plain View.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final RelativeLayout visibleLayout;

  /**
   * Private, so instances come only from bind, which null-checks every view before this call. The
   * argument order must match the constructor call at the end of bind.
   */
  private AddToCartScreenBinding(@NonNull DrawerLayout rootView, @NonNull TextView adToCartMoreInfoTV,
      @NonNull Button addAddonButton, @NonNull ImageView addMenuBack,
      @NonNull ImageView addToCardMoreInfoBtn, @NonNull Button addToCartButton,
      @NonNull LinearLayout addToCartCounterLL, @NonNull TextView addToCartItemPrice,
      @NonNull TextView addonCancelButton, @NonNull RelativeLayout addonListViewLayout,
      @NonNull TextView addonsBanner, @NonNull ListView addonsListView,
      @NonNull LinearLayout allContentLayout, @NonNull LinearLayout detailLayout,
      @NonNull DrawerLayout drawerLayout, @NonNull CardView instructionCardView,
      @NonNull EditText instructionsEditText, @NonNull TextView limitTextView,
      @NonNull TextView mainAddonNameTextView, @NonNull TextView menuDesc,
      @NonNull TextView menuDetailsTV, @NonNull TextView menuName,
      @NonNull ListView menuSizeOptionListView, @NonNull TextView menuSizeTextBanner,
      @NonNull SliderView meunImage, @NonNull Button minusButton, @NonNull Button plusButton,
      @NonNull TextView quantityTextView, @NonNull ListView subAddonListView,
      @NonNull RelativeLayout subAddonSlideLayout, @NonNull CommonToolbarBinding toolbar,
      @NonNull RelativeLayout visibleLayout) {
    this.rootView = rootView;
    this.adToCartMoreInfoTV = adToCartMoreInfoTV;
    this.addAddonButton = addAddonButton;
    this.addMenuBack = addMenuBack;
    this.addToCardMoreInfoBtn = addToCardMoreInfoBtn;
    this.addToCartButton = addToCartButton;
    this.addToCartCounterLL = addToCartCounterLL;
    this.addToCartItemPrice = addToCartItemPrice;
    this.addonCancelButton = addonCancelButton;
    this.addonListViewLayout = addonListViewLayout;
    this.addonsBanner = addonsBanner;
    this.addonsListView = addonsListView;
    this.allContentLayout = allContentLayout;
    this.detailLayout = detailLayout;
    this.drawerLayout = drawerLayout;
    this.instructionCardView = instructionCardView;
    this.instructionsEditText = instructionsEditText;
    this.limitTextView = limitTextView;
    this.mainAddonNameTextView = mainAddonNameTextView;
    this.menuDesc = menuDesc;
    this.menuDetailsTV = menuDetailsTV;
    this.menuName = menuName;
    this.menuSizeOptionListView = menuSizeOptionListView;
    this.menuSizeTextBanner = menuSizeTextBanner;
    this.meunImage = meunImage;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.quantityTextView = quantityTextView;
    this.subAddonListView = subAddonListView;
    this.subAddonSlideLayout = subAddonSlideLayout;
    this.toolbar = toolbar;
    this.visibleLayout = visibleLayout;
  }

  /**
   * Narrows the ViewBinding return type to DrawerLayout, so callers can use drawer methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static AddToCartScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly in
   * addView.
   */
  @NonNull
  public static AddToCartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to that container. Passing
    // false stops it from attaching the view, since an attaching inflate returns the parent
    // instead of the new root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.add_to_cart_screen, parent, false);
    // Attaching by hand after inflation keeps root pointing at the new layout, whatever the flag
    // is.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a DrawerLayout that holds all of the ids
   * below. Each lookup uses findViewById, so a view may sit at any depth beneath the root.
   */
  @NonNull
  public static AddToCartScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.adToCart_moreInfoTV;
      TextView adToCartMoreInfoTV = rootView.findViewById(id);
      if (adToCartMoreInfoTV == null) {
        break missingId;
      }

      id = R.id.addAddonButton;
      Button addAddonButton = rootView.findViewById(id);
      if (addAddonButton == null) {
        break missingId;
      }

      id = R.id.addMenuBack;
      ImageView addMenuBack = rootView.findViewById(id);
      if (addMenuBack == null) {
        break missingId;
      }

      id = R.id.addToCard_more_info_btn;
      ImageView addToCardMoreInfoBtn = rootView.findViewById(id);
      if (addToCardMoreInfoBtn == null) {
        break missingId;
      }

      id = R.id.addToCartButton;
      Button addToCartButton = rootView.findViewById(id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.addToCartCounterLL;
      LinearLayout addToCartCounterLL = rootView.findViewById(id);
      if (addToCartCounterLL == null) {
        break missingId;
      }

      id = R.id.addToCartItemPrice;
      TextView addToCartItemPrice = rootView.findViewById(id);
      if (addToCartItemPrice == null) {
        break missingId;
      }

      id = R.id.addonCancelButton;
      TextView addonCancelButton = rootView.findViewById(id);
      if (addonCancelButton == null) {
        break missingId;
      }

      id = R.id.addonListViewLayout;
      RelativeLayout addonListViewLayout = rootView.findViewById(id);
      if (addonListViewLayout == null) {
        break missingId;
      }

      id = R.id.addonsBanner;
      TextView addonsBanner = rootView.findViewById(id);
      if (addonsBanner == null) {
        break missingId;
      }

      id = R.id.addonsListView;
      ListView addonsListView = rootView.findViewById(id);
      if (addonsListView == null) {
        break missingId;
      }

      id = R.id.allContentLayout;
      LinearLayout allContentLayout = rootView.findViewById(id);
      if (allContentLayout == null) {
        break missingId;
      }

      id = R.id.detailLayout;
      LinearLayout detailLayout = rootView.findViewById(id);
      if (detailLayout == null) {
        break missingId;
      }

      // The root itself serves as the drawer. This cast throws ClassCastException if the root is
      // some other type, and it runs only after the first thirteen lookups have succeeded.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.instructionCardView;
      CardView instructionCardView = rootView.findViewById(id);
      if (instructionCardView == null) {
        break missingId;
      }

      id = R.id.instructionsEditText;
      EditText instructionsEditText = rootView.findViewById(id);
      if (instructionsEditText == null) {
        break missingId;
      }

      id = R.id.limitTextView;
      TextView limitTextView = rootView.findViewById(id);
      if (limitTextView == null) {
        break missingId;
      }

      id = R.id.mainAddonNameTextView;
      TextView mainAddonNameTextView = rootView.findViewById(id);
      if (mainAddonNameTextView == null) {
        break missingId;
      }

      id = R.id.menuDesc;
      TextView menuDesc = rootView.findViewById(id);
      if (menuDesc == null) {
        break missingId;
      }

      id = R.id.menuDetailsTV;
      TextView menuDetailsTV = rootView.findViewById(id);
      if (menuDetailsTV == null) {
        break missingId;
      }

      id = R.id.menuName;
      TextView menuName = rootView.findViewById(id);
      if (menuName == null) {
        break missingId;
      }

      id = R.id.menuSizeOptionListView;
      ListView menuSizeOptionListView = rootView.findViewById(id);
      if (menuSizeOptionListView == null) {
        break missingId;
      }

      id = R.id.menuSizeTextBanner;
      TextView menuSizeTextBanner = rootView.findViewById(id);
      if (menuSizeTextBanner == null) {
        break missingId;
      }

      id = R.id.meunImage;
      SliderView meunImage = rootView.findViewById(id);
      if (meunImage == null) {
        break missingId;
      }

      id = R.id.minusButton;
      Button minusButton = rootView.findViewById(id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.plusButton;
      Button plusButton = rootView.findViewById(id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.quantityTextView;
      TextView quantityTextView = rootView.findViewById(id);
      if (quantityTextView == null) {
        break missingId;
      }

      id = R.id.subAddonListView;
      ListView subAddonListView = rootView.findViewById(id);
      if (subAddonListView == null) {
        break missingId;
      }

      id = R.id.subAddonSlideLayout;
      RelativeLayout subAddonSlideLayout = rootView.findViewById(id);
      if (subAddonSlideLayout == null) {
        break missingId;
      }

      // Looked up as a plain View because only the nested binding needs its type. The null check
      // runs first, so a missing toolbar is reported under this id before
      // CommonToolbarBinding.bind is ever called.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.visibleLayout;
      RelativeLayout visibleLayout = rootView.findViewById(id);
      if (visibleLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The root is cast again here for the
      // constructor's rootView argument.
      return new AddToCartScreenBinding((DrawerLayout) rootView, adToCartMoreInfoTV, addAddonButton,
          addMenuBack, addToCardMoreInfoBtn, addToCartButton, addToCartCounterLL,
          addToCartItemPrice, addonCancelButton, addonListViewLayout, addonsBanner, addonsListView,
          allContentLayout, detailLayout, drawerLayout, instructionCardView, instructionsEditText,
          limitTextView, mainAddonNameTextView, menuDesc, menuDetailsTV, menuName,
          menuSizeOptionListView, menuSizeTextBanner, meunImage, minusButton, plusButton,
          quantityTextView, subAddonListView, subAddonSlideLayout, binding_toolbar, visibleLayout);
    }
    // id still holds the last value set before the break, which is the first missing view. For
    // example, if addonsBanner is absent, nine lookups succeed, id becomes R.id.addonsBanner, and
    // getResourceName yields a name of the form package:id/addonsBanner for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so no caller ever receives a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
