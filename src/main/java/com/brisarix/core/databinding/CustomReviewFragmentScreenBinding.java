/*
 * Binds the custom_review_fragment_screen layout, a RelativeLayout root with a description, a
 * rating bar, a review date and a title. inflate produces the view tree and passes it to bind,
 * which is also usable on a tree inflated by other means. bind either returns an instance holding
 * all four children or throws, naming the first missing one.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class CustomReviewFragmentScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView reviewDateTV;

  @NonNull
  public final TextView titleTV;

  private CustomReviewFragmentScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descriptionTV, @NonNull RatingBar ratingBar, @NonNull TextView reviewDateTV,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.descriptionTV = descriptionTV;
    this.ratingBar = ratingBar;
    this.reviewDateTV = reviewDateTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomReviewFragmentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomReviewFragmentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation, and attaching is done
    // afterwards by addView. This keeps the result the layout's own root, but it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_review_fragment_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomReviewFragmentScreenBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its resource name.
    int id;
    // Lookups go descriptionTV, ratingBar, reviewDateTV, titleTV. With ratingBar and titleTV both
    // absent, the error names ratingBar. A view with the ratingBar id that is not a RatingBar
    // fails with ClassCastException instead.
    missingId: {
      id = R.id.descriptionTV;
      TextView descriptionTV = rootView.findViewById(id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.reviewDateTV;
      TextView reviewDateTV = rootView.findViewById(id);
      if (reviewDateTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new CustomReviewFragmentScreenBinding((RelativeLayout) rootView, descriptionTV,
          ratingBar, reviewDateTV, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
