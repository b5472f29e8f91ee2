/*
 * Wraps R.layout.activity_book_table, whose bound views mostly come in pairs. There are four
 * TextInputLayout containers, each with its TextInputEditText, for date, guest count, instructions
 * and time, plus one Button. The inflate methods produce the tree; bind finds all nine views by id
 * and checks each against null, and only then does the private constructor store them. Keeping
 * both members of each pair gives callers direct access to the edit field and to its surrounding
 * layout.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brisarix.core.R;

public final class ActivityBookTableBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting the view it was given, so it is the same
   * object passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bookButton;

  @NonNull
  public final TextInputEditText bookDateTextInputEditText;

  @NonNull
  public final TextInputLayout bookDateTextInputLayout;

  @NonNull
  public final TextInputEditText bookGuestCountTextInputEditText;

  @NonNull
  public final TextInputLayout bookGuestCountTextInputLayout;

  @NonNull
  public final TextInputEditText bookInstructionsTextInputEditText;

  @NonNull
  public final TextInputLayout bookInstructionsTextInputLayout;

  @NonNull
  public final TextInputEditText bookTimeTextInputEditText;

  @NonNull
  public final TextInputLayout bookTimeTextInputLayout;

  /**
   * Takes the nine views in the order bind finds them and assigns each to its final field. Being
   * private, it is reached only from bind, after every null check has passed.
   */
  private ActivityBookTableBinding(@NonNull LinearLayout rootView, @NonNull Button bookButton,
      @NonNull TextInputEditText bookDateTextInputEditText,
      @NonNull TextInputLayout bookDateTextInputLayout,
      @NonNull TextInputEditText bookGuestCountTextInputEditText,
      @NonNull TextInputLayout bookGuestCountTextInputLayout,
      @NonNull TextInputEditText bookInstructionsTextInputEditText,
      @NonNull TextInputLayout bookInstructionsTextInputLayout,
      @NonNull TextInputEditText bookTimeTextInputEditText,
      @NonNull TextInputLayout bookTimeTextInputLayout) {
    this.rootView = rootView;
    this.bookButton = bookButton;
    this.bookDateTextInputEditText = bookDateTextInputEditText;
    this.bookDateTextInputLayout = bookDateTextInputLayout;
    this.bookGuestCountTextInputEditText = bookGuestCountTextInputEditText;
    this.bookGuestCountTextInputLayout = bookGuestCountTextInputLayout;
    this.bookInstructionsTextInputEditText = bookInstructionsTextInputEditText;
    this.bookInstructionsTextInputLayout = bookInstructionsTextInputLayout;
    this.bookTimeTextInputEditText = bookTimeTextInputEditText;
    this.bookTimeTextInputLayout = bookTimeTextInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: the root gets no layout params from a container and
   * is not attached.
   */
  @NonNull
  public static ActivityBookTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told never to attach; the optional attach is done afterwards with addView.
   * This way bind always receives the inflated root itself rather than the parent. With
   * attachToParent true, parent must not be null.
   */
  @NonNull
  public static ActivityBookTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_book_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookTableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Nine lookups run in order, bookButton first and bookTimeTextInputLayout last. A null at any
    // step breaks out with id set to that step's id, so the constructor call is skipped.
    missingId: {
      id = R.id.bookButton;
      // findViewById searches rootView and its descendants. If the view with this id is of another
      // class, the generic cast fails with ClassCastException before the null check is reached.
      Button bookButton = rootView.findViewById(id);
      if (bookButton == null) {
        break missingId;
      }

      id = R.id.bookDateTextInputEditText;
      TextInputEditText bookDateTextInputEditText = rootView.findViewById(id);
      if (bookDateTextInputEditText == null) {
        break missingId;
      }

      id = R.id.bookDateTextInputLayout;
      TextInputLayout bookDateTextInputLayout = rootView.findViewById(id);
      if (bookDateTextInputLayout == null) {
        break missingId;
      }

      id = R.id.bookGuestCountTextInputEditText;
      TextInputEditText bookGuestCountTextInputEditText = rootView.findViewById(id);
      if (bookGuestCountTextInputEditText == null) {
        break missingId;
      }

      id = R.id.bookGuestCountTextInputLayout;
      TextInputLayout bookGuestCountTextInputLayout = rootView.findViewById(id);
      if (bookGuestCountTextInputLayout == null) {
        break missingId;
      }

      id = R.id.bookInstructionsTextInputEditText;
      TextInputEditText bookInstructionsTextInputEditText = rootView.findViewById(id);
      if (bookInstructionsTextInputEditText == null) {
        break missingId;
      }

      id = R.id.bookInstructionsTextInputLayout;
      TextInputLayout bookInstructionsTextInputLayout = rootView.findViewById(id);
      if (bookInstructionsTextInputLayout == null) {
        break missingId;
      }

      id = R.id.bookTimeTextInputEditText;
      TextInputEditText bookTimeTextInputEditText = rootView.findViewById(id);
      if (bookTimeTextInputEditText == null) {
        break missingId;
      }

      id = R.id.bookTimeTextInputLayout;
      TextInputLayout bookTimeTextInputLayout = rootView.findViewById(id);
      if (bookTimeTextInputLayout == null) {
        break missingId;
      }

      // All nine views are non-null here. The cast requires the root to be a LinearLayout, or it
      // throws ClassCastException.
      return new ActivityBookTableBinding((LinearLayout) rootView, bookButton,
          bookDateTextInputEditText, bookDateTextInputLayout, bookGuestCountTextInputEditText,
          bookGuestCountTextInputLayout, bookInstructionsTextInputEditText,
          bookInstructionsTextInputLayout, bookTimeTextInputEditText, bookTimeTextInputLayout);
    }
    // For example, if the date edit field is absent, the message ends with its resource name,
    // id/bookDateTextInputEditText, and the later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
