/*
 * Wraps R.layout.activity_book_table_history, whose only bound view is a RecyclerView. inflate
 * builds the tree, and bind finds the list by id and wraps it with the LinearLayout root. If the
 * id is absent, bind throws a NullPointerException that names it.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class ActivityBookTableHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bookTableHistoryRecyclerView;

  private ActivityBookTableHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bookTableHistoryRecyclerView) {
    this.rootView = rootView;
    this.bookTableHistoryRecyclerView = bookTableHistoryRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookTableHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the returned view is the layout's own root. When
   * asked, attaching uses addView on parent, which must then be non-null.
   */
  @NonNull
  public static ActivityBookTableHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_book_table_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookTableHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // With one lookup, the only way to leave this block by break is a missing
    // bookTableHistoryRecyclerView.
    missingId: {
      id = R.id.bookTableHistoryRecyclerView;
      RecyclerView bookTableHistoryRecyclerView = rootView.findViewById(id);
      if (bookTableHistoryRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityBookTableHistoryBinding((LinearLayout) rootView,
          bookTableHistoryRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
