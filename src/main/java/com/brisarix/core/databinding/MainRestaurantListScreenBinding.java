/*
 * Gives typed access to the views of the main_restaurant_list_screen layout, so callers do not
 * have to look them up by id again and again. Either inflate method turns the layout resource into
 * a view tree and passes its root to bind. bind looks up each required id beneath that root in a
 * fixed order. Only when every lookup succeeds does it call the private constructor, which stores
 * the views in final fields. The first missing view stops binding with a NullPointerException that
 * names the resource, so a half-filled binding is never returned. getRoot hands back the top
 * ConstraintLayout that the caller attaches or displays.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brisarix.core.R;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every field is final, so a binding stays tied to the single view tree it was built from. To bind
 * a fresh tree, call bind or inflate again for a new instance.
 */
public final class MainRestaurantListScreenBinding implements ViewBinding {
  /**
   * The view passed to bind, held as its top ConstraintLayout. bind casts the incoming view to
   * ConstraintLayout before construction, so a root of any other class fails with
   * ClassCastException and no binding is made.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.Text_viewall. Like every public field here, it is non-null once the object
   * exists, because bind throws before construction if any lookup returns null. The field spelling
   * differs from the id, so trace layout changes by the id named in bind.
   */
  @NonNull
  public final TextView TextViewall;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final CardView appbarCard;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ConstraintLayout bannersCL;

  /**
   * Typed as the external CircleIndicator2 widget. The layout element behind bannersIndicator must
   * be that class or a subclass. Otherwise the assignment in bind throws ClassCastException rather
   * than returning null.
   */
  @NonNull
  public final CircleIndicator2 bannersIndicator;

  @NonNull
  public final RecyclerView bannersRV;

  @NonNull
  public final ConstraintLayout bottomCartLayout;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final RelativeLayout detailsLayout;

  @NonNull
  public final ConstraintLayout discoverLocationCL;

  @NonNull
  public final ImageView discoverLocationIV;

  @NonNull
  public final TextView discoverScreenAppBarDiscoverTV;

  @NonNull
  public final TextView discoverTitle;

  @NonNull
  public final LinearLayout exploreMoreView;

  @NonNull
  public final LinearLayout exploreView;

  @NonNull
  public final ImageView filterButton;

  /**
   * The only EditText among the fields; the rest of the text fields are read-only TextView
   * references.
   */
  @NonNull
  public final EditText filterRestaurant;

  @NonNull
  public final LinearLayout forResponsiveLayout;

  @NonNull
  public final LinearLayout headerLL;

  /**
   * Typed as LottieAnimationView, so the layout must use that library widget at
   * R.id.home_animation_view.
   */
  @NonNull
  public final LottieAnimationView homeAnimationView;

  @NonNull
  public final ImageView intercomImageTwo;

  @NonNull
  public final ImageView intercomImgOne;

  @NonNull
  public final TextView itemTextView;

  @NonNull
  public final TextView lineTextView3;

  /**
   * Declared and looked up as a TextView, as its lookup in bind shows, so the layout element at
   * R.id.locationImageView must be a TextView or subclass.
   */
  @NonNull
  public final TextView locationImageView;

  @NonNull
  public final TextView mainRestaurantsCashBackTV;

  @NonNull
  public final TextView mainRestaurantsNearTV;

  @NonNull
  public final ConstraintLayout mainRestaurantsScreenRootLayout;

  @NonNull
  public final TextView mainRestaurantsTrendingTV;

  @NonNull
  public final RelativeLayout moreLayout;

  @NonNull
  public final LinearLayout moreTextLayout;

  @NonNull
  public final RecyclerView moreViewRecyclerView;

  /**
   * Holds the MotionLayout found by id. Views nested inside it are still reached by bind's
   * lookups, because findViewById searches the whole subtree under rootView.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ImageView ndImageFilter;

  @NonNull
  public final LinearLayout ndNewlocationText;

  @NonNull
  public final TextView ndTextAddressForAppBar;

  @NonNull
  public final TextView ndTxtCurrentLocation;

  @NonNull
  public final RecyclerView nearByResRecyclerView;

  @NonNull
  public final RelativeLayout nearYouLayout;

  @NonNull
  public final LinearLayout nearYouTextLayout;

  /**
   * Spelled as its id, R.id.nestedScroolView; renaming either side alone breaks the lookup or the
   * build.
   */
  @NonNull
  public final NestedScrollView nestedScroolView;

  @NonNull
  public final TextView noRecordsTextView;

  @NonNull
  public final RelativeLayout noRecordsView;

  @NonNull
  public final ImageView openCustomMapBtn;

  @NonNull
  public final ImageView openCustomMapBtnBackground;

  /**
   * Bound from R.id.popularLayout, an id separate from R.id.popular_layout, which feeds
   * popularLayout1 below. The two are different views of different classes.
   */
  @NonNull
  public final RelativeLayout popularLayout;

  /**
   * Holds the LinearLayout at R.id.popular_layout; the trailing 1 keeps the field name apart from
   * popularLayout.
   */
  @NonNull
  public final LinearLayout popularLayout1;

  @NonNull
  public final RecyclerView popularResRecyclerView;

  @NonNull
  public final ImageView resDetailViewCartIV;

  @NonNull
  public final TextView resDetailViewCartTV;

  @NonNull
  public final ImageView resDetailsSearchIcon;

  @NonNull
  public final TextView resDetailsSearchText;

  @NonNull
  public final ConstraintLayout restaurantDetailsSearchLayout;

  @NonNull
  public final RecyclerView restaurantListRecyclerView;

  @NonNull
  public final TextView searchAddressTextView;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final ConstraintLayout sectionsViewMoreCL;

  @NonNull
  public final TextView sectionsViewMoreGoBackTV;

  @NonNull
  public final RecyclerView sectionsViewMoreRV;

  @NonNull
  public final TextView sectionsViewMoreTitleTV;

  @NonNull
  public final ImageView sliderArrowIV;

  @NonNull
  public final ImageView sliderCameraIV;

  @NonNull
  public final TextView sliderCameraTV;

  @NonNull
  public final ImageView sliderCourierIV;

  @NonNull
  public final TextView sliderCourierTV;

  @NonNull
  public final ImageView sliderTextIV;

  @NonNull
  public final TextView sliderTextTV;

  @NonNull
  public final ImageView sliderVoiceIV;

  @NonNull
  public final TextView sliderVoiceTV;

  @NonNull
  public final RecyclerView slidersRV;

  @NonNull
  public final RelativeLayout titlebar;

  /**
   * Uses the androidx.appcompat Toolbar type, not android.widget.Toolbar. The layout element at
   * R.id.toolbar must be the appcompat class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtViewallGoback;

  @NonNull
  public final TextView txtViewallTrending;

  /**
   * Named after R.id.txt_viewall_under_fifity exactly as that id is spelled.
   */
  @NonNull
  public final TextView txtViewallUnderFifity;

  @NonNull
  public final TextView txtViewallUnderMoreRestaurant;

  @NonNull
  public final ImageView viewAllImageView;

  /**
   * Called only from bind, after all lookups have returned non-null views. Many parameters share a
   * type, such as TextView or ImageView, so swapping two arguments would still compile. The
   * argument order in bind must match this parameter list one for one.
   */
  private MainRestaurantListScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextViewall, @NonNull TextView amountTextView, @NonNull CardView appbarCard,
      @NonNull ImageView backImageView, @NonNull ConstraintLayout bannersCL,
      @NonNull CircleIndicator2 bannersIndicator, @NonNull RecyclerView bannersRV,
      @NonNull ConstraintLayout bottomCartLayout, @NonNull RecyclerView categoriesRecyclerView,
      @NonNull RelativeLayout detailsLayout, @NonNull ConstraintLayout discoverLocationCL,
      @NonNull ImageView discoverLocationIV, @NonNull TextView discoverScreenAppBarDiscoverTV,
      @NonNull TextView discoverTitle, @NonNull LinearLayout exploreMoreView,
      @NonNull LinearLayout exploreView, @NonNull ImageView filterButton,
      @NonNull EditText filterRestaurant, @NonNull LinearLayout forResponsiveLayout,
      @NonNull LinearLayout headerLL, @NonNull LottieAnimationView homeAnimationView,
      @NonNull ImageView intercomImageTwo, @NonNull ImageView intercomImgOne,
      @NonNull TextView itemTextView, @NonNull TextView lineTextView3,
      @NonNull TextView locationImageView, @NonNull TextView mainRestaurantsCashBackTV,
      @NonNull TextView mainRestaurantsNearTV,
      @NonNull ConstraintLayout mainRestaurantsScreenRootLayout,
      @NonNull TextView mainRestaurantsTrendingTV, @NonNull RelativeLayout moreLayout,
      @NonNull LinearLayout moreTextLayout, @NonNull RecyclerView moreViewRecyclerView,
      @NonNull MotionLayout motionLayout, @NonNull ImageView ndImageFilter,
      @NonNull LinearLayout ndNewlocationText, @NonNull TextView ndTextAddressForAppBar,
      @NonNull TextView ndTxtCurrentLocation, @NonNull RecyclerView nearByResRecyclerView,
      @NonNull RelativeLayout nearYouLayout, @NonNull LinearLayout nearYouTextLayout,
      @NonNull NestedScrollView nestedScroolView, @NonNull TextView noRecordsTextView,
      @NonNull RelativeLayout noRecordsView, @NonNull ImageView openCustomMapBtn,
      @NonNull ImageView openCustomMapBtnBackground, @NonNull RelativeLayout popularLayout,
      @NonNull LinearLayout popularLayout1, @NonNull RecyclerView popularResRecyclerView,
      @NonNull ImageView resDetailViewCartIV, @NonNull TextView resDetailViewCartTV,
      @NonNull ImageView resDetailsSearchIcon, @NonNull TextView resDetailsSearchText,
      @NonNull ConstraintLayout restaurantDetailsSearchLayout,
      @NonNull RecyclerView restaurantListRecyclerView, @NonNull TextView searchAddressTextView,
      @NonNull ImageView searchImageView, @NonNull RelativeLayout searchLayout,
      @NonNull ConstraintLayout sectionsViewMoreCL, @NonNull TextView sectionsViewMoreGoBackTV,
      @NonNull RecyclerView sectionsViewMoreRV, @NonNull TextView sectionsViewMoreTitleTV,
      @NonNull ImageView sliderArrowIV, @NonNull ImageView sliderCameraIV,
      @NonNull TextView sliderCameraTV, @NonNull ImageView sliderCourierIV,
      @NonNull TextView sliderCourierTV, @NonNull ImageView sliderTextIV,
      @NonNull TextView sliderTextTV, @NonNull ImageView sliderVoiceIV,
      @NonNull TextView sliderVoiceTV, @NonNull RecyclerView slidersRV,
      @NonNull RelativeLayout titlebar, @NonNull Toolbar toolbar, @NonNull TextView txtViewallGoback,
      @NonNull TextView txtViewallTrending, @NonNull TextView txtViewallUnderFifity,
      @NonNull TextView txtViewallUnderMoreRestaurant, @NonNull ImageView viewAllImageView) {
    // Plain field stores with no checks. Non-null values are guaranteed by bind's lookups, not by
    // this constructor.
    this.rootView = rootView;
    this.TextViewall = TextViewall;
    this.amountTextView = amountTextView;
    this.appbarCard = appbarCard;
    this.backImageView = backImageView;
    this.bannersCL = bannersCL;
    this.bannersIndicator = bannersIndicator;
    this.bannersRV = bannersRV;
    this.bottomCartLayout = bottomCartLayout;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.detailsLayout = detailsLayout;
    this.discoverLocationCL = discoverLocationCL;
    this.discoverLocationIV = discoverLocationIV;
    this.discoverScreenAppBarDiscoverTV = discoverScreenAppBarDiscoverTV;
    this.discoverTitle = discoverTitle;
    this.exploreMoreView = exploreMoreView;
    this.exploreView = exploreView;
    this.filterButton = filterButton;
    this.filterRestaurant = filterRestaurant;
    this.forResponsiveLayout = forResponsiveLayout;
    this.headerLL = headerLL;
    this.homeAnimationView = homeAnimationView;
    this.intercomImageTwo = intercomImageTwo;
    this.intercomImgOne = intercomImgOne;
    this.itemTextView = itemTextView;
    this.lineTextView3 = lineTextView3;
    this.locationImageView = locationImageView;
    this.mainRestaurantsCashBackTV = mainRestaurantsCashBackTV;
    this.mainRestaurantsNearTV = mainRestaurantsNearTV;
    this.mainRestaurantsScreenRootLayout = mainRestaurantsScreenRootLayout;
    this.mainRestaurantsTrendingTV = mainRestaurantsTrendingTV;
    this.moreLayout = moreLayout;
    this.moreTextLayout = moreTextLayout;
    this.moreViewRecyclerView = moreViewRecyclerView;
    this.motionLayout = motionLayout;
    this.ndImageFilter = ndImageFilter;
    this.ndNewlocationText = ndNewlocationText;
    this.ndTextAddressForAppBar = ndTextAddressForAppBar;
    this.ndTxtCurrentLocation = ndTxtCurrentLocation;
    this.nearByResRecyclerView = nearByResRecyclerView;
    this.nearYouLayout = nearYouLayout;
    this.nearYouTextLayout = nearYouTextLayout;
    this.nestedScroolView = nestedScroolView;
    this.noRecordsTextView = noRecordsTextView;
    this.noRecordsView = noRecordsView;
    this.openCustomMapBtn = openCustomMapBtn;
    this.openCustomMapBtnBackground = openCustomMapBtnBackground;
    this.popularLayout = popularLayout;
    this.popularLayout1 = popularLayout1;
    this.popularResRecyclerView = popularResRecyclerView;
    this.resDetailViewCartIV = resDetailViewCartIV;
    this.resDetailViewCartTV = resDetailViewCartTV;
    this.resDetailsSearchIcon = resDetailsSearchIcon;
    this.resDetailsSearchText = resDetailsSearchText;
    this.restaurantDetailsSearchLayout = restaurantDetailsSearchLayout;
    this.restaurantListRecyclerView = restaurantListRecyclerView;
    this.searchAddressTextView = searchAddressTextView;
    this.searchImageView = searchImageView;
    this.searchLayout = searchLayout;
    this.sectionsViewMoreCL = sectionsViewMoreCL;
    this.sectionsViewMoreGoBackTV = sectionsViewMoreGoBackTV;
    this.sectionsViewMoreRV = sectionsViewMoreRV;
    this.sectionsViewMoreTitleTV = sectionsViewMoreTitleTV;
    this.sliderArrowIV = sliderArrowIV;
    this.sliderCameraIV = sliderCameraIV;
    this.sliderCameraTV = sliderCameraTV;
    this.sliderCourierIV = sliderCourierIV;
    this.sliderCourierTV = sliderCourierTV;
    this.sliderTextIV = sliderTextIV;
    this.sliderTextTV = sliderTextTV;
    this.sliderVoiceIV = sliderVoiceIV;
    this.sliderVoiceTV = sliderVoiceTV;
    this.slidersRV = slidersRV;
    this.titlebar = titlebar;
    this.toolbar = toolbar;
    this.txtViewallGoback = txtViewallGoback;
    this.txtViewallTrending = txtViewallTrending;
    this.txtViewallUnderFifity = txtViewallUnderFifity;
    this.txtViewallUnderMoreRestaurant = txtViewallUnderMoreRestaurant;
    this.viewAllImageView = viewAllImageView;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, LayoutInflater does not build layout
   * params for the root, so the root's layout_ attributes from the XML take effect only once the
   * caller adds it to a container.
   */
  @NonNull
  public static MainRestaurantListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the view tree and binds it in one step. A non-null parent lets the inflater build
   * layout params for the root from the layout's attributes, whether or not the root is attached.
   */
  @NonNull
  public static MainRestaurantListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater returns the parent
    // instead of the new layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.main_restaurant_list_screen, parent, false);
    // Attaching is done by hand here so the inflated root stays in hand. When attachToParent is
    // true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw after the root has already been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all required ids, whether inflated here or obtained
   * elsewhere. Each lookup searches rootView and its descendants, and rootView itself must be a
   * ConstraintLayout. When an id appears more than once in the tree, findViewById returns the
   * first match in its traversal, not necessarily the one intended.
   */
  @NonNull
  public static MainRestaurantListScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block whose only normal exit is the return at its end. Every failed check breaks out
    // to the error path after the block, with id still holding the id that failed.
    missingId: {
      // Example: if the layout lacks R.id.appbar_card, the first two lookups succeed. id then
      // holds R.id.appbar_card when the break runs, and that resource name appears in the thrown
      // message.
      id = R.id.Text_viewall;
      TextView TextViewall = rootView.findViewById(id);
      if (TextViewall == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountTextView = rootView.findViewById(id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.appbar_card;
      CardView appbarCard = rootView.findViewById(id);
      if (appbarCard == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = rootView.findViewById(id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.bannersCL;
      ConstraintLayout bannersCL = rootView.findViewById(id);
      if (bannersCL == null) {
        break missingId;
      }

      id = R.id.bannersIndicator;
      // The declared local type decides the cast applied to findViewById's result. A view of
      // another class at this id throws ClassCastException here instead of taking the missing-view
      // path.
      CircleIndicator2 bannersIndicator = rootView.findViewById(id);
      if (bannersIndicator == null) {
        break missingId;
      }

      id = R.id.bannersRV;
      RecyclerView bannersRV = rootView.findViewById(id);
      if (bannersRV == null) {
        break missingId;
      }

      id = R.id.bottomCartLayout;
      ConstraintLayout bottomCartLayout = rootView.findViewById(id);
      if (bottomCartLayout == null) {
        break missingId;
      }

      id = R.id.categoriesRecyclerView;
      RecyclerView categoriesRecyclerView = rootView.findViewById(id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      RelativeLayout detailsLayout = rootView.findViewById(id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.discoverLocationCL;
      ConstraintLayout discoverLocationCL = rootView.findViewById(id);
      if (discoverLocationCL == null) {
        break missingId;
      }

      id = R.id.discoverLocationIV;
      ImageView discoverLocationIV = rootView.findViewById(id);
      if (discoverLocationIV == null) {
        break missingId;
      }

      id = R.id.discoverScreenAppBarDiscoverTV;
      TextView discoverScreenAppBarDiscoverTV = rootView.findViewById(id);
      if (discoverScreenAppBarDiscoverTV == null) {
        break missingId;
      }

      id = R.id.discoverTitle;
      TextView discoverTitle = rootView.findViewById(id);
      if (discoverTitle == null) {
        break missingId;
      }

      // Snake-case ids such as explore_more_view map to camelCase fields such as exploreMoreView.
      // Only the id, not the field name, ties the lookup to the layout.
      id = R.id.explore_more_view;
      LinearLayout exploreMoreView = rootView.findViewById(id);
      if (exploreMoreView == null) {
        break missingId;
      }

      id = R.id.explore_view;
      LinearLayout exploreView = rootView.findViewById(id);
      if (exploreView == null) {
        break missingId;
      }

      id = R.id.filterButton;
      ImageView filterButton = rootView.findViewById(id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filterRestaurant;
      EditText filterRestaurant = rootView.findViewById(id);
      if (filterRestaurant == null) {
        break missingId;
      }

      id = R.id.for_responsive_layout;
      LinearLayout forResponsiveLayout = rootView.findViewById(id);
      if (forResponsiveLayout == null) {
        break missingId;
      }

      id = R.id.headerLL;
      LinearLayout headerLL = rootView.findViewById(id);
      if (headerLL == null) {
        break missingId;
      }

      id = R.id.home_animation_view;
      LottieAnimationView homeAnimationView = rootView.findViewById(id);
      if (homeAnimationView == null) {
        break missingId;
      }

      id = R.id.intercom_image_two;
      ImageView intercomImageTwo = rootView.findViewById(id);
      if (intercomImageTwo == null) {
        break missingId;
      }

      id = R.id.intercom_img_one;
      ImageView intercomImgOne = rootView.findViewById(id);
      if (intercomImgOne == null) {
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

      // Looked up as a TextView despite its name; see the field for the layout requirement.
      id = R.id.locationImageView;
      TextView locationImageView = rootView.findViewById(id);
      if (locationImageView == null) {
        break missingId;
      }

      id = R.id.mainRestaurantsCashBackTV;
      TextView mainRestaurantsCashBackTV = rootView.findViewById(id);
      if (mainRestaurantsCashBackTV == null) {
        break missingId;
      }

      id = R.id.mainRestaurantsNearTV;
      TextView mainRestaurantsNearTV = rootView.findViewById(id);
      if (mainRestaurantsNearTV == null) {
        break missingId;
      }

      // findViewById checks the view it is called on before its children. If rootView itself
      // carries this id, the root is returned and stored in both rootView and this field.
      id = R.id.mainRestaurantsScreenRootLayout;
      ConstraintLayout mainRestaurantsScreenRootLayout = rootView.findViewById(id);
      if (mainRestaurantsScreenRootLayout == null) {
        break missingId;
      }

      id = R.id.mainRestaurantsTrendingTV;
      TextView mainRestaurantsTrendingTV = rootView.findViewById(id);
      if (mainRestaurantsTrendingTV == null) {
        break missingId;
      }

      id = R.id.moreLayout;
      RelativeLayout moreLayout = rootView.findViewById(id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.moreText_layout;
      LinearLayout moreTextLayout = rootView.findViewById(id);
      if (moreTextLayout == null) {
        break missingId;
      }

      id = R.id.more_view_recyclerView;
      RecyclerView moreViewRecyclerView = rootView.findViewById(id);
      if (moreViewRecyclerView == null) {
        break missingId;
      }

      // Descendants of this MotionLayout are found by the later lookups as well, since the search
      // runs over the whole tree under rootView rather than one level.
      id = R.id.motionLayout;
      MotionLayout motionLayout = rootView.findViewById(id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.nd_image_filter;
      ImageView ndImageFilter = rootView.findViewById(id);
      if (ndImageFilter == null) {
        break missingId;
      }

      id = R.id.nd_newlocation_text;
      LinearLayout ndNewlocationText = rootView.findViewById(id);
      if (ndNewlocationText == null) {
        break missingId;
      }

      id = R.id.nd_text_address_for_app_bar;
      TextView ndTextAddressForAppBar = rootView.findViewById(id);
      if (ndTextAddressForAppBar == null) {
        break missingId;
      }

      id = R.id.nd_txt_current_location;
      TextView ndTxtCurrentLocation = rootView.findViewById(id);
      if (ndTxtCurrentLocation == null) {
        break missingId;
      }

      id = R.id.nearByResRecyclerView;
      RecyclerView nearByResRecyclerView = rootView.findViewById(id);
      if (nearByResRecyclerView == null) {
        break missingId;
      }

      id = R.id.nearYouLayout;
      RelativeLayout nearYouLayout = rootView.findViewById(id);
      if (nearYouLayout == null) {
        break missingId;
      }

      id = R.id.nearYouText_layout;
      LinearLayout nearYouTextLayout = rootView.findViewById(id);
      if (nearYouTextLayout == null) {
        break missingId;
      }

      id = R.id.nestedScroolView;
      NestedScrollView nestedScroolView = rootView.findViewById(id);
      if (nestedScroolView == null) {
        break missingId;
      }

      id = R.id.noRecordsTextView;
      TextView noRecordsTextView = rootView.findViewById(id);
      if (noRecordsTextView == null) {
        break missingId;
      }

      id = R.id.noRecordsView;
      RelativeLayout noRecordsView = rootView.findViewById(id);
      if (noRecordsView == null) {
        break missingId;
      }

      id = R.id.openCustomMapBtn;
      ImageView openCustomMapBtn = rootView.findViewById(id);
      if (openCustomMapBtn == null) {
        break missingId;
      }

      id = R.id.openCustomMapBtnBackground;
      ImageView openCustomMapBtnBackground = rootView.findViewById(id);
      if (openCustomMapBtnBackground == null) {
        break missingId;
      }

      // This lookup and the next use two distinct ids, popularLayout and popular_layout, with
      // different widget classes. Merging them in the layout would make one lookup fail or hit a
      // ClassCastException.
      id = R.id.popularLayout;
      RelativeLayout popularLayout = rootView.findViewById(id);
      if (popularLayout == null) {
        break missingId;
      }

      id = R.id.popular_layout;
      LinearLayout popularLayout1 = rootView.findViewById(id);
      if (popularLayout1 == null) {
        break missingId;
      }

      id = R.id.popularResRecyclerView;
      RecyclerView popularResRecyclerView = rootView.findViewById(id);
      if (popularResRecyclerView == null) {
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

      id = R.id.restaurantDetailsSearchLayout;
      ConstraintLayout restaurantDetailsSearchLayout = rootView.findViewById(id);
      if (restaurantDetailsSearchLayout == null) {
        break missingId;
      }

      id = R.id.restaurantListRecyclerView;
      RecyclerView restaurantListRecyclerView = rootView.findViewById(id);
      if (restaurantListRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchAddressTextView;
      TextView searchAddressTextView = rootView.findViewById(id);
      if (searchAddressTextView == null) {
        break missingId;
      }

      id = R.id.searchImageView;
      ImageView searchImageView = rootView.findViewById(id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.sectionsViewMoreCL;
      ConstraintLayout sectionsViewMoreCL = rootView.findViewById(id);
      if (sectionsViewMoreCL == null) {
        break missingId;
      }

      id = R.id.sectionsViewMoreGoBackTV;
      TextView sectionsViewMoreGoBackTV = rootView.findViewById(id);
      if (sectionsViewMoreGoBackTV == null) {
        break missingId;
      }

      id = R.id.sectionsViewMoreRV;
      RecyclerView sectionsViewMoreRV = rootView.findViewById(id);
      if (sectionsViewMoreRV == null) {
        break missingId;
      }

      id = R.id.sectionsViewMoreTitleTV;
      TextView sectionsViewMoreTitleTV = rootView.findViewById(id);
      if (sectionsViewMoreTitleTV == null) {
        break missingId;
      }

      id = R.id.sliderArrowIV;
      ImageView sliderArrowIV = rootView.findViewById(id);
      if (sliderArrowIV == null) {
        break missingId;
      }

      id = R.id.sliderCameraIV;
      ImageView sliderCameraIV = rootView.findViewById(id);
      if (sliderCameraIV == null) {
        break missingId;
      }

      id = R.id.sliderCameraTV;
      TextView sliderCameraTV = rootView.findViewById(id);
      if (sliderCameraTV == null) {
        break missingId;
      }

      id = R.id.sliderCourierIV;
      ImageView sliderCourierIV = rootView.findViewById(id);
      if (sliderCourierIV == null) {
        break missingId;
      }

      id = R.id.sliderCourierTV;
      TextView sliderCourierTV = rootView.findViewById(id);
      if (sliderCourierTV == null) {
        break missingId;
      }

      id = R.id.sliderTextIV;
      ImageView sliderTextIV = rootView.findViewById(id);
      if (sliderTextIV == null) {
        break missingId;
      }

      id = R.id.sliderTextTV;
      TextView sliderTextTV = rootView.findViewById(id);
      if (sliderTextTV == null) {
        break missingId;
      }

      id = R.id.sliderVoiceIV;
      ImageView sliderVoiceIV = rootView.findViewById(id);
      if (sliderVoiceIV == null) {
        break missingId;
      }

      id = R.id.sliderVoiceTV;
      TextView sliderVoiceTV = rootView.findViewById(id);
      if (sliderVoiceTV == null) {
        break missingId;
      }

      id = R.id.slidersRV;
      RecyclerView slidersRV = rootView.findViewById(id);
      if (slidersRV == null) {
        break missingId;
      }

      id = R.id.titlebar;
      RelativeLayout titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // The assignment casts to the appcompat Toolbar, so a platform android.widget.Toolbar in the
      // layout fails here with ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_viewall_goback;
      TextView txtViewallGoback = rootView.findViewById(id);
      if (txtViewallGoback == null) {
        break missingId;
      }

      id = R.id.txt_viewall_trending;
      TextView txtViewallTrending = rootView.findViewById(id);
      if (txtViewallTrending == null) {
        break missingId;
      }

      id = R.id.txt_viewall_under_fifity;
      TextView txtViewallUnderFifity = rootView.findViewById(id);
      if (txtViewallUnderFifity == null) {
        break missingId;
      }

      id = R.id.txt_viewall_under_more_restaurant;
      TextView txtViewallUnderMoreRestaurant = rootView.findViewById(id);
      if (txtViewallUnderMoreRestaurant == null) {
        break missingId;
      }

      // Last required lookup; getting past this check means every id was found and the binding can
      // be built.
      id = R.id.view_all_imageView;
      ImageView viewAllImageView = rootView.findViewById(id);
      if (viewAllImageView == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout and throws ClassCastException
      // otherwise. The arguments follow the constructor's parameter order exactly, field by field.
      return new MainRestaurantListScreenBinding((ConstraintLayout) rootView, TextViewall,
          amountTextView, appbarCard, backImageView, bannersCL, bannersIndicator, bannersRV,
          bottomCartLayout, categoriesRecyclerView, detailsLayout, discoverLocationCL,
          discoverLocationIV, discoverScreenAppBarDiscoverTV, discoverTitle, exploreMoreView,
          exploreView, filterButton, filterRestaurant, forResponsiveLayout, headerLL,
          homeAnimationView, intercomImageTwo, intercomImgOne, itemTextView, lineTextView3,
          locationImageView, mainRestaurantsCashBackTV, mainRestaurantsNearTV,
          mainRestaurantsScreenRootLayout, mainRestaurantsTrendingTV, moreLayout, moreTextLayout,
          moreViewRecyclerView, motionLayout, ndImageFilter, ndNewlocationText,
          ndTextAddressForAppBar, ndTxtCurrentLocation, nearByResRecyclerView, nearYouLayout,
          nearYouTextLayout, nestedScroolView, noRecordsTextView, noRecordsView, openCustomMapBtn,
          openCustomMapBtnBackground, popularLayout, popularLayout1, popularResRecyclerView,
          resDetailViewCartIV, resDetailViewCartTV, resDetailsSearchIcon, resDetailsSearchText,
          restaurantDetailsSearchLayout, restaurantListRecyclerView, searchAddressTextView,
          searchImageView, searchLayout, sectionsViewMoreCL, sectionsViewMoreGoBackTV,
          sectionsViewMoreRV, sectionsViewMoreTitleTV, sliderArrowIV, sliderCameraIV,
          sliderCameraTV, sliderCourierIV, sliderCourierTV, sliderTextIV, sliderTextTV,
          sliderVoiceIV, sliderVoiceTV, slidersRV, titlebar, toolbar, txtViewallGoback,
          txtViewallTrending, txtViewallUnderFifity, txtViewallUnderMoreRestaurant,
          viewAllImageView);
    }
    // Reached only through a break, with id set to the first id whose lookup returned null.
    // getResourceName formats it as package:type/entry, for example ending in id/appbar_card for
    // the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals failure with an exception instead of returning null, so a caller either gets a
    // complete binding or none. The message is the fixed prefix joined with the resource name from
    // the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
