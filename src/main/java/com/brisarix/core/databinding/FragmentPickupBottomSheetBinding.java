/*
 * Wraps the fragment_pickup_bottom_sheet view tree, a LinearLayout root with two Buttons, two
 * EditTexts and two TextViews beneath it, in an object with one final field per child. inflate
 * produces the tree and passes its root to bind. bind finds all six views by ID in field order and
 * builds the instance only if none is missing; otherwise it throws, naming the first missing ID.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class FragmentPickupBottomSheetBinding implements ViewBinding {
  /**
   * The root LinearLayout that all six child fields were found under.
   */
  private final LinearLayout rootView;

  @NonNull
  public final Button pickupCancelButton;

  @NonNull
  public final Button pickupConfirmButton;

  @NonNull
  public final EditText pickupNumberEditText;

  @NonNull
  public final TextView pickupTitleTextView;

  @NonNull
  public final EditText remarkEditText;

  @NonNull
  public final TextView remarkTitleTextView;

  /**
   * Private; bind is the only caller and passes only views it found.
   */
  private FragmentPickupBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull Button pickupCancelButton, @NonNull Button pickupConfirmButton,
      @NonNull EditText pickupNumberEditText, @NonNull TextView pickupTitleTextView,
      @NonNull EditText remarkEditText, @NonNull TextView remarkTitleTextView) {
    this.rootView = rootView;
    this.pickupCancelButton = pickupCancelButton;
    this.pickupConfirmButton = pickupConfirmButton;
    this.pickupNumberEditText = pickupNumberEditText;
    this.pickupTitleTextView = pickupTitleTextView;
    this.remarkEditText = remarkEditText;
    this.remarkTitleTextView = remarkTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickupBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned; parent only supplies layout
    // params, and attaching happens in the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pickup_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupBottomSheetBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // For example, if both buttons resolve but pickup_number_edit_text does not, the break
      // leaves id at that ID and the last three lookups never run.
      id = R.id.pickup_cancel_button;
      Button pickupCancelButton = rootView.findViewById(id);
      if (pickupCancelButton == null) {
        break missingId;
      }

      id = R.id.pickup_confirm_button;
      Button pickupConfirmButton = rootView.findViewById(id);
      if (pickupConfirmButton == null) {
        break missingId;
      }

      id = R.id.pickup_number_edit_text;
      EditText pickupNumberEditText = rootView.findViewById(id);
      if (pickupNumberEditText == null) {
        break missingId;
      }

      id = R.id.pickup_title_text_view;
      TextView pickupTitleTextView = rootView.findViewById(id);
      if (pickupTitleTextView == null) {
        break missingId;
      }

      id = R.id.remark_edit_text;
      EditText remarkEditText = rootView.findViewById(id);
      if (remarkEditText == null) {
        break missingId;
      }

      id = R.id.remark_title_text_view;
      TextView remarkTitleTextView = rootView.findViewById(id);
      if (remarkTitleTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, unlike the ConstraintLayout roots of most other bindings
      // here; another type throws ClassCastException.
      return new FragmentPickupBottomSheetBinding((LinearLayout) rootView, pickupCancelButton,
          pickupConfirmButton, pickupNumberEditText, pickupTitleTextView, remarkEditText,
          remarkTitleTextView);
    }
    // id holds the ID that failed, and getResourceName turns it into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
