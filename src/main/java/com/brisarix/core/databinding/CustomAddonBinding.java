/*
 * Wraps the custom_addon layout, a LinearLayout root with a single text view for the main add-ons.
 * inflate builds the tree and hands it to bind, which finds that text view by id or throws a
 * NullPointerException naming the id.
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

public final class CustomAddonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mainAddonsTextView;

  /**
   * Private, so only bind creates instances, and only after the text view lookup succeeded.
   */
  private CustomAddonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mainAddonsTextView) {
    this.rootView = rootView;
    this.mainAddonsTextView = mainAddonsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAddonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attachment, if requested, follows and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_addon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAddonBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break can only mean mainAddonsTextView is absent.
    missingId: {
      id = R.id.mainAddonsTextView;
      TextView mainAddonsTextView = rootView.findViewById(id);
      if (mainAddonsTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new CustomAddonBinding((LinearLayout) rootView, mainAddonsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
