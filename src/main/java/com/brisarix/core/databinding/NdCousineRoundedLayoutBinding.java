/*
 * Binds the nd_cousine_rounded_layout layout to a RelativeLayout root and three child views: two
 * CircleImageViews and one TextView. inflate builds the tree and passes it to bind, which looks up
 * each child by id in a fixed order and throws on the first one missing. As a result, every public
 * field is non-null once a binding exists.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NdCousineRoundedLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView cuisineImageView;

  @NonNull
  public final TextView cuisineTextView;

  @NonNull
  public final CircleImageView dottedLine;

  private NdCousineRoundedLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView cuisineImageView, @NonNull TextView cuisineTextView,
      @NonNull CircleImageView dottedLine) {
    this.rootView = rootView;
    this.cuisineImageView = cuisineImageView;
    this.cuisineTextView = cuisineTextView;
    this.dottedLine = dottedLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NdCousineRoundedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NdCousineRoundedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false but with a parent still lets the inflater derive the
    // root's layout params. The root is then added by hand only if requested.
    View root = inflater.inflate(R.layout.nd_cousine_rounded_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NdCousineRoundedLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cuisineImageView;
      // The type is checked only through this assignment, so an id placed on a view of another
      // class fails with ClassCastException instead of the missing-view error.
      CircleImageView cuisineImageView = rootView.findViewById(id);
      if (cuisineImageView == null) {
        break missingId;
      }

      id = R.id.cuisineTextView;
      TextView cuisineTextView = rootView.findViewById(id);
      if (cuisineTextView == null) {
        break missingId;
      }

      id = R.id.dottedLine;
      CircleImageView dottedLine = rootView.findViewById(id);
      if (dottedLine == null) {
        break missingId;
      }

      return new NdCousineRoundedLayoutBinding((RelativeLayout) rootView, cuisineImageView,
          cuisineTextView, dottedLine);
    }
    // getResourceName turns the int id back into its full name for the message. It would itself
    // throw if the id were not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
