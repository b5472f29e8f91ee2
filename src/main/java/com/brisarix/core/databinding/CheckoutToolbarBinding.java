/*
 * Wraps the checkout_toolbar layout, whose root is itself a Toolbar holding an amount text view
 * and a back icon. inflate builds the tree and passes it to bind; bind finds the two children by
 * id and throws a NullPointerException naming the first one absent. The toolbar field and the
 * private root are the same object.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class CheckoutToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final Toolbar toolbar;

  private CheckoutToolbarBinding(@NonNull Toolbar rootView, @NonNull TextView amountTextView,
      @NonNull ImageView backIcon, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.backIcon = backIcon;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused to the inflater and done by hand below, so a non-null parent is
    // required only when attachToParent is true.
    View root = inflater.inflate(R.layout.checkout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the missing child.
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = rootView.findViewById(id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      // The toolbar comes from casting the root, not from a lookup by id, so it needs no null
      // check; a root that is not a Toolbar throws ClassCastException here.
      Toolbar toolbar = (Toolbar) rootView;

      return new CheckoutToolbarBinding((Toolbar) rootView, amountTextView, backIcon, toolbar);
    }
    // The message carries the resource name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
