/*
 * Binds the reward_ponit_screen layout: a list view, a total-points text view and an included
 * toolbar, which is kept as its own PaymentToolbarBinding rather than as a plain view. inflate
 * produces the tree and passes its root to bind. bind checks each id in order before building the
 * instance, and throws with the missing id's name otherwise.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class RewardPonitScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView rewardHistoryListView;

  /**
   * Holds the binding returned for the view at R.id.toolbar, not the view itself.
   */
  @NonNull
  public final PaymentToolbarBinding toolbar;

  @NonNull
  public final TextView totalPoints;

  private RewardPonitScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ListView rewardHistoryListView, @NonNull PaymentToolbarBinding toolbar,
      @NonNull TextView totalPoints) {
    this.rootView = rootView;
    this.rewardHistoryListView = rewardHistoryListView;
    this.toolbar = toolbar;
    this.totalPoints = totalPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardPonitScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardPonitScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_ponit_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardPonitScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rewardHistoryListView;
      ListView rewardHistoryListView = rootView.findViewById(id);
      if (rewardHistoryListView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as plain View because only its presence is checked here; what it contains is left to
      // PaymentToolbarBinding.bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before totalPoints is looked up, so anything PaymentToolbarBinding.bind throws
      // surfaces first. If totalPoints then turns out to be missing, this binding is discarded
      // with the exception.
      PaymentToolbarBinding binding_toolbar = PaymentToolbarBinding.bind(toolbar);

      id = R.id.totalPoints;
      TextView totalPoints = rootView.findViewById(id);
      if (totalPoints == null) {
        break missingId;
      }

      return new RewardPonitScreenBinding((LinearLayout) rootView, rewardHistoryListView,
          binding_toolbar, totalPoints);
    }
    // Reached only by a break, with id naming whichever of the three lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
