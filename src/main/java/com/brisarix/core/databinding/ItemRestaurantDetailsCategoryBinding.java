/*
 * Binds the item_restaurant_details_category layout: an ImageView and a TextView under a
 * ConstraintLayout root that is also exposed as itemCategoryLayout. Either inflate overload builds
 * the tree and passes its root to bind. bind looks up the two children by ID and throws a
 * NullPointerException naming whichever is missing first.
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
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class ItemRestaurantDetailsCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemActiveCategoryIV;

  /**
   * Same object as the root. It is obtained by casting, so it cannot cause the missing-view error.
   */
  @NonNull
  public final ConstraintLayout itemCategoryLayout;

  @NonNull
  public final TextView itemCategoryNameTV;

  private ItemRestaurantDetailsCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemActiveCategoryIV,
      @NonNull ConstraintLayout itemCategoryLayout, @NonNull TextView itemCategoryNameTV) {
    this.rootView = rootView;
    this.itemActiveCategoryIV = itemActiveCategoryIV;
    this.itemCategoryLayout = itemCategoryLayout;
    this.itemCategoryNameTV = itemCategoryNameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestaurantDetailsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root's layout_ attributes are not applied. The caller must attach the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestaurantDetailsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root comes back, not the parent. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_restaurant_details_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestaurantDetailsCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id names the view being looked up. A failed lookup breaks out with id still naming it.
    missingId: {
      id = R.id.itemActiveCategoryIV;
      ImageView itemActiveCategoryIV = rootView.findViewById(R.id.itemActiveCategoryIV);
      if (itemActiveCategoryIV == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. The first lookup has
      // already run by then.
      ConstraintLayout itemCategoryLayout = (ConstraintLayout) rootView;

      id = R.id.itemCategoryNameTV;
      TextView itemCategoryNameTV = rootView.findViewById(R.id.itemCategoryNameTV);
      if (itemCategoryNameTV == null) {
        break missingId;
      }

      // The root is passed both as rootView and as itemCategoryLayout.
      return new ItemRestaurantDetailsCategoryBinding((ConstraintLayout) rootView,
          itemActiveCategoryIV, itemCategoryLayout, itemCategoryNameTV);
    }
    // The resource name of the failing ID goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
