/*
 * Binds a category section layout, a LinearLayout root with a RecyclerView, three TextViews and a
 * nested LinearLayout, to typed fields. inflate builds the tree from the layout, then bind finds
 * each child by ID in a fixed order. The first child not found ends the search and raises an
 * exception naming it; otherwise the private constructor stores every view. Callers reach the root
 * through getRoot and the children through the public fields.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class ItemCategorySectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryMenuSectionRecyclerView;

  @NonNull
  public final TextView mainCategoryDescriptionTextView;

  @NonNull
  public final TextView mainCategoryNameMoreTextView;

  @NonNull
  public final TextView mainCategoryNameTextView;

  /**
   * Found by its own ID, unlike the root, so it is a separate view unless the root carries the
   * same ID.
   */
  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Receives only views that bind has confirmed are present.
   */
  private ItemCategorySectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryMenuSectionRecyclerView,
      @NonNull TextView mainCategoryDescriptionTextView,
      @NonNull TextView mainCategoryNameMoreTextView, @NonNull TextView mainCategoryNameTextView,
      @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.categoryMenuSectionRecyclerView = categoryMenuSectionRecyclerView;
    this.mainCategoryDescriptionTextView = mainCategoryDescriptionTextView;
    this.mainCategoryNameMoreTextView = mainCategoryNameMoreTextView;
    this.mainCategoryNameTextView = mainCategoryNameTextView;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategorySectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the section with no parent, so its root has no container layout parameters until
    // added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategorySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is done below and
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_category_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategorySectionBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error message: RecyclerView, description, more, name, then mainLayout;
    // with the description and mainLayout both absent, only the description is reported because
    // the search stops there.
    missingId: {
      id = R.id.categoryMenuSectionRecyclerView;
      // The cast throws ClassCastException if a view with this ID exists but is not a
      // RecyclerView.
      RecyclerView categoryMenuSectionRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (categoryMenuSectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.mainCategoryDescriptionTextView;
      TextView mainCategoryDescriptionTextView = (TextView) rootView.findViewById(id);
      if (mainCategoryDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.mainCategoryNameMoreTextView;
      TextView mainCategoryNameMoreTextView = (TextView) rootView.findViewById(id);
      if (mainCategoryNameMoreTextView == null) {
        break missingId;
      }

      id = R.id.mainCategoryNameTextView;
      TextView mainCategoryNameTextView = (TextView) rootView.findViewById(id);
      if (mainCategoryNameTextView == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = (LinearLayout) rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the bound view is not a LinearLayout.
      return new ItemCategorySectionBinding((LinearLayout) rootView,
          categoryMenuSectionRecyclerView, mainCategoryDescriptionTextView,
          mainCategoryNameMoreTextView, mainCategoryNameTextView, mainLayout);
    }
    // Builds a readable message from the ID left over by the failing step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
