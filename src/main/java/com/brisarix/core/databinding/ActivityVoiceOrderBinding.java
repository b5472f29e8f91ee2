/*
 * Binds the activity_voice_order layout to final fields: a LinearLayout, a Chronometer and six
 * TextViews. bind fills them by id in a fixed order and quits at the first missing one with a
 * NullPointerException naming it. inflate only inflates the layout and calls bind. The private
 * constructor stores what bind found, so every instance holds all eight views non-null.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class ActivityVoiceOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout voiceOrderActiveLayout;

  @NonNull
  public final Chronometer voiceOrderCounter;

  @NonNull
  public final TextView voiceOrderRecord;

  @NonNull
  public final TextView voiceOrderReset;

  @NonNull
  public final TextView voiceOrderSendOrder;

  @NonNull
  public final TextView voiceOrderStop;

  @NonNull
  public final TextView voiceOrderTapToListen;

  @NonNull
  public final TextView voiceOrderTitle;

  private ActivityVoiceOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout voiceOrderActiveLayout, @NonNull Chronometer voiceOrderCounter,
      @NonNull TextView voiceOrderRecord, @NonNull TextView voiceOrderReset,
      @NonNull TextView voiceOrderSendOrder, @NonNull TextView voiceOrderStop,
      @NonNull TextView voiceOrderTapToListen, @NonNull TextView voiceOrderTitle) {
    this.rootView = rootView;
    this.voiceOrderActiveLayout = voiceOrderActiveLayout;
    this.voiceOrderCounter = voiceOrderCounter;
    this.voiceOrderRecord = voiceOrderRecord;
    this.voiceOrderReset = voiceOrderReset;
    this.voiceOrderSendOrder = voiceOrderSendOrder;
    this.voiceOrderStop = voiceOrderStop;
    this.voiceOrderTapToListen = voiceOrderTapToListen;
    this.voiceOrderTitle = voiceOrderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, which skips the addView branch in the overload below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself rather than parent, so bind sees the
    // root it casts. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_voice_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup so the break path can report it.
    // voiceOrderActiveLayout is looked up first and voiceOrderTitle last.
    missingId: {
      id = R.id.voiceOrderActiveLayout;
      LinearLayout voiceOrderActiveLayout = rootView.findViewById(id);
      if (voiceOrderActiveLayout == null) {
        break missingId;
      }

      id = R.id.voiceOrderCounter;
      // The assignment's declared type narrows findViewById's result. A view of another class
      // under this id throws ClassCastException instead of being reported as missing.
      Chronometer voiceOrderCounter = rootView.findViewById(id);
      if (voiceOrderCounter == null) {
        break missingId;
      }

      id = R.id.voiceOrderRecord;
      TextView voiceOrderRecord = rootView.findViewById(id);
      if (voiceOrderRecord == null) {
        break missingId;
      }

      id = R.id.voiceOrderReset;
      TextView voiceOrderReset = rootView.findViewById(id);
      if (voiceOrderReset == null) {
        break missingId;
      }

      id = R.id.voiceOrderSendOrder;
      TextView voiceOrderSendOrder = rootView.findViewById(id);
      if (voiceOrderSendOrder == null) {
        break missingId;
      }

      id = R.id.voiceOrderStop;
      TextView voiceOrderStop = rootView.findViewById(id);
      if (voiceOrderStop == null) {
        break missingId;
      }

      id = R.id.voiceOrderTapToListen;
      TextView voiceOrderTapToListen = rootView.findViewById(id);
      if (voiceOrderTapToListen == null) {
        break missingId;
      }

      id = R.id.voiceOrderTitle;
      TextView voiceOrderTitle = rootView.findViewById(id);
      if (voiceOrderTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all eight lookups, so a wrong root type shows up
      // only once every id has been found.
      return new ActivityVoiceOrderBinding((ConstraintLayout) rootView, voiceOrderActiveLayout,
          voiceOrderCounter, voiceOrderRecord, voiceOrderReset, voiceOrderSendOrder, voiceOrderStop,
          voiceOrderTapToListen, voiceOrderTitle);
    }
    // Reached only through a break, with id left at the first failing lookup. If voiceOrderStop is
    // absent while the four views before it were found, for example, the message names
    // voiceOrderStop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
