/*
 * Gives typed access to the layout_completed layout, a RelativeLayout root with one text view.
 * inflate inflates it detached, adds it to parent only when attachToParent is true, and passes the
 * root to bind.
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

/** View binding for the layout_completed layout. */
public final class LayoutCompletedBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView completedLayoutMessageTV;

  private LayoutCompletedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView completedLayoutMessageTV) {
    this.rootView = rootView;
    this.completedLayoutMessageTV = completedLayoutMessageTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root, not parent.
    View root = inflater.inflate(R.layout.layout_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompletedBinding bind(@NonNull View rootView) {
    int id;
    // completedLayoutMessageTV is the only lookup, so the exception can only name that ID. The
    // root is cast to RelativeLayout only after that view is found.
    missingId: {
      id = R.id.completedLayoutMessageTV;
      TextView completedLayoutMessageTV = rootView.findViewById(id);
      if (completedLayoutMessageTV == null) {
        break missingId;
      }

      return new LayoutCompletedBinding((RelativeLayout) rootView, completedLayoutMessageTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
