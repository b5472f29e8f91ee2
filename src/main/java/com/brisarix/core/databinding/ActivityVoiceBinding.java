/*
 * Binds the activity_voice layout, whose root is a CoordinatorLayout, to fields for five floating
 * action buttons, a Chronometer, the root itself and a nested toolbar binding. inflate inflates
 * the layout and passes its root to bind. bind looks up each id in order, breaks out of the
 * labelled block at the first one not found, and throws with that id's resource name. The toolbar
 * is found as a plain View and wrapped by CommonToolbarBinding.bind, so this binding holds another
 * binding rather than a widget.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brisarix.core.R;

public final class ActivityVoiceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton callActionFab;

  @NonNull
  public final Chronometer chronometer;

  /**
   * This is the same object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton hangupActionFab;

  @NonNull
  public final FloatingActionButton holdActionFab;

  @NonNull
  public final FloatingActionButton inputSwitchFab;

  @NonNull
  public final FloatingActionButton muteActionFab;

  /**
   * Built by CommonToolbarBinding.bind from the view with id toolbar; it is a binding, not a view.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  private ActivityVoiceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton callActionFab, @NonNull Chronometer chronometer,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton hangupActionFab,
      @NonNull FloatingActionButton holdActionFab, @NonNull FloatingActionButton inputSwitchFab,
      @NonNull FloatingActionButton muteActionFab, @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.callActionFab = callActionFab;
    this.chronometer = chronometer;
    this.coordinatorLayout = coordinatorLayout;
    this.hangupActionFab = hangupActionFab;
    this.holdActionFab = holdActionFab;
    this.inputSwitchFab = inputSwitchFab;
    this.muteActionFab = muteActionFab;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.call_action_fab;
      FloatingActionButton callActionFab = rootView.findViewById(id);
      if (callActionFab == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      // No lookup is made for this field; the root itself is cast here. A root of another type
      // throws ClassCastException after call_action_fab and chronometer are found but before the
      // remaining lookups run.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.hangup_action_fab;
      FloatingActionButton hangupActionFab = rootView.findViewById(id);
      if (hangupActionFab == null) {
        break missingId;
      }

      id = R.id.hold_action_fab;
      FloatingActionButton holdActionFab = rootView.findViewById(id);
      if (holdActionFab == null) {
        break missingId;
      }

      id = R.id.input_switch_fab;
      FloatingActionButton inputSwitchFab = rootView.findViewById(id);
      if (inputSwitchFab == null) {
        break missingId;
      }

      id = R.id.mute_action_fab;
      FloatingActionButton muteActionFab = rootView.findViewById(id);
      if (muteActionFab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only CommonToolbarBinding.bind uses its contents. This
      // block checks only that the id exists.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after every id check above has passed. Any failure inside it comes from that
      // call, not from this method's missing-id path.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      return new ActivityVoiceBinding(coordinatorLayout, callActionFab, chronometer,
          coordinatorLayout, hangupActionFab, holdActionFab, inputSwitchFab, muteActionFab,
          binding_toolbar);
    }
    // id still holds the last id assigned. If hold_action_fab is the first missing view, for
    // example, the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
