/*
 * Wraps the views of the order_review_activity layout in typed public fields, so callers reach
 * each view without doing their own lookup. The inflate methods build the layout and pass its root
 * to bind. bind finds all forty-one child views by id in a fixed order and only then calls the
 * private constructor. Because construction happens only after every lookup succeeds, each
 * instance holds non-null references, and a layout lacking any required view throws instead. The
 * root must be a ConstraintLayout, since bind casts it and getRoot returns it.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class OrderReviewActivityBinding implements ViewBinding {
  /**
   * Layout root handed to bind; it is private and returned only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is set once in the constructor from a view that bind has
   * already found and null-checked, so it is never null on a built instance.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView basketChargesLbl;

  @NonNull
  public final TextView basketChargesTV;

  /**
   * A ConstraintLayout inside the root, separate from rootView; findViewById searches the whole
   * subtree, so it may sit at any depth.
   */
  @NonNull
  public final ConstraintLayout courierOrderCL;

  @NonNull
  public final Button courierRateBtn;

  @NonNull
  public final EditText courierRateET;

  /**
   * Typed LinearLayout, so the element with id courierRateRB must be a LinearLayout or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout courierRateRB;

  @NonNull
  public final TextView customerAddressTV;

  @NonNull
  public final ImageView customerIcn;

  @NonNull
  public final TextView deliveryChargesLbl;

  @NonNull
  public final TextView deliveryChargesTV;

  @NonNull
  public final TextView deliveryTimeTV;

  @NonNull
  public final TextView orderReviewTitleTV;

  @NonNull
  public final TextView orderStatusTV;

  @NonNull
  public final ImageView paymentIV;

  @NonNull
  public final TextView paymentLbl;

  @NonNull
  public final TextView paymentTV;

  /**
   * First of five ImageButtons, rateC1IV to rateC5IV, each bound to its own id and filled in
   * numeric order.
   */
  @NonNull
  public final ImageButton rateC1IV;

  @NonNull
  public final ImageButton rateC2IV;

  @NonNull
  public final ImageButton rateC3IV;

  @NonNull
  public final ImageButton rateC4IV;

  @NonNull
  public final ImageButton rateC5IV;

  @NonNull
  public final TextView rateOrderTitle;

  @NonNull
  public final TextView rateOrderTitle2;

  /**
   * Second run of five ImageButtons, rateR1IV to rateR5IV, looked up after the two rateOrderTitle
   * views.
   */
  @NonNull
  public final ImageButton rateR1IV;

  @NonNull
  public final ImageButton rateR2IV;

  @NonNull
  public final ImageButton rateR3IV;

  @NonNull
  public final ImageButton rateR4IV;

  @NonNull
  public final ImageButton rateR5IV;

  @NonNull
  public final Button reportIssueBtn;

  @NonNull
  public final TextView restaurantAddressTV;

  @NonNull
  public final ImageView restaurantIcn;

  @NonNull
  public final ConstraintLayout restaurantOrderCL;

  @NonNull
  public final Button restaurantRateBtn;

  @NonNull
  public final EditText restaurantRateET;

  @NonNull
  public final LinearLayout restaurantRateRB;

  @NonNull
  public final ImageView timeIcn;

  /**
   * An androidx.appcompat Toolbar, so the layout must use that class rather than
   * android.widget.Toolbar, or the cast in bind fails.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalAmountLbl;

  @NonNull
  public final TextView totalAmountTV;

  @NonNull
  public final TextView totalBillLbl;

  /**
   * Private, so instances come only from bind, which passes each argument only after its null
   * check; the constructor stores them without checking again.
   */
  private OrderReviewActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView basketChargesLbl, @NonNull TextView basketChargesTV,
      @NonNull ConstraintLayout courierOrderCL, @NonNull Button courierRateBtn,
      @NonNull EditText courierRateET, @NonNull LinearLayout courierRateRB,
      @NonNull TextView customerAddressTV, @NonNull ImageView customerIcn,
      @NonNull TextView deliveryChargesLbl, @NonNull TextView deliveryChargesTV,
      @NonNull TextView deliveryTimeTV, @NonNull TextView orderReviewTitleTV,
      @NonNull TextView orderStatusTV, @NonNull ImageView paymentIV, @NonNull TextView paymentLbl,
      @NonNull TextView paymentTV, @NonNull ImageButton rateC1IV, @NonNull ImageButton rateC2IV,
      @NonNull ImageButton rateC3IV, @NonNull ImageButton rateC4IV, @NonNull ImageButton rateC5IV,
      @NonNull TextView rateOrderTitle, @NonNull TextView rateOrderTitle2,
      @NonNull ImageButton rateR1IV, @NonNull ImageButton rateR2IV, @NonNull ImageButton rateR3IV,
      @NonNull ImageButton rateR4IV, @NonNull ImageButton rateR5IV, @NonNull Button reportIssueBtn,
      @NonNull TextView restaurantAddressTV, @NonNull ImageView restaurantIcn,
      @NonNull ConstraintLayout restaurantOrderCL, @NonNull Button restaurantRateBtn,
      @NonNull EditText restaurantRateET, @NonNull LinearLayout restaurantRateRB,
      @NonNull ImageView timeIcn, @NonNull Toolbar toolbar, @NonNull TextView totalAmountLbl,
      @NonNull TextView totalAmountTV, @NonNull TextView totalBillLbl) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.basketChargesLbl = basketChargesLbl;
    this.basketChargesTV = basketChargesTV;
    this.courierOrderCL = courierOrderCL;
    this.courierRateBtn = courierRateBtn;
    this.courierRateET = courierRateET;
    this.courierRateRB = courierRateRB;
    this.customerAddressTV = customerAddressTV;
    this.customerIcn = customerIcn;
    this.deliveryChargesLbl = deliveryChargesLbl;
    this.deliveryChargesTV = deliveryChargesTV;
    this.deliveryTimeTV = deliveryTimeTV;
    this.orderReviewTitleTV = orderReviewTitleTV;
    this.orderStatusTV = orderStatusTV;
    this.paymentIV = paymentIV;
    this.paymentLbl = paymentLbl;
    this.paymentTV = paymentTV;
    this.rateC1IV = rateC1IV;
    this.rateC2IV = rateC2IV;
    this.rateC3IV = rateC3IV;
    this.rateC4IV = rateC4IV;
    this.rateC5IV = rateC5IV;
    this.rateOrderTitle = rateOrderTitle;
    this.rateOrderTitle2 = rateOrderTitle2;
    this.rateR1IV = rateR1IV;
    this.rateR2IV = rateR2IV;
    this.rateR3IV = rateR3IV;
    this.rateR4IV = rateR4IV;
    this.rateR5IV = rateR5IV;
    this.reportIssueBtn = reportIssueBtn;
    this.restaurantAddressTV = restaurantAddressTV;
    this.restaurantIcn = restaurantIcn;
    this.restaurantOrderCL = restaurantOrderCL;
    this.restaurantRateBtn = restaurantRateBtn;
    this.restaurantRateET = restaurantRateET;
    this.restaurantRateRB = restaurantRateRB;
    this.timeIcn = timeIcn;
    this.toolbar = toolbar;
    this.totalAmountLbl = totalAmountLbl;
    this.totalAmountTV = totalAmountTV;
    this.totalBillLbl = totalBillLbl;
  }

  /**
   * Returns the same ConstraintLayout given to bind, with the return type narrowed so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a
   * container, and the view is left detached for the caller to place.
   */
  @NonNull
  public static OrderReviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent lets the inflater turn the root's layout_ attributes into matching LayoutParams even
   * when the view is not attached. When attachToParent is true, parent must be non-null, since
   * addView is called on it.
   */
  @NonNull
  public static OrderReviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the new root itself; with true it would
    // return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.order_review_activity, parent, false);
    // Adding the view here gives the same result as attaching during inflation, while keeping the
    // inflated root in hand.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing view, a root already added to parent stays attached.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one from inflate, provided its root is a
   * ConstraintLayout holding every required id. Each check is a separate findViewById over the
   * subtree, in the order the fields are declared.
   */
  @NonNull
  public static OrderReviewActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, jumps out with its id for the error below.
    int id;
    // The block's last statement returns, so the lines after it run only when a break left early;
    // no success path falls through.
    missingId: {
      // id is assigned before each lookup so that after a break it still names the view that
      // failed; if backBtn is found but basketChargesLbl is not, id holds R.id.basketChargesLbl
      // when the message is built.
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.basketChargesLbl;
      TextView basketChargesLbl = rootView.findViewById(id);
      if (basketChargesLbl == null) {
        break missingId;
      }

      id = R.id.basketChargesTV;
      TextView basketChargesTV = rootView.findViewById(id);
      if (basketChargesTV == null) {
        break missingId;
      }

      // Nested layouts are checked the same way as leaf views; only the view's presence and type
      // matter, not where in the tree it sits.
      id = R.id.courierOrderCL;
      ConstraintLayout courierOrderCL = rootView.findViewById(id);
      if (courierOrderCL == null) {
        break missingId;
      }

      id = R.id.courierRateBtn;
      Button courierRateBtn = rootView.findViewById(id);
      if (courierRateBtn == null) {
        break missingId;
      }

      id = R.id.courierRateET;
      EditText courierRateET = rootView.findViewById(id);
      if (courierRateET == null) {
        break missingId;
      }

      id = R.id.courierRateRB;
      LinearLayout courierRateRB = rootView.findViewById(id);
      if (courierRateRB == null) {
        break missingId;
      }

      id = R.id.customerAddressTV;
      TextView customerAddressTV = rootView.findViewById(id);
      if (customerAddressTV == null) {
        break missingId;
      }

      id = R.id.customerIcn;
      ImageView customerIcn = rootView.findViewById(id);
      if (customerIcn == null) {
        break missingId;
      }

      id = R.id.deliveryChargesLbl;
      TextView deliveryChargesLbl = rootView.findViewById(id);
      if (deliveryChargesLbl == null) {
        break missingId;
      }

      id = R.id.deliveryChargesTV;
      TextView deliveryChargesTV = rootView.findViewById(id);
      if (deliveryChargesTV == null) {
        break missingId;
      }

      id = R.id.deliveryTimeTV;
      TextView deliveryTimeTV = rootView.findViewById(id);
      if (deliveryTimeTV == null) {
        break missingId;
      }

      id = R.id.orderReviewTitleTV;
      TextView orderReviewTitleTV = rootView.findViewById(id);
      if (orderReviewTitleTV == null) {
        break missingId;
      }

      id = R.id.orderStatusTV;
      TextView orderStatusTV = rootView.findViewById(id);
      if (orderStatusTV == null) {
        break missingId;
      }

      id = R.id.paymentIV;
      ImageView paymentIV = rootView.findViewById(id);
      if (paymentIV == null) {
        break missingId;
      }

      id = R.id.paymentLbl;
      TextView paymentLbl = rootView.findViewById(id);
      if (paymentLbl == null) {
        break missingId;
      }

      id = R.id.paymentTV;
      TextView paymentTV = rootView.findViewById(id);
      if (paymentTV == null) {
        break missingId;
      }

      // The ten rate buttons are checked C1 to C5, then the two titles, then R1 to R5; with
      // rateC3IV and rateR1IV both absent, only rateC3IV is reported.
      id = R.id.rateC1IV;
      ImageButton rateC1IV = rootView.findViewById(id);
      if (rateC1IV == null) {
        break missingId;
      }

      id = R.id.rateC2IV;
      ImageButton rateC2IV = rootView.findViewById(id);
      if (rateC2IV == null) {
        break missingId;
      }

      id = R.id.rateC3IV;
      ImageButton rateC3IV = rootView.findViewById(id);
      if (rateC3IV == null) {
        break missingId;
      }

      id = R.id.rateC4IV;
      ImageButton rateC4IV = rootView.findViewById(id);
      if (rateC4IV == null) {
        break missingId;
      }

      id = R.id.rateC5IV;
      ImageButton rateC5IV = rootView.findViewById(id);
      if (rateC5IV == null) {
        break missingId;
      }

      id = R.id.rateOrderTitle;
      TextView rateOrderTitle = rootView.findViewById(id);
      if (rateOrderTitle == null) {
        break missingId;
      }

      id = R.id.rateOrderTitle2;
      TextView rateOrderTitle2 = rootView.findViewById(id);
      if (rateOrderTitle2 == null) {
        break missingId;
      }

      id = R.id.rateR1IV;
      ImageButton rateR1IV = rootView.findViewById(id);
      if (rateR1IV == null) {
        break missingId;
      }

      id = R.id.rateR2IV;
      ImageButton rateR2IV = rootView.findViewById(id);
      if (rateR2IV == null) {
        break missingId;
      }

      id = R.id.rateR3IV;
      ImageButton rateR3IV = rootView.findViewById(id);
      if (rateR3IV == null) {
        break missingId;
      }

      id = R.id.rateR4IV;
      ImageButton rateR4IV = rootView.findViewById(id);
      if (rateR4IV == null) {
        break missingId;
      }

      id = R.id.rateR5IV;
      ImageButton rateR5IV = rootView.findViewById(id);
      if (rateR5IV == null) {
        break missingId;
      }

      id = R.id.reportIssueBtn;
      Button reportIssueBtn = rootView.findViewById(id);
      if (reportIssueBtn == null) {
        break missingId;
      }

      id = R.id.restaurantAddressTV;
      TextView restaurantAddressTV = rootView.findViewById(id);
      if (restaurantAddressTV == null) {
        break missingId;
      }

      id = R.id.restaurantIcn;
      ImageView restaurantIcn = rootView.findViewById(id);
      if (restaurantIcn == null) {
        break missingId;
      }

      id = R.id.restaurantOrderCL;
      ConstraintLayout restaurantOrderCL = rootView.findViewById(id);
      if (restaurantOrderCL == null) {
        break missingId;
      }

      id = R.id.restaurantRateBtn;
      Button restaurantRateBtn = rootView.findViewById(id);
      if (restaurantRateBtn == null) {
        break missingId;
      }

      id = R.id.restaurantRateET;
      EditText restaurantRateET = rootView.findViewById(id);
      if (restaurantRateET == null) {
        break missingId;
      }

      id = R.id.restaurantRateRB;
      LinearLayout restaurantRateRB = rootView.findViewById(id);
      if (restaurantRateRB == null) {
        break missingId;
      }

      id = R.id.timeIcn;
      ImageView timeIcn = rootView.findViewById(id);
      if (timeIcn == null) {
        break missingId;
      }

      // Here the toolbar is a child found by id, unlike PaymentToolbarBinding, where the root
      // itself is the toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalAmountLbl;
      TextView totalAmountLbl = rootView.findViewById(id);
      if (totalAmountLbl == null) {
        break missingId;
      }

      id = R.id.totalAmountTV;
      TextView totalAmountTV = rootView.findViewById(id);
      if (totalAmountTV == null) {
        break missingId;
      }

      // Last lookup; only one id is ever reported, so restoring one missing view can expose the
      // next one on the following run.
      id = R.id.totalBillLbl;
      TextView totalBillLbl = rootView.findViewById(id);
      if (totalBillLbl == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root class throws ClassCastException
      // here, even after all forty-one child lookups succeed.
      return new OrderReviewActivityBinding((ConstraintLayout) rootView, backBtn, basketChargesLbl,
          basketChargesTV, courierOrderCL, courierRateBtn, courierRateET, courierRateRB,
          customerAddressTV, customerIcn, deliveryChargesLbl, deliveryChargesTV, deliveryTimeTV,
          orderReviewTitleTV, orderStatusTV, paymentIV, paymentLbl, paymentTV, rateC1IV, rateC2IV,
          rateC3IV, rateC4IV, rateC5IV, rateOrderTitle, rateOrderTitle2, rateR1IV, rateR2IV,
          rateR3IV, rateR4IV, rateR5IV, reportIssueBtn, restaurantAddressTV, restaurantIcn,
          restaurantOrderCL, restaurantRateBtn, restaurantRateET, restaurantRateRB, timeIcn,
          toolbar, totalAmountLbl, totalAmountTV, totalBillLbl);
    }
    // getResourceName gives the id's full package:type/entry name, ending for example in
    // id/backBtn, so the message points at the layout id rather than at a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true, and no partly filled
    // binding ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
