/*
 * Wraps the dialog_for_chooseimage layout, whose root is a LinearLayout holding two TextView
 * buttons, so callers can reach those views through fields instead of looking them up again.
 * Either inflate builds the view tree and passes it to bind, or a caller runs bind on a tree it
 * inflated itself. bind either fills every field or throws, so an instance never has a null view.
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

public final class DialogForChooseimageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonChooseImage;

  @NonNull
  public final TextView buttonTakePicture;

  private DialogForChooseimageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonChooseImage, @NonNull TextView buttonTakePicture) {
    this.rootView = rootView;
    this.buttonChooseImage = buttonChooseImage;
    this.buttonTakePicture = buttonTakePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForChooseimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForChooseimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply the root's layout params, and the
    // call still returns the layout's own root, which bind needs; attaching, when asked for, is
    // done afterwards.
    View root = inflater.inflate(R.layout.dialog_for_chooseimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForChooseimageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.buttonChooseImage;
      TextView buttonChooseImage = rootView.findViewById(id);
      if (buttonChooseImage == null) {
        break missingId;
      }

      id = R.id.buttonTakePicture;
      TextView buttonTakePicture = rootView.findViewById(id);
      if (buttonTakePicture == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a tree with another root type fails
      // here with ClassCastException rather than with the missing-view message.
      return new DialogForChooseimageBinding((LinearLayout) rootView, buttonChooseImage,
          buttonTakePicture);
    }
    // id still holds the first ID whose lookup returned null: if buttonChooseImage was found but
    // buttonTakePicture was not, the message names buttonTakePicture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
