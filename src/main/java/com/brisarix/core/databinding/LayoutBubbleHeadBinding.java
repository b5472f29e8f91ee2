/*
 * Gives typed access to the layout_bubble_head layout: a text view, an image view and a CardView
 * under a LinearLayout root that is also exposed as bubbleRootLayout. inflate inflates the layout
 * detached, optionally adds it to a parent, and passes the root to bind. bind checks the three
 * children in order and throws a NullPointerException naming the first ID it does not find.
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

/** View binding for the layout_bubble_head layout. */
public final class LayoutBubbleHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bubbleRemainingTimeTV;

  @NonNull
  public final ImageView bubbleRestaurantIV;

  /**
   * The same object as the root. bind assigns it by cast, not by ID lookup.
   */
  @NonNull
  public final LinearLayout bubbleRootLayout;

  @NonNull
  public final CardView view2;

  private LayoutBubbleHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bubbleRemainingTimeTV, @NonNull ImageView bubbleRestaurantIV,
      @NonNull LinearLayout bubbleRootLayout, @NonNull CardView view2) {
    this.rootView = rootView;
    this.bubbleRemainingTimeTV = bubbleRemainingTimeTV;
    this.bubbleRestaurantIV = bubbleRestaurantIV;
    this.bubbleRootLayout = bubbleRootLayout;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBubbleHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBubbleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the layout root instead of parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bubble_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBubbleHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bubbleRemainingTimeTV;
      TextView bubbleRemainingTimeTV = rootView.findViewById(id);
      if (bubbleRemainingTimeTV == null) {
        break missingId;
      }

      id = R.id.bubbleRestaurantIV;
      ImageView bubbleRestaurantIV = rootView.findViewById(id);
      if (bubbleRestaurantIV == null) {
        break missingId;
      }

      // Casting here, between lookups, means a root of another type throws ClassCastException
      // after the two earlier views were found but before view2 is checked.
      LinearLayout bubbleRootLayout = (LinearLayout) rootView;

      id = R.id.view2;
      CardView view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      return new LayoutBubbleHeadBinding((LinearLayout) rootView, bubbleRemainingTimeTV,
          bubbleRestaurantIV, bubbleRootLayout, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
