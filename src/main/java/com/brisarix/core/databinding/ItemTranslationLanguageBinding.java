/*
 * Gives typed access to the item_translation_language layout, whose ConstraintLayout root is
 * exposed twice: through getRoot and as itemTranslationLanguageLayout. Only one child, the text
 * view, is looked up by ID. Its absence is the only case that makes bind throw the missing-view
 * exception.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

/** View binding for the item_translation_language layout. */
public final class ItemTranslationLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout itemTranslationLanguageLayout;

  @NonNull
  public final TextView itemTranslationLanguageTV;

  private ItemTranslationLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemTranslationLanguageLayout,
      @NonNull TextView itemTranslationLanguageTV) {
    this.rootView = rootView;
    this.itemTranslationLanguageLayout = itemTranslationLanguageLayout;
    this.itemTranslationLanguageTV = itemTranslationLanguageTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTranslationLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTranslationLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is the layout root. addView attaches it afterwards when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_translation_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTranslationLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any ID is assigned and before any break. A root that is not a
      // ConstraintLayout therefore throws ClassCastException instead of the missing-view
      // NullPointerException.
      ConstraintLayout itemTranslationLanguageLayout = (ConstraintLayout) rootView;

      id = R.id.itemTranslationLanguageTV;
      TextView itemTranslationLanguageTV = rootView.findViewById(id);
      if (itemTranslationLanguageTV == null) {
        break missingId;
      }

      return new ItemTranslationLanguageBinding((ConstraintLayout) rootView,
          itemTranslationLanguageLayout, itemTranslationLanguageTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
