/*
 * Wraps the inflated card_management layout, whose root is a NestedScrollView, and exposes nine of
 * its views as typed fields. The toolbar is exposed not as a view but as a nested
 * PaymentToolbarBinding. inflate turns the layout resource into views and hands the root to bind.
 * bind looks up each required ID in a fixed order, binds the toolbar through
 * PaymentToolbarBinding.bind, and only then builds the object. A missing ID is reported by its
 * resource name in a NullPointerException, and no partial binding is returned.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;
import com.brisarix.core.widgets.CustomImageView;

public final class CardManagementBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The lookup in bind casts to CustomImageView, so the view with this ID must be that class or a
   * subclass; a plain ImageView would throw ClassCastException.
   */
  @NonNull
  public final CustomImageView addCardImageView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final Button cardManagementSelectBtn;

  @NonNull
  public final TextView cardsManagementNoCardsTV;

  @NonNull
  public final RecyclerView cardsRV;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout noCardLayout;

  @NonNull
  public final ImageView noReviewIV;

  @NonNull
  public final TextView textCard;

  /**
   * A binding object rather than a View, so the toolbar's own children are reached through it, for
   * example toolbar.getRoot() for its outer view.
   */
  @NonNull
  public final PaymentToolbarBinding toolbar;

  /**
   * Private, so bind is the only caller, and it passes the nested toolbar binding already built
   * rather than the raw toolbar view.
   */
  private CardManagementBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomImageView addCardImageView, @NonNull ImageView backImageView,
      @NonNull Button cardManagementSelectBtn, @NonNull TextView cardsManagementNoCardsTV,
      @NonNull RecyclerView cardsRV, @NonNull RelativeLayout header,
      @NonNull RelativeLayout noCardLayout, @NonNull ImageView noReviewIV,
      @NonNull TextView textCard, @NonNull PaymentToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addCardImageView = addCardImageView;
    this.backImageView = backImageView;
    this.cardManagementSelectBtn = cardManagementSelectBtn;
    this.cardsManagementNoCardsTV = cardsManagementNoCardsTV;
    this.cardsRV = cardsRV;
    this.header = header;
    this.noCardLayout = noCardLayout;
    this.noReviewIV = noReviewIV;
    this.textCard = textCard;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params; attach is false so inflate returns the
    // card_management root itself, which bind expects.
    View root = inflater.inflate(R.layout.card_management, parent, false);
    // Attaching with a null parent fails at addView, so true requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardManagementBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view is reported by its ID.
    int id;
    // Lookups run in declaration order and stop at the first miss. If backImageView and cardsRV
    // were both absent, only backImageView would be reported.
    missingId: {
      id = R.id.addCardImageView;
      CustomImageView addCardImageView = (CustomImageView) rootView.findViewById(id);
      if (addCardImageView == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = (ImageView) rootView.findViewById(id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.cardManagementSelectBtn;
      Button cardManagementSelectBtn = (Button) rootView.findViewById(id);
      if (cardManagementSelectBtn == null) {
        break missingId;
      }

      id = R.id.cardsManagementNoCardsTV;
      TextView cardsManagementNoCardsTV = (TextView) rootView.findViewById(id);
      if (cardsManagementNoCardsTV == null) {
        break missingId;
      }

      id = R.id.cardsRV;
      RecyclerView cardsRV = (RecyclerView) rootView.findViewById(id);
      if (cardsRV == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = (RelativeLayout) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // Underscored IDs map to camelCase fields: no_card_layout becomes noCardLayout, and
      // text_card below becomes textCard.
      id = R.id.no_card_layout;
      RelativeLayout noCardLayout = (RelativeLayout) rootView.findViewById(id);
      if (noCardLayout == null) {
        break missingId;
      }

      id = R.id.noReviewIV;
      ImageView noReviewIV = (ImageView) rootView.findViewById(id);
      if (noReviewIV == null) {
        break missingId;
      }

      id = R.id.text_card;
      TextView textCard = (TextView) rootView.findViewById(id);
      if (textCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is handed to the nested binding rather than stored.
      // Only its presence is checked here.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs only after every other ID was found. Whatever this call throws is not caught, so
      // a failure inside the toolbar surfaces from that call rather than from the throw at the end
      // of this method.
      PaymentToolbarBinding binding_toolbar = PaymentToolbarBinding.bind(toolbar);

      // rootView is cast to NestedScrollView only here, after all lookups. A root of another type
      // throws ClassCastException even when every child is present.
      return new CardManagementBinding((NestedScrollView) rootView, addCardImageView, backImageView,
          cardManagementSelectBtn, cardsManagementNoCardsTV, cardsRV, header, noCardLayout,
          noReviewIV, textCard, binding_toolbar);
    }
    // getResourceName gives the full resource name of the ID, ending in id/ and the entry. For
    // example, a missing no_card_layout is reported by that underscored name, not by its field
    // name noCardLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
