/*
 * Holds typed references to the views of the item_open_close_time layout, so a caller can fill one
 * row without repeated lookups. An instance comes from either inflate overload, which inflates the
 * layout and passes its root to bind, or from calling bind directly on a view already inflated
 * from that layout. bind resolves ten child views by ID and stops at the first one it cannot find,
 * so every public field is non-null once an instance exists. Two LinearLayouts are held next to
 * two sets of open, dash and close TextViews, plus a day TextView and a closed TextView.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class ItemOpenCloseTimeBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind gets it by casting the view it is given, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstCloseTV;

  @NonNull
  public final TextView firstDashTV;

  @NonNull
  public final TextView firstOpenTV;

  @NonNull
  public final TextView itemOpenCloseClosedTV;

  @NonNull
  public final TextView itemOpenCloseDayTV;

  @NonNull
  public final LinearLayout itemOpenCloseFirstSlotLL;

  @NonNull
  public final LinearLayout itemOpenCloseSecondSlotLL;

  @NonNull
  public final TextView secondCloseTV;

  @NonNull
  public final TextView secondDashTV;

  @NonNull
  public final TextView secondOpenTV;

  /**
   * Private, so instances are created only by bind, after it has checked that every lookup
   * returned a view.
   */
  private ItemOpenCloseTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstCloseTV, @NonNull TextView firstDashTV,
      @NonNull TextView firstOpenTV, @NonNull TextView itemOpenCloseClosedTV,
      @NonNull TextView itemOpenCloseDayTV, @NonNull LinearLayout itemOpenCloseFirstSlotLL,
      @NonNull LinearLayout itemOpenCloseSecondSlotLL, @NonNull TextView secondCloseTV,
      @NonNull TextView secondDashTV, @NonNull TextView secondOpenTV) {
    this.rootView = rootView;
    this.firstCloseTV = firstCloseTV;
    this.firstDashTV = firstDashTV;
    this.firstOpenTV = firstOpenTV;
    this.itemOpenCloseClosedTV = itemOpenCloseClosedTV;
    this.itemOpenCloseDayTV = itemOpenCloseDayTV;
    this.itemOpenCloseFirstSlotLL = itemOpenCloseFirstSlotLL;
    this.itemOpenCloseSecondSlotLL = itemOpenCloseSecondSlotLL;
    this.secondCloseTV = secondCloseTV;
    this.secondDashTV = secondDashTV;
    this.secondOpenTV = secondOpenTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenCloseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's layout_ attributes, because those
    // need a container to build LayoutParams. The caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenCloseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given. The parent is then used only to build the root's
    // LayoutParams. Attaching happens below, so bind gets the inflated root; inflating with attach
    // set to true would return the parent instead. If attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_open_close_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenCloseTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. When a lookup returns null, the break leaves the block and id
    // still holds that view's ID. For example, if only secondCloseTV is missing, the nine earlier
    // lookups succeed, and id equals R.id.secondCloseTV when the message is built.
    missingId: {
      id = R.id.firstCloseTV;
      TextView firstCloseTV = rootView.findViewById(R.id.firstCloseTV);
      if (firstCloseTV == null) {
        break missingId;
      }

      id = R.id.firstDashTV;
      TextView firstDashTV = rootView.findViewById(R.id.firstDashTV);
      if (firstDashTV == null) {
        break missingId;
      }

      id = R.id.firstOpenTV;
      TextView firstOpenTV = rootView.findViewById(R.id.firstOpenTV);
      if (firstOpenTV == null) {
        break missingId;
      }

      id = R.id.itemOpenCloseClosedTV;
      TextView itemOpenCloseClosedTV = rootView.findViewById(R.id.itemOpenCloseClosedTV);
      if (itemOpenCloseClosedTV == null) {
        break missingId;
      }

      id = R.id.itemOpenCloseDayTV;
      TextView itemOpenCloseDayTV = rootView.findViewById(R.id.itemOpenCloseDayTV);
      if (itemOpenCloseDayTV == null) {
        break missingId;
      }

      id = R.id.itemOpenCloseFirstSlotLL;
      LinearLayout itemOpenCloseFirstSlotLL = rootView.findViewById(R.id.itemOpenCloseFirstSlotLL);
      if (itemOpenCloseFirstSlotLL == null) {
        break missingId;
      }

      id = R.id.itemOpenCloseSecondSlotLL;
      LinearLayout itemOpenCloseSecondSlotLL = rootView.findViewById(R.id.itemOpenCloseSecondSlotLL);
      if (itemOpenCloseSecondSlotLL == null) {
        break missingId;
      }

      id = R.id.secondCloseTV;
      TextView secondCloseTV = rootView.findViewById(R.id.secondCloseTV);
      if (secondCloseTV == null) {
        break missingId;
      }

      id = R.id.secondDashTV;
      TextView secondDashTV = rootView.findViewById(R.id.secondDashTV);
      if (secondDashTV == null) {
        break missingId;
      }

      id = R.id.secondOpenTV;
      TextView secondOpenTV = rootView.findViewById(R.id.secondOpenTV);
      if (secondOpenTV == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemOpenCloseTimeBinding((ConstraintLayout) rootView, firstCloseTV, firstDashTV,
          firstOpenTV, itemOpenCloseClosedTV, itemOpenCloseDayTV, itemOpenCloseFirstSlotLL,
          itemOpenCloseSecondSlotLL, secondCloseTV, secondDashTV, secondOpenTV);
    }
    // Turns the numeric ID into its resource name, so the NullPointerException names the missing
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
