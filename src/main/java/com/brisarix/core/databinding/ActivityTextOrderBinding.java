/*
 * Looks up the views of the activity_text_order layout by id once and keeps them in final fields,
 * so callers reach them without repeated findViewById calls. Callers get an instance through
 * inflate, which inflates the layout and passes its root to bind, or through bind directly on a
 * view that already holds that layout. The private constructor is called only from bind. bind
 * checks each id in turn and stops at the first one it cannot find, throwing instead of returning
 * a partly filled binding.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class ActivityTextOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textOrderAdd;

  @NonNull
  public final ConstraintLayout textOrderAddItemLayout;

  @NonNull
  public final EditText textOrderItem;

  @NonNull
  public final EditText textOrderPrice;

  @NonNull
  public final EditText textOrderQuantity;

  @NonNull
  public final RecyclerView textOrderRV;

  @NonNull
  public final Button textOrderSubmitBtn;

  @NonNull
  public final TextView textOrderTitle;

  private ActivityTextOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textOrderAdd, @NonNull ConstraintLayout textOrderAddItemLayout,
      @NonNull EditText textOrderItem, @NonNull EditText textOrderPrice,
      @NonNull EditText textOrderQuantity, @NonNull RecyclerView textOrderRV,
      @NonNull Button textOrderSubmitBtn, @NonNull TextView textOrderTitle) {
    this.rootView = rootView;
    this.textOrderAdd = textOrderAdd;
    this.textOrderAddItemLayout = textOrderAddItemLayout;
    this.textOrderItem = textOrderItem;
    this.textOrderPrice = textOrderPrice;
    this.textOrderQuantity = textOrderQuantity;
    this.textOrderRV = textOrderRV;
    this.textOrderSubmitBtn = textOrderSubmitBtn;
    this.textOrderTitle = textOrderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the addView branch in the overload below is skipped and the
    // root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and bind needs that root. Attaching is done by hand below. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_text_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextOrderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the missing view. If
    // textOrderPrice is absent, for example, bind stops there and never reaches the quantity, RV,
    // button or title lookups.
    missingId: {
      id = R.id.textOrderAdd;
      TextView textOrderAdd = rootView.findViewById(id);
      if (textOrderAdd == null) {
        break missingId;
      }

      id = R.id.textOrderAddItemLayout;
      ConstraintLayout textOrderAddItemLayout = rootView.findViewById(id);
      if (textOrderAddItemLayout == null) {
        break missingId;
      }

      id = R.id.textOrderItem;
      EditText textOrderItem = rootView.findViewById(id);
      if (textOrderItem == null) {
        break missingId;
      }

      id = R.id.textOrderPrice;
      EditText textOrderPrice = rootView.findViewById(id);
      if (textOrderPrice == null) {
        break missingId;
      }

      id = R.id.textOrderQuantity;
      EditText textOrderQuantity = rootView.findViewById(id);
      if (textOrderQuantity == null) {
        break missingId;
      }

      id = R.id.textOrderRV;
      RecyclerView textOrderRV = rootView.findViewById(id);
      if (textOrderRV == null) {
        break missingId;
      }

      id = R.id.textOrderSubmitBtn;
      Button textOrderSubmitBtn = rootView.findViewById(id);
      if (textOrderSubmitBtn == null) {
        break missingId;
      }

      id = R.id.textOrderTitle;
      TextView textOrderTitle = rootView.findViewById(id);
      if (textOrderTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs only
      // after all eight lookups succeed.
      return new ActivityTextOrderBinding((ConstraintLayout) rootView, textOrderAdd,
          textOrderAddItemLayout, textOrderItem, textOrderPrice, textOrderQuantity, textOrderRV,
          textOrderSubmitBtn, textOrderTitle);
    }
    // getResourceName gives the id's full name in package:type/entry form, so the message ends
    // with something like "id/textOrderPrice" after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
