/*
 * Wraps the custom_cuisines_list layout, a RelativeLayout root holding a card, an image view, a
 * text view and a radio button, exposed as final fields for one selectable cuisine entry. inflate
 * builds the tree and passes it to bind, which resolves the four children by id in order and
 * throws a NullPointerException naming the first id it cannot find. Every field of a returned
 * binding is non-null.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class CustomCuisinesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cuisineImageView;

  @NonNull
  public final TextView cuisineTextView;

  /**
   * Declared as a RadioButton despite the CheckBox in its name; the view under cuisinesCheckBox
   * must be assignable to RadioButton.
   */
  @NonNull
  public final RadioButton cuisinesCheckBox;

  @NonNull
  public final CardView singleCard;

  /**
   * Only bind creates instances, and only after all four lookups have passed.
   */
  private CustomCuisinesListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cuisineImageView, @NonNull TextView cuisineTextView,
      @NonNull RadioButton cuisinesCheckBox, @NonNull CardView singleCard) {
    this.rootView = rootView;
    this.cuisineImageView = cuisineImageView;
    this.cuisineTextView = cuisineTextView;
    this.cuisinesCheckBox = cuisinesCheckBox;
    this.singleCard = singleCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCuisinesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCuisinesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment, if any, is done by hand below.
    View root = inflater.inflate(R.layout.custom_cuisines_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCuisinesListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go image, text, radio button, card; if both the radio button and the card are
    // missing, the message names cuisinesCheckBox.
    missingId: {
      id = R.id.cuisineImageView;
      ImageView cuisineImageView = rootView.findViewById(id);
      if (cuisineImageView == null) {
        break missingId;
      }

      id = R.id.cuisineTextView;
      TextView cuisineTextView = rootView.findViewById(id);
      if (cuisineTextView == null) {
        break missingId;
      }

      id = R.id.cuisinesCheckBox;
      RadioButton cuisinesCheckBox = rootView.findViewById(id);
      if (cuisinesCheckBox == null) {
        break missingId;
      }

      id = R.id.singleCard;
      CardView singleCard = rootView.findViewById(id);
      if (singleCard == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new CustomCuisinesListBinding((RelativeLayout) rootView, cuisineImageView,
          cuisineTextView, cuisinesCheckBox, singleCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name of the id recorded before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
