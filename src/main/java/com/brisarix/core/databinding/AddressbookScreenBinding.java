/*
 * Ties the addressbook_screen layout to typed fields: an address ListView, an add-address
 * TextView, two RelativeLayouts, an ImageView, a LottieAnimationView, and a toolbar wrapped in
 * FoodorderingToolbarAddaddressBinding. Either inflate overload hands the new root to bind. bind
 * looks up each child by id in a fixed order, builds the nested toolbar binding, and passes
 * everything to the private constructor. The first id it cannot find ends bind with a
 * NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brisarix.core.R;

public final class AddressbookScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressBookAddAddressTV;

  @NonNull
  public final ListView addressListView;

  @NonNull
  public final RelativeLayout addressRelative;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final RelativeLayout noAddressLayout;

  @NonNull
  public final ImageView noReviewIV;

  /**
   * Nested binding over the view with id toolbar, so its children are reached through typed fields
   * rather than through this class.
   */
  @NonNull
  public final FoodorderingToolbarAddaddressBinding toolbar;

  private AddressbookScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressBookAddAddressTV, @NonNull ListView addressListView,
      @NonNull RelativeLayout addressRelative, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull RelativeLayout noAddressLayout, @NonNull ImageView noReviewIV,
      @NonNull FoodorderingToolbarAddaddressBinding toolbar) {
    this.rootView = rootView;
    this.addressBookAddAddressTV = addressBookAddAddressTV;
    this.addressListView = addressListView;
    this.addressRelative = addressRelative;
    this.lottieAnimationView = lottieAnimationView;
    this.noAddressLayout = noAddressLayout;
    this.noReviewIV = noReviewIV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressbookScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressbookScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is always the layout's own root and not the
    // parent. parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.addressbook_screen, parent, false);
    // A true flag with a null parent fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view is found with findViewById anywhere under rootView. The root itself must be a
   * RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static AddressbookScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.addressBookAddAddressTV;
      TextView addressBookAddAddressTV = rootView.findViewById(id);
      if (addressBookAddAddressTV == null) {
        break missingId;
      }

      id = R.id.addressListView;
      ListView addressListView = rootView.findViewById(id);
      if (addressListView == null) {
        break missingId;
      }

      id = R.id.address_relative;
      RelativeLayout addressRelative = rootView.findViewById(id);
      if (addressRelative == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.noAddressLayout;
      RelativeLayout noAddressLayout = rootView.findViewById(id);
      if (noAddressLayout == null) {
        break missingId;
      }

      id = R.id.noReviewIV;
      ImageView noReviewIV = rootView.findViewById(id);
      if (noReviewIV == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View and null-checked here, so its absence is reported
      // under this id before the nested binding is built.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      FoodorderingToolbarAddaddressBinding binding_toolbar = FoodorderingToolbarAddaddressBinding.bind(toolbar);

      // Only reached once all seven lookups have succeeded, so every constructor argument is
      // non-null.
      return new AddressbookScreenBinding((RelativeLayout) rootView, addressBookAddAddressTV,
          addressListView, addressRelative, lottieAnimationView, noAddressLayout, noReviewIV,
          binding_toolbar);
    }
    // For example, if lottie_animation_view is absent, the first three lookups pass, id stays at
    // R.id.lottie_animation_view, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
