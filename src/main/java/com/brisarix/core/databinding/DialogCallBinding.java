/*
 * Binds the dialog_call layout, exposing its LinearLayout root, an EditText and a TextView as
 * typed fields. inflate creates the view and hands it to bind, which looks up both ids in order
 * and throws naming the first one not found.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class DialogCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contact;

  @NonNull
  public final TextView textViewId;

  private DialogCallBinding(@NonNull LinearLayout rootView, @NonNull EditText contact,
      @NonNull TextView textViewId) {
    this.rootView = rootView;
    this.contact = contact;
    this.textViewId = textViewId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies its layout params without attaching;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The contact check comes first, so if both views are missing, only contact is named in the
    // exception.
    missingId: {
      id = R.id.contact;
      EditText contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.text_view_id;
      TextView textViewId = rootView.findViewById(id);
      if (textViewId == null) {
        break missingId;
      }

      // Both lookups succeeded; a root that is not a LinearLayout throws ClassCastException here
      // instead.
      return new DialogCallBinding((LinearLayout) rootView, contact, textViewId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
