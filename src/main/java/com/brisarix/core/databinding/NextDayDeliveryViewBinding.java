/*
 * Binds the next_day_delivery_view layout, a LinearLayout root plus three TextViews found by id.
 * inflate creates the view tree and delegates to bind, which checks each lookup in order. It
 * either returns a binding with all fields set or throws, naming the first missing id.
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

public final class NextDayDeliveryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deliveryDateTxt;

  @NonNull
  public final TextView deliveryTimeTV;

  @NonNull
  public final TextView deliveryTimeTxt;

  private NextDayDeliveryViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deliveryDateTxt, @NonNull TextView deliveryTimeTV,
      @NonNull TextView deliveryTimeTxt) {
    this.rootView = rootView;
    this.deliveryDateTxt = deliveryDateTxt;
    this.deliveryTimeTV = deliveryTimeTV;
    this.deliveryTimeTxt = deliveryTimeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextDayDeliveryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root in XML are not applied, so the
    // caller's container decides the size once it adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextDayDeliveryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.next_day_delivery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextDayDeliveryViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.deliveryDateTxt;
      TextView deliveryDateTxt = rootView.findViewById(id);
      if (deliveryDateTxt == null) {
        break missingId;
      }

      id = R.id.deliveryTimeTV;
      TextView deliveryTimeTV = rootView.findViewById(id);
      if (deliveryTimeTV == null) {
        break missingId;
      }

      id = R.id.deliveryTimeTxt;
      TextView deliveryTimeTxt = rootView.findViewById(id);
      if (deliveryTimeTxt == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast assumes the view passed to bind is
      // the layout's LinearLayout root.
      return new NextDayDeliveryViewBinding((LinearLayout) rootView, deliveryDateTxt,
          deliveryTimeTV, deliveryTimeTxt);
    }
    // For example, if the layout lost deliveryTimeTV, the first lookup passes and the second
    // breaks. The message then names deliveryTimeTV even if deliveryTimeTxt is also gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
