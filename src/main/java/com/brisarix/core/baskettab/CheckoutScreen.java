/*
 * Final checkout step: it collects a delivery address, a delivery time and a payment method, then
 * posts the order to PLACE_ORDER. onCreate reads the totals and mode, asks for the wallet balance
 * and, for delivery cart orders, the address book. It then checks each address against
 * DELIVERY_CHARGES one request at a time, filling the deliverable and out-of-area lists and a
 * charge per address id. Picking an address replaces deliveryCharge and recomputes grandTotal.
 * pay() validates the choices and then either opens card entry, loads the PayPal page in the
 * WebView, whose callback URL triggers placeOrder, or calls placeOrder at once. On success the
 * cart is cleared and the order view opens on a new task.
 */
package com.brisarix.core.baskettab;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.RadioButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.agik.AGIKSwipeButton.Controller.OnSwipeCompleteListener;
import com.agik.AGIKSwipeButton.View.Swipe_Button_View;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.brisarix.core.R;
import com.brisarix.core.common.Constens;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.common.PaperDB;
import com.brisarix.core.databinding.CheckoutAddressListBinding;
import com.brisarix.core.databinding.CheckoutOutAddressListBinding;
import com.brisarix.core.databinding.NewCheckoutScreenBinding;
import com.brisarix.core.model.AddressList;
import com.brisarix.core.model.FoodCartItem;
import com.brisarix.core.model.PlaceOrderData;
import com.brisarix.core.model.SavedCards;
import com.brisarix.core.moretab.AddAddressScreen;
import com.brisarix.core.moretab.AddMoneyWallet;
import com.brisarix.core.moretab.CardManagementScreen;
import com.brisarix.core.restauranttab.OrderViewScreen;
import com.brisarix.core.service.RequestID;
import com.brisarix.core.service.ServerListener;
import com.brisarix.core.service.ServerRequest;
import com.brisarix.core.ui.basket.PickupBottomSheetFragmentKtKt;
import com.brisarix.core.ui.payment.moyaser.AddCardActivity;
import com.brisarix.core.ui.payment.moyaser.AddCardActivityKt;
import com.brisarix.core.vm.CartViewModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Last step of an order: the delivery address, the delivery time and the payment, then the order
 * is placed. Opened with "placeOrderData" (the totals) and "mode"; mode 5 is a courier request,
 * whose body was saved by OrderConfirmationActivity, any other mode orders the Room cart.
 */
@AndroidEntryPoint
public class CheckoutScreen extends Hilt_CheckoutScreen implements ServerListener {
    private static final String TAG = "CheckoutScreen";
    /**
     * Value of the "mode" extra for a courier request: it skips the cart ViewModel, the address
     * section and the cart clearing, and it always shows cash.
     */
    private static final int REQUEST_COURIER = 5;
    /**
     * pay() appends the amount and currency of the order to this page address as query parameters.
     */
    private static final String PAYPAL_CHECKOUT = "https://www.paypal.com/checkoutnow";

    private NewCheckoutScreenBinding binding;
    private LoginSession loginSession;
    private ServerRequest serverRequest;
    private CartViewModel cartViewModel;

    private PlaceOrderData placeOrderData;
    private int mode;
    /**
     * Replaced by the Room LiveData observer on every change; until the first emission it is
     * empty, and cartBody serializes whatever list is current.
     */
    private List<FoodCartItem> cartItems = new ArrayList<>();

    /**
     * Filled by checkDeliveryArea callbacks with addresses the restaurant can deliver to;
     * addressCharges holds the charge of each, keyed by address id.
     */
    private final ArrayList<AddressList.AddressBook> addresses = new ArrayList<>();
    private final ArrayList<AddressList.AddressBook> outOfAreaAddresses = new ArrayList<>();
    private final Map<String, Double> addressCharges = new HashMap<>();
    private AddressAdapter addressAdapter;
    private OutOfAreaAdapter outOfAreaAdapter;
    /**
     * An empty id means no address has been chosen; pay() refuses to continue while the address
     * list is visible and this is still empty.
     */
    private String deliveryId = "";

    /**
     * deliveryCharge starts as the charge in PlaceOrderData and changes when an address is picked;
     * grandTotal is set only by showTotals and walletAmount only by showWallet.
     */
    private double deliveryCharge, grandTotal, walletAmount;
    /**
     * The payment slug sent as payment_method; null until one is chosen.
     */
    private String paymentMethod;
    private SavedCards.Result.Card selectedCard;
    private final ArrayList<String> timeSlots = new ArrayList<>();

    private final ActivityResultLauncher<Intent> cardLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled pick returns no card, so an earlier selectedCard is kept.
                SavedCards.Result.Card card = null;
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    card = result.getData().getParcelableExtra("Card");
                }
                if (card != null) {
                    selectedCard = card;
                    binding.payWithCardNumberTV.setText("**** " + card.getCardLast4());
                    // The month is zero-padded to two digits, so month 3 shows as "03".
                    binding.payWithCardValidTV.setText(String.format(Locale.ENGLISH, "%02d/%d", card.getCardExpMonth(), card.getCardExpYear()));
                }
                // Clicking the card radio checks it before the card list opens, so it is unchecked
                // again when no card has ever been chosen.
                if (selectedCard != null) {
                    selectPayment(binding.payWithCardButton, "card");
                } else {
                    binding.payWithCardButton.setChecked(false);
                }
            });

    private final ActivityResultLauncher<Intent> addCardLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    String url = result.getData().getStringExtra(AddCardActivityKt.TRANSACTION_URL_KEY);
                    // The transaction page loads in the same WebView whose client, set in
                    // initPayments, places the order on status=paid.
                    binding.onlinePaymentWebView.setVisibility(View.VISIBLE);
                    binding.onlinePaymentWebView.loadUrl(url);
                }
            });

    private final ActivityResultLauncher<Intent> addAddressLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // AddAddressScreen answers 1 once an address is saved.
                if (result.getResultCode() == 1) loadAddresses();
            });

    private final ActivityResultLauncher<Intent> walletLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // AddMoneyWallet answers 3 after a top-up.
                if (result.getResultCode() == 3) showWallet();
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewCheckoutScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loginSession = LoginSession.getInstance(this);
        serverRequest = ServerRequest.getInstance(this);

        // showTotals and cartBody read the string amounts of these totals through parse, so a
        // missing or non-numeric amount counts as 0.
        placeOrderData = (PlaceOrderData) getIntent().getSerializableExtra("placeOrderData");
        mode = getIntent().getIntExtra("mode", 0);

        if (mode != REQUEST_COURIER) {
            // Courier requests have no Room cart, so cartViewModel stays null for them and is used
            // only when mode is not REQUEST_COURIER.
            cartViewModel = new ViewModelProvider(this).get(CartViewModel.class);
            cartViewModel.getAllCartItems().observe(this, items -> cartItems = items);
        }

        // deliveryCharge must hold a value before showTotals, which subtracts the original charge
        // and adds this one.
        deliveryCharge = parse(placeOrderData.getDeliveryCharge());

        loadTranslations();
        initPayments();
        initDeliveryTime();
        initListeners();
        showTotals();
        // The stored balance is shown at once; the wallet-history request below replaces it when
        // onSuccess receives the answer.
        showWallet();
        // The balance the wallet screen keeps may be missing or old.
        Map<String, String> wallet = new HashMap<>();
        wallet.put("action", "MyAccount");
        wallet.put("page", "MyWallet");
        wallet.put("customer_id", loginSession.getUserId());
        serverRequest.createRequest(this, wallet, RequestID.REQ_GET_WALLETHISTORY, loginSession.getLoginToken());

        // A courier request already has its pickup and delivery places, and pickup orders need
        // no address.
        if (mode == REQUEST_COURIER || !"delivery".equalsIgnoreCase(placeOrderData.getOrderType())) {
            binding.addressInfoDelivery.setVisibility(View.GONE);
            binding.addressListView.setVisibility(View.GONE);
            binding.outofAreaAddressListView.setVisibility(View.GONE);
            binding.addNewAddressBtnHolderLayout.setVisibility(View.GONE);
            binding.addNewAddress.setVisibility(View.GONE);
            binding.addressTagTV.setVisibility(View.GONE);
            binding.checkoutDeliveryAddressTV.setVisibility(View.GONE);
        } else {
            // The adapters are created only in this branch. The address-list request that
            // refreshes them starts from here or from the add-address buttons, which the other
            // branch hides.
            addressAdapter = new AddressAdapter();
            outOfAreaAdapter = new OutOfAreaAdapter();
            binding.addressListView.setAdapter(addressAdapter);
            binding.outofAreaAddressListView.setAdapter(outOfAreaAdapter);
            loadAddresses();
        }
    }

    private void loadTranslations() {
        binding.checkoutDeliveryAddressTV.setText(translationsManager.getString("delivery_address"));
        binding.addressTagTV.setText(translationsManager.getString("select_delivery_address"));
        binding.addNewAddress.setText(translationsManager.getString("add_address"));
        binding.nowLaterTagTV.setText(translationsManager.getString("delivery_time"));
        binding.asapRadioButton.setText(translationsManager.getString("asap"));
        binding.laterRadioButton.setText(translationsManager.getString("later"));
        binding.dateEdittext.setHint(translationsManager.getString("enter_date"));
        binding.contactLessLbl.setText(translationsManager.getString("contact_less_delivery"));
        binding.contactLessMessageTV.setText(translationsManager.getString("choose_contact_less_delivery_free_of_charge"));
        binding.checkoutCardAndWalletTV.setText(translationsManager.getString("payment_method"));
        binding.checkoutWalletTV.setText(translationsManager.getString("pay_using_wallet"));
        binding.loadMoneyTV.setText(translationsManager.getString("load_money"));
        binding.checkoutCODMessageTV.setText(translationsManager.getString("please_keep_change"));
        binding.checkoutPayPalMessageTV.setText(translationsManager.getString("you_will_be_redirected_to_paypal_page"));
        binding.checkoutMoyasarMessageTV.setText(translationsManager.getString("you_will_be_redirected_to_moyasar_page"));
        binding.checkoutipay88MessageTV.setText(translationsManager.getString("you_will_be_redirected_to_ipay88_page"));
        binding.cardPaymentBanner.setText(translationsManager.getString("pay_using_card"));
        binding.checkoutSubTotalTV.setText(translationsManager.getString("subtotal"));
        binding.taxTitle.setText(translationsManager.getString("tax_amount"));
        binding.checkoutOfferTV.setText(translationsManager.getString("offer"));
        binding.checkoutNoteTV.setText(translationsManager.getString("total_amount_payable"));
        binding.totalVatLbl.setText(translationsManager.getString("inc_vat"));
        binding.slidePay.setText(translationsManager.getString("slide_to_pay"));
        binding.proceedButton.setText(translationsManager.getString("proceed"));
    }

    /**
     * Shows the payments the restaurant offers: cash, PayPal, Moyasar and iPay88 by its saved
     * flags, and saved cards when its card gateway takes them natively.
     */
    private void initPayments() {
        // Courier requests always offer cash, whatever the restaurant's cash flag says.
        boolean cod = "YES".equals(loginSession.getCodPayment()) || mode == REQUEST_COURIER;
        binding.codLayout.setVisibility(cod ? View.VISIBLE : View.GONE);
        binding.paypalLayout.setVisibility("YES".equals(loginSession.getPayPalPayment()) ? View.VISIBLE : View.GONE);
        binding.moyasarLayout.setVisibility("YES".equals(loginSession.getMoyasarPayment()) ? View.VISIBLE : View.GONE);
        binding.ipay88Layout.setVisibility("YES".equals(loginSession.getIpay88Payment()) ? View.VISIBLE : View.GONE);
        // Saved cards appear only when a card gateway is set and card payment does not run in a
        // web view.
        boolean cards = !loginSession.getPaymentGateway().isEmpty() && !loginSession.getIsPaymentUsingWebView();
        binding.payWithCardLayout.setVisibility(cards ? View.VISIBLE : View.GONE);

        binding.checkoutCODTV.setText(nameOr(loginSession.getCodPaymentName(), "cod"));
        binding.checkoutPayPalTV.setText(nameOr(loginSession.getPayPalPaymentName(), "paypal"));
        binding.checkoutMoyasarTV.setText(nameOr(loginSession.getMoyasarPaymentName(), "pay_using_moyasar"));
        // Unlike the other labels, this one has no translated fallback when the stored name is
        // empty.
        binding.checkoutipay88TV.setText(loginSession.getIpay88PaymentName());
        binding.payWithCardNumberTV.setText(nameOr(loginSession.getCardPaymentName(), "select_card"));

        binding.checkoutSurchargeFeesRL.setVisibility(View.GONE);
        binding.onlinePaymentWebView.setVisibility(View.GONE);
        // JavaScript and DOM storage are turned on for the hosted payment pages loaded here.
        binding.onlinePaymentWebView.getSettings().setJavaScriptEnabled(true);
        binding.onlinePaymentWebView.getSettings().setDomStorageEnabled(true);
        // The Moyasar and PayPal pages end on the callback address with status=paid (and the
        // transaction id) or status=failed.
        binding.onlinePaymentWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (url.contains("status=paid")) {
                    binding.onlinePaymentWebView.setVisibility(View.GONE);
                    // The "id" query parameter of the callback address becomes the transaction id
                    // sent with the order.
                    placeOrder(Uri.parse(url).getQueryParameter("id"));
                } else if (url.contains("status=failed")) {
                    binding.onlinePaymentWebView.setVisibility(View.GONE);
                    toast(translationsManager.getString("something_wrong"));
                }
            }
        });
    }

    private String nameOr(String name, String key) {
        // A null or empty stored name falls back to the translation under the given key.
        return name == null || name.isEmpty() ? translationsManager.getString(key) : name;
    }

    private void initDeliveryTime() {
        // ASAP is the default, so the date and time views stay hidden until Later is checked.
        binding.asapRadioButton.setChecked(true);
        binding.datetimeLayout.setVisibility(View.GONE);
        binding.dateEdittext.setVisibility(View.GONE);
        binding.timeSelectSpinner.setVisibility(View.GONE);
        binding.deliverytimeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            int later = checkedId == R.id.laterRadioButton ? View.VISIBLE : View.GONE;
            binding.datetimeLayout.setVisibility(later);
            binding.dateEdittext.setVisibility(later);
            binding.timeSelectSpinner.setVisibility(later);
        });
        // Not focusable, so a tap opens the date picker instead of the keyboard.
        binding.dateEdittext.setFocusable(false);
        binding.dateEdittext.setOnClickListener(v -> {
            Calendar now = Calendar.getInstance();
            DatePickerDialog dialog = new DatePickerDialog(this, (view, year, month, day) -> {
                Calendar date = Calendar.getInstance();
                // The picker's month is zero-based, like the month Calendar.set expects, so it
                // passes straight through.
                date.set(year, month, day);
                binding.dateEdittext.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(date.getTime()));
                fillTimeSlots(date);
            }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
            // Days before today cannot be picked; the minimum lies one second before now.
            dialog.getDatePicker().setMinDate(now.getTimeInMillis() - 1000);
            dialog.show();
        });
    }

    /**
     * Half-hour slots of the chosen day; for today only those still ahead.
     */
    private void fillTimeSlots(Calendar date) {
        // The list is cleared so a newly picked day does not add to the slots of the previous one.
        timeSlots.clear();
        Calendar now = Calendar.getInstance();
        Calendar slot = (Calendar) date.clone();
        // Only hour and minute are reset to midnight. For 48 steps of 30 minutes, slots not after
        // now are dropped: picking today at 14:10 starts the list at 2:30 PM, while a later day
        // gives all 48 slots from 12:00 AM to 11:30 PM.
        slot.set(Calendar.HOUR_OF_DAY, 0);
        slot.set(Calendar.MINUTE, 0);
        SimpleDateFormat format = new SimpleDateFormat("h:mm a", Locale.US);
        for (int i = 0; i < 48; i++) {
            if (slot.after(now)) timeSlots.add(format.format(slot.getTime()));
            slot.add(Calendar.MINUTE, 30);
        }
        // After the last slot of today has passed the list is empty, so getSelectedItem returns
        // null and pay() asks for a date and time.
        binding.timeSelectSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.custom_spinner_textview, timeSlots));
    }

    private void initListeners() {
        binding.toolbar.backIcon.setOnClickListener(v -> finish());

        binding.codButton.setOnClickListener(v -> selectPayment(binding.codButton, "cod"));
        binding.paypalButton.setOnClickListener(v -> selectPayment(binding.paypalButton, "paypal"));
        binding.moyasarButton.setOnClickListener(v -> selectPayment(binding.moyasarButton, "moyasar"));
        binding.ipay88Button.setOnClickListener(v -> selectPayment(binding.ipay88Button, "ipay88"));
        // The card radio opens the saved-card list instead of choosing at once; cardLauncher
        // handles the choice.
        binding.payWithCardButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, CardManagementScreen.class);
            intent.putExtra("Checkout", true);
            cardLauncher.launch(intent);
        });

        binding.walletButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The wallet can only be checked with a positive balance; otherwise it is unchecked
            // again with a message.
            if (isChecked && walletAmount <= 0) {
                toast(translationsManager.getString("insufficient_wallet_amount"));
                buttonView.setChecked(false);
            }
        });
        binding.loadMoneyLayout.setOnClickListener(v -> walletLauncher.launch(new Intent(this, AddMoneyWallet.class)));
        binding.addMoneyToWallet.setOnClickListener(v -> walletLauncher.launch(new Intent(this, AddMoneyWallet.class)));

        View.OnClickListener addAddress = v -> {
            // AddAddressScreen opens with empty fields; addAddressLauncher reloads the list once
            // it saves.
            Intent intent = new Intent(this, AddAddressScreen.class);
            intent.putExtra("addressId", "");
            intent.putExtra("screen", "Add Address");
            intent.putExtra("title", "");
            intent.putExtra("phone", "");
            intent.putExtra("address", "");
            addAddressLauncher.launch(intent);
        };
        binding.addNewAddress.setOnClickListener(addAddress);
        binding.addNewAddressBtnHolderLayout.setOnClickListener(addAddress);

        // The slide and the proceed button both run pay(); a reverse swipe does nothing.
        binding.slidePay.setOnSwipeCompleteListener_forward_reverse(new OnSwipeCompleteListener() {
            @Override
            public void onSwipe_Forward(Swipe_Button_View swipe_button_view) {
                pay();
            }

            @Override
            public void onSwipe_Reverse(Swipe_Button_View swipe_button_view) {
            }
        });
        binding.proceedButton.setOnClickListener(v -> pay());
    }

    private void selectPayment(RadioButton chosen, String method) {
        // These radios sit in separate layouts, so this loop makes them act as one group: only the
        // chosen one stays checked.
        for (RadioButton button : new RadioButton[]{binding.codButton, binding.paypalButton, binding.moyasarButton,
                binding.ipay88Button, binding.payWithCardButton}) {
            button.setChecked(button == chosen);
        }
        paymentMethod = method;
    }

    private void showWallet() {
        // A missing or non-numeric balance parses to 0, which makes the wallet checkbox refuse to
        // stay checked.
        walletAmount = parse(loginSession.getWalletAmount());
        binding.walletAmountTextView.setText(loginSession.getCurrencyCodePlusValue(money(walletAmount)));
    }

    /**
     * The grand total follows the delivery charge of the chosen address.
     */
    private void showTotals() {
        // The original charge is swapped for the chosen one: a grand total of 50 with a charge of
        // 5 and an address charging 8 gives 50 − 5 + 8 = 53. Before any pick, deliveryCharge
        // equals the original, so the total is unchanged.
        grandTotal = parse(placeOrderData.getGrandTotal()) - parse(placeOrderData.getDeliveryCharge()) + deliveryCharge;
        double tax = parse(placeOrderData.getTaxAmount());
        double offer = parse(placeOrderData.getOfferAmount());
        double voucher = parse(placeOrderData.getVoucherCodePrice());
        double redeem = parse(placeOrderData.getRedeemAmount());

        binding.subTotalTextView.setText(loginSession.getCurrencyCodePlusValue(money(parse(placeOrderData.getSubTotal()))));
        // Each row shows only for an amount above 0; discounts are printed with a leading minus.
        binding.taxLayout.setVisibility(tax > 0 ? View.VISIBLE : View.GONE);
        binding.taxvalue.setText(loginSession.getCurrencyCodePlusValue(money(tax)));
        binding.offerLayout.setVisibility(offer > 0 ? View.VISIBLE : View.GONE);
        binding.offerPriceTextView.setText("-" + loginSession.getCurrencyCodePlusValue(money(offer)));
        binding.couponLayout.setVisibility(voucher > 0 ? View.VISIBLE : View.GONE);
        binding.couponPercentTextView.setText(translationsManager.getString("voucher"));
        binding.couponPriceTextView.setText("-" + loginSession.getCurrencyCodePlusValue(money(voucher)));
        binding.redeemLayout.setVisibility(redeem > 0 ? View.VISIBLE : View.GONE);
        binding.redeemPercentageTextView.setText(translationsManager.getString("redeem_amount"));
        binding.redeemAmountTextView.setText("-" + loginSession.getCurrencyCodePlusValue(money(redeem)));
        binding.rlDeliveryFee.setVisibility("delivery".equalsIgnoreCase(placeOrderData.getOrderType()) ? View.VISIBLE : View.GONE);
        binding.checkoutDeliveryChargeTV.setText(translationsManager.getString("delivery_fee") + " " + loginSession.getCurrencyCodePlusValue(money(deliveryCharge)));
        binding.totalBalanceTextView.setText(loginSession.getCurrencyCodePlusValue(money(grandTotal)));
        binding.toolbar.amountTextView.setText(loginSession.getCurrencyCodePlusValue(money(grandTotal)));
    }

    private void loadAddresses() {
        if (checkInternet()) {
            Map<String, String> params = new HashMap<>();
            params.put("action", "MyAccount");
            params.put("page", "AddressBookList");
            params.put("customer_id", loginSession.getUserId());
            // The dialog is hidden in onSuccess or onFailure, whichever answers.
            showProgressDialog();
            serverRequest.createRequest(this, params, RequestID.REQ_ADDRESSLIST_CHECKOUT, loginSession.getLoginToken());
        } else {
            noInternetAlertDialog();
        }
    }

    @Override
    public void onSuccess(Object result, RequestID reqId) {
        // Hidden for every reply, including the wallet request, which shows no dialog of its own.
        hideProgressDialog();
        if (reqId == RequestID.REQ_GET_WALLETHISTORY) {
            loginSession.setWalletrAmount(((com.brisarix.core.model.WalletHistoryList) result).result.wallet_amount);
            showWallet();
        }
        if (reqId == RequestID.REQ_ADDRESSLIST_CHECKOUT) {
            AddressList addressList = (AddressList) result;
            // Clearing first stops a reload after adding an address from listing duplicates.
            addresses.clear();
            outOfAreaAddresses.clear();
            addressCharges.clear();
            if (addressList.result.addressBook != null) {
                for (AddressList.AddressBook address : addressList.result.addressBook) {
                    // Each check answers later and on its own, so the lists fill after the
                    // notifications below, and their order follows the order of the answers rather
                    // than the address book.
                    checkDeliveryArea(address);
                }
            }
            // At this point the lists are usually still empty; each area answer notifies its
            // adapter again.
            addressAdapter.notifyDataSetChanged();
            outOfAreaAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(String message, RequestID reqId) {
        hideProgressDialog();
        toast(message);
    }

    /**
     * Puts the address in the deliverable list with its charge, or in the out-of-area list.
     */
    private void checkDeliveryArea(AddressList.AddressBook address) {
        try {
            JSONObject params = new JSONObject();
            params.put("destinationLatitude", address.latitude);
            params.put("destinationLongitude", address.longitude);
            params.put("restaurantId", placeOrderData.getRestaurantID());
            AndroidNetworking
                    .post(Constens.DELIVERY_CHARGES)
                    .addHeaders("Authorization", "Bearer " + loginSession.getLoginToken())
                    .addJSONObjectBody(params)
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            JSONObject result = response.optJSONObject("result");
                            if (result != null && result.optInt("success") == 1) {
                                // The charge comes from the top level of the response, not from
                                // result, and defaults to 0. It is stored before the address is
                                // listed, so every listed address has a charge.
                                addressCharges.put(address.id, response.optDouble("deliveryCharge", 0));
                                addresses.add(address);
                                addressAdapter.notifyDataSetChanged();
                            } else {
                                // A reply without success 1 marks the address out of area; a
                                // network error puts it in neither list.
                                outOfAreaAddresses.add(address);
                                outOfAreaAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            printAndroidNetworkingError(TAG, "checkDeliveryArea", anError);
                            toast(translationsManager.getString("error_occured"));
                        }
                    });
        } catch (JSONException e) {
            Log.e(TAG, "checkDeliveryArea: ", e);
        }
    }

    private void onAddressSelected(AddressList.AddressBook address) {
        deliveryId = address.id;
        // Only deliverable addresses can be tapped, and each got its charge in checkDeliveryArea.
        deliveryCharge = addressCharges.get(address.id);
        addressAdapter.notifyDataSetChanged();
        showTotals();
    }

    /**
     * Checks the choices, then pays: Moyasar first takes the card on its own page, PayPal's page
     * first approves the payment, every other payment places the order at once. A wallet holding
     * the whole total pays alone; a smaller balance is combined with the chosen payment.
     */
    private void pay() {
        if (!checkInternet()) {
            noInternetAlertDialog();
            return;
        }
        // An address is required only while the list is visible, that is for delivery cart orders.
        if (binding.addressListView.getVisibility() == View.VISIBLE && deliveryId.isEmpty()) {
            toast(translationsManager.getString("select_delivery_address_please"));
            return;
        }
        if (binding.laterRadioButton.isChecked() && binding.timeSelectSpinner.getSelectedItem() == null) {
            toast(translationsManager.getString("select_date_time"));
            return;
        }
        // A wallet that covers the whole total needs no other payment method.
        if (!walletCovers() && paymentMethod == null) {
            toast(translationsManager.getString("select_any_one_payment"));
            return;
        }
        // The wallet pays its part of a combined payment.
        double amount = binding.walletButton.isChecked() ? grandTotal - walletAmount : grandTotal;
        if (!walletCovers() && paymentMethod.equals("moyasar")) {
            Intent intent = new Intent(this, AddCardActivity.class);
            intent.putExtra(AddCardActivityKt.ORDER_AMOUNT_KEY, money(amount));
            addCardLauncher.launch(intent);
            return;
        }
        if (!walletCovers() && paymentMethod.equals("paypal")) {
            binding.onlinePaymentWebView.setVisibility(View.VISIBLE);
            // The currency code is URL-encoded before being appended.
            binding.onlinePaymentWebView.loadUrl(PAYPAL_CHECKOUT + "?amount=" + money(amount) + "&currency=" + Uri.encode(loginSession.getCurrencyCode()));
            return;
        }
        // Cash, iPay88, a saved card or a wallet that covers the total places the order at once,
        // with no transaction id.
        placeOrder("");
    }

    private boolean walletCovers() {
        return binding.walletButton.isChecked() && walletAmount >= grandTotal;
    }

    private void placeOrder(String transactionId) {
        try {
            // A courier order sends the body OrderConfirmationActivity saved in PaperDB; a cart
            // order sends the body cartBody builds.
            JSONObject params = mode == REQUEST_COURIER ? new PaperDB(this).getCourierRequestBody() : cartBody();
            boolean wallet = walletCovers();
            // With a wallet of 20 checked against a total of 53, the method stays the chosen one
            // and split_payment is "Yes". A wallet of 60 sends "wallet" and "No".
            params.put("payment_method", wallet ? "wallet" : paymentMethod);
            params.put("split_payment", binding.walletButton.isChecked() && !wallet ? "Yes" : "No");
            // Card details are sent only when the saved card pays; selectedCard is set through
            // cardLauncher.
            if (!wallet && "card".equals(paymentMethod)) {
                params.put("card_id", selectedCard.getCardId());
                params.put("gateway", selectedCard.getGateway());
            }
            params.put("transaction_id", transactionId);
            params.put("contactLessDelivery", binding.contactLessCB.isChecked() ? 1 : 0);
            // Later sends the picked date and slot text; Now sends the current moment in the same
            // dd-MM-yyyy and h:mm a formats.
            if (binding.laterRadioButton.isChecked()) {
                params.put("assoonas", "Later");
                params.put("delivery_date", binding.dateEdittext.getText().toString());
                params.put("delivery_time", binding.timeSelectSpinner.getSelectedItem().toString());
            } else {
                Calendar now = Calendar.getInstance();
                params.put("assoonas", "Now");
                params.put("delivery_date", new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(now.getTime()));
                params.put("delivery_time", new SimpleDateFormat("h:mm a", Locale.US).format(now.getTime()));
            }
            callPlaceOrderAPI(params);
        } catch (JSONException e) {
            Log.e(TAG, "placeOrder: ", e);
        }
    }

    /**
     * The CheckOut body of a cart order, in the form OrderConfirmationActivity sends.
     */
    private JSONObject cartBody() throws JSONException {
        JSONArray cartdetails = new JSONArray();
        // Each Room cart line becomes one JSON object; the array is sent as a string under
        // cartdetails.
        for (FoodCartItem item : cartItems) {
            JSONObject line = new JSONObject();
            line.put("menu_id", item.getMenuId());
            line.put("res_id", item.getRestaurantId());
            line.put("menu_name", item.getMenuName());
            line.put("menu_type", item.getMenuType());
            line.put("menu_size", item.getMenuSize());
            line.put("Menu_price", item.getMenuPrice());
            line.put("Addon_name", item.getAddonName());
            line.put("Addon_price", String.valueOf(item.getAddonPrice()));
            line.put("quantity", item.getQuantity());
            line.put("Total", item.getTotalPrice());
            line.put("instruction", item.getInstruction());
            cartdetails.put(line);
        }

        JSONObject params = new JSONObject();
        params.put("action", "CheckOut");
        params.put("page", "ConformOrder");
        params.put("customer_id", loginSession.getUserId());
        params.put("customer_phone", loginSession.getUserPhone());
        params.put("resid", placeOrderData.getRestaurantID());
        params.put("order_type", placeOrderData.getOrderType());
        // Stays "" for pickup orders, which show no address list.
        params.put("delivery_id", deliveryId);
        // This is the charge of the chosen address, and grandTotal below includes it.
        params.put("delivery_charge", deliveryCharge);
        // The cart screen keeps the applied voucher code in voucherCodeStatus.
        params.put("voucher_code", placeOrderData.getVoucherCodeStatus());
        params.put("voucher_amount", parse(placeOrderData.getVoucherCodePrice()));
        params.put("voucher_percentage", placeOrderData.getVoucherCodePercent());
        params.put("offer_amount", parse(placeOrderData.getOfferAmount()));
        params.put("offer_percentage", placeOrderData.getOfferPercentage());
        params.put("rewardPoint", parse(placeOrderData.getRedeemAmount()));
        params.put("rewardPercentage", placeOrderData.getRewardPercentage());
        params.put("tipamount", 0);
        params.put("payment_name", "");
        params.put("paidFull", "No");
        params.put("order_description", placeOrderData.getInstruction());
        params.put("pickup_type", getIntent().getStringExtra("pickup_type"));
        // The pickup number goes under vehicle_number for the car pickup type and under
        // table_number for any other type, including none.
        params.put(PickupBottomSheetFragmentKtKt.PICKUP_CAR_TYPE.equals(getIntent().getStringExtra("pickup_type")) ? "vehicle_number" : "table_number", getIntent().getStringExtra("pickup_number"));
        params.put("cartdetails", cartdetails.toString());
        params.put("order_sub_total", parse(placeOrderData.getSubTotal()));
        params.put("tax_percentage", placeOrderData.getTaxPercentage());
        params.put("tax_amount", parse(placeOrderData.getTaxAmount()));
        params.put("ordertotalprice", grandTotal);
        return params;
    }

    private void callPlaceOrderAPI(JSONObject params) {
        Log.d(TAG, "callPlaceOrderAPI: " + params);
        showProgressDialog();
        AndroidNetworking
                .post(Constens.PLACE_ORDER)
                .addHeaders("Content-Type", "application/json")
                .addHeaders("Authorization", "Bearer " + loginSession.getLoginToken())
                .addJSONObjectBody(params)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        hideProgressDialog();
                        JSONObject result = response.optJSONObject("result");
                        // Only success 1 together with an order_id counts as placed; otherwise the
                        // server's message is shown, or a generic error when result is missing.
                        if (result != null && result.optInt("success") == 1 && result.has("order_id")) {
                            orderPlaced(result.optString("order_id"));
                        } else {
                            toast(result != null ? result.optString("message") : translationsManager.getString("error_occured"));
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        hideProgressDialog();
                        toast(translationsManager.getString("error_occured"));
                        printAndroidNetworkingError(TAG, "callPlaceOrderAPI", anError);
                    }
                });
    }

    /**
     * Empties the cart of a cart order and shows the new order on a fresh task.
     */
    private void orderPlaced(String orderId) {
        // Courier orders never used the cart, so only cart orders clear the Room table and the
        // badge count.
        if (mode != REQUEST_COURIER) {
            cartViewModel.clearDB();
            loginSession.saveCardCount(0);
        }
        toast(translationsManager.getString("order_is_placed_successfully"));
        Intent intent = new Intent(this, OrderViewScreen.class);
        intent.putExtra("orderid", orderId);
        intent.putExtra("actionBarTitle", "OrderView");
        intent.putExtra(getString(R.string.intent_from_activity), getString(R.string.intent_from_activity_data));
        // The new, cleared task keeps back from returning to checkout or the cart.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Null and non-numeric text both give 0: "12.5" gives 12.5, null or "abc" gives 0.
     */
    private static double parse(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The English locale keeps a dot as the decimal separator on every device: 53 becomes "53.00".
     */
    private static String money(double value) {
        return String.format(Locale.ENGLISH, "%.2f", value);
    }

    /**
     * Lists deliverable addresses, checks the one whose id equals deliveryId, and selects an
     * address when its row or button is tapped.
     */
    private class AddressAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return addresses.size();
        }

        @Override
        public Object getItem(int position) {
            return addresses.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is rebound rather than inflated again.
            CheckoutAddressListBinding row = convertView == null
                    ? CheckoutAddressListBinding.inflate(getLayoutInflater(), parent, false)
                    : CheckoutAddressListBinding.bind(convertView);
            AddressList.AddressBook address = addresses.get(position);
            row.addressTitle.setText(address.title);
            row.addressStreet.setText(address.address);
            // Rows are redrawn through notifyDataSetChanged in onAddressSelected, so only the
            // chosen address stays checked.
            row.checkAddressButton.setChecked(address.id.equals(deliveryId));
            row.checkAddressButton.setOnClickListener(v -> onAddressSelected(address));
            row.getRoot().setOnClickListener(v -> onAddressSelected(address));
            return row.getRoot();
        }
    }

    /**
     * Lists addresses outside the delivery area with a label. Their buttons are disabled and no
     * listener is set, so they can never be selected.
     */
    private class OutOfAreaAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return outOfAreaAddresses.size();
        }

        @Override
        public Object getItem(int position) {
            return outOfAreaAddresses.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CheckoutOutAddressListBinding row = convertView == null
                    ? CheckoutOutAddressListBinding.inflate(getLayoutInflater(), parent, false)
                    : CheckoutOutAddressListBinding.bind(convertView);
            AddressList.AddressBook address = outOfAreaAddresses.get(position);
            row.checkAddressTextView.setText(address.title + "\n" + address.address);
            row.checkAddressOutOfDelivery.setText(translationsManager.getString("out_of_delivery"));
            row.checkAddressButton.setEnabled(false);
            return row.getRoot();
        }
    }
}
