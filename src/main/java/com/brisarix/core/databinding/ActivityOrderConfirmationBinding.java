/*
 * Binds the order confirmation layout's views into one holder: a ConstraintLayout root with a
 * title, an instruction label, an EditText for instructions, and a swipe button with its label.
 * inflate builds the tree and passes it to bind, which finds each view by id in a fixed order.
 * Only a complete set yields an instance; the first absent id ends the lookup with an exception
 * naming it.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.agik.AGIKSwipeButton.View.Swipe_Button_View;
import com.brisarix.core.R;

public final class ActivityOrderConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView instructionTV;

  @NonNull
  public final EditText instructionsET;

  @NonNull
  public final Swipe_Button_View slideToOrderBtn;

  @NonNull
  public final TextView slideToOrderTV;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way in, and every instance therefore holds all five views
   * non-null.
   */
  private ActivityOrderConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView instructionTV, @NonNull EditText instructionsET,
      @NonNull Swipe_Button_View slideToOrderBtn, @NonNull TextView slideToOrderTV,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.instructionTV = instructionTV;
    this.instructionsET = instructionsET;
    this.slideToOrderBtn = slideToOrderBtn;
    this.slideToOrderTV = slideToOrderTV;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent supply layout params; addView below does
    // the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break leaves this block past the return, so only a failed lookup reaches the throw, with
    // id holding that view's id.
    missingId: {
      id = R.id.instructionTV;
      TextView instructionTV = rootView.findViewById(id);
      if (instructionTV == null) {
        break missingId;
      }

      id = R.id.instructionsET;
      EditText instructionsET = rootView.findViewById(id);
      if (instructionsET == null) {
        break missingId;
      }

      id = R.id.slideToOrderBtn;
      Swipe_Button_View slideToOrderBtn = rootView.findViewById(id);
      if (slideToOrderBtn == null) {
        break missingId;
      }

      id = R.id.slideToOrderTV;
      TextView slideToOrderTV = rootView.findViewById(id);
      if (slideToOrderTV == null) {
        break missingId;
      }

      // Checked last: if only title is absent, the four earlier lookups succeed and the message
      // names title's resource.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityOrderConfirmationBinding((ConstraintLayout) rootView, instructionTV,
          instructionsET, slideToOrderBtn, slideToOrderTV, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
