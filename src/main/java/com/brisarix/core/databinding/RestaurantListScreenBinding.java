/*
 * Holds typed references to the views of the restaurant_list_screen layout, so callers reach each
 * widget through a field instead of calling findViewById themselves. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up every required id in a fixed
 * order and calls the private constructor only when every lookup has succeeded. A missing id
 * aborts with an exception that names it. After construction the references never change, and
 * getRoot returns the LinearLayout the tree was bound from.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brisarix.core.R;

public final class RestaurantListScreenBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the view passed to bind, cast to LinearLayout,
   * so the layout's top-level element must be a LinearLayout or bind fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton allRadioButton;

  @NonNull
  public final Button applyFilterButton;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ImageView cancelImageView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final RecyclerView cuisinesListView;

  @NonNull
  public final RelativeLayout cusineNameLayout;

  @NonNull
  public final TextView cusineNameTV;

  /**
   * Looked up from the root like every other field, not from inside this group, so moving a radio
   * button elsewhere in the layout does not break binding as long as its id is kept.
   */
  @NonNull
  public final RadioGroup deliveryPickupRadioGroup;

  @NonNull
  public final RadioButton deliveryRadioButton;

  @NonNull
  public final RelativeLayout detailsLayout;

  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final ImageView filterClearButton;

  @NonNull
  public final RelativeLayout filterLinearLayout;

  @NonNull
  public final EditText filterRestaurant;

  @NonNull
  public final Button filterresetButton;

  @NonNull
  public final ImageView locationImageView;

  @NonNull
  public final RecyclerView menuListRecyclerView;

  @NonNull
  public final NestedScrollView nestedScroolView;

  @NonNull
  public final RadioButton pickupRadioButton;

  /**
   * Typed as CheckBox, so the view under R.id.ratingbars must be a CheckBox or subclass, or its
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox ratingbars;

  @NonNull
  public final LinearLayout restaurantListGlobalSearchLL;

  @NonNull
  public final RecyclerView restaurantListRecyclerView;

  @NonNull
  public final TextView restaurantsListSearchRestaurantTV;

  @NonNull
  public final TextView searchAddressTextView;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final CardView searchLayout;

  @NonNull
  public final TextView searchTabDishesTV;

  @NonNull
  public final TextView searchTabRestaurantsTV;

  /**
   * An androidx Toolbar bound directly as a widget, unlike the screens below where R.id.toolbar is
   * wrapped in a nested binding. The view found under that id must be of this class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ViewPager viewpager;

  private RestaurantListScreenBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton allRadioButton, @NonNull Button applyFilterButton,
      @NonNull ImageView backImageView, @NonNull ImageView cancelImageView,
      @NonNull ImageView closeImageView, @NonNull RecyclerView cuisinesListView,
      @NonNull RelativeLayout cusineNameLayout, @NonNull TextView cusineNameTV,
      @NonNull RadioGroup deliveryPickupRadioGroup, @NonNull RadioButton deliveryRadioButton,
      @NonNull RelativeLayout detailsLayout, @NonNull ImageView filterButton,
      @NonNull ImageView filterClearButton, @NonNull RelativeLayout filterLinearLayout,
      @NonNull EditText filterRestaurant, @NonNull Button filterresetButton,
      @NonNull ImageView locationImageView, @NonNull RecyclerView menuListRecyclerView,
      @NonNull NestedScrollView nestedScroolView, @NonNull RadioButton pickupRadioButton,
      @NonNull CheckBox ratingbars, @NonNull LinearLayout restaurantListGlobalSearchLL,
      @NonNull RecyclerView restaurantListRecyclerView,
      @NonNull TextView restaurantsListSearchRestaurantTV,
      @NonNull TextView searchAddressTextView, @NonNull ImageView searchImageView,
      @NonNull CardView searchLayout, @NonNull TextView searchTabDishesTV,
      @NonNull TextView searchTabRestaurantsTV, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout topLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.allRadioButton = allRadioButton;
    this.applyFilterButton = applyFilterButton;
    this.backImageView = backImageView;
    this.cancelImageView = cancelImageView;
    this.closeImageView = closeImageView;
    this.cuisinesListView = cuisinesListView;
    this.cusineNameLayout = cusineNameLayout;
    this.cusineNameTV = cusineNameTV;
    this.deliveryPickupRadioGroup = deliveryPickupRadioGroup;
    this.deliveryRadioButton = deliveryRadioButton;
    this.detailsLayout = detailsLayout;
    this.filterButton = filterButton;
    this.filterClearButton = filterClearButton;
    this.filterLinearLayout = filterLinearLayout;
    this.filterRestaurant = filterRestaurant;
    this.filterresetButton = filterresetButton;
    this.locationImageView = locationImageView;
    this.menuListRecyclerView = menuListRecyclerView;
    this.nestedScroolView = nestedScroolView;
    this.pickupRadioButton = pickupRadioButton;
    this.ratingbars = ratingbars;
    this.restaurantListGlobalSearchLL = restaurantListGlobalSearchLL;
    this.restaurantListRecyclerView = restaurantListRecyclerView;
    this.restaurantsListSearchRestaurantTV = restaurantsListSearchRestaurantTV;
    this.searchAddressTextView = searchAddressTextView;
    this.searchImageView = searchImageView;
    this.searchLayout = searchLayout;
    this.searchTabDishesTV = searchTabDishesTV;
    this.searchTabRestaurantsTV = searchTabRestaurantsTV;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that bind received, so a caller can install it as a screen's content.
    return rootView;
  }

  @NonNull
  public static RestaurantListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree. With no parent, the inflater has no container to derive layout
    // parameters from and nothing is attached, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the returned View is the layout's own top view
    // rather than parent. A non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.restaurant_list_screen, parent, false);
    // Attaching here instead of through the inflater keeps root pointing at the layout's top view,
    // which bind needs. parent must be non-null whenever attachToParent is true, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing the exception is thrown while root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static RestaurantListScreenBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break. Each step writes the
    // id before looking it up, so on failure id names the view that was not found.
    int id;
    // Any lookup that returns null leaves this block by break, skipping the constructor call at
    // its end and falling through to the exception below. Reaching the return means every view was
    // found.
    missingId: {
      id = R.id.allRadioButton;
      // findViewById searches rootView and its descendants and casts to the declared type at the
      // assignment. A view of the wrong class therefore fails with ClassCastException rather than
      // the missing-view exception.
      RadioButton allRadioButton = rootView.findViewById(id);
      if (allRadioButton == null) {
        break missingId;
      }

      id = R.id.applyFilterButton;
      Button applyFilterButton = rootView.findViewById(id);
      if (applyFilterButton == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = rootView.findViewById(id);
      if (backImageView == null) {
        break missingId;
      }

      // Example: if the layout lacks cancelImageView, the three lookups above succeed and id is
      // set here to R.id.cancelImageView. The null result then breaks out, the exception reports
      // that resource's name, and the remaining lookups never run.
      id = R.id.cancelImageView;
      ImageView cancelImageView = rootView.findViewById(id);
      if (cancelImageView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = rootView.findViewById(id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.cuisinesListView;
      RecyclerView cuisinesListView = rootView.findViewById(id);
      if (cuisinesListView == null) {
        break missingId;
      }

      id = R.id.cusineNameLayout;
      RelativeLayout cusineNameLayout = rootView.findViewById(id);
      if (cusineNameLayout == null) {
        break missingId;
      }

      id = R.id.cusineNameTV;
      TextView cusineNameTV = rootView.findViewById(id);
      if (cusineNameTV == null) {
        break missingId;
      }

      id = R.id.deliveryPickupRadioGroup;
      RadioGroup deliveryPickupRadioGroup = rootView.findViewById(id);
      if (deliveryPickupRadioGroup == null) {
        break missingId;
      }

      id = R.id.deliveryRadioButton;
      RadioButton deliveryRadioButton = rootView.findViewById(id);
      if (deliveryRadioButton == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      RelativeLayout detailsLayout = rootView.findViewById(id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.filterButton;
      ImageView filterButton = rootView.findViewById(id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filterClearButton;
      ImageView filterClearButton = rootView.findViewById(id);
      if (filterClearButton == null) {
        break missingId;
      }

      id = R.id.filterLinearLayout;
      RelativeLayout filterLinearLayout = rootView.findViewById(id);
      if (filterLinearLayout == null) {
        break missingId;
      }

      id = R.id.filterRestaurant;
      EditText filterRestaurant = rootView.findViewById(id);
      if (filterRestaurant == null) {
        break missingId;
      }

      id = R.id.filterresetButton;
      Button filterresetButton = rootView.findViewById(id);
      if (filterresetButton == null) {
        break missingId;
      }

      id = R.id.locationImageView;
      ImageView locationImageView = rootView.findViewById(id);
      if (locationImageView == null) {
        break missingId;
      }

      id = R.id.menuListRecyclerView;
      RecyclerView menuListRecyclerView = rootView.findViewById(id);
      if (menuListRecyclerView == null) {
        break missingId;
      }

      id = R.id.nestedScroolView;
      NestedScrollView nestedScroolView = rootView.findViewById(id);
      if (nestedScroolView == null) {
        break missingId;
      }

      id = R.id.pickupRadioButton;
      RadioButton pickupRadioButton = rootView.findViewById(id);
      if (pickupRadioButton == null) {
        break missingId;
      }

      id = R.id.ratingbars;
      CheckBox ratingbars = rootView.findViewById(id);
      if (ratingbars == null) {
        break missingId;
      }

      id = R.id.restaurantListGlobalSearchLL;
      LinearLayout restaurantListGlobalSearchLL = rootView.findViewById(id);
      if (restaurantListGlobalSearchLL == null) {
        break missingId;
      }

      id = R.id.restaurantListRecyclerView;
      RecyclerView restaurantListRecyclerView = rootView.findViewById(id);
      if (restaurantListRecyclerView == null) {
        break missingId;
      }

      id = R.id.restaurantsListSearchRestaurantTV;
      TextView restaurantsListSearchRestaurantTV = rootView.findViewById(id);
      if (restaurantsListSearchRestaurantTV == null) {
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
      CardView searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchTabDishesTV;
      TextView searchTabDishesTV = rootView.findViewById(id);
      if (searchTabDishesTV == null) {
        break missingId;
      }

      id = R.id.searchTabRestaurantsTV;
      TextView searchTabRestaurantsTV = rootView.findViewById(id);
      if (searchTabRestaurantsTV == null) {
        break missingId;
      }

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

      id = R.id.viewpager;
      // This is the last lookup. The object is built only after it succeeds, so bind never returns
      // a partly bound instance.
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast is checked only at run time: if rootView is not a LinearLayout, this throws
      // ClassCastException even though every child id was found. Arguments must follow the
      // constructor's parameter order, because many share a type and a swap would still compile.
      return new RestaurantListScreenBinding((LinearLayout) rootView, allRadioButton,
          applyFilterButton, backImageView, cancelImageView, closeImageView, cuisinesListView,
          cusineNameLayout, cusineNameTV, deliveryPickupRadioGroup, deliveryRadioButton,
          detailsLayout, filterButton, filterClearButton, filterLinearLayout, filterRestaurant,
          filterresetButton, locationImageView, menuListRecyclerView, nestedScroolView,
          pickupRadioButton, ratingbars, restaurantListGlobalSearchLL, restaurantListRecyclerView,
          restaurantsListSearchRestaurantTV, searchAddressTextView, searchImageView, searchLayout,
          searchTabDishesTV, searchTabRestaurantsTV, toolbar, topLayout, viewpager);
    }
    // Converts the id left by the failed lookup into its full resource name, so the message
    // identifies the view by name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is caught here, so both inflate overloads and bind pass this exception up to their
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
