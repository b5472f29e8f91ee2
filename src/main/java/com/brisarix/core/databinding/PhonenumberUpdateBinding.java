/*
 * Binds the phonenumber_update layout, whose root is a CardView, to six typed child views, one of
 * them a CountryCodePicker from the hbb20 library. inflate creates the layout and hands the root
 * to bind. bind looks up each child by id and builds the binding only after all are found. The
 * first absent id stops the search and is reported by name in a NullPointerException.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.hbb20.CountryCodePicker;
import com.brisarix.core.R;

public final class PhonenumberUpdateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The capitalized field name matches the layout id R.id.PhoneNo used in bind; renaming the field
   * alone leaves the lookup unchanged.
   */
  @NonNull
  public final TextView PhoneNo;

  @NonNull
  public final TextView alertTextView;

  /**
   * The element with id ccp must be a CountryCodePicker or a subclass, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText secondText;

  @NonNull
  public final TextView updatePhone;

  private PhonenumberUpdateBinding(@NonNull CardView rootView, @NonNull TextView PhoneNo,
      @NonNull TextView alertTextView, @NonNull CountryCodePicker ccp,
      @NonNull LinearLayout container, @NonNull EditText secondText,
      @NonNull TextView updatePhone) {
    this.rootView = rootView;
    this.PhoneNo = PhoneNo;
    this.alertTextView = alertTextView;
    this.ccp = ccp;
    this.container = container;
    this.secondText = secondText;
    this.updatePhone = updatePhone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhonenumberUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhonenumberUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the result is the CardView root itself, which is what bind needs to
    // cast.
    View root = inflater.inflate(R.layout.phonenumber_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhonenumberUpdateBinding bind(@NonNull View rootView) {
    // On the first missing view, jumps out with its id for the error below.
    int id;
    missingId: {
      // Lookups run PhoneNo, alertTextView, ccp, container, secondText, updatePhone; with ccp and
      // secondText both absent, the message names ccp.
      id = R.id.PhoneNo;
      TextView PhoneNo = rootView.findViewById(id);
      if (PhoneNo == null) {
        break missingId;
      }

      id = R.id.alertTextView;
      TextView alertTextView = rootView.findViewById(id);
      if (alertTextView == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = rootView.findViewById(id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.secondText;
      EditText secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.updatePhone;
      TextView updatePhone = rootView.findViewById(id);
      if (updatePhone == null) {
        break missingId;
      }

      // The cast requires a CardView root, so every instance holds that root plus all six
      // children, none of them null.
      return new PhonenumberUpdateBinding((CardView) rootView, PhoneNo, alertTextView, ccp,
          container, secondText, updatePhone);
    }
    // Reached only through a break, so id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
