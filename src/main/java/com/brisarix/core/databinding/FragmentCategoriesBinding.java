/*
 * Wraps one inflated fragment_categories view tree in an object whose final fields point at its
 * ten child views. inflate reads the layout and passes the new root to bind, and bind resolves
 * every child ID under that root before it calls the private constructor, so a returned instance
 * has all ten fields set. The fields are written once in the constructor, and getRoot returns the
 * root ConstraintLayout they were searched under.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class FragmentCategoriesBinding implements ViewBinding {
    /**
     * The view bind was given, cast to ConstraintLayout; every child field was found by searching
     * from it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView amountTextView;

    @NonNull
    public final ConstraintLayout bottomCartLayout;

    @NonNull
    public final ImageView categoryImageView;

    @NonNull
    public final RecyclerView categoryRecyclerView;

    @NonNull
    public final TextView itemTextView;

    @NonNull
    public final TextView lineTextView3;

    @NonNull
    public final RecyclerView menuItemsRecyclerView;

    @NonNull
    public final ImageView resDetailViewCartIV;

    @NonNull
    public final TextView resDetailViewCartTV;

    @NonNull
    public final RecyclerView subCategoryRecyclerView;

    /**
     * Private, so instances come only from bind, which passes only views it has already checked
     * for null.
     */
    private FragmentCategoriesBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView amountTextView, @NonNull ConstraintLayout bottomCartLayout,
        @NonNull ImageView categoryImageView, @NonNull RecyclerView categoryRecyclerView,
        @NonNull TextView itemTextView, @NonNull TextView lineTextView3,
        @NonNull RecyclerView menuItemsRecyclerView, @NonNull ImageView resDetailViewCartIV,
        @NonNull TextView resDetailViewCartTV,
        @NonNull RecyclerView subCategoryRecyclerView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.bottomCartLayout = bottomCartLayout;
    this.categoryImageView = categoryImageView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.itemTextView = itemTextView;
    this.lineTextView3 = lineTextView3;
    this.menuItemsRecyclerView = menuItemsRecyclerView;
    this.resDetailViewCartIV = resDetailViewCartIV;
    this.resDetailViewCartTV = resDetailViewCartTV;
    this.subCategoryRecyclerView = subCategoryRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root each time: the view inflate created or the view handed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so LayoutInflater returns the layout's own root and the parent, if
    // any, only supplies layout params; joining the parent is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_categories, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Leaving this block by break is the only path to the throw below; a full pass returns from
    // inside it.
    missingId: {
      // id is set before each lookup so that after a break it holds the ID not found. For example,
      // if amountTextView and bottomCartLayout resolve but category_image_view does not, id stays
      // R.id.category_image_view and the remaining seven IDs are never searched.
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

      id = R.id.category_image_view;
      ImageView categoryImageView = rootView.findViewById(id);
      if (categoryImageView == null) {
        break missingId;
      }

      id = R.id.category_recycler_view;
      RecyclerView categoryRecyclerView = rootView.findViewById(id);
      if (categoryRecyclerView == null) {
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

      id = R.id.menu_items_recycler_view;
      RecyclerView menuItemsRecyclerView = rootView.findViewById(id);
      if (menuItemsRecyclerView == null) {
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

      id = R.id.sub_category_recycler_view;
      RecyclerView subCategoryRecyclerView = rootView.findViewById(id);
      if (subCategoryRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // all ten lookups have succeeded.
      return new FragmentCategoriesBinding((ConstraintLayout) rootView, amountTextView,
          bottomCartLayout, categoryImageView, categoryRecyclerView, itemTextView, lineTextView3,
          menuItemsRecyclerView, resDetailViewCartIV, resDetailViewCartTV, subCategoryRecyclerView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
