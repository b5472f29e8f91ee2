/*
 * Turns the add-payment layout into an object with six typed, final references under a
 * RelativeLayout root, including a WebView and an androidx Toolbar. inflate builds the tree from
 * R.layout.add_payment and passes its root to bind. bind resolves each id in order and throws,
 * naming the first view it cannot find.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class AddPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView textCard;

  /**
   * This is an androidx Toolbar found directly by id, not a nested binding; its children are not
   * exposed here.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private AddPaymentBinding(@NonNull RelativeLayout rootView, @NonNull TextView amountTextView,
      @NonNull ImageView backIcon, @NonNull RelativeLayout header, @NonNull TextView textCard,
      @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.backIcon = backIcon;
    this.header = header;
    this.textCard = textCard;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment happens, if requested, through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.add_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If header is missing, id still equals R.id.header at the break, so the message names
      // header even when text_card or webView are also absent.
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

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.text_card;
      TextView textCard = rootView.findViewById(id);
      if (textCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; otherwise ClassCastException
      // is thrown.
      return new AddPaymentBinding((RelativeLayout) rootView, amountTextView, backIcon, header,
          textCard, toolbar, webView);
    }
    // Reached only by a break: the missing id is turned into its resource name and reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
