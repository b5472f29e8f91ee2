/*
 * Binds the activity_favourite_menu layout to typed references for nine views under a
 * ConstraintLayout root, among them a RecyclerView named menuItemsRecyclerView and a
 * ConstraintLayout named bottomCartLayout. inflate builds the tree and calls bind. bind resolves
 * each id in turn and builds the binding only after all of them succeed; otherwise it throws with
 * the missing id's name. getRoot returns the top view so it can be set as content or added to a
 * parent.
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

public final class ActivityFavouriteMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTextView;

  /**
   * Holds the view with id back_btn. Field names are the ids in camel case, as with
   * favouriteTitleTV from favourite_title_TV and menuItemsRecyclerView from
   * menu_items_recycler_view.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout bottomCartLayout;

  @NonNull
  public final TextView favouriteTitleTV;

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

  /**
   * Called only from bind after every lookup has returned a view, so none of these final fields is
   * null.
   */
  private ActivityFavouriteMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTextView, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout bottomCartLayout, @NonNull TextView favouriteTitleTV,
      @NonNull TextView itemTextView, @NonNull TextView lineTextView3,
      @NonNull RecyclerView menuItemsRecyclerView, @NonNull ImageView resDetailViewCartIV,
      @NonNull TextView resDetailViewCartTV) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.backBtn = backBtn;
    this.bottomCartLayout = bottomCartLayout;
    this.favouriteTitleTV = favouriteTitleTV;
    this.itemTextView = itemTextView;
    this.lineTextView3 = lineTextView3;
    this.menuItemsRecyclerView = menuItemsRecyclerView;
    this.resDetailViewCartIV = resDetailViewCartIV;
    this.resDetailViewCartTV = resDetailViewCartTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavouriteMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root's layout_ attributes produce no layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavouriteMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that LayoutInflater returns the inflated layout rather than
    // parent. A given parent still supplies layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_favourite_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavouriteMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id of the lookup in progress, so a break carries out the first missing
    // one. The order follows the ids, for example back_btn is checked before favourite_title_TV,
    // so a layout missing both reports back_btn.
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = rootView.findViewById(id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomCartLayout;
      ConstraintLayout bottomCartLayout = rootView.findViewById(id);
      if (bottomCartLayout == null) {
        break missingId;
      }

      id = R.id.favourite_title_TV;
      TextView favouriteTitleTV = rootView.findViewById(id);
      if (favouriteTitleTV == null) {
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

      // Requires rootView to be a ConstraintLayout; otherwise the cast throws ClassCastException
      // even after all nine lookups have succeeded.
      return new ActivityFavouriteMenuBinding((ConstraintLayout) rootView, amountTextView, backBtn,
          bottomCartLayout, favouriteTitleTV, itemTextView, lineTextView3, menuItemsRecyclerView,
          resDetailViewCartIV, resDetailViewCartTV);
    }
    // Maps the numeric id to its "package:id/name" string, for example one ending in
    // id/menu_items_recycler_view, so the NullPointerException names the view the layout is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
