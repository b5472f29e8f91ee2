/*
 * Wraps the trending screen layout so callers reach its FrameLayout root, title TextView and
 * RecyclerView as typed fields instead of repeated lookups. Both inflate overloads end in bind,
 * which finds each child by ID once. The private constructor only stores what bind found, so every
 * instance holds non-null views.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class FragmentTrendingScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView trendingTitleTV;

  @NonNull
  public final RecyclerView trendingViewRecyclerView;

  private FragmentTrendingScreenBinding(@NonNull FrameLayout rootView,
      @NonNull TextView trendingTitleTV, @NonNull RecyclerView trendingViewRecyclerView) {
    this.rootView = rootView;
    this.trendingTitleTV = trendingTitleTV;
    this.trendingViewRecyclerView = trendingViewRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for it, while false stops the
    // inflater from attaching; attaching happens below only on request, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trending_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendingScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first view
    // not found; if both views are absent, the title's ID is reported.
    missingId: {
      id = R.id.trendingTitleTV;
      TextView trendingTitleTV = (TextView) rootView.findViewById(id);
      if (trendingTitleTV == null) {
        break missingId;
      }

      id = R.id.trending_view_recyclerView;
      RecyclerView trendingViewRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (trendingViewRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given view is not a FrameLayout.
      return new FragmentTrendingScreenBinding((FrameLayout) rootView, trendingTitleTV,
          trendingViewRecyclerView);
    }
    // Converts the numeric ID into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
