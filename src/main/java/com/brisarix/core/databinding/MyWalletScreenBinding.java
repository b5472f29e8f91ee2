/*
 * Binds the views of the my_wallet_screen layout. inflate creates the view tree and hands it to
 * bind, which looks up eight child views by id and keeps them in final fields next to the
 * ConstraintLayout root. The binding only holds references, so callers read the public fields
 * after a single inflate or bind call. A missing view stops the binding with a
 * NullPointerException that names the first absent id, so a layout edit that drops or renames one
 * of these ids fails at bind time rather than later.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;
import com.brisarix.core.widgets.CustomImageView;
import com.brisarix.core.widgets.CustomTextView;

public final class MyWalletScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout WalletTitleContainer;

  @NonNull
  public final CustomImageView addWalletMoney;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final CustomTextView myWalletScreenHaveCouponTV;

  @NonNull
  public final TextView myWalletScreenTitleTV;

  @NonNull
  public final ListView mywalletListView;

  @NonNull
  public final TextView walletBalanceTextView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private MyWalletScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout WalletTitleContainer, @NonNull CustomImageView addWalletMoney,
      @NonNull ImageView backImageView, @NonNull RelativeLayout headerContainer,
      @NonNull CustomTextView myWalletScreenHaveCouponTV, @NonNull TextView myWalletScreenTitleTV,
      @NonNull ListView mywalletListView, @NonNull TextView walletBalanceTextView) {
    this.rootView = rootView;
    this.WalletTitleContainer = WalletTitleContainer;
    this.addWalletMoney = addWalletMoney;
    this.backImageView = backImageView;
    this.headerContainer = headerContainer;
    this.myWalletScreenHaveCouponTV = myWalletScreenHaveCouponTV;
    this.myWalletScreenTitleTV = myWalletScreenTitleTV;
    this.mywalletListView = mywalletListView;
    this.walletBalanceTextView = walletBalanceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWalletScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWalletScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the inflater can build layout params for
    // the root from it. Attaching is left false here and done by addView below.
    View root = inflater.inflate(R.layout.my_wallet_screen, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWalletScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.WalletTitleContainer;
      ConstraintLayout WalletTitleContainer = rootView.findViewById(id);
      if (WalletTitleContainer == null) {
        break missingId;
      }

      id = R.id.addWalletMoney;
      CustomImageView addWalletMoney = rootView.findViewById(id);
      if (addWalletMoney == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = rootView.findViewById(id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      RelativeLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.myWalletScreenHaveCouponTV;
      CustomTextView myWalletScreenHaveCouponTV = rootView.findViewById(id);
      if (myWalletScreenHaveCouponTV == null) {
        break missingId;
      }

      id = R.id.myWalletScreenTitleTV;
      TextView myWalletScreenTitleTV = rootView.findViewById(id);
      if (myWalletScreenTitleTV == null) {
        break missingId;
      }

      id = R.id.mywalletListView;
      ListView mywalletListView = rootView.findViewById(id);
      if (mywalletListView == null) {
        break missingId;
      }

      id = R.id.walletBalanceTextView;
      TextView walletBalanceTextView = rootView.findViewById(id);
      if (walletBalanceTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a ConstraintLayout, for
      // example when bind is given a child of the screen instead of its root.
      return new MyWalletScreenBinding((ConstraintLayout) rootView, WalletTitleContainer,
          addWalletMoney, backImageView, headerContainer, myWalletScreenHaveCouponTV,
          myWalletScreenTitleTV, mywalletListView, walletBalanceTextView);
    }
    // Reached only through a break, with id holding the first failed lookup. For a missing
    // addWalletMoney, the message ends with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
