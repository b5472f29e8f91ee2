/*
 * Holds typed references to the views of the restaurant_details_screen layout, so callers can
 * reach them without doing their own lookups. A caller either inflates the layout through one of
 * the two inflate overloads, which both end in bind, or passes an already inflated root straight
 * to bind. bind looks up each required id under that root in a fixed order. Only when every lookup
 * succeeds does it hand the results to the private constructor, which stores them in public final
 * fields beside the root. If any lookup returns null, no instance is made and a
 * NullPointerException naming the first missing id is thrown. The stored references never change
 * after construction, so one instance stays tied to one inflated view tree.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;
import com.brisarix.core.common.NonScrollListView;
import com.brisarix.core.widgets.CustomTextView;

/**
 * Implements ViewBinding by exposing getRoot. The constructor is private, so instances come only
 * from bind, and every instance has passed the full set of lookups.
 */
public final class RestaurantDetailsScreenBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as a LinearLayout because bind casts it at the end. It is never
   * looked up by id, only cast, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is set once in the constructor from a lookup that was
   * checked for null. Callers may use it without a null check for as long as they hold this
   * binding.
   */
  @NonNull
  public final TextView actionBarTitleTextView;

  @NonNull
  public final TextView amountTextView;

  /**
   * Bound from R.id.appbar_card. The field name is the camelCase form of that snake_case id, and
   * both this field and the reference in bind follow the id as written in the layout.
   */
  @NonNull
  public final CardView appbarCard;

  /**
   * Bound from R.id.back_arrow_btn, one of three ids in this class written in snake_case;
   * appbar_card and back_arrow_ic are the other two.
   */
  @NonNull
  public final ImageView backArrowBtn;

  @NonNull
  public final ImageView backArrowIc;

  @NonNull
  public final ImageView backIconImageView;

  @NonNull
  public final ImageView bannerBack;

  @NonNull
  public final RelativeLayout bannerImageLayout;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final TextView bannerResName;

  @NonNull
  public final TextView bannerResNameappbar;

  @NonNull
  public final RelativeLayout bottomCartLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView deliveryFeesTextView;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final ImageView deliveryicon;

  @NonNull
  public final TextView distanceTextView;

  /**
   * Declared as RadioButton. bind assigns the lookup result straight into a RadioButton local, so
   * if the layout element with this id were another widget type, that assignment would throw
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RadioButton infoButton;

  @NonNull
  public final LinearLayout infoLinerLayout;

  @NonNull
  public final TextView itemTextView;

  @NonNull
  public final TextView lineTextView;

  @NonNull
  public final TextView lineTextView3;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final TextView listLine;

  /**
   * Typed as the platform RatingBar. As with every field, the declared type and the layout
   * element's class must agree for bind to succeed.
   */
  @NonNull
  public final RatingBar mainRatingBar;

  @NonNull
  public final RadioButton menuButton;

  @NonNull
  public final TextView miniorderTextView;

  @NonNull
  public final RadioButton offerButton;

  @NonNull
  public final RelativeLayout offerLayout;

  @NonNull
  public final LinearLayout offerLinerLayout;

  /**
   * An androidx RecyclerView. bind only finds it and sets neither an adapter nor a layout manager
   * on it, so configuring it is left to callers.
   */
  @NonNull
  public final RecyclerView offersRV;

  /**
   * Typed with the project's NonScrollListView class rather than the platform ListView. The layout
   * element with this id must be that class, or a subclass of it, for the typed assignment in bind
   * to pass.
   */
  @NonNull
  public final NonScrollListView openCloseListView;

  @NonNull
  public final TextView ourMenuTitle;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView resDetailViewCartTV;

  @NonNull
  public final RelativeLayout resDetailsCard;

  @NonNull
  public final TextView resDetailsCustomerReviewTV;

  @NonNull
  public final TextView resDetailsDeliveryFeeTV;

  @NonNull
  public final TextView resDetailsDistanceTV;

  @NonNull
  public final TextView resDetailsMinOrderTV;

  @NonNull
  public final TextView resDetailsOpenCloseTV;

  @NonNull
  public final TextView resDetailsWorkingHoursTV;

  @NonNull
  public final TextView resDetailsYourOffersTV;

  @NonNull
  public final TextView resDetailsYourRewardTV;

  @NonNull
  public final TextView resRating;

  @NonNull
  public final TextView restaurantAddTextView;

  @NonNull
  public final RelativeLayout restaurantDetailsRootLayout;

  /**
   * First of four search views whose ids begin with restaurantDetailsSearch. Each is required like
   * the rest, so removing any one of them from the layout makes bind throw.
   */
  @NonNull
  public final ConstraintLayout restaurantDetailsSearchCL;

  @NonNull
  public final ImageView restaurantDetailsSearchCloseIV;

  /**
   * An EditText. Reading or changing its text is left entirely to callers; this class only holds
   * the reference.
   */
  @NonNull
  public final EditText restaurantDetailsSearchET;

  @NonNull
  public final ImageView restaurantDetailsSearchIV;

  @NonNull
  public final ImageView restaurantImageView;

  @NonNull
  public final TextView restaurantItemsTextView;

  @NonNull
  public final RelativeLayout restaurantLayout;

  /**
   * A RadioGroup, found by its own id. bind only finds this group and each RadioButton field by
   * id; it does not check whether they are nested in one another.
   */
  @NonNull
  public final RadioGroup restaurantMenuGroup;

  @NonNull
  public final TextView restaurantNameTextView;

  @NonNull
  public final RadioButton reviewButton;

  @NonNull
  public final LinearLayout reviewLinerLayout;

  @NonNull
  public final NonScrollListView reviewListView;

  @NonNull
  public final RadioButton rewardButton;

  @NonNull
  public final ImageView rewardImageView;

  @NonNull
  public final RelativeLayout rewardLayout;

  @NonNull
  public final LinearLayout rewardLinerLayout;

  @NonNull
  public final TextView rewardTextView;

  @NonNull
  public final ImageView rewardicon;

  /**
   * The androidx NestedScrollView, not the platform ScrollView. The import decides which class the
   * layout element must be.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * First of the views whose ids begin with showDifferent, all bound by id like every other field.
   * None of them is optional here.
   */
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

  /**
   * The androidx.appcompat Toolbar, not android.widget.Toolbar. A platform Toolbar in the layout
   * would fail at the typed assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout topLayoutOne;

  /**
   * Last field and last lookup in bind, typed with the project's CustomTextView class.
   */
  @NonNull
  public final CustomTextView viewInfo;

  /**
   * Only bind calls this, and only after all lookups succeed. Parameters come in the same order as
   * the fields are declared, so adding or removing a view means changing the field, this parameter
   * list, its assignment and the argument list in bind together.
   */
  private RestaurantDetailsScreenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionBarTitleTextView, @NonNull TextView amountTextView,
      @NonNull CardView appbarCard, @NonNull ImageView backArrowBtn, @NonNull ImageView backArrowIc,
      @NonNull ImageView backIconImageView, @NonNull ImageView bannerBack,
      @NonNull RelativeLayout bannerImageLayout, @NonNull ImageView bannerImageView,
      @NonNull TextView bannerResName, @NonNull TextView bannerResNameappbar,
      @NonNull RelativeLayout bottomCartLayout, @NonNull RelativeLayout contentLayout,
      @NonNull TextView deliveryFeesTextView, @NonNull TextView deliveryTime,
      @NonNull ImageView deliveryicon, @NonNull TextView distanceTextView,
      @NonNull RadioButton infoButton, @NonNull LinearLayout infoLinerLayout,
      @NonNull TextView itemTextView, @NonNull TextView lineTextView,
      @NonNull TextView lineTextView3, @NonNull LinearLayout listContainer,
      @NonNull TextView listLine, @NonNull RatingBar mainRatingBar, @NonNull RadioButton menuButton,
      @NonNull TextView miniorderTextView, @NonNull RadioButton offerButton,
      @NonNull RelativeLayout offerLayout, @NonNull LinearLayout offerLinerLayout,
      @NonNull RecyclerView offersRV, @NonNull NonScrollListView openCloseListView,
      @NonNull TextView ourMenuTitle, @NonNull LinearLayout priceLayout,
      @NonNull TextView resDetailViewCartTV, @NonNull RelativeLayout resDetailsCard,
      @NonNull TextView resDetailsCustomerReviewTV, @NonNull TextView resDetailsDeliveryFeeTV,
      @NonNull TextView resDetailsDistanceTV, @NonNull TextView resDetailsMinOrderTV,
      @NonNull TextView resDetailsOpenCloseTV, @NonNull TextView resDetailsWorkingHoursTV,
      @NonNull TextView resDetailsYourOffersTV, @NonNull TextView resDetailsYourRewardTV,
      @NonNull TextView resRating, @NonNull TextView restaurantAddTextView,
      @NonNull RelativeLayout restaurantDetailsRootLayout,
      @NonNull ConstraintLayout restaurantDetailsSearchCL,
      @NonNull ImageView restaurantDetailsSearchCloseIV,
      @NonNull EditText restaurantDetailsSearchET, @NonNull ImageView restaurantDetailsSearchIV,
      @NonNull ImageView restaurantImageView, @NonNull TextView restaurantItemsTextView,
      @NonNull RelativeLayout restaurantLayout, @NonNull RadioGroup restaurantMenuGroup,
      @NonNull TextView restaurantNameTextView, @NonNull RadioButton reviewButton,
      @NonNull LinearLayout reviewLinerLayout, @NonNull NonScrollListView reviewListView,
      @NonNull RadioButton rewardButton, @NonNull ImageView rewardImageView,
      @NonNull RelativeLayout rewardLayout, @NonNull LinearLayout rewardLinerLayout,
      @NonNull TextView rewardTextView, @NonNull ImageView rewardicon,
      @NonNull NestedScrollView scrollView, @NonNull TextView showDifferentAlways,
      @NonNull CardView showDifferentLanguage, @NonNull LinearLayout showDifferentLanguageLL,
      @NonNull TextView showDifferentLanguageMessage, @NonNull TextView showDifferentNever,
      @NonNull TextView showDifferentTranslate, @NonNull TextView showOriginal,
      @NonNull CardView showOriginalLanguage, @NonNull LinearLayout showOriginalLanguageLL,
      @NonNull TextView showOriginalLanguageMessage, @NonNull TextView storeType,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout topLayout,
      @NonNull RelativeLayout topLayoutOne, @NonNull CustomTextView viewInfo) {
    // Stores the root before the child views. getRoot depends on this field alone.
    this.rootView = rootView;
    this.actionBarTitleTextView = actionBarTitleTextView;
    this.amountTextView = amountTextView;
    this.appbarCard = appbarCard;
    this.backArrowBtn = backArrowBtn;
    this.backArrowIc = backArrowIc;
    this.backIconImageView = backIconImageView;
    this.bannerBack = bannerBack;
    this.bannerImageLayout = bannerImageLayout;
    this.bannerImageView = bannerImageView;
    this.bannerResName = bannerResName;
    this.bannerResNameappbar = bannerResNameappbar;
    this.bottomCartLayout = bottomCartLayout;
    this.contentLayout = contentLayout;
    this.deliveryFeesTextView = deliveryFeesTextView;
    this.deliveryTime = deliveryTime;
    this.deliveryicon = deliveryicon;
    this.distanceTextView = distanceTextView;
    this.infoButton = infoButton;
    this.infoLinerLayout = infoLinerLayout;
    this.itemTextView = itemTextView;
    this.lineTextView = lineTextView;
    this.lineTextView3 = lineTextView3;
    this.listContainer = listContainer;
    this.listLine = listLine;
    this.mainRatingBar = mainRatingBar;
    this.menuButton = menuButton;
    this.miniorderTextView = miniorderTextView;
    this.offerButton = offerButton;
    this.offerLayout = offerLayout;
    this.offerLinerLayout = offerLinerLayout;
    this.offersRV = offersRV;
    this.openCloseListView = openCloseListView;
    this.ourMenuTitle = ourMenuTitle;
    this.priceLayout = priceLayout;
    this.resDetailViewCartTV = resDetailViewCartTV;
    this.resDetailsCard = resDetailsCard;
    this.resDetailsCustomerReviewTV = resDetailsCustomerReviewTV;
    this.resDetailsDeliveryFeeTV = resDetailsDeliveryFeeTV;
    this.resDetailsDistanceTV = resDetailsDistanceTV;
    this.resDetailsMinOrderTV = resDetailsMinOrderTV;
    this.resDetailsOpenCloseTV = resDetailsOpenCloseTV;
    this.resDetailsWorkingHoursTV = resDetailsWorkingHoursTV;
    this.resDetailsYourOffersTV = resDetailsYourOffersTV;
    this.resDetailsYourRewardTV = resDetailsYourRewardTV;
    this.resRating = resRating;
    this.restaurantAddTextView = restaurantAddTextView;
    this.restaurantDetailsRootLayout = restaurantDetailsRootLayout;
    this.restaurantDetailsSearchCL = restaurantDetailsSearchCL;
    this.restaurantDetailsSearchCloseIV = restaurantDetailsSearchCloseIV;
    this.restaurantDetailsSearchET = restaurantDetailsSearchET;
    this.restaurantDetailsSearchIV = restaurantDetailsSearchIV;
    this.restaurantImageView = restaurantImageView;
    this.restaurantItemsTextView = restaurantItemsTextView;
    this.restaurantLayout = restaurantLayout;
    this.restaurantMenuGroup = restaurantMenuGroup;
    this.restaurantNameTextView = restaurantNameTextView;
    this.reviewButton = reviewButton;
    this.reviewLinerLayout = reviewLinerLayout;
    this.reviewListView = reviewListView;
    this.rewardButton = rewardButton;
    this.rewardImageView = rewardImageView;
    this.rewardLayout = rewardLayout;
    this.rewardLinerLayout = rewardLinerLayout;
    this.rewardTextView = rewardTextView;
    this.rewardicon = rewardicon;
    this.scrollView = scrollView;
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
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.topLayoutOne = topLayoutOne;
    this.viewInfo = viewInfo;
  }

  /**
   * Returns the same LinearLayout on every call, the one bind received. This is the view a caller
   * places on screen, for example through setContentView or as a fragment's view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that builds a detached tree. It forwards a null parent and false, so the
   * returned root has no parent until the caller adds it somewhere.
   */
  @NonNull
  public static RestaurantDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
   * because it is dereferenced to add the root.
   */
  @NonNull
  public static RestaurantDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because passing true would make inflate return the parent
    // instead of the new root, and bind needs the layout's own root. The parent is still passed so
    // that the root's layout parameters are built for that parent.
    View root = inflater.inflate(R.layout.restaurant_details_screen, parent, false);
    if (attachToParent) {
      // Adding the root by hand after inflation keeps root pointing at the inflated layout while
      // still placing it under parent.
      parent.addView(root);
    }
    // bind runs after addView. So when attachToParent is true and a view is missing, the exception
    // is thrown after the root is already attached to parent.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, just as the inflate methods use it. rootView must be the
   * layout's LinearLayout root, because it is cast at the end; a root of another type fails with
   * ClassCastException only after all lookups pass.
   */
  @NonNull
  public static RestaurantDetailsScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // The labeled block lets any failed lookup jump past the construction straight to the error
    // code. Labels live in their own namespace, so this label does not clash with the String local
    // of the same name below.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id of the view that was
      // not found.
      id = R.id.actionBarTitleTextView;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. Its generic return type lets the result go into a typed local without an explicit
      // cast.
      TextView actionBarTitleTextView = rootView.findViewById(id);
      if (actionBarTitleTextView == null) {
        // Breaking here skips every later lookup, so only the first missing id is reported, even
        // when several views are missing.
        break missingId;
      }

      // Worked case: if actionBarTitleTextView is found and amountTextView is not, id ends as
      // R.id.amountTextView and the exception message names that entry.
      id = R.id.amountTextView;
      TextView amountTextView = rootView.findViewById(id);
      if (amountTextView == null) {
        break missingId;
      }

      // Here the snake_case id appbar_card feeds the camelCase local appbarCard, which becomes the
      // field of that name.
      id = R.id.appbar_card;
      CardView appbarCard = rootView.findViewById(id);
      if (appbarCard == null) {
        break missingId;
      }

      id = R.id.back_arrow_btn;
      ImageView backArrowBtn = rootView.findViewById(id);
      if (backArrowBtn == null) {
        break missingId;
      }

      id = R.id.back_arrow_ic;
      ImageView backArrowIc = rootView.findViewById(id);
      if (backArrowIc == null) {
        break missingId;
      }

      id = R.id.backIconImageView;
      ImageView backIconImageView = rootView.findViewById(id);
      if (backIconImageView == null) {
        break missingId;
      }

      id = R.id.bannerBack;
      ImageView bannerBack = rootView.findViewById(id);
      if (bannerBack == null) {
        break missingId;
      }

      id = R.id.bannerImageLayout;
      RelativeLayout bannerImageLayout = rootView.findViewById(id);
      if (bannerImageLayout == null) {
        break missingId;
      }

      id = R.id.bannerImageView;
      ImageView bannerImageView = rootView.findViewById(id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.bannerResName;
      TextView bannerResName = rootView.findViewById(id);
      if (bannerResName == null) {
        break missingId;
      }

      id = R.id.bannerResNameappbar;
      TextView bannerResNameappbar = rootView.findViewById(id);
      if (bannerResNameappbar == null) {
        break missingId;
      }

      id = R.id.bottomCartLayout;
      RelativeLayout bottomCartLayout = rootView.findViewById(id);
      if (bottomCartLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.deliveryFeesTextView;
      TextView deliveryFeesTextView = rootView.findViewById(id);
      if (deliveryFeesTextView == null) {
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

      id = R.id.distanceTextView;
      TextView distanceTextView = rootView.findViewById(id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.infoButton;
      RadioButton infoButton = rootView.findViewById(id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.infoLinerLayout;
      LinearLayout infoLinerLayout = rootView.findViewById(id);
      if (infoLinerLayout == null) {
        break missingId;
      }

      id = R.id.itemTextView;
      TextView itemTextView = rootView.findViewById(id);
      if (itemTextView == null) {
        break missingId;
      }

      id = R.id.lineTextView;
      TextView lineTextView = rootView.findViewById(id);
      if (lineTextView == null) {
        break missingId;
      }

      id = R.id.lineTextView3;
      TextView lineTextView3 = rootView.findViewById(id);
      if (lineTextView3 == null) {
        break missingId;
      }

      id = R.id.listContainer;
      LinearLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.listLine;
      TextView listLine = rootView.findViewById(id);
      if (listLine == null) {
        break missingId;
      }

      id = R.id.mainRatingBar;
      RatingBar mainRatingBar = rootView.findViewById(id);
      if (mainRatingBar == null) {
        break missingId;
      }

      id = R.id.menuButton;
      RadioButton menuButton = rootView.findViewById(id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.miniorderTextView;
      TextView miniorderTextView = rootView.findViewById(id);
      if (miniorderTextView == null) {
        break missingId;
      }

      id = R.id.offerButton;
      RadioButton offerButton = rootView.findViewById(id);
      if (offerButton == null) {
        break missingId;
      }

      id = R.id.offerLayout;
      RelativeLayout offerLayout = rootView.findViewById(id);
      if (offerLayout == null) {
        break missingId;
      }

      id = R.id.offerLinerLayout;
      LinearLayout offerLinerLayout = rootView.findViewById(id);
      if (offerLinerLayout == null) {
        break missingId;
      }

      // Found like the others. Nothing in this method sets it up beyond the lookup.
      id = R.id.offersRV;
      RecyclerView offersRV = rootView.findViewById(id);
      if (offersRV == null) {
        break missingId;
      }

      // Assigned into a NonScrollListView local, so a plain ListView with this id would fail with
      // ClassCastException at this point, not with the missing-view error.
      id = R.id.openCloseListView;
      NonScrollListView openCloseListView = rootView.findViewById(id);
      if (openCloseListView == null) {
        break missingId;
      }

      id = R.id.ourMenuTitle;
      TextView ourMenuTitle = rootView.findViewById(id);
      if (ourMenuTitle == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.resDetailViewCartTV;
      TextView resDetailViewCartTV = rootView.findViewById(id);
      if (resDetailViewCartTV == null) {
        break missingId;
      }

      id = R.id.resDetailsCard;
      RelativeLayout resDetailsCard = rootView.findViewById(id);
      if (resDetailsCard == null) {
        break missingId;
      }

      id = R.id.resDetailsCustomerReviewTV;
      TextView resDetailsCustomerReviewTV = rootView.findViewById(id);
      if (resDetailsCustomerReviewTV == null) {
        break missingId;
      }

      id = R.id.resDetailsDeliveryFeeTV;
      TextView resDetailsDeliveryFeeTV = rootView.findViewById(id);
      if (resDetailsDeliveryFeeTV == null) {
        break missingId;
      }

      id = R.id.resDetailsDistanceTV;
      TextView resDetailsDistanceTV = rootView.findViewById(id);
      if (resDetailsDistanceTV == null) {
        break missingId;
      }

      id = R.id.resDetailsMinOrderTV;
      TextView resDetailsMinOrderTV = rootView.findViewById(id);
      if (resDetailsMinOrderTV == null) {
        break missingId;
      }

      id = R.id.resDetailsOpenCloseTV;
      TextView resDetailsOpenCloseTV = rootView.findViewById(id);
      if (resDetailsOpenCloseTV == null) {
        break missingId;
      }

      id = R.id.resDetailsWorkingHoursTV;
      TextView resDetailsWorkingHoursTV = rootView.findViewById(id);
      if (resDetailsWorkingHoursTV == null) {
        break missingId;
      }

      id = R.id.resDetailsYourOffersTV;
      TextView resDetailsYourOffersTV = rootView.findViewById(id);
      if (resDetailsYourOffersTV == null) {
        break missingId;
      }

      id = R.id.resDetailsYourRewardTV;
      TextView resDetailsYourRewardTV = rootView.findViewById(id);
      if (resDetailsYourRewardTV == null) {
        break missingId;
      }

      id = R.id.resRating;
      TextView resRating = rootView.findViewById(id);
      if (resRating == null) {
        break missingId;
      }

      id = R.id.restaurantAddTextView;
      TextView restaurantAddTextView = rootView.findViewById(id);
      if (restaurantAddTextView == null) {
        break missingId;
      }

      id = R.id.restaurantDetailsRootLayout;
      RelativeLayout restaurantDetailsRootLayout = rootView.findViewById(id);
      if (restaurantDetailsRootLayout == null) {
        break missingId;
      }

      id = R.id.restaurantDetailsSearchCL;
      ConstraintLayout restaurantDetailsSearchCL = rootView.findViewById(id);
      if (restaurantDetailsSearchCL == null) {
        break missingId;
      }

      id = R.id.restaurantDetailsSearchCloseIV;
      ImageView restaurantDetailsSearchCloseIV = rootView.findViewById(id);
      if (restaurantDetailsSearchCloseIV == null) {
        break missingId;
      }

      id = R.id.restaurantDetailsSearchET;
      EditText restaurantDetailsSearchET = rootView.findViewById(id);
      if (restaurantDetailsSearchET == null) {
        break missingId;
      }

      id = R.id.restaurantDetailsSearchIV;
      ImageView restaurantDetailsSearchIV = rootView.findViewById(id);
      if (restaurantDetailsSearchIV == null) {
        break missingId;
      }

      id = R.id.restaurantImageView;
      ImageView restaurantImageView = rootView.findViewById(id);
      if (restaurantImageView == null) {
        break missingId;
      }

      id = R.id.restaurantItemsTextView;
      TextView restaurantItemsTextView = rootView.findViewById(id);
      if (restaurantItemsTextView == null) {
        break missingId;
      }

      id = R.id.restaurantLayout;
      RelativeLayout restaurantLayout = rootView.findViewById(id);
      if (restaurantLayout == null) {
        break missingId;
      }

      // The group is found by its own id, independent of the RadioButton lookups around it. The
      // order here only affects which missing id gets reported first.
      id = R.id.restaurantMenuGroup;
      RadioGroup restaurantMenuGroup = rootView.findViewById(id);
      if (restaurantMenuGroup == null) {
        break missingId;
      }

      id = R.id.restaurantNameTextView;
      TextView restaurantNameTextView = rootView.findViewById(id);
      if (restaurantNameTextView == null) {
        break missingId;
      }

      id = R.id.reviewButton;
      RadioButton reviewButton = rootView.findViewById(id);
      if (reviewButton == null) {
        break missingId;
      }

      id = R.id.reviewLinerLayout;
      LinearLayout reviewLinerLayout = rootView.findViewById(id);
      if (reviewLinerLayout == null) {
        break missingId;
      }

      id = R.id.reviewListView;
      NonScrollListView reviewListView = rootView.findViewById(id);
      if (reviewListView == null) {
        break missingId;
      }

      id = R.id.rewardButton;
      RadioButton rewardButton = rootView.findViewById(id);
      if (rewardButton == null) {
        break missingId;
      }

      id = R.id.rewardImageView;
      ImageView rewardImageView = rootView.findViewById(id);
      if (rewardImageView == null) {
        break missingId;
      }

      id = R.id.rewardLayout;
      RelativeLayout rewardLayout = rootView.findViewById(id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.rewardLinerLayout;
      LinearLayout rewardLinerLayout = rootView.findViewById(id);
      if (rewardLinerLayout == null) {
        break missingId;
      }

      id = R.id.rewardTextView;
      TextView rewardTextView = rootView.findViewById(id);
      if (rewardTextView == null) {
        break missingId;
      }

      id = R.id.rewardicon;
      ImageView rewardicon = rootView.findViewById(id);
      if (rewardicon == null) {
        break missingId;
      }

      // Assigned into the androidx NestedScrollView type, which must match the element declared in
      // the layout.
      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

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

      // Resolved into the androidx Toolbar local, so a platform Toolbar carrying this id in the
      // layout would fail at this assignment.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.topLayoutOne;
      RelativeLayout topLayoutOne = rootView.findViewById(id);
      if (topLayoutOne == null) {
        break missingId;
      }

      // Last lookup. Getting past it means every required view was found and construction can
      // proceed.
      id = R.id.viewInfo;
      CustomTextView viewInfo = rootView.findViewById(id);
      if (viewInfo == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast to LinearLayout happens here, so a wrong
      // root type surfaces as ClassCastException rather than the missing-view message. The
      // arguments must stay in the constructor's parameter order, because several share a type and
      // a swap would still compile.
      return new RestaurantDetailsScreenBinding((LinearLayout) rootView, actionBarTitleTextView,
          amountTextView, appbarCard, backArrowBtn, backArrowIc, backIconImageView, bannerBack,
          bannerImageLayout, bannerImageView, bannerResName, bannerResNameappbar, bottomCartLayout,
          contentLayout, deliveryFeesTextView, deliveryTime, deliveryicon, distanceTextView,
          infoButton, infoLinerLayout, itemTextView, lineTextView, lineTextView3, listContainer,
          listLine, mainRatingBar, menuButton, miniorderTextView, offerButton, offerLayout,
          offerLinerLayout, offersRV, openCloseListView, ourMenuTitle, priceLayout,
          resDetailViewCartTV, resDetailsCard, resDetailsCustomerReviewTV, resDetailsDeliveryFeeTV,
          resDetailsDistanceTV, resDetailsMinOrderTV, resDetailsOpenCloseTV,
          resDetailsWorkingHoursTV, resDetailsYourOffersTV, resDetailsYourRewardTV, resRating,
          restaurantAddTextView, restaurantDetailsRootLayout, restaurantDetailsSearchCL,
          restaurantDetailsSearchCloseIV, restaurantDetailsSearchET, restaurantDetailsSearchIV,
          restaurantImageView, restaurantItemsTextView, restaurantLayout, restaurantMenuGroup,
          restaurantNameTextView, reviewButton, reviewLinerLayout, reviewListView, rewardButton,
          rewardImageView, rewardLayout, rewardLinerLayout, rewardTextView, rewardicon, scrollView,
          showDifferentAlways, showDifferentLanguage, showDifferentLanguageLL,
          showDifferentLanguageMessage, showDifferentNever, showDifferentTranslate, showOriginal,
          showOriginalLanguage, showOriginalLanguageLL, showOriginalLanguageMessage, storeType,
          toolbar, topLayout, topLayoutOne, viewInfo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name in package:type/entry form, so the message points at a named layout entry instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance. This
    // is the only way bind reports a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
