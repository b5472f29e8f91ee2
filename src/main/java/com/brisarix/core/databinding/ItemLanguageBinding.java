/*
 * Binds a language item layout, a ConstraintLayout root holding an ImageView and a TextView, to
 * typed fields. inflate creates the tree and passes it to bind. bind finds the image and then the
 * text by ID, and reuses the root itself as itemLanguageLayout, so that field and getRoot refer to
 * one view.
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

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemLanguageIV;

  /**
   * Not looked up by ID; bind assigns the root view here.
   */
  @NonNull
  public final ConstraintLayout itemLanguageLayout;

  @NonNull
  public final TextView itemLanguageTV;

  private ItemLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemLanguageIV, @NonNull ConstraintLayout itemLanguageLayout,
      @NonNull TextView itemLanguageTV) {
    this.rootView = rootView;
    this.itemLanguageIV = itemLanguageIV;
    this.itemLanguageLayout = itemLanguageLayout;
    this.itemLanguageTV = itemLanguageTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; the manual addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the ID of the first child not found; with
    // both absent, the image view is reported.
    missingId: {
      id = R.id.itemLanguageIV;
      ImageView itemLanguageIV = (ImageView) rootView.findViewById(id);
      if (itemLanguageIV == null) {
        break missingId;
      }

      // Cast without a null check, since the root is the view passed in; it throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout itemLanguageLayout = (ConstraintLayout) rootView;

      id = R.id.itemLanguageTV;
      TextView itemLanguageTV = (TextView) rootView.findViewById(id);
      if (itemLanguageTV == null) {
        break missingId;
      }

      return new ItemLanguageBinding((ConstraintLayout) rootView, itemLanguageIV,
          itemLanguageLayout, itemLanguageTV);
    }
    // Reached only after a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
