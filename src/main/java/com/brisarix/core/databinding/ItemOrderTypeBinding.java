/*
 * Binds the item_order_type layout, whose root is a CardView, and exposes a bordering
 * LinearLayout, two ImageViews and two TextViews. The inflate overloads create the tree and pass
 * the root to bind. bind resolves the children by ID and throws a NullPointerException naming the
 * first one that is absent. The root is also exposed as orderTypeLayout, so that field and getRoot
 * give the same object.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class ItemOrderTypeBinding implements ViewBinding {
  /**
   * The layout's top element must be a CardView, because bind casts the given view to this type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout orderTypeBorderLayout;

  @NonNull
  public final ImageView orderTypeImageView;

  /**
   * Same object as rootView. It is taken from the root cast, not found by ID.
   */
  @NonNull
  public final CardView orderTypeLayout;

  @NonNull
  public final TextView orderTypeMessageTextView;

  @NonNull
  public final ImageView orderTypeSelectedImageView;

  @NonNull
  public final TextView orderTypeTitleTextView;

  private ItemOrderTypeBinding(@NonNull CardView rootView,
      @NonNull LinearLayout orderTypeBorderLayout, @NonNull ImageView orderTypeImageView,
      @NonNull CardView orderTypeLayout, @NonNull TextView orderTypeMessageTextView,
      @NonNull ImageView orderTypeSelectedImageView, @NonNull TextView orderTypeTitleTextView) {
    this.rootView = rootView;
    this.orderTypeBorderLayout = orderTypeBorderLayout;
    this.orderTypeImageView = orderTypeImageView;
    this.orderTypeLayout = orderTypeLayout;
    this.orderTypeMessageTextView = orderTypeMessageTextView;
    this.orderTypeSelectedImageView = orderTypeSelectedImageView;
    this.orderTypeTitleTextView = orderTypeTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root's layout_ attributes are not applied. The caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is done separately, so bind gets the
    // item root and not the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup. After a failed lookup, id holds the ID of the missing view
    // when control leaves the block.
    missingId: {
      id = R.id.order_type_border_layout;
      LinearLayout orderTypeBorderLayout = rootView.findViewById(R.id.order_type_border_layout);
      if (orderTypeBorderLayout == null) {
        break missingId;
      }

      id = R.id.order_type_image_view;
      ImageView orderTypeImageView = rootView.findViewById(R.id.order_type_image_view);
      if (orderTypeImageView == null) {
        break missingId;
      }

      // This cast sits between lookups and does not touch id. If the root is not a CardView, the
      // first two lookups still run, and then ClassCastException is thrown instead of the
      // missing-view error.
      CardView orderTypeLayout = (CardView) rootView;

      id = R.id.order_type_message_text_view;
      TextView orderTypeMessageTextView = rootView.findViewById(R.id.order_type_message_text_view);
      if (orderTypeMessageTextView == null) {
        break missingId;
      }

      id = R.id.order_type_selected_image_view;
      ImageView orderTypeSelectedImageView = rootView.findViewById(R.id.order_type_selected_image_view);
      if (orderTypeSelectedImageView == null) {
        break missingId;
      }

      id = R.id.order_type_title_text_view;
      TextView orderTypeTitleTextView = rootView.findViewById(R.id.order_type_title_text_view);
      if (orderTypeTitleTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. rootView and orderTypeLayout receive the same
      // CardView.
      return new ItemOrderTypeBinding((CardView) rootView, orderTypeBorderLayout, orderTypeImageView,
          orderTypeLayout, orderTypeMessageTextView, orderTypeSelectedImageView,
          orderTypeTitleTextView);
    }
    // Builds the exception message from the resource name of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
