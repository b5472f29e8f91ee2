/*
 * Binds the custom_referd_history layout, a LinearLayout holding five required TextViews. inflate
 * delegates to bind after optionally attaching the root to a parent. bind resolves the children
 * one by one and either builds an immutable holder of all five or throws, naming the first child
 * it could not find.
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

public final class CustomReferdHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView referralNameTextView;

  @NonNull
  public final TextView statusTextView;

  private CustomReferdHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTime,
      @NonNull TextView emailTextView, @NonNull TextView line,
      @NonNull TextView referralNameTextView, @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.emailTextView = emailTextView;
    this.line = line;
    this.referralNameTextView = referralNameTextView;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomReferdHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomReferdHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the binding wraps the layout root and never the parent.
    // addView then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_referd_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomReferdHistoryBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its resource name.
    int id;
    // The checks run in field order, from dateTime through statusTextView. If line and
    // statusTextView are both missing, the exception names line, because the block exits before
    // statusTextView is looked up.
    missingId: {
      id = R.id.dateTime;
      TextView dateTime = rootView.findViewById(id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      TextView emailTextView = rootView.findViewById(id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.referralNameTextView;
      TextView referralNameTextView = rootView.findViewById(id);
      if (referralNameTextView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = rootView.findViewById(id);
      if (statusTextView == null) {
        break missingId;
      }

      // All five children were found by the time control gets here. The only remaining failure is
      // a root that is not a LinearLayout, which throws ClassCastException at this cast.
      return new CustomReferdHistoryBinding((LinearLayout) rootView, dateTime, emailTextView, line,
          referralNameTextView, statusTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
