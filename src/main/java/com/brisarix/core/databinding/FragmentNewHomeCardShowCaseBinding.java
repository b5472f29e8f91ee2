/*
 * Wraps the fragment_new_home_card_show_case view tree, whose FrameLayout root is the only view
 * bound, so there are no child fields and bind does no ID lookups; inflate builds the tree and
 * passes its root to bind.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class FragmentNewHomeCardShowCaseBinding implements ViewBinding {
  private final FrameLayout rootView;

  private FragmentNewHomeCardShowCaseBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeCardShowCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeCardShowCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_home_card_show_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeCardShowCaseBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout or the cast throws ClassCastException.
    return new FragmentNewHomeCardShowCaseBinding((FrameLayout) rootView);
  }
}
