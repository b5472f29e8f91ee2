/*
 * Wraps the dialogue_replace_cart layout, a LinearLayout root with four TextViews, two of which
 * act as yes and no buttons. inflate creates the tree and passes it to bind, which looks up each
 * view by ID in a set order and either builds the binding or throws naming the first missing view.
 * getRoot returns the LinearLayout for use as the dialog's content.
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

public final class DialogueReplaceCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertTextView;

  @NonNull
  public final TextView noButton;

  @NonNull
  public final TextView replaceCartTitleTV;

  @NonNull
  public final TextView yesButton;

  private DialogueReplaceCartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertTextView, @NonNull TextView noButton,
      @NonNull TextView replaceCartTitleTV, @NonNull TextView yesButton) {
    this.rootView = rootView;
    this.alertTextView = alertTextView;
    this.noButton = noButton;
    this.replaceCartTitleTV = replaceCartTitleTV;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueReplaceCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueReplaceCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the layout root, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.dialogue_replace_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueReplaceCartBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // alertTextView is checked first; if both it and yesButton are absent, the exception names
      // alertTextView.
      id = R.id.alertTextView;
      TextView alertTextView = rootView.findViewById(id);
      if (alertTextView == null) {
        break missingId;
      }

      id = R.id.noButton;
      TextView noButton = rootView.findViewById(id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.replaceCartTitleTV;
      TextView replaceCartTitleTV = rootView.findViewById(id);
      if (replaceCartTitleTV == null) {
        break missingId;
      }

      id = R.id.yesButton;
      TextView yesButton = rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new DialogueReplaceCartBinding((LinearLayout) rootView, alertTextView, noButton,
          replaceCartTitleTV, yesButton);
    }
    // getResourceName turns the failing integer ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
