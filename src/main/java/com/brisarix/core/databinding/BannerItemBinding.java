/*
 * Wraps the inflated banner_item layout, whose root is a ConstraintLayout, and exposes its card,
 * image and two text views as typed public fields. inflate turns the layout resource into views
 * and passes the root to bind. bind looks up each required ID in a fixed order and calls the
 * private constructor only when all of them are found. A binding object therefore never holds a
 * null view, and the root doubles as itemBannerLayout.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class BannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bannerCard;

  @NonNull
  public final ImageView bannerIV;

  @NonNull
  public final ConstraintLayout itemBannerLayout;

  @NonNull
  public final TextView subtitleTV;

  @NonNull
  public final TextView titleTV;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has returned a
   * non-null view.
   */
  private BannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView bannerCard,
      @NonNull ImageView bannerIV, @NonNull ConstraintLayout itemBannerLayout,
      @NonNull TextView subtitleTV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.bannerCard = bannerCard;
    this.bannerIV = bannerIV;
    this.itemBannerLayout = itemBannerLayout;
    this.subtitleTV = subtitleTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have nothing to be resolved against, so the
    // caller's container decides the root's size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attach stays false.
    // With attach set to true, inflate would return the parent rather than the new root, and bind
    // needs the root.
    View root = inflater.inflate(R.layout.banner_item, parent, false);
    // Attaching requires a non-null parent; passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view is reported by its ID.
    int id;
    missingId: {
      id = R.id.bannerCard;
      CardView bannerCard = (CardView) rootView.findViewById(id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.bannerIV;
      ImageView bannerIV = (ImageView) rootView.findViewById(id);
      if (bannerIV == null) {
        break missingId;
      }

      // The root itself serves as this view, so it needs no lookup or null check; itemBannerLayout
      // and getRoot() return the same object.
      ConstraintLayout itemBannerLayout = (ConstraintLayout) rootView;

      id = R.id.subtitleTV;
      TextView subtitleTV = (TextView) rootView.findViewById(id);
      if (subtitleTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = (TextView) rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      return new BannerItemBinding((ConstraintLayout) rootView, bannerCard, bannerIV,
          itemBannerLayout, subtitleTV, titleTV);
    }
    // Only the first absent view is reported. If both bannerIV and titleTV are gone, the loop
    // breaks at bannerIV, so the message names bannerIV's resource name and titleTV is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
