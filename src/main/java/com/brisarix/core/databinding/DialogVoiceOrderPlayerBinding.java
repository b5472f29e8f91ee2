/*
 * Wraps the dialog_voice_order_player layout: a ConstraintLayout root with two ImageViews, a
 * ProgressBar and two TextViews. inflate produces the tree and hands it to bind. bind checks the
 * five IDs in order and returns a binding only when every one resolves. Fields are final and set
 * once in the private constructor, so the binding reflects the tree it was built from.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class DialogVoiceOrderPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogVoicePlayerCloseIV;

  @NonNull
  public final ImageView dialogVoicePlayerCtrlIV;

  @NonNull
  public final ProgressBar dialogVoicePlayerPB;

  @NonNull
  public final TextView dialogVoicePlayerProgressTimeTV;

  @NonNull
  public final TextView dialogVoicePlayerTotalTimeTV;

  private DialogVoiceOrderPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogVoicePlayerCloseIV, @NonNull ImageView dialogVoicePlayerCtrlIV,
      @NonNull ProgressBar dialogVoicePlayerPB,
      @NonNull TextView dialogVoicePlayerProgressTimeTV,
      @NonNull TextView dialogVoicePlayerTotalTimeTV) {
    this.rootView = rootView;
    this.dialogVoicePlayerCloseIV = dialogVoicePlayerCloseIV;
    this.dialogVoicePlayerCtrlIV = dialogVoicePlayerCtrlIV;
    this.dialogVoicePlayerPB = dialogVoicePlayerPB;
    this.dialogVoicePlayerProgressTimeTV = dialogVoicePlayerProgressTimeTV;
    this.dialogVoicePlayerTotalTimeTV = dialogVoicePlayerTotalTimeTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceOrderPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and nothing is added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceOrderPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps the returned view the layout root; with
    // attach true the inflater would return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_voice_order_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceOrderPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // The lookups run in field order; the first null one stops the search, so only one missing ID
    // is ever reported even if several views are absent.
    missingId: {
      id = R.id.dialogVoicePlayerCloseIV;
      ImageView dialogVoicePlayerCloseIV = rootView.findViewById(id);
      if (dialogVoicePlayerCloseIV == null) {
        break missingId;
      }

      id = R.id.dialogVoicePlayerCtrlIV;
      ImageView dialogVoicePlayerCtrlIV = rootView.findViewById(id);
      if (dialogVoicePlayerCtrlIV == null) {
        break missingId;
      }

      id = R.id.dialogVoicePlayerPB;
      // The declared type must match the view in the layout: findViewById's cast happens here, so
      // a non-ProgressBar with this ID throws ClassCastException.
      ProgressBar dialogVoicePlayerPB = rootView.findViewById(id);
      if (dialogVoicePlayerPB == null) {
        break missingId;
      }

      id = R.id.dialogVoicePlayerProgressTimeTV;
      TextView dialogVoicePlayerProgressTimeTV = rootView.findViewById(id);
      if (dialogVoicePlayerProgressTimeTV == null) {
        break missingId;
      }

      id = R.id.dialogVoicePlayerTotalTimeTV;
      TextView dialogVoicePlayerTotalTimeTV = rootView.findViewById(id);
      if (dialogVoicePlayerTotalTimeTV == null) {
        break missingId;
      }

      // All five views were found, so every NonNull field gets a real view; the root cast needs a
      // ConstraintLayout at the top of the layout.
      return new DialogVoiceOrderPlayerBinding((ConstraintLayout) rootView,
          dialogVoicePlayerCloseIV, dialogVoicePlayerCtrlIV, dialogVoicePlayerPB,
          dialogVoicePlayerProgressTimeTV, dialogVoicePlayerTotalTimeTV);
    }
    // id holds the ID that failed, for example dialogVoicePlayerPB if both image views were found
    // but the progress bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
