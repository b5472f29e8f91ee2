/*
 * Wraps the custom_menusize_list layout, a RelativeLayout root for one size option: a name text
 * view, a price text view and a radio button for choosing it. inflate builds the tree and hands it
 * to bind, which resolves the three children by id in order and throws a NullPointerException
 * naming the first missing id. A returned binding always holds all three views.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class CustomMenusizeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView menuSizeOptionNameTextView;

  @NonNull
  public final TextView menuSizeOptionPriceTextView;

  @NonNull
  public final RadioButton selectRadioButton;

  /**
   * Only bind calls this, after each child has passed its null check.
   */
  private CustomMenusizeListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView menuSizeOptionNameTextView,
      @NonNull TextView menuSizeOptionPriceTextView, @NonNull RadioButton selectRadioButton) {
    this.rootView = rootView;
    this.menuSizeOptionNameTextView = menuSizeOptionNameTextView;
    this.menuSizeOptionPriceTextView = menuSizeOptionPriceTextView;
    this.selectRadioButton = selectRadioButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMenusizeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMenusizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the inflater never attaches, so the manual addView
    // below runs at most once.
    View root = inflater.inflate(R.layout.custom_menusize_list, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMenusizeListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup; if only selectRadioButton is missing, the two text views
    // resolve, the third check breaks, and the message names selectRadioButton.
    missingId: {
      id = R.id.menuSizeOptionNameTextView;
      TextView menuSizeOptionNameTextView = rootView.findViewById(id);
      if (menuSizeOptionNameTextView == null) {
        break missingId;
      }

      id = R.id.menuSizeOptionPriceTextView;
      TextView menuSizeOptionPriceTextView = rootView.findViewById(id);
      if (menuSizeOptionPriceTextView == null) {
        break missingId;
      }

      id = R.id.selectRadioButton;
      // The view under selectRadioButton must be a RadioButton; another widget type throws
      // ClassCastException, not the missing-view error.
      RadioButton selectRadioButton = rootView.findViewById(id);
      if (selectRadioButton == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new CustomMenusizeListBinding((RelativeLayout) rootView, menuSizeOptionNameTextView,
          menuSizeOptionPriceTextView, selectRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the missing id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
