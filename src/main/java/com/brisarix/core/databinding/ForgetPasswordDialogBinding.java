/*
 * Wraps the forget_password_dialog layout: a LinearLayout root holding a nested LinearLayout, two
 * TextViews and a LottieAnimationView from the Lottie library. inflate builds the tree and passes
 * it to bind. bind resolves the four IDs in order and returns a binding only if all are found.
 * Field names are camel-case forms of the resource IDs, so btnRemove comes from btn_remove and
 * homeAnimationView from home_animation_view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.brisarix.core.R;

public final class ForgetPasswordDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnRemove;

  @NonNull
  public final TextView forgotPasswordDialogMessageTV;

  @NonNull
  public final TextView forgotPasswordDialogOkTV;

  @NonNull
  public final LottieAnimationView homeAnimationView;

  private ForgetPasswordDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnRemove, @NonNull TextView forgotPasswordDialogMessageTV,
      @NonNull TextView forgotPasswordDialogOkTV, @NonNull LottieAnimationView homeAnimationView) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.forgotPasswordDialogMessageTV = forgotPasswordDialogMessageTV;
    this.forgotPasswordDialogOkTV = forgotPasswordDialogOkTV;
    this.homeAnimationView = homeAnimationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; it is added to, if at all, after inflation
    // so the layout root is what bind receives.
    View root = inflater.inflate(R.layout.forget_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPasswordDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // The resource ID keeps its underscore form, so a failure here is reported under btn_remove,
      // not btnRemove.
      id = R.id.btn_remove;
      LinearLayout btnRemove = rootView.findViewById(id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.forgotPasswordDialogMessageTV;
      TextView forgotPasswordDialogMessageTV = rootView.findViewById(id);
      if (forgotPasswordDialogMessageTV == null) {
        break missingId;
      }

      id = R.id.forgotPasswordDialogOkTV;
      TextView forgotPasswordDialogOkTV = rootView.findViewById(id);
      if (forgotPasswordDialogOkTV == null) {
        break missingId;
      }

      // The view must be a LottieAnimationView; any other view type with this ID throws
      // ClassCastException when assigned.
      id = R.id.home_animation_view;
      LottieAnimationView homeAnimationView = rootView.findViewById(id);
      if (homeAnimationView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the same type as the nested btnRemove, but it is a
      // separate view from it.
      return new ForgetPasswordDialogBinding((LinearLayout) rootView, btnRemove,
          forgotPasswordDialogMessageTV, forgotPasswordDialogOkTV, homeAnimationView);
    }
    // The message carries the resource name, e.g. one ending in id/home_animation_view when only
    // the animation view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
