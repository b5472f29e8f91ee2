/*
 * Holds direct references to the views of the order_view_screen layout, so callers read fields
 * instead of calling findViewById. An instance comes only from inflate, which builds the layout
 * and then calls bind, or from bind on a view tree that already exists, because the constructor is
 * private. bind looks up every ID in a fixed order and stops at the first one it cannot find. It
 * then throws a NullPointerException that names that ID, so a returned binding never holds a null
 * field. The root must be a RelativeLayout, and the included layout under nextDayDeliveryView is
 * wrapped in its own binding during the same pass.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.agik.AGIKSwipeButton.View.Swipe_Button_View;
import com.airbnb.lottie.LottieAnimationView;
import com.brisarix.core.R;
import com.brisarix.core.widgets.CustomMapView;
import com.brisarix.core.widgets.CustomTextView;

/**
 * The only contract taken from ViewBinding is getRoot. Every widget reference is public final and
 * is set once in the constructor, so a binding stays tied to the one view tree it was built from;
 * binding a second tree needs a new instance.
 */
public final class OrderViewScreenBinding implements ViewBinding {
  /**
   * The view passed to bind, already cast to RelativeLayout. It stays private and is reached
   * through getRoot, which returns this same reference on every call.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.ActivityOrderViewScreen_order_place_date_TV. The field keeps the ID's capital
   * first letter, drops the underscores and capitalises each part that followed one.
   */
  @NonNull
  public final TextView ActivityOrderViewScreenOrderPlaceDateTV;

  /**
   * Bound from R.id.OfferTextView. It is separate from offerText and offerChargLayout, which come
   * from their own IDs, so code that sets an offer value must pick the field it actually means.
   */
  @NonNull
  public final TextView OfferTextView;

  /**
   * The ScrollView found under R.id.allContentLayout. The binding only stores it and never scrolls
   * it or changes its content.
   */
  @NonNull
  public final ScrollView allContentLayout;

  /**
   * Bound from R.id.back_arrow. Snake-case IDs become camel-case fields, so renaming the ID in the
   * layout changes both the R constant used in bind and the name this field would be given.
   */
  @NonNull
  public final ImageView backArrow;

  /**
   * The ID is all lower case, so the field name matches it letter for letter.
   */
  @NonNull
  public final ImageView calliconimageview;

  /**
   * Bound from R.id.colanRestaurantAddress. It is a different view from restaurantAddress and
   * restaurantAddressTextView, and each of the three has its own lookup in bind.
   */
  @NonNull
  public final TextView colanRestaurantAddress;

  @NonNull
  public final TextView colanRestaurantMobile;

  @NonNull
  public final TextView customerInfo;

  /**
   * A RelativeLayout container rather than a text view, so it can be shown or hidden as a group
   * but has no text of its own.
   */
  @NonNull
  public final RelativeLayout deliveryChargLayout;

  @NonNull
  public final TextView deliveryChargeTextView;

  /**
   * A plain TextView. deliveryDateTextView, declared next, is a CustomTextView bound from a
   * separate ID.
   */
  @NonNull
  public final TextView deliveryDate;

  /**
   * Typed as CustomTextView from com.brisarix.core.widgets. The generic lookup in bind casts to
   * this class, so the view under R.id.deliveryDateTextView must be that class or a subclass of
   * it.
   */
  @NonNull
  public final CustomTextView deliveryDateTextView;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final CustomTextView deliveryTimeTextView;

  /**
   * Bound from R.id.delivery_txt; the underscore is dropped and the following letter capitalised.
   */
  @NonNull
  public final TextView deliveryTxt;

  @NonNull
  public final TextView deliveryType;

  /**
   * Another CustomTextView. As with its TextView partner deliveryType, each is found through its
   * own ID and neither is derived from the other.
   */
  @NonNull
  public final CustomTextView deliveryTypeTextView;

  @NonNull
  public final TextView driverLbl;

  /**
   * Typed as CustomTextView even though its name carries no TextView suffix; the ID
   * R.id.driverName decides what is looked up, and the name plays no part.
   */
  @NonNull
  public final CustomTextView driverName;

  /**
   * A LinearLayout found under R.id.driverRatingLL. The binding stores it as a container and calls
   * nothing on it.
   */
  @NonNull
  public final LinearLayout driverRatingLL;

  @NonNull
  public final RelativeLayout earnpointsLayout;

  /**
   * An ImageButton, so besides showing an image it takes click listeners the same way any other
   * View does.
   */
  @NonNull
  public final ImageButton expandIB;

  @NonNull
  public final TextView failedReasonText;

  @NonNull
  public final CustomTextView failedReasonTextView;

  @NonNull
  public final CustomTextView grandTotalTextView;

  /**
   * Bound from R.id.help_text as a CustomTextView.
   */
  @NonNull
  public final CustomTextView helpText;

  /**
   * A RelativeLayout found under R.id.hstLayout; the name is kept exactly as the ID gives it.
   */
  @NonNull
  public final RelativeLayout hstLayout;

  @NonNull
  public final TextView instructionInfo;

  @NonNull
  public final CustomTextView instructionInfoTextview;

  /**
   * Bound from R.id.lottie_animation_view as the Lottie library's LottieAnimationView. The binding
   * neither starts nor stops any animation on it.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * Typed as CustomMapView from the app's widgets package. The binding only stores the reference
   * and calls no method on it, so any setup the view needs must be done by the code that uses this
   * binding.
   */
  @NonNull
  public final CustomMapView map;

  /**
   * mapContainer, mapLayout and mapViewlayout are three distinct views with three IDs and three
   * container types: RelativeLayout, ConstraintLayout and LinearLayout.
   */
  @NonNull
  public final RelativeLayout mapContainer;

  /**
   * A ConstraintLayout, so code that moves children inside it works with constraint-based layout
   * params rather than RelativeLayout rules.
   */
  @NonNull
  public final ConstraintLayout mapLayout;

  @NonNull
  public final LinearLayout mapViewlayout;

  /**
   * Bound from R.id.min_txt.
   */
  @NonNull
  public final TextView minTxt;

  /**
   * Bound from R.id.mins_untill; the spelling is carried over from the ID unchanged.
   */
  @NonNull
  public final TextView minsUntill;

  /**
   * Bound from R.id.nd_order_number.
   */
  @NonNull
  public final TextView ndOrderNumber;

  /**
   * Bound from R.id.nd_restaurantName; the underscore is dropped and the letter after it
   * capitalised, while the rest of the ID's casing is kept.
   */
  @NonNull
  public final TextView ndRestaurantName;

  /**
   * Holds a NextDayDeliveryViewBinding rather than a View. The included layout's widgets are
   * reached through that nested binding, which bind creates from the view found under
   * R.id.nextDayDeliveryView.
   */
  @NonNull
  public final NextDayDeliveryViewBinding nextDayDeliveryView;

  @NonNull
  public final RelativeLayout offerChargLayout;

  @NonNull
  public final TextView offerText;

  /**
   * Bound from R.id.ordeStatus; the spelling comes from the ID, and ordeStatusTextView pairs with
   * it under its own ID.
   */
  @NonNull
  public final TextView ordeStatus;

  @NonNull
  public final CustomTextView ordeStatusTextView;

  @NonNull
  public final TextView orderInfo;

  /**
   * A LinearLayout despite the CardView in its name; the declared type is what the lookup in bind
   * casts to.
   */
  @NonNull
  public final LinearLayout orderInfoCardView;

  /**
   * A ListView. The binding sets no adapter on it, so it shows no rows until a caller attaches
   * one.
   */
  @NonNull
  public final ListView orderMenuListListView;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View orderMenuListViewLine;

  @NonNull
  public final TextView orderSurchargeLabelTV;

  @NonNull
  public final TextView orderSurchargeValueTV;

  /**
   * A TextView found under R.id.orderViewDeliveryChargeTV, separate from deliveryChargeTextView.
   */
  @NonNull
  public final TextView orderViewDeliveryChargeTV;

  @NonNull
  public final TextView orderViewItemsTV;

  @NonNull
  public final TextView orderViewPriceTV;

  /**
   * One of three LinearLayout containers, together with orderViewScreenDeliveryTimeLL and
   * orderViewScreenDriverLL. Each is found under an ID that matches its name exactly.
   */
  @NonNull
  public final LinearLayout orderViewScreenDeliveryDateLL;

  @NonNull
  public final LinearLayout orderViewScreenDeliveryTimeLL;

  @NonNull
  public final LinearLayout orderViewScreenDriverLL;

  @NonNull
  public final TextView orderViewSitBackTV;

  @NonNull
  public final TextView orderViewSubTotalTV;

  @NonNull
  public final TextView orderViewThatItTV;

  @NonNull
  public final TextView orderViewTipsTV;

  /**
   * Typed as RelativeLayout despite its name, so TextView methods such as setText are not
   * available on it.
   */
  @NonNull
  public final RelativeLayout payinfoTextView;

  @NonNull
  public final TextView paymentType;

  @NonNull
  public final CustomTextView paymentTypeTextView;

  /**
   * Bound from R.id.pickup_type_layout as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout pickupTypeLayout;

  @NonNull
  public final CustomTextView pickupTypeTextView;

  @NonNull
  public final TextView pickupTypeTitleTextView;

  /**
   * Bound from R.id.qTYTitle; the unusual casing comes straight from the ID.
   */
  @NonNull
  public final TextView qTYTitle;

  /**
   * A RatingBar, found under R.id.ratingBar. ratingTV and ratingCountTV are separate text views
   * with their own IDs.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingCountTV;

  @NonNull
  public final TextView ratingTV;

  @NonNull
  public final TextView redeemAmountTextView;

  @NonNull
  public final TextView redeemTitle;

  /**
   * A plain TextView. restaurantAddressTextView is a CustomTextView and restaurantAddressLayout a
   * RelativeLayout, each with its own ID.
   */
  @NonNull
  public final TextView restaurantAddress;

  @NonNull
  public final RelativeLayout restaurantAddressLayout;

  @NonNull
  public final CustomTextView restaurantAddressTextView;

  @NonNull
  public final TextView restaurantInfo;

  /**
   * A RelativeLayout, even though the name mentions a CardView.
   */
  @NonNull
  public final RelativeLayout restaurantInfoCardView;

  @NonNull
  public final TextView restaurantMobile;

  @NonNull
  public final CustomTextView restaurantMobileTextView;

  @NonNull
  public final TextView restaurantName;

  @NonNull
  public final CustomTextView restaurantNameTextView;

  /**
   * Bound from R.id.restaurantNameTextView_linerar; the spelling of the ID is kept and only the
   * underscore is removed.
   */
  @NonNull
  public final LinearLayout restaurantNameTextViewLinerar;

  @NonNull
  public final ImageView rewardImageView;

  @NonNull
  public final TextView rewardTextView;

  /**
   * Typed as Swipe_Button_View from the com.agik.AGIKSwipeButton package. The class name is used
   * as it stands, and the lookup in bind casts to it.
   */
  @NonNull
  public final Swipe_Button_View slideToArriveToDriveInButton;

  @NonNull
  public final ImageView slideToArriveToDriveInIV;

  /**
   * A RelativeLayout that sits alongside slideToArriveToDriveInButton and
   * slideToArriveToDriveInIV, each of which has its own ID.
   */
  @NonNull
  public final RelativeLayout slideToArriveToDriveInLayout;

  @NonNull
  public final TextView subTotalTextView;

  @NonNull
  public final TextView successMessageTextView;

  @NonNull
  public final TextView taxAmountTextView;

  @NonNull
  public final TextView taxPercentTextView;

  @NonNull
  public final TextView taxTextView;

  @NonNull
  public final TextView taxTitle;

  /**
   * A RecyclerView. The binding sets no adapter or layout manager, and a RecyclerView lays out no
   * items until it has a layout manager.
   */
  @NonNull
  public final RecyclerView timeLineView;

  @NonNull
  public final TextView tipTextView;

  @NonNull
  public final RelativeLayout tipsChargLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * A LinearLayout found under R.id.todayDeliveryTimerView.
   */
  @NonNull
  public final LinearLayout todayDeliveryTimerView;

  /**
   * Bound from R.id.totalTitle. It is a different view from totaltitle, which differs only in the
   * case of one letter and is bound from R.id.totaltitle.
   */
  @NonNull
  public final TextView totalTitle;

  /**
   * A plain View, like orderMenuListViewLine; only View methods can be used on it without a cast.
   */
  @NonNull
  public final View totalTopLine;

  @NonNull
  public final TextView totaltitle;

  /**
   * Bound from R.id.txt_nd_orderstatus as a CustomTextView.
   */
  @NonNull
  public final CustomTextView txtNdOrderstatus;

  /**
   * Bound from R.id.very_untill as a CustomTextView.
   */
  @NonNull
  public final CustomTextView veryUntill;

  @NonNull
  public final RelativeLayout voucherChargLayout;

  @NonNull
  public final TextView voucherText;

  @NonNull
  public final TextView voucherTextView;

  @NonNull
  public final TextView walletTextView;

  /**
   * Bound from R.id.wallettitle, whose casing the field keeps; walletTextView comes from its own
   * ID.
   */
  @NonNull
  public final TextView wallettitle;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has succeeded.
   * Many parameters share the type TextView, so the order of the argument list in bind must match
   * this parameter list exactly. Swapping two arguments of the same type would still compile and
   * would silently attach a field to the wrong widget.
   */
  private OrderViewScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ActivityOrderViewScreenOrderPlaceDateTV, @NonNull TextView OfferTextView,
      @NonNull ScrollView allContentLayout, @NonNull ImageView backArrow,
      @NonNull ImageView calliconimageview, @NonNull TextView colanRestaurantAddress,
      @NonNull TextView colanRestaurantMobile, @NonNull TextView customerInfo,
      @NonNull RelativeLayout deliveryChargLayout, @NonNull TextView deliveryChargeTextView,
      @NonNull TextView deliveryDate, @NonNull CustomTextView deliveryDateTextView,
      @NonNull TextView deliveryTime, @NonNull CustomTextView deliveryTimeTextView,
      @NonNull TextView deliveryTxt, @NonNull TextView deliveryType,
      @NonNull CustomTextView deliveryTypeTextView, @NonNull TextView driverLbl,
      @NonNull CustomTextView driverName, @NonNull LinearLayout driverRatingLL,
      @NonNull RelativeLayout earnpointsLayout, @NonNull ImageButton expandIB,
      @NonNull TextView failedReasonText, @NonNull CustomTextView failedReasonTextView,
      @NonNull CustomTextView grandTotalTextView, @NonNull CustomTextView helpText,
      @NonNull RelativeLayout hstLayout, @NonNull TextView instructionInfo,
      @NonNull CustomTextView instructionInfoTextview,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull CustomMapView map,
      @NonNull RelativeLayout mapContainer, @NonNull ConstraintLayout mapLayout,
      @NonNull LinearLayout mapViewlayout, @NonNull TextView minTxt,
      @NonNull TextView minsUntill, @NonNull TextView ndOrderNumber,
      @NonNull TextView ndRestaurantName, @NonNull NextDayDeliveryViewBinding nextDayDeliveryView,
      @NonNull RelativeLayout offerChargLayout, @NonNull TextView offerText,
      @NonNull TextView ordeStatus, @NonNull CustomTextView ordeStatusTextView,
      @NonNull TextView orderInfo, @NonNull LinearLayout orderInfoCardView,
      @NonNull ListView orderMenuListListView, @NonNull View orderMenuListViewLine,
      @NonNull TextView orderSurchargeLabelTV, @NonNull TextView orderSurchargeValueTV,
      @NonNull TextView orderViewDeliveryChargeTV, @NonNull TextView orderViewItemsTV,
      @NonNull TextView orderViewPriceTV, @NonNull LinearLayout orderViewScreenDeliveryDateLL,
      @NonNull LinearLayout orderViewScreenDeliveryTimeLL,
      @NonNull LinearLayout orderViewScreenDriverLL, @NonNull TextView orderViewSitBackTV,
      @NonNull TextView orderViewSubTotalTV, @NonNull TextView orderViewThatItTV,
      @NonNull TextView orderViewTipsTV, @NonNull RelativeLayout payinfoTextView,
      @NonNull TextView paymentType, @NonNull CustomTextView paymentTypeTextView,
      @NonNull ConstraintLayout pickupTypeLayout, @NonNull CustomTextView pickupTypeTextView,
      @NonNull TextView pickupTypeTitleTextView, @NonNull TextView qTYTitle,
      @NonNull RatingBar ratingBar, @NonNull TextView ratingCountTV, @NonNull TextView ratingTV,
      @NonNull TextView redeemAmountTextView, @NonNull TextView redeemTitle,
      @NonNull TextView restaurantAddress, @NonNull RelativeLayout restaurantAddressLayout,
      @NonNull CustomTextView restaurantAddressTextView, @NonNull TextView restaurantInfo,
      @NonNull RelativeLayout restaurantInfoCardView, @NonNull TextView restaurantMobile,
      @NonNull CustomTextView restaurantMobileTextView, @NonNull TextView restaurantName,
      @NonNull CustomTextView restaurantNameTextView,
      @NonNull LinearLayout restaurantNameTextViewLinerar, @NonNull ImageView rewardImageView,
      @NonNull TextView rewardTextView, @NonNull Swipe_Button_View slideToArriveToDriveInButton,
      @NonNull ImageView slideToArriveToDriveInIV,
      @NonNull RelativeLayout slideToArriveToDriveInLayout, @NonNull TextView subTotalTextView,
      @NonNull TextView successMessageTextView, @NonNull TextView taxAmountTextView,
      @NonNull TextView taxPercentTextView, @NonNull TextView taxTextView,
      @NonNull TextView taxTitle, @NonNull RecyclerView timeLineView,
      @NonNull TextView tipTextView, @NonNull RelativeLayout tipsChargLayout,
      @NonNull RelativeLayout titleLayout, @NonNull LinearLayout todayDeliveryTimerView,
      @NonNull TextView totalTitle, @NonNull View totalTopLine, @NonNull TextView totaltitle,
      @NonNull CustomTextView txtNdOrderstatus, @NonNull CustomTextView veryUntill,
      @NonNull RelativeLayout voucherChargLayout, @NonNull TextView voucherText,
      @NonNull TextView voucherTextView, @NonNull TextView walletTextView,
      @NonNull TextView wallettitle) {
    // Plain stores with no checks of their own. Non-null values rest on the checks in bind, since
    // @NonNull annotations are only read by tools and are not enforced when the code runs.
    this.rootView = rootView;
    this.ActivityOrderViewScreenOrderPlaceDateTV = ActivityOrderViewScreenOrderPlaceDateTV;
    this.OfferTextView = OfferTextView;
    this.allContentLayout = allContentLayout;
    this.backArrow = backArrow;
    this.calliconimageview = calliconimageview;
    this.colanRestaurantAddress = colanRestaurantAddress;
    this.colanRestaurantMobile = colanRestaurantMobile;
    this.customerInfo = customerInfo;
    this.deliveryChargLayout = deliveryChargLayout;
    this.deliveryChargeTextView = deliveryChargeTextView;
    this.deliveryDate = deliveryDate;
    this.deliveryDateTextView = deliveryDateTextView;
    this.deliveryTime = deliveryTime;
    this.deliveryTimeTextView = deliveryTimeTextView;
    this.deliveryTxt = deliveryTxt;
    this.deliveryType = deliveryType;
    this.deliveryTypeTextView = deliveryTypeTextView;
    this.driverLbl = driverLbl;
    this.driverName = driverName;
    this.driverRatingLL = driverRatingLL;
    this.earnpointsLayout = earnpointsLayout;
    this.expandIB = expandIB;
    this.failedReasonText = failedReasonText;
    this.failedReasonTextView = failedReasonTextView;
    this.grandTotalTextView = grandTotalTextView;
    this.helpText = helpText;
    this.hstLayout = hstLayout;
    this.instructionInfo = instructionInfo;
    this.instructionInfoTextview = instructionInfoTextview;
    this.lottieAnimationView = lottieAnimationView;
    this.map = map;
    this.mapContainer = mapContainer;
    this.mapLayout = mapLayout;
    this.mapViewlayout = mapViewlayout;
    this.minTxt = minTxt;
    this.minsUntill = minsUntill;
    this.ndOrderNumber = ndOrderNumber;
    this.ndRestaurantName = ndRestaurantName;
    // Stores the nested binding built in bind, not the raw included view.
    this.nextDayDeliveryView = nextDayDeliveryView;
    this.offerChargLayout = offerChargLayout;
    this.offerText = offerText;
    this.ordeStatus = ordeStatus;
    this.ordeStatusTextView = ordeStatusTextView;
    this.orderInfo = orderInfo;
    this.orderInfoCardView = orderInfoCardView;
    this.orderMenuListListView = orderMenuListListView;
    this.orderMenuListViewLine = orderMenuListViewLine;
    this.orderSurchargeLabelTV = orderSurchargeLabelTV;
    this.orderSurchargeValueTV = orderSurchargeValueTV;
    this.orderViewDeliveryChargeTV = orderViewDeliveryChargeTV;
    this.orderViewItemsTV = orderViewItemsTV;
    this.orderViewPriceTV = orderViewPriceTV;
    this.orderViewScreenDeliveryDateLL = orderViewScreenDeliveryDateLL;
    this.orderViewScreenDeliveryTimeLL = orderViewScreenDeliveryTimeLL;
    this.orderViewScreenDriverLL = orderViewScreenDriverLL;
    this.orderViewSitBackTV = orderViewSitBackTV;
    this.orderViewSubTotalTV = orderViewSubTotalTV;
    this.orderViewThatItTV = orderViewThatItTV;
    this.orderViewTipsTV = orderViewTipsTV;
    this.payinfoTextView = payinfoTextView;
    this.paymentType = paymentType;
    this.paymentTypeTextView = paymentTypeTextView;
    this.pickupTypeLayout = pickupTypeLayout;
    this.pickupTypeTextView = pickupTypeTextView;
    this.pickupTypeTitleTextView = pickupTypeTitleTextView;
    this.qTYTitle = qTYTitle;
    this.ratingBar = ratingBar;
    this.ratingCountTV = ratingCountTV;
    this.ratingTV = ratingTV;
    this.redeemAmountTextView = redeemAmountTextView;
    this.redeemTitle = redeemTitle;
    this.restaurantAddress = restaurantAddress;
    this.restaurantAddressLayout = restaurantAddressLayout;
    this.restaurantAddressTextView = restaurantAddressTextView;
    this.restaurantInfo = restaurantInfo;
    this.restaurantInfoCardView = restaurantInfoCardView;
    this.restaurantMobile = restaurantMobile;
    this.restaurantMobileTextView = restaurantMobileTextView;
    this.restaurantName = restaurantName;
    this.restaurantNameTextView = restaurantNameTextView;
    this.restaurantNameTextViewLinerar = restaurantNameTextViewLinerar;
    this.rewardImageView = rewardImageView;
    this.rewardTextView = rewardTextView;
    this.slideToArriveToDriveInButton = slideToArriveToDriveInButton;
    this.slideToArriveToDriveInIV = slideToArriveToDriveInIV;
    this.slideToArriveToDriveInLayout = slideToArriveToDriveInLayout;
    this.subTotalTextView = subTotalTextView;
    this.successMessageTextView = successMessageTextView;
    this.taxAmountTextView = taxAmountTextView;
    this.taxPercentTextView = taxPercentTextView;
    this.taxTextView = taxTextView;
    this.taxTitle = taxTitle;
    this.timeLineView = timeLineView;
    this.tipTextView = tipTextView;
    this.tipsChargLayout = tipsChargLayout;
    this.titleLayout = titleLayout;
    this.todayDeliveryTimerView = todayDeliveryTimerView;
    this.totalTitle = totalTitle;
    this.totalTopLine = totalTopLine;
    this.totaltitle = totaltitle;
    this.txtNdOrderstatus = txtNdOrderstatus;
    this.veryUntill = veryUntill;
    this.voucherChargLayout = voucherChargLayout;
    this.voucherText = voucherText;
    this.voucherTextView = voucherTextView;
    this.walletTextView = walletTextView;
    this.wallettitle = wallettitle;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the one root captured at construction; repeated calls give the same instance.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not turned into
   * LayoutParams until the caller adds the root to a container.
   */
  @NonNull
  public static OrderViewScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the parent is never touched on
    // this path.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because parent is then used directly to
   * add the root.
   */
  @NonNull
  public static OrderViewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so LayoutInflater returns the layout's own root rather
    // than parent; bind then receives that root. A non-null parent still supplies LayoutParams for
    // the root.
    View root = inflater.inflate(R.layout.order_view_screen, parent, false);
    // The root is attached by hand instead of through the inflater, so that root and not the
    // parent reaches bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so if bind throws, the inflated tree has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout holding every required ID. Finding a
   * view does not depend on how the tree was built.
   */
  @NonNull
  public static OrderViewScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The labelled block has one normal exit, the return at its end. Each failed check breaks out
    // of the block, and control falls to the code after it with id still holding the ID just
    // tried. For example, if R.id.ActivityOrderViewScreen_order_place_date_TV is found but
    // R.id.OfferTextView is not, id was reassigned to R.id.OfferTextView before its lookup, so
    // that is the ID the exception names.
    missingId: {
      // findViewById checks rootView itself and then its descendants, depth-first, and returns the
      // first match. If an ID appears more than once in the tree, the first view found is bound.
      id = R.id.ActivityOrderViewScreen_order_place_date_TV;
      // The generic findViewById inserts a cast to the declared type. A view that has this ID but
      // a class that is not a TextView throws ClassCastException here, not the missing-view
      // exception below.
      TextView ActivityOrderViewScreenOrderPlaceDateTV = rootView.findViewById(id);
      if (ActivityOrderViewScreenOrderPlaceDateTV == null) {
        break missingId;
      }

      id = R.id.OfferTextView;
      TextView OfferTextView = rootView.findViewById(id);
      if (OfferTextView == null) {
        break missingId;
      }

      id = R.id.allContentLayout;
      ScrollView allContentLayout = rootView.findViewById(id);
      if (allContentLayout == null) {
        break missingId;
      }

      // R constants keep the XML spelling, here back_arrow, while the local and the field use
      // camel case. The layout ID and this constant must change together.
      id = R.id.back_arrow;
      ImageView backArrow = rootView.findViewById(id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.calliconimageview;
      ImageView calliconimageview = rootView.findViewById(id);
      if (calliconimageview == null) {
        break missingId;
      }

      id = R.id.colanRestaurantAddress;
      TextView colanRestaurantAddress = rootView.findViewById(id);
      if (colanRestaurantAddress == null) {
        break missingId;
      }

      id = R.id.colanRestaurantMobile;
      TextView colanRestaurantMobile = rootView.findViewById(id);
      if (colanRestaurantMobile == null) {
        break missingId;
      }

      id = R.id.customerInfo;
      TextView customerInfo = rootView.findViewById(id);
      if (customerInfo == null) {
        break missingId;
      }

      id = R.id.deliveryChargLayout;
      RelativeLayout deliveryChargLayout = rootView.findViewById(id);
      if (deliveryChargLayout == null) {
        break missingId;
      }

      id = R.id.deliveryChargeTextView;
      TextView deliveryChargeTextView = rootView.findViewById(id);
      if (deliveryChargeTextView == null) {
        break missingId;
      }

      id = R.id.deliveryDate;
      TextView deliveryDate = rootView.findViewById(id);
      if (deliveryDate == null) {
        break missingId;
      }

      // This lookup expects a CustomTextView. A plain TextView under this ID is found but fails
      // the cast, throwing ClassCastException rather than being reported as missing.
      id = R.id.deliveryDateTextView;
      CustomTextView deliveryDateTextView = rootView.findViewById(id);
      if (deliveryDateTextView == null) {
        break missingId;
      }

      id = R.id.deliveryTime;
      TextView deliveryTime = rootView.findViewById(id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.deliveryTimeTextView;
      CustomTextView deliveryTimeTextView = rootView.findViewById(id);
      if (deliveryTimeTextView == null) {
        break missingId;
      }

      id = R.id.delivery_txt;
      TextView deliveryTxt = rootView.findViewById(id);
      if (deliveryTxt == null) {
        break missingId;
      }

      id = R.id.deliveryType;
      TextView deliveryType = rootView.findViewById(id);
      if (deliveryType == null) {
        break missingId;
      }

      id = R.id.deliveryTypeTextView;
      CustomTextView deliveryTypeTextView = rootView.findViewById(id);
      if (deliveryTypeTextView == null) {
        break missingId;
      }

      id = R.id.driverLbl;
      TextView driverLbl = rootView.findViewById(id);
      if (driverLbl == null) {
        break missingId;
      }

      id = R.id.driverName;
      CustomTextView driverName = rootView.findViewById(id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.driverRatingLL;
      LinearLayout driverRatingLL = rootView.findViewById(id);
      if (driverRatingLL == null) {
        break missingId;
      }

      id = R.id.earnpointsLayout;
      RelativeLayout earnpointsLayout = rootView.findViewById(id);
      if (earnpointsLayout == null) {
        break missingId;
      }

      id = R.id.expandIB;
      ImageButton expandIB = rootView.findViewById(id);
      if (expandIB == null) {
        break missingId;
      }

      id = R.id.failedReasonText;
      TextView failedReasonText = rootView.findViewById(id);
      if (failedReasonText == null) {
        break missingId;
      }

      id = R.id.failedReasonTextView;
      CustomTextView failedReasonTextView = rootView.findViewById(id);
      if (failedReasonTextView == null) {
        break missingId;
      }

      id = R.id.grandTotalTextView;
      CustomTextView grandTotalTextView = rootView.findViewById(id);
      if (grandTotalTextView == null) {
        break missingId;
      }

      id = R.id.help_text;
      CustomTextView helpText = rootView.findViewById(id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.hstLayout;
      RelativeLayout hstLayout = rootView.findViewById(id);
      if (hstLayout == null) {
        break missingId;
      }

      id = R.id.instructionInfo;
      TextView instructionInfo = rootView.findViewById(id);
      if (instructionInfo == null) {
        break missingId;
      }

      id = R.id.instructionInfoTextview;
      CustomTextView instructionInfoTextview = rootView.findViewById(id);
      if (instructionInfoTextview == null) {
        break missingId;
      }

      // The Lottie view is looked up like any other; finding it does not load or play an
      // animation.
      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // Only the reference is taken; no method of CustomMapView runs during bind.
      id = R.id.map;
      CustomMapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      RelativeLayout mapContainer = rootView.findViewById(id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      ConstraintLayout mapLayout = rootView.findViewById(id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.mapViewlayout;
      LinearLayout mapViewlayout = rootView.findViewById(id);
      if (mapViewlayout == null) {
        break missingId;
      }

      id = R.id.min_txt;
      TextView minTxt = rootView.findViewById(id);
      if (minTxt == null) {
        break missingId;
      }

      id = R.id.mins_untill;
      TextView minsUntill = rootView.findViewById(id);
      if (minsUntill == null) {
        break missingId;
      }

      id = R.id.nd_order_number;
      TextView ndOrderNumber = rootView.findViewById(id);
      if (ndOrderNumber == null) {
        break missingId;
      }

      id = R.id.nd_restaurantName;
      TextView ndRestaurantName = rootView.findViewById(id);
      if (ndRestaurantName == null) {
        break missingId;
      }

      // The included layout is looked up as a plain View, and NextDayDeliveryViewBinding decides
      // what to do with what lies under it.
      id = R.id.nextDayDeliveryView;
      View nextDayDeliveryView = rootView.findViewById(id);
      if (nextDayDeliveryView == null) {
        break missingId;
      }
      // The nested bind runs here, between the nd_restaurantName check and the offerChargLayout
      // check. Whatever that call does with the included layout happens before any of the later
      // IDs are checked.
      NextDayDeliveryViewBinding binding_nextDayDeliveryView = NextDayDeliveryViewBinding.bind(nextDayDeliveryView);

      id = R.id.offerChargLayout;
      RelativeLayout offerChargLayout = rootView.findViewById(id);
      if (offerChargLayout == null) {
        break missingId;
      }

      id = R.id.offerText;
      TextView offerText = rootView.findViewById(id);
      if (offerText == null) {
        break missingId;
      }

      id = R.id.ordeStatus;
      TextView ordeStatus = rootView.findViewById(id);
      if (ordeStatus == null) {
        break missingId;
      }

      id = R.id.ordeStatusTextView;
      CustomTextView ordeStatusTextView = rootView.findViewById(id);
      if (ordeStatusTextView == null) {
        break missingId;
      }

      id = R.id.orderInfo;
      TextView orderInfo = rootView.findViewById(id);
      if (orderInfo == null) {
        break missingId;
      }

      id = R.id.orderInfoCardView;
      LinearLayout orderInfoCardView = rootView.findViewById(id);
      if (orderInfoCardView == null) {
        break missingId;
      }

      // Found as a ListView; any adapter already set on it in the tree is left untouched.
      id = R.id.orderMenuListListView;
      ListView orderMenuListListView = rootView.findViewById(id);
      if (orderMenuListListView == null) {
        break missingId;
      }

      // Looked up as plain View, so any widget class under this ID passes the cast.
      id = R.id.orderMenuListViewLine;
      View orderMenuListViewLine = rootView.findViewById(id);
      if (orderMenuListViewLine == null) {
        break missingId;
      }

      id = R.id.orderSurchargeLabelTV;
      TextView orderSurchargeLabelTV = rootView.findViewById(id);
      if (orderSurchargeLabelTV == null) {
        break missingId;
      }

      id = R.id.orderSurchargeValueTV;
      TextView orderSurchargeValueTV = rootView.findViewById(id);
      if (orderSurchargeValueTV == null) {
        break missingId;
      }

      id = R.id.orderViewDeliveryChargeTV;
      TextView orderViewDeliveryChargeTV = rootView.findViewById(id);
      if (orderViewDeliveryChargeTV == null) {
        break missingId;
      }

      id = R.id.orderViewItemsTV;
      TextView orderViewItemsTV = rootView.findViewById(id);
      if (orderViewItemsTV == null) {
        break missingId;
      }

      id = R.id.orderViewPriceTV;
      TextView orderViewPriceTV = rootView.findViewById(id);
      if (orderViewPriceTV == null) {
        break missingId;
      }

      id = R.id.orderViewScreenDeliveryDateLL;
      LinearLayout orderViewScreenDeliveryDateLL = rootView.findViewById(id);
      if (orderViewScreenDeliveryDateLL == null) {
        break missingId;
      }

      id = R.id.orderViewScreenDeliveryTimeLL;
      LinearLayout orderViewScreenDeliveryTimeLL = rootView.findViewById(id);
      if (orderViewScreenDeliveryTimeLL == null) {
        break missingId;
      }

      id = R.id.orderViewScreenDriverLL;
      LinearLayout orderViewScreenDriverLL = rootView.findViewById(id);
      if (orderViewScreenDriverLL == null) {
        break missingId;
      }

      id = R.id.orderViewSitBackTV;
      TextView orderViewSitBackTV = rootView.findViewById(id);
      if (orderViewSitBackTV == null) {
        break missingId;
      }

      id = R.id.orderViewSubTotalTV;
      TextView orderViewSubTotalTV = rootView.findViewById(id);
      if (orderViewSubTotalTV == null) {
        break missingId;
      }

      id = R.id.orderViewThatItTV;
      TextView orderViewThatItTV = rootView.findViewById(id);
      if (orderViewThatItTV == null) {
        break missingId;
      }

      id = R.id.orderViewTipsTV;
      TextView orderViewTipsTV = rootView.findViewById(id);
      if (orderViewTipsTV == null) {
        break missingId;
      }

      // Cast to RelativeLayout, so the layout must use a RelativeLayout or a subclass under this
      // ID, whatever the name suggests.
      id = R.id.payinfoTextView;
      RelativeLayout payinfoTextView = rootView.findViewById(id);
      if (payinfoTextView == null) {
        break missingId;
      }

      id = R.id.paymentType;
      TextView paymentType = rootView.findViewById(id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.paymentTypeTextView;
      CustomTextView paymentTypeTextView = rootView.findViewById(id);
      if (paymentTypeTextView == null) {
        break missingId;
      }

      id = R.id.pickup_type_layout;
      ConstraintLayout pickupTypeLayout = rootView.findViewById(id);
      if (pickupTypeLayout == null) {
        break missingId;
      }

      id = R.id.pickupTypeTextView;
      CustomTextView pickupTypeTextView = rootView.findViewById(id);
      if (pickupTypeTextView == null) {
        break missingId;
      }

      id = R.id.pickupTypeTitleTextView;
      TextView pickupTypeTitleTextView = rootView.findViewById(id);
      if (pickupTypeTitleTextView == null) {
        break missingId;
      }

      id = R.id.qTYTitle;
      TextView qTYTitle = rootView.findViewById(id);
      if (qTYTitle == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingCountTV;
      TextView ratingCountTV = rootView.findViewById(id);
      if (ratingCountTV == null) {
        break missingId;
      }

      id = R.id.ratingTV;
      TextView ratingTV = rootView.findViewById(id);
      if (ratingTV == null) {
        break missingId;
      }

      id = R.id.redeemAmountTextView;
      TextView redeemAmountTextView = rootView.findViewById(id);
      if (redeemAmountTextView == null) {
        break missingId;
      }

      id = R.id.redeemTitle;
      TextView redeemTitle = rootView.findViewById(id);
      if (redeemTitle == null) {
        break missingId;
      }

      id = R.id.restaurantAddress;
      TextView restaurantAddress = rootView.findViewById(id);
      if (restaurantAddress == null) {
        break missingId;
      }

      id = R.id.restaurantAddressLayout;
      RelativeLayout restaurantAddressLayout = rootView.findViewById(id);
      if (restaurantAddressLayout == null) {
        break missingId;
      }

      id = R.id.restaurantAddressTextView;
      CustomTextView restaurantAddressTextView = rootView.findViewById(id);
      if (restaurantAddressTextView == null) {
        break missingId;
      }

      id = R.id.restaurantInfo;
      TextView restaurantInfo = rootView.findViewById(id);
      if (restaurantInfo == null) {
        break missingId;
      }

      id = R.id.restaurantInfoCardView;
      RelativeLayout restaurantInfoCardView = rootView.findViewById(id);
      if (restaurantInfoCardView == null) {
        break missingId;
      }

      id = R.id.restaurantMobile;
      TextView restaurantMobile = rootView.findViewById(id);
      if (restaurantMobile == null) {
        break missingId;
      }

      id = R.id.restaurantMobileTextView;
      CustomTextView restaurantMobileTextView = rootView.findViewById(id);
      if (restaurantMobileTextView == null) {
        break missingId;
      }

      id = R.id.restaurantName;
      TextView restaurantName = rootView.findViewById(id);
      if (restaurantName == null) {
        break missingId;
      }

      id = R.id.restaurantNameTextView;
      CustomTextView restaurantNameTextView = rootView.findViewById(id);
      if (restaurantNameTextView == null) {
        break missingId;
      }

      id = R.id.restaurantNameTextView_linerar;
      LinearLayout restaurantNameTextViewLinerar = rootView.findViewById(id);
      if (restaurantNameTextViewLinerar == null) {
        break missingId;
      }

      id = R.id.rewardImageView;
      ImageView rewardImageView = rootView.findViewById(id);
      if (rewardImageView == null) {
        break missingId;
      }

      id = R.id.rewardTextView;
      TextView rewardTextView = rootView.findViewById(id);
      if (rewardTextView == null) {
        break missingId;
      }

      // The cast to Swipe_Button_View requires that exact library class or a subclass under this
      // ID.
      id = R.id.slideToArriveToDriveInButton;
      Swipe_Button_View slideToArriveToDriveInButton = rootView.findViewById(id);
      if (slideToArriveToDriveInButton == null) {
        break missingId;
      }

      id = R.id.slideToArriveToDriveInIV;
      ImageView slideToArriveToDriveInIV = rootView.findViewById(id);
      if (slideToArriveToDriveInIV == null) {
        break missingId;
      }

      id = R.id.slideToArriveToDriveInLayout;
      RelativeLayout slideToArriveToDriveInLayout = rootView.findViewById(id);
      if (slideToArriveToDriveInLayout == null) {
        break missingId;
      }

      id = R.id.subTotalTextView;
      TextView subTotalTextView = rootView.findViewById(id);
      if (subTotalTextView == null) {
        break missingId;
      }

      id = R.id.successMessageTextView;
      TextView successMessageTextView = rootView.findViewById(id);
      if (successMessageTextView == null) {
        break missingId;
      }

      id = R.id.taxAmountTextView;
      TextView taxAmountTextView = rootView.findViewById(id);
      if (taxAmountTextView == null) {
        break missingId;
      }

      id = R.id.taxPercentTextView;
      TextView taxPercentTextView = rootView.findViewById(id);
      if (taxPercentTextView == null) {
        break missingId;
      }

      id = R.id.taxTextView;
      TextView taxTextView = rootView.findViewById(id);
      if (taxTextView == null) {
        break missingId;
      }

      id = R.id.taxTitle;
      TextView taxTitle = rootView.findViewById(id);
      if (taxTitle == null) {
        break missingId;
      }

      // Found as a RecyclerView. Its adapter and layout manager are left as the tree already has
      // them.
      id = R.id.timeLineView;
      RecyclerView timeLineView = rootView.findViewById(id);
      if (timeLineView == null) {
        break missingId;
      }

      id = R.id.tipTextView;
      TextView tipTextView = rootView.findViewById(id);
      if (tipTextView == null) {
        break missingId;
      }

      id = R.id.tipsChargLayout;
      RelativeLayout tipsChargLayout = rootView.findViewById(id);
      if (tipsChargLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.todayDeliveryTimerView;
      LinearLayout todayDeliveryTimerView = rootView.findViewById(id);
      if (todayDeliveryTimerView == null) {
        break missingId;
      }

      // totalTitle and the later totaltitle are separate lookups. If both IDs were made identical
      // in the layout, both fields would point to the same view.
      id = R.id.totalTitle;
      TextView totalTitle = rootView.findViewById(id);
      if (totalTitle == null) {
        break missingId;
      }

      // Looked up as plain View, like orderMenuListViewLine.
      id = R.id.totalTopLine;
      View totalTopLine = rootView.findViewById(id);
      if (totalTopLine == null) {
        break missingId;
      }

      id = R.id.totaltitle;
      TextView totaltitle = rootView.findViewById(id);
      if (totaltitle == null) {
        break missingId;
      }

      id = R.id.txt_nd_orderstatus;
      CustomTextView txtNdOrderstatus = rootView.findViewById(id);
      if (txtNdOrderstatus == null) {
        break missingId;
      }

      id = R.id.very_untill;
      CustomTextView veryUntill = rootView.findViewById(id);
      if (veryUntill == null) {
        break missingId;
      }

      id = R.id.voucherChargLayout;
      RelativeLayout voucherChargLayout = rootView.findViewById(id);
      if (voucherChargLayout == null) {
        break missingId;
      }

      id = R.id.voucherText;
      TextView voucherText = rootView.findViewById(id);
      if (voucherText == null) {
        break missingId;
      }

      id = R.id.voucherTextView;
      TextView voucherTextView = rootView.findViewById(id);
      if (voucherTextView == null) {
        break missingId;
      }

      id = R.id.walletTextView;
      TextView walletTextView = rootView.findViewById(id);
      if (walletTextView == null) {
        break missingId;
      }

      // The last check. Once it passes, every local in the block is non-null.
      id = R.id.wallettitle;
      TextView wallettitle = rootView.findViewById(id);
      if (wallettitle == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after every ID is found. A tree with all IDs
      // present but a different root class throws ClassCastException here, not the missing-view
      // exception. The arguments must follow the constructor's parameter order one for one.
      return new OrderViewScreenBinding((RelativeLayout) rootView,
          ActivityOrderViewScreenOrderPlaceDateTV, OfferTextView, allContentLayout, backArrow,
          calliconimageview, colanRestaurantAddress, colanRestaurantMobile, customerInfo,
          deliveryChargLayout, deliveryChargeTextView, deliveryDate, deliveryDateTextView,
          deliveryTime, deliveryTimeTextView, deliveryTxt, deliveryType, deliveryTypeTextView,
          driverLbl, driverName, driverRatingLL, earnpointsLayout, expandIB, failedReasonText,
          failedReasonTextView, grandTotalTextView, helpText, hstLayout, instructionInfo,
          instructionInfoTextview, lottieAnimationView, map, mapContainer, mapLayout, mapViewlayout,
          minTxt, minsUntill, ndOrderNumber, ndRestaurantName, binding_nextDayDeliveryView,
          offerChargLayout, offerText, ordeStatus, ordeStatusTextView, orderInfo, orderInfoCardView,
          orderMenuListListView, orderMenuListViewLine, orderSurchargeLabelTV,
          orderSurchargeValueTV, orderViewDeliveryChargeTV, orderViewItemsTV, orderViewPriceTV,
          orderViewScreenDeliveryDateLL, orderViewScreenDeliveryTimeLL, orderViewScreenDriverLL,
          orderViewSitBackTV, orderViewSubTotalTV, orderViewThatItTV, orderViewTipsTV,
          payinfoTextView, paymentType, paymentTypeTextView, pickupTypeLayout, pickupTypeTextView,
          pickupTypeTitleTextView, qTYTitle, ratingBar, ratingCountTV, ratingTV,
          redeemAmountTextView, redeemTitle, restaurantAddress, restaurantAddressLayout,
          restaurantAddressTextView, restaurantInfo, restaurantInfoCardView, restaurantMobile,
          restaurantMobileTextView, restaurantName, restaurantNameTextView,
          restaurantNameTextViewLinerar, rewardImageView, rewardTextView,
          slideToArriveToDriveInButton, slideToArriveToDriveInIV, slideToArriveToDriveInLayout,
          subTotalTextView, successMessageTextView, taxAmountTextView, taxPercentTextView,
          taxTextView, taxTitle, timeLineView, tipTextView, tipsChargLayout, titleLayout,
          todayDeliveryTimerView, totalTitle, totalTopLine, totaltitle, txtNdOrderstatus,
          veryUntill, voucherChargLayout, voucherText, voucherTextView, walletTextView,
          wallettitle);
    }
    // Reached only through a break. getResourceName returns the full name in the form
    // package:type/entry, for example ending in id/ratingBar when the rating bar is the first view
    // missing. It throws Resources.NotFoundException if the ID is not known to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor inflate declares it. A caller that wants to
    // handle a layout that does not match these lookups has to catch NullPointerException itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
