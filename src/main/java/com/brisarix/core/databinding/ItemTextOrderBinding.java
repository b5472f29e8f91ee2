/*
 * Gives typed access to the item_text_order layout: three text views and one image view under a
 * ConstraintLayout root. inflate builds the view tree and passes its root to bind. bind checks the
 * four children in order and throws a NullPointerException naming the first one it does not find,
 * so a returned binding always has every field set.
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

/** View binding for the item_text_order layout. */
public final class ItemTextOrderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given view to ConstraintLayout, so binding a view
   * of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTextOrderName;

  @NonNull
  public final TextView itemTextOrderPrice;

  @NonNull
  public final TextView itemTextOrderQuantity;

  @NonNull
  public final ImageView itemTextOrderRemove;

  private ItemTextOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTextOrderName, @NonNull TextView itemTextOrderPrice,
      @NonNull TextView itemTextOrderQuantity, @NonNull ImageView itemTextOrderRemove) {
    this.rootView = rootView;
    this.itemTextOrderName = itemTextOrderName;
    this.itemTextOrderPrice = itemTextOrderPrice;
    this.itemTextOrderQuantity = itemTextOrderQuantity;
    this.itemTextOrderRemove = itemTextOrderRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the call returns the layout root itself. When attachToParent is true,
    // the root is added to parent afterwards, and parent must then not be null.
    View root = inflater.inflate(R.layout.item_text_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextOrderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to that view's ID. For example, with no
    // itemTextOrderQuantity view, the name and price views are found and the exception reports
    // itemTextOrderQuantity.
    missingId: {
      id = R.id.itemTextOrderName;
      TextView itemTextOrderName = rootView.findViewById(id);
      if (itemTextOrderName == null) {
        break missingId;
      }

      id = R.id.itemTextOrderPrice;
      TextView itemTextOrderPrice = rootView.findViewById(id);
      if (itemTextOrderPrice == null) {
        break missingId;
      }

      id = R.id.itemTextOrderQuantity;
      TextView itemTextOrderQuantity = rootView.findViewById(id);
      if (itemTextOrderQuantity == null) {
        break missingId;
      }

      id = R.id.itemTextOrderRemove;
      ImageView itemTextOrderRemove = rootView.findViewById(id);
      if (itemTextOrderRemove == null) {
        break missingId;
      }

      return new ItemTextOrderBinding((ConstraintLayout) rootView, itemTextOrderName,
          itemTextOrderPrice, itemTextOrderQuantity, itemTextOrderRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
