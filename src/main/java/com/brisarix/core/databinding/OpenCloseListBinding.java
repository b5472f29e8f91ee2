/*
 * Binds the open_close_list layout, a LinearLayout root holding eight TextViews, and exposes each
 * of them as a public final field. inflate builds the tree and hands it to bind. bind resolves the
 * eight ids in alphabetical field order and returns a binding only if all of them resolve;
 * otherwise it throws with the first missing id. Callers work on the fields directly, because the
 * binding offers nothing beyond the lookup and getRoot.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class OpenCloseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeTextview;

  @NonNull
  public final TextView firstCloseTextview;

  @NonNull
  public final TextView firstOpenTextview;

  @NonNull
  public final TextView hifenTextview;

  @NonNull
  public final TextView secondCloseTextview;

  @NonNull
  public final TextView secondOpenTextview;

  @NonNull
  public final TextView todayTextview;

  @NonNull
  public final TextView underHivenTextview;

  /**
   * Takes the already-checked views in the same order bind looked them up, and does no checks of
   * its own.
   */
  private OpenCloseListBinding(@NonNull LinearLayout rootView, @NonNull TextView closeTextview,
      @NonNull TextView firstCloseTextview, @NonNull TextView firstOpenTextview,
      @NonNull TextView hifenTextview, @NonNull TextView secondCloseTextview,
      @NonNull TextView secondOpenTextview, @NonNull TextView todayTextview,
      @NonNull TextView underHivenTextview) {
    this.rootView = rootView;
    this.closeTextview = closeTextview;
    this.firstCloseTextview = firstCloseTextview;
    this.firstOpenTextview = firstOpenTextview;
    this.hifenTextview = hifenTextview;
    this.secondCloseTextview = secondCloseTextview;
    this.secondOpenTextview = secondOpenTextview;
    this.todayTextview = todayTextview;
    this.underHivenTextview = underHivenTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenCloseListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root inflated here carries no layout params from a container, so it has to be added to a
    // parent after binding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenCloseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root even when attachToParent is false. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.open_close_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenCloseListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.closeTextview;
      // findViewById also matches rootView itself, so the search covers the root and all its
      // descendants. If the id appears more than once, the first view found wins.
      TextView closeTextview = rootView.findViewById(id);
      if (closeTextview == null) {
        break missingId;
      }

      id = R.id.firstCloseTextview;
      TextView firstCloseTextview = rootView.findViewById(id);
      if (firstCloseTextview == null) {
        break missingId;
      }

      id = R.id.firstOpenTextview;
      TextView firstOpenTextview = rootView.findViewById(id);
      if (firstOpenTextview == null) {
        break missingId;
      }

      id = R.id.hifenTextview;
      TextView hifenTextview = rootView.findViewById(id);
      if (hifenTextview == null) {
        break missingId;
      }

      id = R.id.secondCloseTextview;
      TextView secondCloseTextview = rootView.findViewById(id);
      if (secondCloseTextview == null) {
        break missingId;
      }

      id = R.id.secondOpenTextview;
      TextView secondOpenTextview = rootView.findViewById(id);
      if (secondOpenTextview == null) {
        break missingId;
      }

      id = R.id.todayTextview;
      TextView todayTextview = rootView.findViewById(id);
      if (todayTextview == null) {
        break missingId;
      }

      id = R.id.underHivenTextview;
      TextView underHivenTextview = rootView.findViewById(id);
      if (underHivenTextview == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind receives a view of another
      // type.
      return new OpenCloseListBinding((LinearLayout) rootView, closeTextview, firstCloseTextview,
          firstOpenTextview, hifenTextview, secondCloseTextview, secondOpenTextview, todayTextview,
          underHivenTextview);
    }
    // If a layout is missing both todayTextview and hifenTextview, the message names only
    // hifenTextview, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
