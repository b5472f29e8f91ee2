/*
 * Binds the order_history_screen layout, a RelativeLayout root whose eight children include a
 * RecyclerView, a Button and a LottieAnimationView. inflate builds the tree and passes it to bind,
 * which resolves each child by id in order and throws on the first missing one. Every public field
 * of a returned binding is therefore non-null. The binding only holds view references and adds no
 * behaviour to them.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brisarix.core.R;

public final class OrderHistoryScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bannerText2;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final RelativeLayout loginLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LottieAnimationView orderAnimationView;

  @NonNull
  public final TextView orderHeading;

  @NonNull
  public final RecyclerView orderHistoryListView;

  @NonNull
  public final TextView text;

  private OrderHistoryScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bannerText2, @NonNull Button loginButton,
      @NonNull RelativeLayout loginLayout, @NonNull RelativeLayout mainLayout,
      @NonNull LottieAnimationView orderAnimationView, @NonNull TextView orderHeading,
      @NonNull RecyclerView orderHistoryListView, @NonNull TextView text) {
    this.rootView = rootView;
    this.bannerText2 = bannerText2;
    this.loginButton = loginButton;
    this.loginLayout = loginLayout;
    this.mainLayout = mainLayout;
    this.orderAnimationView = orderAnimationView;
    this.orderHeading = orderHeading;
    this.orderHistoryListView = orderHistoryListView;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for the root's layout params; attaching happens
    // below through addView, and only when requested.
    View root = inflater.inflate(R.layout.order_history_screen, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bannerText2;
      TextView bannerText2 = rootView.findViewById(id);
      if (bannerText2 == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginLayout;
      RelativeLayout loginLayout = rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

      // Three ids here are snake_case (main_layout, order_animation_view, order_heading) while
      // their fields are camelCase. Renaming the XML id therefore means changing these R.id
      // references, not the field names.
      id = R.id.main_layout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.order_animation_view;
      LottieAnimationView orderAnimationView = rootView.findViewById(id);
      if (orderAnimationView == null) {
        break missingId;
      }

      id = R.id.order_heading;
      TextView orderHeading = rootView.findViewById(id);
      if (orderHeading == null) {
        break missingId;
      }

      id = R.id.orderHistoryListView;
      // Typed as RecyclerView, so the view with this id must be a RecyclerView, or the assignment
      // throws ClassCastException.
      RecyclerView orderHistoryListView = rootView.findViewById(id);
      if (orderHistoryListView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout, matching getRoot's return type.
      return new OrderHistoryScreenBinding((RelativeLayout) rootView, bannerText2, loginButton,
          loginLayout, mainLayout, orderAnimationView, orderHeading, orderHistoryListView, text);
    }
    // If main_layout is missing, the message carries that resource name, not the field name
    // mainLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
