/*
 * Binds the activity_category_menu layout to typed references for eight views under a
 * ConstraintLayout root. inflate builds the view tree and hands it to bind. bind looks up each id
 * in turn and passes the views to the private constructor only when all of them are found; a
 * missing view throws instead. Callers then reach views through the final fields and get the top
 * view from getRoot, for example to pass to setContentView.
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

public final class ActivityCategoryMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final ConstraintLayout bottomCartLayout;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final RecyclerView categorySectionsRecyclerView;

  @NonNull
  public final TextView itemTextView;

  @NonNull
  public final TextView lineTextView3;

  @NonNull
  public final ImageView resDetailViewCartIV;

  @NonNull
  public final TextView resDetailViewCartTV;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of these final
   * fields is ever null.
   */
  private ActivityCategoryMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTextView, @NonNull ConstraintLayout bottomCartLayout,
      @NonNull TextView categoryName, @NonNull RecyclerView categorySectionsRecyclerView,
      @NonNull TextView itemTextView, @NonNull TextView lineTextView3,
      @NonNull ImageView resDetailViewCartIV, @NonNull TextView resDetailViewCartTV) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.bottomCartLayout = bottomCartLayout;
    this.categoryName = categoryName;
    this.categorySectionsRecyclerView = categorySectionsRecyclerView;
    this.itemTextView = itemTextView;
    this.lineTextView3 = lineTextView3;
    this.resDetailViewCartIV = resDetailViewCartIV;
    this.resDetailViewCartTV = resDetailViewCartTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to turn them into
    // layout params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater returns the parent instead of the
    // inflated view when it attaches. A non-null parent still supplies layout params for root, and
    // attaching is then done by hand so that bind receives the layout's own top view.
    View root = inflater.inflate(R.layout.activity_category_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break carries out the id of the view that was
    // not found. Lookups run in field order: if both amountTextView and itemTextView are missing,
    // only amountTextView is reported.
    missingId: {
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

      id = R.id.categoryName;
      TextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.categorySectionsRecyclerView;
      RecyclerView categorySectionsRecyclerView = rootView.findViewById(id);
      if (categorySectionsRecyclerView == null) {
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

      // rootView must itself be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException even though every child was found.
      return new ActivityCategoryMenuBinding((ConstraintLayout) rootView, amountTextView,
          bottomCartLayout, categoryName, categorySectionsRecyclerView, itemTextView, lineTextView3,
          resDetailViewCartIV, resDetailViewCartTV);
    }
    // getResourceName turns the numeric id back into its "package:id/name" form, for example one
    // ending in id/bottomCartLayout, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
