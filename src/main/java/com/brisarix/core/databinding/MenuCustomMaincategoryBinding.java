/*
 * Binds the menu_custom_maincategory layout, exposing its three text views and its root
 * LinearLayout as typed fields. inflate creates the tree and delegates to bind. bind looks up the
 * text views by id and throws a NullPointerException that names the first one absent.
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

public final class MenuCustomMaincategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mainCategoryDescriptionTextView;

  @NonNull
  public final TextView mainCategoryNameMoreTextView;

  @NonNull
  public final TextView mainCategoryNameTextView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here rather than
   * searching for a child.
   */
  @NonNull
  public final LinearLayout mainLayout;

  private MenuCustomMaincategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mainCategoryDescriptionTextView,
      @NonNull TextView mainCategoryNameMoreTextView, @NonNull TextView mainCategoryNameTextView,
      @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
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
  public static MenuCustomMaincategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container; the
    // caller attaches the result through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCustomMaincategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the new root, which bind expects; attaching
    // happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.menu_custom_maincategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCustomMaincategoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.mainCategoryDescriptionTextView;
      TextView mainCategoryDescriptionTextView = rootView.findViewById(id);
      if (mainCategoryDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.mainCategoryNameMoreTextView;
      TextView mainCategoryNameMoreTextView = rootView.findViewById(id);
      if (mainCategoryNameMoreTextView == null) {
        break missingId;
      }

      id = R.id.mainCategoryNameTextView;
      TextView mainCategoryNameTextView = rootView.findViewById(id);
      if (mainCategoryNameTextView == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is the layout being bound; the cast
      // requires the root element to be a LinearLayout, or it fails with ClassCastException.
      LinearLayout mainLayout = (LinearLayout) rootView;

      return new MenuCustomMaincategoryBinding((LinearLayout) rootView,
          mainCategoryDescriptionTextView, mainCategoryNameMoreTextView, mainCategoryNameTextView,
          mainLayout);
    }
    // Reached only through a break, with id holding one of the three text view ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
