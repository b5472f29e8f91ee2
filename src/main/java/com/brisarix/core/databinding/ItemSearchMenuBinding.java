/*
 * Holds typed references to the views of the item_search_menu layout, so callers reach them
 * without repeated lookups. A binding comes from inflate, which inflates the layout and hands its
 * root to bind, or from calling bind directly on a root that is already inflated. bind looks up
 * each child by ID in a fixed order and builds the binding only once all nine are found. The first
 * missing child ends the lookup with a NullPointerException naming that ID. Every public field is
 * final, so a binding stays tied to one view tree.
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

/** View binding for the item_search_menu layout. */
public final class ItemSearchMenuBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned by getRoot. bind casts the passed view to
   * LinearLayout, so the layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView idCard;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView menuDescriptionTextView;

  @NonNull
  public final TextView menuNameTextView;

  @NonNull
  public final TextView menuPriceDiscountTextView;

  @NonNull
  public final TextView menuPriceTextView;

  @NonNull
  public final ImageView menuType;

  @NonNull
  public final CardView menuTypeCard;

  @NonNull
  public final TextView restaurantNameTextView;

  private ItemSearchMenuBinding(@NonNull LinearLayout rootView, @NonNull CardView idCard,
      @NonNull LinearLayout mainLayout, @NonNull TextView menuDescriptionTextView,
      @NonNull TextView menuNameTextView, @NonNull TextView menuPriceDiscountTextView,
      @NonNull TextView menuPriceTextView, @NonNull ImageView menuType,
      @NonNull CardView menuTypeCard, @NonNull TextView restaurantNameTextView) {
    this.rootView = rootView;
    this.idCard = idCard;
    this.mainLayout = mainLayout;
    this.menuDescriptionTextView = menuDescriptionTextView;
    this.menuNameTextView = menuNameTextView;
    this.menuPriceDiscountTextView = menuPriceDiscountTextView;
    this.menuPriceTextView = menuPriceTextView;
    this.menuType = menuType;
    this.menuTypeCard = menuTypeCard;
    this.restaurantNameTextView = restaurantNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout parameters are not resolved against any container and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is set, because inflate with attach true
    // returns the parent instead of the layout root, and bind needs the root. Adding the root by
    // hand afterwards keeps the returned root the same in both cases. parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_search_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMenuBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the ID just searched, so the message names the first missing view in lookup order.
    // For example, if menuPriceTextView is absent, idCard through menuPriceDiscountTextView are
    // found and the exception names menuPriceTextView.
    missingId: {
      id = R.id.idCard;
      CardView idCard = rootView.findViewById(id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.menuDescriptionTextView;
      TextView menuDescriptionTextView = rootView.findViewById(id);
      if (menuDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.menuNameTextView;
      TextView menuNameTextView = rootView.findViewById(id);
      if (menuNameTextView == null) {
        break missingId;
      }

      id = R.id.menuPriceDiscountTextView;
      TextView menuPriceDiscountTextView = rootView.findViewById(id);
      if (menuPriceDiscountTextView == null) {
        break missingId;
      }

      id = R.id.menuPriceTextView;
      TextView menuPriceTextView = rootView.findViewById(id);
      if (menuPriceTextView == null) {
        break missingId;
      }

      id = R.id.menuType;
      ImageView menuType = rootView.findViewById(id);
      if (menuType == null) {
        break missingId;
      }

      id = R.id.menuType_card;
      CardView menuTypeCard = rootView.findViewById(id);
      if (menuTypeCard == null) {
        break missingId;
      }

      id = R.id.restaurantNameTextView;
      TextView restaurantNameTextView = rootView.findViewById(id);
      if (restaurantNameTextView == null) {
        break missingId;
      }

      return new ItemSearchMenuBinding((LinearLayout) rootView, idCard, mainLayout,
          menuDescriptionTextView, menuNameTextView, menuPriceDiscountTextView, menuPriceTextView,
          menuType, menuTypeCard, restaurantNameTextView);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:id/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
