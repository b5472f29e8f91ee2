/*
 * Holds direct, typed references to the views of the restaurant details layout, so callers can
 * reach them without looking each one up. The two inflate methods build the view tree from
 * R.layout.activity_restaurant_details and hand its root to bind. bind can also be called on its
 * own for a tree inflated elsewhere. It looks up every required view by id under the root and
 * fails with a NullPointerException naming the first id it cannot find. Otherwise it passes all
 * references to the private constructor, and the object keeps them for its lifetime, exposing them
 * through public final fields and getRoot.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;
import com.brisarix.core.widgets.CustomTextView;

/**
 * The constructor is private, so instances come only from bind, and every field of a built object
 * refers to a view that was found under the root. A layout change that removes or retypes one of
 * these views makes bind fail rather than leaving a null field.
 */
public final class ActivityRestaurantDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout; bind
   * casts whatever root it is given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTextView;

  /**
   * Looked up under the id back_arrow_btn, so the field name and the layout id differ; renaming
   * either one needs the matching change in bind.
   */
  @NonNull
  public final ImageView backArrowBtn;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final ImageView bannerOverlayIV;

  @NonNull
  public final TextView bannerResName;

  @NonNull
  public final ConstraintLayout bannerResNameContainer;

  @NonNull
  public final ConstraintLayout bottomCartLayout;

  /**
   * Looked up under categoryStyleSelection_btn; like backArrowBtn and verifiedRestaurantIV, its
   * field name is not the id spelled the same way.
   */
  @NonNull
  public final ImageView categoryStyleSelectionBtn;

  @NonNull
  public final Button closingSoonBtn;

  @NonNull
  public final ConstraintLayout closingSoonCL;

  @NonNull
  public final TextView closingSoonTV;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final ImageView deliveryicon;

  @NonNull
  public final TextView itemTextView;

  @NonNull
  public final TextView lineTextView3;

  @NonNull
  public final ImageView resDetailViewCartIV;

  @NonNull
  public final TextView resDetailViewCartTV;

  @NonNull
  public final ImageView resDetailsSearchIcon;

  @NonNull
  public final TextView resDetailsSearchText;

  @NonNull
  public final TextView resRating;

  @NonNull
  public final ImageView resRatingIV;

  @NonNull
  public final TextView restaurantAddTextView;

  @NonNull
  public final RecyclerView restaurantDetailsCategoriesRV;

  /**
   * Typed as MotionLayout, so the view with this id must be a MotionLayout or a subclass;
   * findViewById returns the type the receiving variable expects, and a mismatch fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final MotionLayout restaurantDetailsML;

  @NonNull
  public final ConstraintLayout restaurantDetailsMachineTranslationCL;

  @NonNull
  public final RecyclerView restaurantDetailsMenuRV;

  @NonNull
  public final RelativeLayout restaurantDetailsMenuRVContainer;

  @NonNull
  public final ImageView restaurantDetailsSearchIV;

  @NonNull
  public final ConstraintLayout restaurantDetailsSearchLayout;

  @NonNull
  public final ImageView restaurantDetailsShareIV;

  @NonNull
  public final ConstraintLayout restaurantInfoCL;

  @NonNull
  public final ImageView rewardicon;

  @NonNull
  public final TextView showDifferentAlways;

  @NonNull
  public final CardView showDifferentLanguage;

  @NonNull
  public final LinearLayout showDifferentLanguageLL;

  @NonNull
  public final TextView showDifferentLanguageMessage;

  @NonNull
  public final TextView showDifferentNever;

  @NonNull
  public final TextView showDifferentTranslate;

  @NonNull
  public final TextView showOriginal;

  @NonNull
  public final CardView showOriginalLanguage;

  @NonNull
  public final LinearLayout showOriginalLanguageLL;

  @NonNull
  public final TextView showOriginalLanguageMessage;

  @NonNull
  public final TextView storeType;

  @NonNull
  public final ImageView verifiedRestaurantIV;

  /**
   * The view under id viewInfo must be a CustomTextView or a subclass for bind to succeed; a plain
   * TextView in the layout would fail the cast.
   */
  @NonNull
  public final CustomTextView viewInfo;

  /**
   * Receives each reference already checked for null by bind, in field order. Adding a view means
   * adding a field, a parameter here, an assignment below, and a lookup plus an argument in bind,
   * all in matching positions.
   */
  private ActivityRestaurantDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTextView, @NonNull ImageView backArrowBtn,
      @NonNull ImageView bannerImageView, @NonNull ImageView bannerOverlayIV,
      @NonNull TextView bannerResName, @NonNull ConstraintLayout bannerResNameContainer,
      @NonNull ConstraintLayout bottomCartLayout, @NonNull ImageView categoryStyleSelectionBtn,
      @NonNull Button closingSoonBtn, @NonNull ConstraintLayout closingSoonCL,
      @NonNull TextView closingSoonTV, @NonNull TextView deliveryTime,
      @NonNull ImageView deliveryicon, @NonNull TextView itemTextView,
      @NonNull TextView lineTextView3, @NonNull ImageView resDetailViewCartIV,
      @NonNull TextView resDetailViewCartTV, @NonNull ImageView resDetailsSearchIcon,
      @NonNull TextView resDetailsSearchText, @NonNull TextView resRating,
      @NonNull ImageView resRatingIV, @NonNull TextView restaurantAddTextView,
      @NonNull RecyclerView restaurantDetailsCategoriesRV,
      @NonNull MotionLayout restaurantDetailsML,
      @NonNull ConstraintLayout restaurantDetailsMachineTranslationCL,
      @NonNull RecyclerView restaurantDetailsMenuRV,
      @NonNull RelativeLayout restaurantDetailsMenuRVContainer,
      @NonNull ImageView restaurantDetailsSearchIV,
      @NonNull ConstraintLayout restaurantDetailsSearchLayout,
      @NonNull ImageView restaurantDetailsShareIV, @NonNull ConstraintLayout restaurantInfoCL,
      @NonNull ImageView rewardicon, @NonNull TextView showDifferentAlways,
      @NonNull CardView showDifferentLanguage, @NonNull LinearLayout showDifferentLanguageLL,
      @NonNull TextView showDifferentLanguageMessage, @NonNull TextView showDifferentNever,
      @NonNull TextView showDifferentTranslate, @NonNull TextView showOriginal,
      @NonNull CardView showOriginalLanguage, @NonNull LinearLayout showOriginalLanguageLL,
      @NonNull TextView showOriginalLanguageMessage, @NonNull TextView storeType,
      @NonNull ImageView verifiedRestaurantIV, @NonNull CustomTextView viewInfo) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.backArrowBtn = backArrowBtn;
    this.bannerImageView = bannerImageView;
    this.bannerOverlayIV = bannerOverlayIV;
    this.bannerResName = bannerResName;
    this.bannerResNameContainer = bannerResNameContainer;
    this.bottomCartLayout = bottomCartLayout;
    this.categoryStyleSelectionBtn = categoryStyleSelectionBtn;
    this.closingSoonBtn = closingSoonBtn;
    this.closingSoonCL = closingSoonCL;
    this.closingSoonTV = closingSoonTV;
    this.deliveryTime = deliveryTime;
    this.deliveryicon = deliveryicon;
    this.itemTextView = itemTextView;
    this.lineTextView3 = lineTextView3;
    this.resDetailViewCartIV = resDetailViewCartIV;
    this.resDetailViewCartTV = resDetailViewCartTV;
    this.resDetailsSearchIcon = resDetailsSearchIcon;
    this.resDetailsSearchText = resDetailsSearchText;
    this.resRating = resRating;
    this.resRatingIV = resRatingIV;
    this.restaurantAddTextView = restaurantAddTextView;
    this.restaurantDetailsCategoriesRV = restaurantDetailsCategoriesRV;
    this.restaurantDetailsML = restaurantDetailsML;
    this.restaurantDetailsMachineTranslationCL = restaurantDetailsMachineTranslationCL;
    this.restaurantDetailsMenuRV = restaurantDetailsMenuRV;
    this.restaurantDetailsMenuRVContainer = restaurantDetailsMenuRVContainer;
    this.restaurantDetailsSearchIV = restaurantDetailsSearchIV;
    this.restaurantDetailsSearchLayout = restaurantDetailsSearchLayout;
    this.restaurantDetailsShareIV = restaurantDetailsShareIV;
    this.restaurantInfoCL = restaurantInfoCL;
    this.rewardicon = rewardicon;
    this.showDifferentAlways = showDifferentAlways;
    this.showDifferentLanguage = showDifferentLanguage;
    this.showDifferentLanguageLL = showDifferentLanguageLL;
    this.showDifferentLanguageMessage = showDifferentLanguageMessage;
    this.showDifferentNever = showDifferentNever;
    this.showDifferentTranslate = showDifferentTranslate;
    this.showOriginal = showOriginal;
    this.showOriginalLanguage = showOriginalLanguage;
    this.showOriginalLanguageLL = showOriginalLanguageLL;
    this.showOriginalLanguageMessage = showOriginalLanguageMessage;
    this.storeType = storeType;
    this.verifiedRestaurantIV = verifiedRestaurantIV;
    this.viewInfo = viewInfo;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction; every call returns that
   * same object, and each field is a view found in or under it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container from which to build layout parameters, so the
   * root's own layout_width and layout_height attributes are not applied until it is added to a
   * parent.
   */
  @NonNull
  public static ActivityRestaurantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestaurantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater returns the parent itself
    // when it attaches, and bind needs the layout's own root. Passing the parent still lets the
    // inflater create layout parameters suited to that parent.
    View root = inflater.inflate(R.layout.activity_restaurant_details, parent, false);
    // Attaching by hand after inflation keeps root as the inflated view. A true flag requires a
    // non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so when attachToParent is true and a view is missing, the
    // exception is thrown with the root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any root whose tree already holds this layout's views; it does no inflation, only one
   * findViewById per field in field order, with no view instances created.
   */
  @NonNull
  public static ActivityRestaurantDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Only the first missing view is reported. A break skips every later lookup, so a layout
    // lacking both amountTextView and viewInfo yields an error naming amountTextView alone. id is
    // assigned before each lookup, so it is never stale when a break happens.
    missingId: {
      // findViewById checks rootView and all its descendants, so views need not be direct
      // children; if several views share an id, the first one found in the tree is used.
      id = R.id.amountTextView;
      // The assignment carries an implicit cast from findViewById's generic result. If the view
      // with this id is some other class, a ClassCastException is thrown here rather than the
      // NullPointerException at the end.
      TextView amountTextView = rootView.findViewById(id);
      if (amountTextView == null) {
        break missingId;
      }

      // The resource name printed on failure uses the id form, back_arrow_btn, not the field name
      // backArrowBtn.
      id = R.id.back_arrow_btn;
      ImageView backArrowBtn = rootView.findViewById(id);
      if (backArrowBtn == null) {
        break missingId;
      }

      id = R.id.bannerImageView;
      ImageView bannerImageView = rootView.findViewById(id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.bannerOverlayIV;
      ImageView bannerOverlayIV = rootView.findViewById(id);
      if (bannerOverlayIV == null) {
        break missingId;
      }

      id = R.id.bannerResName;
      TextView bannerResName = rootView.findViewById(id);
      if (bannerResName == null) {
        break missingId;
      }

      id = R.id.bannerResNameContainer;
      ConstraintLayout bannerResNameContainer = rootView.findViewById(id);
      if (bannerResNameContainer == null) {
        break missingId;
      }

      id = R.id.bottomCartLayout;
      ConstraintLayout bottomCartLayout = rootView.findViewById(id);
      if (bottomCartLayout == null) {
        break missingId;
      }

      id = R.id.categoryStyleSelection_btn;
      ImageView categoryStyleSelectionBtn = rootView.findViewById(id);
      if (categoryStyleSelectionBtn == null) {
        break missingId;
      }

      id = R.id.closingSoonBtn;
      Button closingSoonBtn = rootView.findViewById(id);
      if (closingSoonBtn == null) {
        break missingId;
      }

      id = R.id.closingSoonCL;
      ConstraintLayout closingSoonCL = rootView.findViewById(id);
      if (closingSoonCL == null) {
        break missingId;
      }

      id = R.id.closingSoonTV;
      TextView closingSoonTV = rootView.findViewById(id);
      if (closingSoonTV == null) {
        break missingId;
      }

      id = R.id.deliveryTime;
      TextView deliveryTime = rootView.findViewById(id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.deliveryicon;
      ImageView deliveryicon = rootView.findViewById(id);
      if (deliveryicon == null) {
        break missingId;
      }

      id = R.id.itemTextView;
      TextView itemTextView = rootView.findViewById(id);
      if (itemTextView == null) {
        break missingId;
      }

      id = R.id.lineTextView3;
      TextView lineTextView3 = rootView.findViewById(id);
      if (lineTextView3 == null) {
        break missingId;
      }

      id = R.id.resDetailViewCartIV;
      ImageView resDetailViewCartIV = rootView.findViewById(id);
      if (resDetailViewCartIV == null) {
        break missingId;
      }

      id = R.id.resDetailViewCartTV;
      TextView resDetailViewCartTV = rootView.findViewById(id);
      if (resDetailViewCartTV == null) {
        break missingId;
      }

      id = R.id.resDetailsSearchIcon;
      ImageView resDetailsSearchIcon = rootView.findViewById(id);
      if (resDetailsSearchIcon == null) {
        break missingId;
      }

      id = R.id.resDetailsSearchText;
      TextView resDetailsSearchText = rootView.findViewById(id);
      if (resDetailsSearchText == null) {
        break missingId;
      }

      id = R.id.resRating;
      TextView resRating = rootView.findViewById(id);
      if (resRating == null) {
        break missingId;
      }

      id = R.id.resRatingIV;
      ImageView resRatingIV = rootView.findViewById(id);
      if (resRatingIV == null) {
        break missingId;
      }

      id = R.id.restaurantAddTextView;
      TextView restaurantAddTextView = rootView.findViewById(id);
      if (restaurantAddTextView == null) {
        break missingId;
      }

      id = R.id.restaurantDetailsCategoriesRV;
      RecyclerView restaurantDetailsCategoriesRV = rootView.findViewById(id);
      if (restaurantDetailsCategoriesRV == null) {
        break missingId;
      }

      // The MotionLayout is found like any other view; bind does nothing with its scene or
      // transitions, which stay in whatever state inflation left them.
      id = R.id.restaurantDetailsML;
      MotionLayout restaurantDetailsML = rootView.findViewById(id);
      if (restaurantDetailsML == null) {
        break missingId;
      }

      id = R.id.restaurantDetailsMachineTranslationCL;
      ConstraintLayout restaurantDetailsMachineTranslationCL = rootView.findViewById(id);
      if (restaurantDetailsMachineTranslationCL == null) {
        break missingId;
      }

      id = R.id.restaurantDetailsMenuRV;
      RecyclerView restaurantDetailsMenuRV = rootView.findViewById(id);
      if (restaurantDetailsMenuRV == null) {
        break missingId;
      }

      id = R.id.restaurantDetailsMenuRVContainer;
      RelativeLayout restaurantDetailsMenuRVContainer = rootView.findViewById(id);
      if (restaurantDetailsMenuRVContainer == null) {
        break missingId;
      }

      id = R.id.restaurantDetailsSearchIV;
      ImageView restaurantDetailsSearchIV = rootView.findViewById(id);
      if (restaurantDetailsSearchIV == null) {
        break missingId;
      }

      id = R.id.restaurantDetailsSearchLayout;
      ConstraintLayout restaurantDetailsSearchLayout = rootView.findViewById(id);
      if (restaurantDetailsSearchLayout == null) {
        break missingId;
      }

      id = R.id.restaurantDetailsShareIV;
      ImageView restaurantDetailsShareIV = rootView.findViewById(id);
      if (restaurantDetailsShareIV == null) {
        break missingId;
      }

      id = R.id.restaurantInfoCL;
      ConstraintLayout restaurantInfoCL = rootView.findViewById(id);
      if (restaurantInfoCL == null) {
        break missingId;
      }

      id = R.id.rewardicon;
      ImageView rewardicon = rootView.findViewById(id);
      if (rewardicon == null) {
        break missingId;
      }

      // Each of the show-prefixed views from here to showOriginalLanguageMessage is required like
      // all the others, so a layout variant that omits any one of them makes bind throw.
      id = R.id.showDifferentAlways;
      TextView showDifferentAlways = rootView.findViewById(id);
      if (showDifferentAlways == null) {
        break missingId;
      }

      id = R.id.showDifferentLanguage;
      CardView showDifferentLanguage = rootView.findViewById(id);
      if (showDifferentLanguage == null) {
        break missingId;
      }

      id = R.id.showDifferentLanguageLL;
      LinearLayout showDifferentLanguageLL = rootView.findViewById(id);
      if (showDifferentLanguageLL == null) {
        break missingId;
      }

      id = R.id.showDifferentLanguageMessage;
      TextView showDifferentLanguageMessage = rootView.findViewById(id);
      if (showDifferentLanguageMessage == null) {
        break missingId;
      }

      id = R.id.showDifferentNever;
      TextView showDifferentNever = rootView.findViewById(id);
      if (showDifferentNever == null) {
        break missingId;
      }

      id = R.id.showDifferentTranslate;
      TextView showDifferentTranslate = rootView.findViewById(id);
      if (showDifferentTranslate == null) {
        break missingId;
      }

      id = R.id.showOriginal;
      TextView showOriginal = rootView.findViewById(id);
      if (showOriginal == null) {
        break missingId;
      }

      id = R.id.showOriginalLanguage;
      CardView showOriginalLanguage = rootView.findViewById(id);
      if (showOriginalLanguage == null) {
        break missingId;
      }

      id = R.id.showOriginalLanguageLL;
      LinearLayout showOriginalLanguageLL = rootView.findViewById(id);
      if (showOriginalLanguageLL == null) {
        break missingId;
      }

      id = R.id.showOriginalLanguageMessage;
      TextView showOriginalLanguageMessage = rootView.findViewById(id);
      if (showOriginalLanguageMessage == null) {
        break missingId;
      }

      id = R.id.storeType;
      TextView storeType = rootView.findViewById(id);
      if (storeType == null) {
        break missingId;
      }

      // Another lookup whose id, verified_restaurant_IV, differs in spelling from its field name.
      id = R.id.verified_restaurant_IV;
      ImageView verifiedRestaurantIV = rootView.findViewById(id);
      if (verifiedRestaurantIV == null) {
        break missingId;
      }

      // Last of 45 lookups; reaching the return below means every one of them found a view.
      id = R.id.viewInfo;
      CustomTextView viewInfo = rootView.findViewById(id);
      if (viewInfo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds, so a root of
      // another type passes all id checks and then fails here with ClassCastException. Arguments
      // are matched to parameters only by type, so two same-typed views swapped here would still
      // compile and fill the wrong fields.
      return new ActivityRestaurantDetailsBinding((ConstraintLayout) rootView, amountTextView,
          backArrowBtn, bannerImageView, bannerOverlayIV, bannerResName, bannerResNameContainer,
          bottomCartLayout, categoryStyleSelectionBtn, closingSoonBtn, closingSoonCL,
          closingSoonTV, deliveryTime, deliveryicon, itemTextView, lineTextView3,
          resDetailViewCartIV, resDetailViewCartTV, resDetailsSearchIcon, resDetailsSearchText,
          resRating, resRatingIV, restaurantAddTextView, restaurantDetailsCategoriesRV,
          restaurantDetailsML, restaurantDetailsMachineTranslationCL, restaurantDetailsMenuRV,
          restaurantDetailsMenuRVContainer, restaurantDetailsSearchIV, restaurantDetailsSearchLayout,
          restaurantDetailsShareIV, restaurantInfoCL, rewardicon, showDifferentAlways,
          showDifferentLanguage, showDifferentLanguageLL, showDifferentLanguageMessage,
          showDifferentNever, showDifferentTranslate, showOriginal, showOriginalLanguage,
          showOriginalLanguageLL, showOriginalLanguageMessage, storeType, verifiedRestaurantIV,
          viewInfo);
    }
    // Reached only through a break, with id holding the failing lookup's id. getResourceName
    // expands it to the full package:id/entry form, ending in id/back_arrow_btn when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the field name, so a failure points at the
    // id to search for in the layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
