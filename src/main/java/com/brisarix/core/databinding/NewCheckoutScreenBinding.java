/*
 * Gives typed access to the views of the new_checkout_screen layout whose IDs are listed in bind,
 * so callers can reach its widgets without doing their own lookups. A caller gets an instance from
 * one of the inflate overloads, which inflate R.layout.new_checkout_screen and pass its root to
 * bind, or calls bind directly on a view tree already inflated from that layout. bind looks up
 * each required ID in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that ID. If every ID is found, bind passes all the views to the
 * private constructor. The resulting object is immutable, since every field is final and is set
 * only once.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.agik.AGIKSwipeButton.View.Swipe_Button_View;
import com.airbnb.lottie.LottieAnimationView;
import com.brisarix.core.R;

/**
 * Instances can only come from bind, because the constructor is private, so every public field is
 * non-null by the time a caller sees it. Holding a binding also keeps every referenced view
 * reachable, so a binding kept past the life of its view tree keeps that whole tree in memory.
 */
public final class NewCheckoutScreenBinding implements ViewBinding {
  /**
   * This is the root of the bound tree and is exposed only through getRoot. bind fills it by
   * casting its argument, so the top-level element of the layout must be a RelativeLayout or a
   * subclass of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addMoneyToWallet;

  @NonNull
  public final TextView addNewAddress;

  @NonNull
  public final RelativeLayout addNewAddressBtnHolderLayout;

  @NonNull
  public final LinearLayout addressInfoDelivery;

  @NonNull
  public final ListView addressListView;

  @NonNull
  public final TextView addressTagTV;

  @NonNull
  public final RadioButton asapRadioButton;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardPaymentBanner;

  @NonNull
  public final TextView checkoutCODMessageTV;

  @NonNull
  public final TextView checkoutCODTV;

  @NonNull
  public final TextView checkoutCardAndWalletTV;

  @NonNull
  public final TextView checkoutDeliveryAddressTV;

  @NonNull
  public final TextView checkoutDeliveryChargeTV;

  @NonNull
  public final TextView checkoutMoyasarMessageTV;

  @NonNull
  public final TextView checkoutMoyasarTV;

  @NonNull
  public final TextView checkoutNoteTV;

  @NonNull
  public final TextView checkoutOfferTV;

  @NonNull
  public final TextView checkoutPayPalMessageTV;

  @NonNull
  public final TextView checkoutPayPalTV;

  @NonNull
  public final TextView checkoutSubTotalTV;

  @NonNull
  public final RelativeLayout checkoutSurchargeFeesRL;

  @NonNull
  public final TextView checkoutSurchargeLabelTV;

  @NonNull
  public final TextView checkoutSurchargeValueTV;

  @NonNull
  public final TextView checkoutWalletTV;

  @NonNull
  public final TextView checkoutipay88MessageTV;

  @NonNull
  public final TextView checkoutipay88TV;

  @NonNull
  public final RadioButton codButton;

  @NonNull
  public final ImageView codImage;

  @NonNull
  public final ConstraintLayout codLayout;

  @NonNull
  public final TextView codPaymentBanner;

  @NonNull
  public final CheckBox contactLessCB;

  @NonNull
  public final ConstraintLayout contactLessDeliveryLayout;

  @NonNull
  public final TextView contactLessLbl;

  @NonNull
  public final TextView contactLessMessageTV;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final TextView couponPercentTextView;

  @NonNull
  public final TextView couponPriceTextView;

  @NonNull
  public final EditText dateEdittext;

  @NonNull
  public final RelativeLayout datetimeLayout;

  /**
   * Only the group is stored here. asapRadioButton and laterRadioButton are looked up by bind on
   * their own IDs, and nothing in this class ties them to this group, so any mutual exclusion
   * between them comes from the layout or from the caller.
   */
  @NonNull
  public final RadioGroup deliverytimeRadioGroup;

  @NonNull
  public final RadioButton ipay88Button;

  @NonNull
  public final ImageView ipay88Image;

  @NonNull
  public final ConstraintLayout ipay88Layout;

  @NonNull
  public final TextView ipay88PaymentBanner;

  @NonNull
  public final RadioButton laterRadioButton;

  @NonNull
  public final ConstraintLayout loadMoneyLayout;

  @NonNull
  public final TextView loadMoneyTV;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final RadioButton moyasarButton;

  @NonNull
  public final ImageView moyasarImage;

  @NonNull
  public final ConstraintLayout moyasarLayout;

  @NonNull
  public final TextView moyasarPaymentBanner;

  @NonNull
  public final TextView nowLaterTagTV;

  @NonNull
  public final RelativeLayout offerLayout;

  @NonNull
  public final TextView offerPriceTextView;

  /**
   * Like every field, this WebView is required by bind. A layout variant that lacks it makes bind
   * throw instead of leaving the field null, even for a caller that never touches this view.
   */
  @NonNull
  public final WebView onlinePaymentWebView;

  /**
   * This is a second ListView alongside addressListView. Both are required and are found under
   * distinct IDs, so each list can be given its own adapter without one lookup returning the other
   * list.
   */
  @NonNull
  public final ListView outofAreaAddressListView;

  @NonNull
  public final RadioButton payWithCardButton;

  @NonNull
  public final ConstraintLayout payWithCardLayout;

  @NonNull
  public final TextView payWithCardNumberTV;

  @NonNull
  public final TextView payWithCardValidTV;

  @NonNull
  public final RadioButton paypalButton;

  @NonNull
  public final ImageView paypalImage;

  @NonNull
  public final ConstraintLayout paypalLayout;

  @NonNull
  public final TextView paypalPaymentBanner;

  @NonNull
  public final Button proceedButton;

  @NonNull
  public final TextView redeemAmountTextView;

  @NonNull
  public final RelativeLayout redeemLayout;

  @NonNull
  public final TextView redeemPercentageTextView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlDeliveryFee;

  /**
   * The field has the Swipe_Button_View type from the imported com.agik package, and its behaviour
   * lives in that class. bind only checks that a view exists under R.id.slide_pay and assigns it
   * to this type.
   */
  @NonNull
  public final Swipe_Button_View slidePay;

  @NonNull
  public final RelativeLayout slidePayLayout;

  @NonNull
  public final ImageView slideToPayBgIV;

  @NonNull
  public final TextView subTotalTextView;

  @NonNull
  public final RelativeLayout taxLayout;

  @NonNull
  public final TextView taxTitle;

  @NonNull
  public final TextView taxvalue;

  @NonNull
  public final Spinner timeSelectSpinner;

  /**
   * Unlike the other public fields, this holds a nested binding rather than a widget. bind builds
   * it by passing the view found under R.id.toolbar to CheckoutToolbarBinding.bind, so callers
   * reach that part of the screen through the nested binding's own members.
   */
  @NonNull
  public final CheckoutToolbarBinding toolbar;

  @NonNull
  public final TextView totalBalanceTextView;

  @NonNull
  public final TextView totalVatLbl;

  @NonNull
  public final TextView walletAmountTextView;

  /**
   * The type is CheckBox, while codButton and the other payment buttons are RadioButton. Callers
   * must use the CheckBox API here, and the layout must declare a CheckBox or a subclass under
   * this ID, or bind fails with a ClassCastException.
   */
  @NonNull
  public final CheckBox walletButton;

  @NonNull
  public final RelativeLayout walletLayout;

  /**
   * Parameters are positional, and many of them share a type, most of all TextView. The compiler
   * therefore cannot catch two same-typed arguments swapped in bind's call. Adding or removing a
   * view means changing the field, this list, the assignments and bind's call together.
   */
  private NewCheckoutScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addMoneyToWallet, @NonNull TextView addNewAddress,
      @NonNull RelativeLayout addNewAddressBtnHolderLayout,
      @NonNull LinearLayout addressInfoDelivery, @NonNull ListView addressListView,
      @NonNull TextView addressTagTV, @NonNull RadioButton asapRadioButton,
      @NonNull ImageView cardImage, @NonNull TextView cardPaymentBanner,
      @NonNull TextView checkoutCODMessageTV, @NonNull TextView checkoutCODTV,
      @NonNull TextView checkoutCardAndWalletTV, @NonNull TextView checkoutDeliveryAddressTV,
      @NonNull TextView checkoutDeliveryChargeTV, @NonNull TextView checkoutMoyasarMessageTV,
      @NonNull TextView checkoutMoyasarTV, @NonNull TextView checkoutNoteTV,
      @NonNull TextView checkoutOfferTV, @NonNull TextView checkoutPayPalMessageTV,
      @NonNull TextView checkoutPayPalTV, @NonNull TextView checkoutSubTotalTV,
      @NonNull RelativeLayout checkoutSurchargeFeesRL,
      @NonNull TextView checkoutSurchargeLabelTV,
      @NonNull TextView checkoutSurchargeValueTV, @NonNull TextView checkoutWalletTV,
      @NonNull TextView checkoutipay88MessageTV, @NonNull TextView checkoutipay88TV,
      @NonNull RadioButton codButton, @NonNull ImageView codImage,
      @NonNull ConstraintLayout codLayout, @NonNull TextView codPaymentBanner,
      @NonNull CheckBox contactLessCB, @NonNull ConstraintLayout contactLessDeliveryLayout,
      @NonNull TextView contactLessLbl, @NonNull TextView contactLessMessageTV,
      @NonNull RelativeLayout couponLayout, @NonNull TextView couponPercentTextView,
      @NonNull TextView couponPriceTextView, @NonNull EditText dateEdittext,
      @NonNull RelativeLayout datetimeLayout, @NonNull RadioGroup deliverytimeRadioGroup,
      @NonNull RadioButton ipay88Button, @NonNull ImageView ipay88Image,
      @NonNull ConstraintLayout ipay88Layout, @NonNull TextView ipay88PaymentBanner,
      @NonNull RadioButton laterRadioButton, @NonNull ConstraintLayout loadMoneyLayout,
      @NonNull TextView loadMoneyTV, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull RadioButton moyasarButton, @NonNull ImageView moyasarImage,
      @NonNull ConstraintLayout moyasarLayout, @NonNull TextView moyasarPaymentBanner,
      @NonNull TextView nowLaterTagTV, @NonNull RelativeLayout offerLayout,
      @NonNull TextView offerPriceTextView, @NonNull WebView onlinePaymentWebView,
      @NonNull ListView outofAreaAddressListView, @NonNull RadioButton payWithCardButton,
      @NonNull ConstraintLayout payWithCardLayout, @NonNull TextView payWithCardNumberTV,
      @NonNull TextView payWithCardValidTV, @NonNull RadioButton paypalButton,
      @NonNull ImageView paypalImage, @NonNull ConstraintLayout paypalLayout,
      @NonNull TextView paypalPaymentBanner, @NonNull Button proceedButton,
      @NonNull TextView redeemAmountTextView, @NonNull RelativeLayout redeemLayout,
      @NonNull TextView redeemPercentageTextView, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout rlDeliveryFee, @NonNull Swipe_Button_View slidePay,
      @NonNull RelativeLayout slidePayLayout, @NonNull ImageView slideToPayBgIV,
      @NonNull TextView subTotalTextView, @NonNull RelativeLayout taxLayout,
      @NonNull TextView taxTitle, @NonNull TextView taxvalue,
      @NonNull Spinner timeSelectSpinner, @NonNull CheckoutToolbarBinding toolbar,
      @NonNull TextView totalBalanceTextView, @NonNull TextView totalVatLbl,
      @NonNull TextView walletAmountTextView, @NonNull CheckBox walletButton,
      @NonNull RelativeLayout walletLayout) {
    // Each parameter is copied straight into the field of the same name without any check.
    // Non-nullness rests entirely on bind having rejected any missing view before it gets here.
    this.rootView = rootView;
    this.addMoneyToWallet = addMoneyToWallet;
    this.addNewAddress = addNewAddress;
    this.addNewAddressBtnHolderLayout = addNewAddressBtnHolderLayout;
    this.addressInfoDelivery = addressInfoDelivery;
    this.addressListView = addressListView;
    this.addressTagTV = addressTagTV;
    this.asapRadioButton = asapRadioButton;
    this.cardImage = cardImage;
    this.cardPaymentBanner = cardPaymentBanner;
    this.checkoutCODMessageTV = checkoutCODMessageTV;
    this.checkoutCODTV = checkoutCODTV;
    this.checkoutCardAndWalletTV = checkoutCardAndWalletTV;
    this.checkoutDeliveryAddressTV = checkoutDeliveryAddressTV;
    this.checkoutDeliveryChargeTV = checkoutDeliveryChargeTV;
    this.checkoutMoyasarMessageTV = checkoutMoyasarMessageTV;
    this.checkoutMoyasarTV = checkoutMoyasarTV;
    this.checkoutNoteTV = checkoutNoteTV;
    this.checkoutOfferTV = checkoutOfferTV;
    this.checkoutPayPalMessageTV = checkoutPayPalMessageTV;
    this.checkoutPayPalTV = checkoutPayPalTV;
    this.checkoutSubTotalTV = checkoutSubTotalTV;
    this.checkoutSurchargeFeesRL = checkoutSurchargeFeesRL;
    this.checkoutSurchargeLabelTV = checkoutSurchargeLabelTV;
    this.checkoutSurchargeValueTV = checkoutSurchargeValueTV;
    this.checkoutWalletTV = checkoutWalletTV;
    this.checkoutipay88MessageTV = checkoutipay88MessageTV;
    this.checkoutipay88TV = checkoutipay88TV;
    this.codButton = codButton;
    this.codImage = codImage;
    this.codLayout = codLayout;
    this.codPaymentBanner = codPaymentBanner;
    this.contactLessCB = contactLessCB;
    this.contactLessDeliveryLayout = contactLessDeliveryLayout;
    this.contactLessLbl = contactLessLbl;
    this.contactLessMessageTV = contactLessMessageTV;
    this.couponLayout = couponLayout;
    this.couponPercentTextView = couponPercentTextView;
    this.couponPriceTextView = couponPriceTextView;
    this.dateEdittext = dateEdittext;
    this.datetimeLayout = datetimeLayout;
    this.deliverytimeRadioGroup = deliverytimeRadioGroup;
    this.ipay88Button = ipay88Button;
    this.ipay88Image = ipay88Image;
    this.ipay88Layout = ipay88Layout;
    this.ipay88PaymentBanner = ipay88PaymentBanner;
    this.laterRadioButton = laterRadioButton;
    this.loadMoneyLayout = loadMoneyLayout;
    this.loadMoneyTV = loadMoneyTV;
    this.lottieAnimationView = lottieAnimationView;
    this.moyasarButton = moyasarButton;
    this.moyasarImage = moyasarImage;
    this.moyasarLayout = moyasarLayout;
    this.moyasarPaymentBanner = moyasarPaymentBanner;
    this.nowLaterTagTV = nowLaterTagTV;
    this.offerLayout = offerLayout;
    this.offerPriceTextView = offerPriceTextView;
    this.onlinePaymentWebView = onlinePaymentWebView;
    this.outofAreaAddressListView = outofAreaAddressListView;
    this.payWithCardButton = payWithCardButton;
    this.payWithCardLayout = payWithCardLayout;
    this.payWithCardNumberTV = payWithCardNumberTV;
    this.payWithCardValidTV = payWithCardValidTV;
    this.paypalButton = paypalButton;
    this.paypalImage = paypalImage;
    this.paypalLayout = paypalLayout;
    this.paypalPaymentBanner = paypalPaymentBanner;
    this.proceedButton = proceedButton;
    this.redeemAmountTextView = redeemAmountTextView;
    this.redeemLayout = redeemLayout;
    this.redeemPercentageTextView = redeemPercentageTextView;
    this.relativeLayout = relativeLayout;
    this.rlDeliveryFee = rlDeliveryFee;
    this.slidePay = slidePay;
    this.slidePayLayout = slidePayLayout;
    this.slideToPayBgIV = slideToPayBgIV;
    this.subTotalTextView = subTotalTextView;
    this.taxLayout = taxLayout;
    this.taxTitle = taxTitle;
    this.taxvalue = taxvalue;
    this.timeSelectSpinner = timeSelectSpinner;
    this.toolbar = toolbar;
    this.totalBalanceTextView = totalBalanceTextView;
    this.totalVatLbl = totalVatLbl;
    this.walletAmountTextView = walletAmountTextView;
    this.walletButton = walletButton;
    this.walletLayout = walletLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This form passes no parent. Without a parent, LayoutInflater cannot turn the root element's
   * layout_* attributes into layout params, so a later addView without explicit params gives the
   * root the container's default params instead.
   */
  @NonNull
  public static NewCheckoutScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the parent.addView call throws a NullPointerException.
   */
  @NonNull
  public static NewCheckoutScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false, even when attaching is requested, makes inflate
    // return the layout's own root rather than parent, which is the view bind needs. parent is
    // still passed so the root gets layout params built for that parent's type.
    View root = inflater.inflate(R.layout.new_checkout_screen, parent, false);
    // Attaching by hand after inflation puts the root in the same place the inflater would have
    // put it, while keeping root pointing at the inflated view rather than at the container.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached. A missing-ID failure therefore throws with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one produced by inflate, as long as the tree holds every
   * required ID with a compatible view type and its root is a RelativeLayout. A missing ID
   * surfaces as a NullPointerException, and a wrong view type or root type surfaces as a
   * ClassCastException.
   */
  @NonNull
  public static NewCheckoutScreenBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the code breaks out it still holds the ID that was not
    // found. The error message built after the block depends on this.
    int id;
    // The labeled block acts as a single failure exit: any failed lookup breaks out to the throw
    // that follows the block, and only a run that finds every view reaches the return inside it.
    // The label and the String local of the same name further down live in separate namespaces, so
    // they do not clash.
    missingId: {
      id = R.id.addMoneyToWallet;
      // findViewById checks rootView itself and then its descendants, returning the first match it
      // finds. Its generic result is cast to the declared type at this assignment, so a view of an
      // unrelated type under this ID throws a ClassCastException here rather than failing the null
      // check.
      ImageView addMoneyToWallet = rootView.findViewById(id);
      if (addMoneyToWallet == null) {
        break missingId;
      }

      // Field names are the camel-cased form of the layout IDs. This one is add_new_address in the
      // resources, so search the XML for the underscore form. The same holds for
      // lottie_animation_view, relative_layout, rl_delivery_fee, slide_pay, slide_pay_layout and
      // tax_layout.
      id = R.id.add_new_address;
      TextView addNewAddress = rootView.findViewById(id);
      if (addNewAddress == null) {
        break missingId;
      }

      id = R.id.addNewAddressBtnHolderLayout;
      RelativeLayout addNewAddressBtnHolderLayout = rootView.findViewById(id);
      if (addNewAddressBtnHolderLayout == null) {
        break missingId;
      }

      id = R.id.addressInfoDelivery;
      LinearLayout addressInfoDelivery = rootView.findViewById(id);
      if (addressInfoDelivery == null) {
        break missingId;
      }

      id = R.id.addressListView;
      ListView addressListView = rootView.findViewById(id);
      if (addressListView == null) {
        break missingId;
      }

      id = R.id.addressTagTV;
      TextView addressTagTV = rootView.findViewById(id);
      if (addressTagTV == null) {
        break missingId;
      }

      id = R.id.asapRadioButton;
      RadioButton asapRadioButton = rootView.findViewById(id);
      if (asapRadioButton == null) {
        break missingId;
      }

      id = R.id.cardImage;
      ImageView cardImage = rootView.findViewById(id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardPaymentBanner;
      TextView cardPaymentBanner = rootView.findViewById(id);
      if (cardPaymentBanner == null) {
        break missingId;
      }

      id = R.id.checkoutCODMessageTV;
      TextView checkoutCODMessageTV = rootView.findViewById(id);
      if (checkoutCODMessageTV == null) {
        break missingId;
      }

      id = R.id.checkoutCODTV;
      TextView checkoutCODTV = rootView.findViewById(id);
      if (checkoutCODTV == null) {
        break missingId;
      }

      id = R.id.checkoutCardAndWalletTV;
      TextView checkoutCardAndWalletTV = rootView.findViewById(id);
      if (checkoutCardAndWalletTV == null) {
        break missingId;
      }

      id = R.id.checkoutDeliveryAddressTV;
      TextView checkoutDeliveryAddressTV = rootView.findViewById(id);
      if (checkoutDeliveryAddressTV == null) {
        break missingId;
      }

      id = R.id.checkoutDeliveryChargeTV;
      TextView checkoutDeliveryChargeTV = rootView.findViewById(id);
      if (checkoutDeliveryChargeTV == null) {
        break missingId;
      }

      id = R.id.checkoutMoyasarMessageTV;
      TextView checkoutMoyasarMessageTV = rootView.findViewById(id);
      if (checkoutMoyasarMessageTV == null) {
        break missingId;
      }

      id = R.id.checkoutMoyasarTV;
      TextView checkoutMoyasarTV = rootView.findViewById(id);
      if (checkoutMoyasarTV == null) {
        break missingId;
      }

      id = R.id.checkoutNoteTV;
      TextView checkoutNoteTV = rootView.findViewById(id);
      if (checkoutNoteTV == null) {
        break missingId;
      }

      id = R.id.checkoutOfferTV;
      TextView checkoutOfferTV = rootView.findViewById(id);
      if (checkoutOfferTV == null) {
        break missingId;
      }

      id = R.id.checkoutPayPalMessageTV;
      TextView checkoutPayPalMessageTV = rootView.findViewById(id);
      if (checkoutPayPalMessageTV == null) {
        break missingId;
      }

      id = R.id.checkoutPayPalTV;
      TextView checkoutPayPalTV = rootView.findViewById(id);
      if (checkoutPayPalTV == null) {
        break missingId;
      }

      id = R.id.checkoutSubTotalTV;
      TextView checkoutSubTotalTV = rootView.findViewById(id);
      if (checkoutSubTotalTV == null) {
        break missingId;
      }

      id = R.id.checkoutSurchargeFeesRL;
      RelativeLayout checkoutSurchargeFeesRL = rootView.findViewById(id);
      if (checkoutSurchargeFeesRL == null) {
        break missingId;
      }

      id = R.id.checkoutSurchargeLabelTV;
      TextView checkoutSurchargeLabelTV = rootView.findViewById(id);
      if (checkoutSurchargeLabelTV == null) {
        break missingId;
      }

      id = R.id.checkoutSurchargeValueTV;
      TextView checkoutSurchargeValueTV = rootView.findViewById(id);
      if (checkoutSurchargeValueTV == null) {
        break missingId;
      }

      id = R.id.checkoutWalletTV;
      TextView checkoutWalletTV = rootView.findViewById(id);
      if (checkoutWalletTV == null) {
        break missingId;
      }

      id = R.id.checkoutipay88MessageTV;
      TextView checkoutipay88MessageTV = rootView.findViewById(id);
      if (checkoutipay88MessageTV == null) {
        break missingId;
      }

      id = R.id.checkoutipay88TV;
      TextView checkoutipay88TV = rootView.findViewById(id);
      if (checkoutipay88TV == null) {
        break missingId;
      }

      // Lookups run strictly in the order shown, and only the first missing ID is reported. For
      // example, if both codButton and walletLayout are absent, the message names codButton, and
      // the missing walletLayout shows up only once codButton is restored.
      id = R.id.codButton;
      RadioButton codButton = rootView.findViewById(id);
      if (codButton == null) {
        break missingId;
      }

      id = R.id.codImage;
      ImageView codImage = rootView.findViewById(id);
      if (codImage == null) {
        break missingId;
      }

      id = R.id.codLayout;
      ConstraintLayout codLayout = rootView.findViewById(id);
      if (codLayout == null) {
        break missingId;
      }

      id = R.id.codPaymentBanner;
      TextView codPaymentBanner = rootView.findViewById(id);
      if (codPaymentBanner == null) {
        break missingId;
      }

      id = R.id.contactLessCB;
      CheckBox contactLessCB = rootView.findViewById(id);
      if (contactLessCB == null) {
        break missingId;
      }

      id = R.id.contactLessDeliveryLayout;
      ConstraintLayout contactLessDeliveryLayout = rootView.findViewById(id);
      if (contactLessDeliveryLayout == null) {
        break missingId;
      }

      id = R.id.contactLessLbl;
      TextView contactLessLbl = rootView.findViewById(id);
      if (contactLessLbl == null) {
        break missingId;
      }

      id = R.id.contactLessMessageTV;
      TextView contactLessMessageTV = rootView.findViewById(id);
      if (contactLessMessageTV == null) {
        break missingId;
      }

      id = R.id.couponLayout;
      RelativeLayout couponLayout = rootView.findViewById(id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.couponPercentTextView;
      TextView couponPercentTextView = rootView.findViewById(id);
      if (couponPercentTextView == null) {
        break missingId;
      }

      id = R.id.couponPriceTextView;
      TextView couponPriceTextView = rootView.findViewById(id);
      if (couponPriceTextView == null) {
        break missingId;
      }

      id = R.id.dateEdittext;
      EditText dateEdittext = rootView.findViewById(id);
      if (dateEdittext == null) {
        break missingId;
      }

      id = R.id.datetimeLayout;
      RelativeLayout datetimeLayout = rootView.findViewById(id);
      if (datetimeLayout == null) {
        break missingId;
      }

      id = R.id.deliverytimeRadioGroup;
      RadioGroup deliverytimeRadioGroup = rootView.findViewById(id);
      if (deliverytimeRadioGroup == null) {
        break missingId;
      }

      id = R.id.ipay88Button;
      RadioButton ipay88Button = rootView.findViewById(id);
      if (ipay88Button == null) {
        break missingId;
      }

      id = R.id.ipay88Image;
      ImageView ipay88Image = rootView.findViewById(id);
      if (ipay88Image == null) {
        break missingId;
      }

      id = R.id.ipay88Layout;
      ConstraintLayout ipay88Layout = rootView.findViewById(id);
      if (ipay88Layout == null) {
        break missingId;
      }

      id = R.id.ipay88PaymentBanner;
      TextView ipay88PaymentBanner = rootView.findViewById(id);
      if (ipay88PaymentBanner == null) {
        break missingId;
      }

      id = R.id.laterRadioButton;
      RadioButton laterRadioButton = rootView.findViewById(id);
      if (laterRadioButton == null) {
        break missingId;
      }

      id = R.id.loadMoneyLayout;
      ConstraintLayout loadMoneyLayout = rootView.findViewById(id);
      if (loadMoneyLayout == null) {
        break missingId;
      }

      id = R.id.loadMoneyTV;
      TextView loadMoneyTV = rootView.findViewById(id);
      if (loadMoneyTV == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      // The view under lottie_animation_view is assigned to the Lottie library's view class. The
      // layout must therefore declare that class, or a subclass of it, at this ID.
      LottieAnimationView lottieAnimationView = rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.moyasarButton;
      RadioButton moyasarButton = rootView.findViewById(id);
      if (moyasarButton == null) {
        break missingId;
      }

      id = R.id.moyasarImage;
      ImageView moyasarImage = rootView.findViewById(id);
      if (moyasarImage == null) {
        break missingId;
      }

      id = R.id.moyasarLayout;
      ConstraintLayout moyasarLayout = rootView.findViewById(id);
      if (moyasarLayout == null) {
        break missingId;
      }

      id = R.id.moyasarPaymentBanner;
      TextView moyasarPaymentBanner = rootView.findViewById(id);
      if (moyasarPaymentBanner == null) {
        break missingId;
      }

      id = R.id.nowLaterTagTV;
      TextView nowLaterTagTV = rootView.findViewById(id);
      if (nowLaterTagTV == null) {
        break missingId;
      }

      id = R.id.offerLayout;
      RelativeLayout offerLayout = rootView.findViewById(id);
      if (offerLayout == null) {
        break missingId;
      }

      id = R.id.offerPriceTextView;
      TextView offerPriceTextView = rootView.findViewById(id);
      if (offerPriceTextView == null) {
        break missingId;
      }

      id = R.id.onlinePaymentWebView;
      WebView onlinePaymentWebView = rootView.findViewById(id);
      if (onlinePaymentWebView == null) {
        break missingId;
      }

      id = R.id.outofAreaAddressListView;
      ListView outofAreaAddressListView = rootView.findViewById(id);
      if (outofAreaAddressListView == null) {
        break missingId;
      }

      id = R.id.payWithCardButton;
      RadioButton payWithCardButton = rootView.findViewById(id);
      if (payWithCardButton == null) {
        break missingId;
      }

      id = R.id.payWithCardLayout;
      ConstraintLayout payWithCardLayout = rootView.findViewById(id);
      if (payWithCardLayout == null) {
        break missingId;
      }

      id = R.id.payWithCardNumberTV;
      TextView payWithCardNumberTV = rootView.findViewById(id);
      if (payWithCardNumberTV == null) {
        break missingId;
      }

      id = R.id.payWithCardValidTV;
      TextView payWithCardValidTV = rootView.findViewById(id);
      if (payWithCardValidTV == null) {
        break missingId;
      }

      id = R.id.paypalButton;
      RadioButton paypalButton = rootView.findViewById(id);
      if (paypalButton == null) {
        break missingId;
      }

      id = R.id.paypalImage;
      ImageView paypalImage = rootView.findViewById(id);
      if (paypalImage == null) {
        break missingId;
      }

      id = R.id.paypalLayout;
      ConstraintLayout paypalLayout = rootView.findViewById(id);
      if (paypalLayout == null) {
        break missingId;
      }

      id = R.id.paypalPaymentBanner;
      TextView paypalPaymentBanner = rootView.findViewById(id);
      if (paypalPaymentBanner == null) {
        break missingId;
      }

      id = R.id.proceedButton;
      Button proceedButton = rootView.findViewById(id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.redeemAmountTextView;
      TextView redeemAmountTextView = rootView.findViewById(id);
      if (redeemAmountTextView == null) {
        break missingId;
      }

      id = R.id.redeemLayout;
      RelativeLayout redeemLayout = rootView.findViewById(id);
      if (redeemLayout == null) {
        break missingId;
      }

      id = R.id.redeemPercentageTextView;
      TextView redeemPercentageTextView = rootView.findViewById(id);
      if (redeemPercentageTextView == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      // Found by ID like any other child, and kept separate from rootView even though both are
      // RelativeLayouts. If the root itself carried this ID, findViewById would return the root,
      // because the root is checked before its children.
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_delivery_fee;
      RelativeLayout rlDeliveryFee = rootView.findViewById(id);
      if (rlDeliveryFee == null) {
        break missingId;
      }

      id = R.id.slide_pay;
      Swipe_Button_View slidePay = rootView.findViewById(id);
      if (slidePay == null) {
        break missingId;
      }

      id = R.id.slide_pay_layout;
      RelativeLayout slidePayLayout = rootView.findViewById(id);
      if (slidePayLayout == null) {
        break missingId;
      }

      id = R.id.slideToPayBgIV;
      ImageView slideToPayBgIV = rootView.findViewById(id);
      if (slideToPayBgIV == null) {
        break missingId;
      }

      id = R.id.subTotalTextView;
      TextView subTotalTextView = rootView.findViewById(id);
      if (subTotalTextView == null) {
        break missingId;
      }

      id = R.id.tax_layout;
      RelativeLayout taxLayout = rootView.findViewById(id);
      if (taxLayout == null) {
        break missingId;
      }

      id = R.id.taxTitle;
      TextView taxTitle = rootView.findViewById(id);
      if (taxTitle == null) {
        break missingId;
      }

      id = R.id.taxvalue;
      TextView taxvalue = rootView.findViewById(id);
      if (taxvalue == null) {
        break missingId;
      }

      id = R.id.timeSelectSpinner;
      Spinner timeSelectSpinner = rootView.findViewById(id);
      if (timeSelectSpinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the field it feeds is a nested binding rather than a
      // widget. The typed work is done by the nested bind on the next step.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. If a later ID is missing, this
      // object is created and then discarded along with everything else. Whatever checks
      // CheckoutToolbarBinding.bind performs run at this point, in the middle of the outer lookup
      // order.
      CheckoutToolbarBinding binding_toolbar = CheckoutToolbarBinding.bind(toolbar);

      id = R.id.totalBalanceTextView;
      TextView totalBalanceTextView = rootView.findViewById(id);
      if (totalBalanceTextView == null) {
        break missingId;
      }

      id = R.id.totalVatLbl;
      TextView totalVatLbl = rootView.findViewById(id);
      if (totalVatLbl == null) {
        break missingId;
      }

      id = R.id.walletAmountTextView;
      TextView walletAmountTextView = rootView.findViewById(id);
      if (walletAmountTextView == null) {
        break missingId;
      }

      id = R.id.walletButton;
      CheckBox walletButton = rootView.findViewById(id);
      if (walletButton == null) {
        break missingId;
      }

      // This is the last required lookup, so passing its check means every ID in the list was
      // found.
      id = R.id.walletLayout;
      RelativeLayout walletLayout = rootView.findViewById(id);
      if (walletLayout == null) {
        break missingId;
      }

      // The cast succeeds for a RelativeLayout root and throws a ClassCastException for any other
      // root type, after all the lookups have already succeeded. The arguments must follow the
      // constructor's parameter order exactly.
      return new NewCheckoutScreenBinding((RelativeLayout) rootView, addMoneyToWallet, addNewAddress,
          addNewAddressBtnHolderLayout, addressInfoDelivery, addressListView, addressTagTV,
          asapRadioButton, cardImage, cardPaymentBanner, checkoutCODMessageTV, checkoutCODTV,
          checkoutCardAndWalletTV, checkoutDeliveryAddressTV, checkoutDeliveryChargeTV,
          checkoutMoyasarMessageTV, checkoutMoyasarTV, checkoutNoteTV, checkoutOfferTV,
          checkoutPayPalMessageTV, checkoutPayPalTV, checkoutSubTotalTV, checkoutSurchargeFeesRL,
          checkoutSurchargeLabelTV, checkoutSurchargeValueTV, checkoutWalletTV,
          checkoutipay88MessageTV, checkoutipay88TV, codButton, codImage, codLayout,
          codPaymentBanner, contactLessCB, contactLessDeliveryLayout, contactLessLbl,
          contactLessMessageTV, couponLayout, couponPercentTextView, couponPriceTextView,
          dateEdittext, datetimeLayout, deliverytimeRadioGroup, ipay88Button, ipay88Image,
          ipay88Layout, ipay88PaymentBanner, laterRadioButton, loadMoneyLayout, loadMoneyTV,
          lottieAnimationView, moyasarButton, moyasarImage, moyasarLayout, moyasarPaymentBanner,
          nowLaterTagTV, offerLayout, offerPriceTextView, onlinePaymentWebView,
          outofAreaAddressListView, payWithCardButton, payWithCardLayout, payWithCardNumberTV,
          payWithCardValidTV, paypalButton, paypalImage, paypalLayout, paypalPaymentBanner,
          proceedButton, redeemAmountTextView, redeemLayout, redeemPercentageTextView,
          relativeLayout, rlDeliveryFee, slidePay, slidePayLayout, slideToPayBgIV, subTotalTextView,
          taxLayout, taxTitle, taxvalue, timeSelectSpinner, binding_toolbar, totalBalanceTextView,
          totalVatLbl, walletAmountTextView, walletButton, walletLayout);
    }
    // Reached only through a break. getResourceName turns the stored int into its
    // package:type/entry name, so a missing codButton produces a message ending in id/codButton.
    // Every id here comes from R.id, so the name lookup has a resource to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return type true. A caller that wants
    // to recover from a mismatched layout has to catch this around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
