/*
 * Ties the alert_builder layout, a LinearLayout root with title, message and two answer TextViews,
 * an icon ImageView, and two LinearLayouts with ids yes and no, to typed fields. Either inflate
 * overload builds the tree and passes its root to bind. bind finds the seven children by id in
 * order and throws a NullPointerException naming the first one it cannot find.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class AlertBuilderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertBuilderMessage;

  @NonNull
  public final TextView alertBuilderNoTV;

  @NonNull
  public final TextView alertBuilderTitle;

  @NonNull
  public final TextView alertBuilderYesTV;

  @NonNull
  public final ImageView alertIcon;

  /**
   * Typed as LinearLayout because that is what bind looks up under the id no. The view exposes
   * layout and View methods, not text ones.
   */
  @NonNull
  public final LinearLayout no;

  @NonNull
  public final LinearLayout yes;

  private AlertBuilderBinding(@NonNull LinearLayout rootView, @NonNull TextView alertBuilderMessage,
      @NonNull TextView alertBuilderNoTV, @NonNull TextView alertBuilderTitle,
      @NonNull TextView alertBuilderYesTV, @NonNull ImageView alertIcon, @NonNull LinearLayout no,
      @NonNull LinearLayout yes) {
    this.rootView = rootView;
    this.alertBuilderMessage = alertBuilderMessage;
    this.alertBuilderNoTV = alertBuilderNoTV;
    this.alertBuilderTitle = alertBuilderTitle;
    this.alertBuilderYesTV = alertBuilderYesTV;
    this.alertIcon = alertIcon;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so root is always the layout's root. Attachment, if
    // asked for, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_builder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, since it is cast to one once every lookup has passed.
   */
  @NonNull
  public static AlertBuilderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.alertBuilderMessage;
      TextView alertBuilderMessage = rootView.findViewById(id);
      if (alertBuilderMessage == null) {
        break missingId;
      }

      id = R.id.alertBuilderNoTV;
      TextView alertBuilderNoTV = rootView.findViewById(id);
      if (alertBuilderNoTV == null) {
        break missingId;
      }

      id = R.id.alertBuilderTitle;
      TextView alertBuilderTitle = rootView.findViewById(id);
      if (alertBuilderTitle == null) {
        break missingId;
      }

      id = R.id.alertBuilderYesTV;
      TextView alertBuilderYesTV = rootView.findViewById(id);
      if (alertBuilderYesTV == null) {
        break missingId;
      }

      id = R.id.alert_icon;
      ImageView alertIcon = rootView.findViewById(id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.no;
      LinearLayout no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      LinearLayout yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // Every argument here has passed its null check, so the binding never holds a null field.
      return new AlertBuilderBinding((LinearLayout) rootView, alertBuilderMessage, alertBuilderNoTV,
          alertBuilderTitle, alertBuilderYesTV, alertIcon, no, yes);
    }
    // id is the first one not found. If alert_icon were missing, four lookups would pass, id would
    // equal R.id.alert_icon, and the message would carry its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
