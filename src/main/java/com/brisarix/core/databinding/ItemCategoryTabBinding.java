/*
 * Binds a category tab layout whose LinearLayout root also serves as categoryLayout, plus one
 * title TextView found by ID. inflate creates the tree, and bind checks the title and then builds
 * the binding or throws with the missing ID's name.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class ItemCategoryTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, so changes made through it also affect getRoot.
   */
  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final TextView categoryTitleTextView;

  private ItemCategoryTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout categoryLayout,
      @NonNull TextView categoryTitleTextView) {
    this.rootView = rootView;
    this.categoryLayout = categoryLayout;
    this.categoryTitleTextView = categoryTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_category_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryTabBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before the title is searched.
    LinearLayout categoryLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.category_title_text_view;
      TextView categoryTitleTextView = (TextView) rootView.findViewById(id);
      if (categoryTitleTextView == null) {
        break missingId;
      }

      return new ItemCategoryTabBinding((LinearLayout) rootView, categoryLayout, categoryTitleTextView);
    }
    // Names the title view's ID in the message, since it is the only lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
