/*
 * Binds the views of the refera_friend_screen layout to typed final fields, so callers reach them
 * without looking them up again. Both inflate overloads inflate the layout and end in bind, and a
 * caller holding an already inflated view can call bind directly. bind looks up each required view
 * by ID under the root, in field order. It stops at the first absent view and throws an error
 * naming that ID; otherwise it passes every view to the private constructor. The included toolbar
 * is stored as its own PaymentToolbarBinding, and the root must be a RelativeLayout.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.share.widget.ShareButton;
import com.brisarix.core.R;
import com.brisarix.core.widgets.CustomButton;

/**
 * The constructor is private, so instances come only from bind, and every field holds a view found
 * under the same root.
 */
public final class ReferaFriendScreenBinding implements ViewBinding {
  /**
   * The root of the layout, returned by getRoot; bind fills it by casting the view it is given to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bannerTextView;

  @NonNull
  public final CustomButton copyButton;

  @NonNull
  public final ImageView fbShareButton;

  /**
   * Bound to R.id.fb_ShareButton, an ID distinct from R.id.fbShareButton, which fills the
   * ImageView field fbShareButton.
   */
  @NonNull
  public final ShareButton fbShareButton1;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ImageView mailShareButton;

  @NonNull
  public final LinearLayout referButtonsLayout;

  @NonNull
  public final LinearLayout referCodeLL;

  @NonNull
  public final TextView referCodeTextView;

  @NonNull
  public final EditText referCodeUrlEditText;

  @NonNull
  public final LinearLayout referHistoryLayout;

  @NonNull
  public final ListView referHistoryListView;

  @NonNull
  public final LinearLayout referLayout;

  @NonNull
  public final RadioGroup referMenuGroup;

  @NonNull
  public final RadioButton shareRadioButton;

  @NonNull
  public final View shareRadioButtonBg;

  @NonNull
  public final ConstraintLayout shareRadioButtonCL;

  @NonNull
  public final CustomButton smsShareButton;

  /**
   * Holds a binding rather than a view: bind passes the view found under R.id.toolbar to
   * PaymentToolbarBinding.bind and stores the result here.
   */
  @NonNull
  public final PaymentToolbarBinding toolbar;

  @NonNull
  public final ImageView twitterShareButton;

  @NonNull
  public final RadioButton viewRadioButton;

  @NonNull
  public final View viewRadioButtonBg;

  @NonNull
  public final ConstraintLayout viewRadioButtonCL;

  @NonNull
  public final ImageView whatsupShareButton;

  @NonNull
  public final TextView yourReferralCodeTV;

  /**
   * Only stores what it is given; every lookup and null check has already happened in bind.
   */
  private ReferaFriendScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bannerTextView, @NonNull CustomButton copyButton,
      @NonNull ImageView fbShareButton, @NonNull ShareButton fbShareButton1,
      @NonNull TextView headerTextView, @NonNull ImageView mailShareButton,
      @NonNull LinearLayout referButtonsLayout, @NonNull LinearLayout referCodeLL,
      @NonNull TextView referCodeTextView, @NonNull EditText referCodeUrlEditText,
      @NonNull LinearLayout referHistoryLayout, @NonNull ListView referHistoryListView,
      @NonNull LinearLayout referLayout, @NonNull RadioGroup referMenuGroup,
      @NonNull RadioButton shareRadioButton, @NonNull View shareRadioButtonBg,
      @NonNull ConstraintLayout shareRadioButtonCL, @NonNull CustomButton smsShareButton,
      @NonNull PaymentToolbarBinding toolbar, @NonNull ImageView twitterShareButton,
      @NonNull RadioButton viewRadioButton, @NonNull View viewRadioButtonBg,
      @NonNull ConstraintLayout viewRadioButtonCL, @NonNull ImageView whatsupShareButton,
      @NonNull TextView yourReferralCodeTV) {
    this.rootView = rootView;
    this.bannerTextView = bannerTextView;
    this.copyButton = copyButton;
    this.fbShareButton = fbShareButton;
    this.fbShareButton1 = fbShareButton1;
    this.headerTextView = headerTextView;
    this.mailShareButton = mailShareButton;
    this.referButtonsLayout = referButtonsLayout;
    this.referCodeLL = referCodeLL;
    this.referCodeTextView = referCodeTextView;
    this.referCodeUrlEditText = referCodeUrlEditText;
    this.referHistoryLayout = referHistoryLayout;
    this.referHistoryListView = referHistoryListView;
    this.referLayout = referLayout;
    this.referMenuGroup = referMenuGroup;
    this.shareRadioButton = shareRadioButton;
    this.shareRadioButtonBg = shareRadioButtonBg;
    this.shareRadioButtonCL = shareRadioButtonCL;
    this.smsShareButton = smsShareButton;
    this.toolbar = toolbar;
    this.twitterShareButton = twitterShareButton;
    this.viewRadioButton = viewRadioButton;
    this.viewRadioButtonBg = viewRadioButtonBg;
    this.viewRadioButtonCL = viewRadioButtonCL;
    this.whatsupShareButton = whatsupShareButton;
    this.yourReferralCodeTV = yourReferralCodeTV;
  }

  /**
   * Returns the exact view that was passed to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout parameters from a
   * container; the three-argument form is called with null and false.
   */
  @NonNull
  public static ReferaFriendScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater, so parent only supplies layout parameters during
   * inflation; attaching, when asked for, happens afterwards with addView.
   */
  @NonNull
  public static ReferaFriendScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refera_friend_screen, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding, or throws NullPointerException naming the first required ID not found. The
   * checks run in field order, so if both copyButton and toolbar are absent, only copyButton's ID
   * is reported.
   */
  @NonNull
  public static ReferaFriendScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so when a break leaves this block, id still holds the
    // ID that failed. Reaching the return inside the block means every view was found.
    missingId: {
      id = R.id.bannerTextView;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type. A view of another class under this ID fails with ClassCastException rather than the
      // missing-view error.
      TextView bannerTextView = rootView.findViewById(id);
      if (bannerTextView == null) {
        break missingId;
      }

      id = R.id.copyButton;
      CustomButton copyButton = rootView.findViewById(id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.fbShareButton;
      ImageView fbShareButton = rootView.findViewById(id);
      if (fbShareButton == null) {
        break missingId;
      }

      id = R.id.fb_ShareButton;
      ShareButton fbShareButton1 = rootView.findViewById(id);
      if (fbShareButton1 == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = rootView.findViewById(id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.mailShareButton;
      ImageView mailShareButton = rootView.findViewById(id);
      if (mailShareButton == null) {
        break missingId;
      }

      id = R.id.referButtonsLayout;
      LinearLayout referButtonsLayout = rootView.findViewById(id);
      if (referButtonsLayout == null) {
        break missingId;
      }

      id = R.id.referCodeLL;
      LinearLayout referCodeLL = rootView.findViewById(id);
      if (referCodeLL == null) {
        break missingId;
      }

      id = R.id.referCodeTextView;
      TextView referCodeTextView = rootView.findViewById(id);
      if (referCodeTextView == null) {
        break missingId;
      }

      id = R.id.referCodeUrlEditText;
      EditText referCodeUrlEditText = rootView.findViewById(id);
      if (referCodeUrlEditText == null) {
        break missingId;
      }

      id = R.id.referHistoryLayout;
      LinearLayout referHistoryLayout = rootView.findViewById(id);
      if (referHistoryLayout == null) {
        break missingId;
      }

      id = R.id.referHistoryListView;
      ListView referHistoryListView = rootView.findViewById(id);
      if (referHistoryListView == null) {
        break missingId;
      }

      id = R.id.referLayout;
      LinearLayout referLayout = rootView.findViewById(id);
      if (referLayout == null) {
        break missingId;
      }

      id = R.id.referMenuGroup;
      RadioGroup referMenuGroup = rootView.findViewById(id);
      if (referMenuGroup == null) {
        break missingId;
      }

      id = R.id.shareRadioButton;
      RadioButton shareRadioButton = rootView.findViewById(id);
      if (shareRadioButton == null) {
        break missingId;
      }

      id = R.id.shareRadioButtonBg;
      View shareRadioButtonBg = rootView.findViewById(id);
      if (shareRadioButtonBg == null) {
        break missingId;
      }

      id = R.id.shareRadioButtonCL;
      ConstraintLayout shareRadioButtonCL = rootView.findViewById(id);
      if (shareRadioButtonCL == null) {
        break missingId;
      }

      id = R.id.smsShareButton;
      CustomButton smsShareButton = rootView.findViewById(id);
      if (smsShareButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only the presence of this view is checked here; it is then handed to
      // PaymentToolbarBinding.bind, and the resulting binding, not the view, goes into the
      // constructor.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      PaymentToolbarBinding binding_toolbar = PaymentToolbarBinding.bind(toolbar);

      id = R.id.twitterShareButton;
      ImageView twitterShareButton = rootView.findViewById(id);
      if (twitterShareButton == null) {
        break missingId;
      }

      id = R.id.viewRadioButton;
      RadioButton viewRadioButton = rootView.findViewById(id);
      if (viewRadioButton == null) {
        break missingId;
      }

      id = R.id.viewRadioButtonBg;
      View viewRadioButtonBg = rootView.findViewById(id);
      if (viewRadioButtonBg == null) {
        break missingId;
      }

      id = R.id.viewRadioButtonCL;
      ConstraintLayout viewRadioButtonCL = rootView.findViewById(id);
      if (viewRadioButtonCL == null) {
        break missingId;
      }

      id = R.id.whatsupShareButton;
      ImageView whatsupShareButton = rootView.findViewById(id);
      if (whatsupShareButton == null) {
        break missingId;
      }

      id = R.id.yourReferralCodeTV;
      TextView yourReferralCodeTV = rootView.findViewById(id);
      if (yourReferralCodeTV == null) {
        break missingId;
      }

      // Passing every lookup is not enough: a root that is not a RelativeLayout fails this cast
      // with ClassCastException.
      return new ReferaFriendScreenBinding((RelativeLayout) rootView, bannerTextView, copyButton,
          fbShareButton, fbShareButton1, headerTextView, mailShareButton, referButtonsLayout,
          referCodeLL, referCodeTextView, referCodeUrlEditText, referHistoryLayout, referHistoryListView,
          referLayout, referMenuGroup, shareRadioButton, shareRadioButtonBg, shareRadioButtonCL,
          smsShareButton, binding_toolbar, twitterShareButton, viewRadioButton, viewRadioButtonBg,
          viewRadioButtonCL, whatsupShareButton, yourReferralCodeTV);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
