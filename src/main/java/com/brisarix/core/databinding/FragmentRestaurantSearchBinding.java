/*
 * Wraps the fragment_restaurant_search view tree in an object with sixteen final fields: three
 * RecyclerViews, seven TextViews, two ImageViews, an EditText, a LinearLayout, a CardView and the
 * ConstraintLayout bottomCartLayout. inflate builds the tree and passes its root to bind, which
 * searches the sixteen IDs in field order and constructs the instance only when all are found. Six
 * of these IDs (amountTextView, bottomCartLayout, itemTextView, lineTextView3, resDetailViewCartIV
 * and resDetailViewCartTV) are the same R.id entries FragmentCategoriesBinding looks up, so
 * renaming one of them in resources affects both bindings.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class FragmentRestaurantSearchBinding implements ViewBinding {
    /**
     * The view bind was given, cast to ConstraintLayout; all sixteen child fields were found by
     * searching from it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView amountTextView;

    /**
     * Typed as ConstraintLayout here and in FragmentCategoriesBinding, so both layouts must give
     * this ID to a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout bottomCartLayout;

    @NonNull
    public final ImageView closeImageView;

    @NonNull
    public final RecyclerView cuisineSearchRecyclerView;

    @NonNull
    public final RecyclerView dishSearchRecyclerView;

    @NonNull
    public final TextView dishSearchSelectorTextView;

    @NonNull
    public final TextView itemTextView;

    @NonNull
    public final TextView lineTextView3;

    @NonNull
    public final ImageView resDetailViewCartIV;

    @NonNull
    public final TextView resDetailViewCartTV;

    @NonNull
    public final EditText restaurantSearchEditText;

    @NonNull
    public final RecyclerView restaurantSearchRecyclerView;

    /**
     * Bound as a LinearLayout, so only layout and view methods are available through this field;
     * restaurantSearchSelectorTextView is a separate lookup.
     */
    @NonNull
    public final LinearLayout restaurantSearchSelector;

    @NonNull
    public final TextView restaurantSearchSelectorTextView;

    @NonNull
    public final TextView restaurantSearchTitleTextView;

    /**
     * A CardView from androidx.cardview, the only field in this binding that needs that library.
     */
    @NonNull
    public final CardView searchCardViewLayout;

    /**
     * Private; bind is the only caller and passes sixteen views it has checked for null.
     */
    private FragmentRestaurantSearchBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView amountTextView, @NonNull ConstraintLayout bottomCartLayout,
        @NonNull ImageView closeImageView, @NonNull RecyclerView cuisineSearchRecyclerView,
        @NonNull RecyclerView dishSearchRecyclerView, @NonNull TextView dishSearchSelectorTextView,
        @NonNull TextView itemTextView, @NonNull TextView lineTextView3,
        @NonNull ImageView resDetailViewCartIV, @NonNull TextView resDetailViewCartTV,
        @NonNull EditText restaurantSearchEditText,
        @NonNull RecyclerView restaurantSearchRecyclerView,
        @NonNull LinearLayout restaurantSearchSelector,
        @NonNull TextView restaurantSearchSelectorTextView,
        @NonNull TextView restaurantSearchTitleTextView, @NonNull CardView searchCardViewLayout) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.bottomCartLayout = bottomCartLayout;
    this.closeImageView = closeImageView;
    this.cuisineSearchRecyclerView = cuisineSearchRecyclerView;
    this.dishSearchRecyclerView = dishSearchRecyclerView;
    this.dishSearchSelectorTextView = dishSearchSelectorTextView;
    this.itemTextView = itemTextView;
    this.lineTextView3 = lineTextView3;
    this.resDetailViewCartIV = resDetailViewCartIV;
    this.resDetailViewCartTV = resDetailViewCartTV;
    this.restaurantSearchEditText = restaurantSearchEditText;
    this.restaurantSearchRecyclerView = restaurantSearchRecyclerView;
    this.restaurantSearchSelector = restaurantSearchSelector;
    this.restaurantSearchSelectorTextView = restaurantSearchSelectorTextView;
    this.restaurantSearchTitleTextView = restaurantSearchTitleTextView;
    this.searchCardViewLayout = searchCardViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root: the view inflate created or the one passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back; parent, if given, only supplies
    // layout params, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_restaurant_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantSearchBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // id is reassigned before each lookup so it names the failing view after a break. If the
      // first ten resolve but restaurant_search_edit_text does not, id stays at that ID and the
      // last five IDs are never searched.
      id = R.id.amountTextView;
      TextView amountTextView = rootView.findViewById(id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.bottomCartLayout;
      ConstraintLayout bottomCartLayout = rootView.findViewById(id);
      if (bottomCartLayout == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = rootView.findViewById(id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.cuisine_search_recycler_view;
      RecyclerView cuisineSearchRecyclerView = rootView.findViewById(id);
      if (cuisineSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.dish_search_recycler_view;
      RecyclerView dishSearchRecyclerView = rootView.findViewById(id);
      if (dishSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.dish_search_selector_text_view;
      TextView dishSearchSelectorTextView = rootView.findViewById(id);
      if (dishSearchSelectorTextView == null) {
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

      id = R.id.restaurant_search_edit_text;
      // findViewById's generic return is cast at this assignment, so a non-EditText view under
      // this ID throws ClassCastException instead of reaching the missing-ID report.
      EditText restaurantSearchEditText = rootView.findViewById(id);
      if (restaurantSearchEditText == null) {
        break missingId;
      }

      id = R.id.restaurant_search_recycler_view;
      RecyclerView restaurantSearchRecyclerView = rootView.findViewById(id);
      if (restaurantSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.restaurant_search_selector;
      LinearLayout restaurantSearchSelector = rootView.findViewById(id);
      if (restaurantSearchSelector == null) {
        break missingId;
      }

      id = R.id.restaurant_search_selector_text_view;
      TextView restaurantSearchSelectorTextView = rootView.findViewById(id);
      if (restaurantSearchSelectorTextView == null) {
        break missingId;
      }

      id = R.id.restaurant_search_title_text_view;
      TextView restaurantSearchTitleTextView = rootView.findViewById(id);
      if (restaurantSearchTitleTextView == null) {
        break missingId;
      }

      // Last check; getting past it means all sixteen views were found.
      id = R.id.search_card_view_layout;
      CardView searchCardViewLayout = rootView.findViewById(id);
      if (searchCardViewLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentRestaurantSearchBinding((ConstraintLayout) rootView, amountTextView,
          bottomCartLayout, closeImageView, cuisineSearchRecyclerView, dishSearchRecyclerView,
          dishSearchSelectorTextView, itemTextView, lineTextView3, resDetailViewCartIV,
          resDetailViewCartTV, restaurantSearchEditText, restaurantSearchRecyclerView,
          restaurantSearchSelector, restaurantSearchSelectorTextView, restaurantSearchTitleTextView,
          searchCardViewLayout);
    }
    // getResourceName converts the failed numeric ID into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
