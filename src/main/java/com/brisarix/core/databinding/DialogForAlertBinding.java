/*
 * Binds the dialog_for_alert layout, giving typed access to its CardView root and four TextViews.
 * The inflate overloads build the hierarchy and finish in bind, which callers can also use on a
 * view they inflated themselves. bind resolves the four ids in a fixed order and constructs the
 * binding only when every one is found. The first missing id is turned into its resource name and
 * thrown as a NullPointerException.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class DialogForAlertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alertTextView;

  @NonNull
  public final TextView noTextView;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView yesTextView;

  private DialogForAlertBinding(@NonNull CardView rootView, @NonNull TextView alertTextView,
      @NonNull TextView noTextView, @NonNull TextView secondText, @NonNull TextView yesTextView) {
    this.rootView = rootView;
    this.alertTextView = alertTextView;
    this.noTextView = noTextView;
    this.secondText = secondText;
    this.yesTextView = yesTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Same view that bind received, typed as CardView.
    return rootView;
  }

  @NonNull
  public static DialogForAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent, if given, only supplies layout params until the branch
    // below adds the root, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_for_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForAlertBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Checked in the order alert, no, second, yes; for example, with noTextView and yesTextView
    // both missing, the exception names noTextView.
    missingId: {
      id = R.id.alertTextView;
      TextView alertTextView = rootView.findViewById(id);
      if (alertTextView == null) {
        break missingId;
      }

      id = R.id.noTextView;
      TextView noTextView = rootView.findViewById(id);
      if (noTextView == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.yesTextView;
      TextView yesTextView = rootView.findViewById(id);
      if (yesTextView == null) {
        break missingId;
      }

      // Runs only after all four TextViews were found; the root must be a CardView or this cast
      // throws ClassCastException.
      return new DialogForAlertBinding((CardView) rootView, alertTextView, noTextView, secondText,
          yesTextView);
    }
    // Resolves the stored id to its full resource name so that the exception text names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
