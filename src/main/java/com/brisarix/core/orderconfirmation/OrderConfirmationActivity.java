/*
 * Shows the order confirmation screen, then builds an order from the intent extras and sends it.
 * On creation it reads the order mode, delivery charge, delivery id and source location and
 * address, fixes the restaurant id, and requests the menu details so the restaurant tax percentage
 * can be read. A forward swipe calls placeOrder, which builds one CheckOut JSON body whose cart
 * and totals depend on the mode. Courier requests are stored and handed to the checkout screen.
 * Other non-zero modes are posted to PlaceOrder, and a returned order id opens the order view in a
 * fresh task. taxPercentage is shared between the menu callback and the order builder, so it stays
 * 0 until a successful menu response sets it.
 */
package com.brisarix.core.orderconfirmation;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import com.agik.AGIKSwipeButton.Controller.OnSwipeCompleteListener;
import com.agik.AGIKSwipeButton.View.Swipe_Button_View;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndJSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.brisarix.core.AppUtils;
import com.brisarix.core.R;
import com.brisarix.core.base.BaseActivity;
import com.brisarix.core.baskettab.CheckoutScreen;
import com.brisarix.core.common.ColorHandler;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.common.PaperDB;
import com.brisarix.core.common.Utility;
import com.brisarix.core.intro.textorder.TextOrderItem;
import com.brisarix.core.model.PlaceOrderData;
import com.brisarix.core.model.RestaurantMenuListResponse;
import com.brisarix.core.restauranttab.OrderViewScreen;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderConfirmationActivity extends BaseActivity {
    private static final String TAG = "OrderConfirmation Debug";

    /**
     * Built only in goCheckoutPage and passed to CheckoutScreen as the "placeOrderData" extra.
     */
    PlaceOrderData placeOrderData;

    private EditText instructionET;
    private TextView instructionTV;
    private TextView title;
    private LoginSession loginSession;
    private Swipe_Button_View slideToOrder;
    private TextView slideToOrderTV;

    /**
     * Sent with the order only when both this and sourceLocation came in the intent.
     */
    private String sourceAddress;
    private Location sourceLocation;

    /**
     * Defaults to 0 when the extra is absent, and is added to every order total.
     */
    private double deliveryCharge;
    /**
     * onCreate replaces the initial value with restaurantSaaSId before any request, so every
     * request uses 99999. deliveryId defaults to 0.
     */
    private int deliveryId, restaurantId = 169;
    private static final int restaurantEaterId = 169;
    private static final int restaurantSaaSId = 99999;
    /**
     * A percentage, so 5 means 5%, and the tax is subtotal * taxPercentage / 100. A menu error
     * leaves it unchanged.
     */
    private double taxPercentage = 0;

    /**
     * Values of mode that select a cart layout. Mode 0 (the extra's default) makes placeOrder do
     * nothing.
     */
    private static final int TEXT_ORDER = 2, AUDIO_ORDER = 3, IMAGE_ORDER = 4, REQUEST_COURIER = 5;
    private int mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before translations and colours are applied, because both of those
        // dereference the view fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_confirmation);
        loginSession = LoginSession.getInstance(this);

        initViews();
        loadTranslations();
        initColors();

        Intent intent = getIntent();

        // Extra keys come from string resources, so the sending screen must use the same resources
        // for the extras to be found.
        String intent_from_intro_data_mode = getString(R.string.intent_from_intro_data_mode);
        String intent_from_intro_delivery_charge = getString(R.string.intent_from_intro_delivery_charge);
        String intent_from_intro_source_location = getString(R.string.intent_from_intro_source_location);
        String intent_from_intro_source_address = getString(R.string.intent_from_intro_source_address);
        String intent_from_intro_delivery_id = getString(R.string.intent_from_intro_delivery_id);

        mode = intent.getIntExtra(intent_from_intro_data_mode, 0);
        deliveryCharge = intent.getDoubleExtra(intent_from_intro_delivery_charge, 0);
        deliveryId = intent.getIntExtra(intent_from_intro_delivery_id, 0);
        // Null when the extra is absent, and placeOrder checks for that before adding the source
        // fields.
        sourceLocation = intent.getParcelableExtra(intent_from_intro_source_location);
        sourceAddress = intent.getStringExtra(intent_from_intro_source_address);

        restaurantId = restaurantSaaSId;

        // The menu request is asynchronous, so the swipe listener is attached before taxPercentage
        // is known.
        loadRestaurant();
        initListeners();
    }

    /**
     * Posts the restaurant id and customer id to MenuDetails. When result.success is 1, it parses
     * restDetails.restaurant_tax into taxPercentage. Any other success value sets the tax to 0.
     */
    private void loadRestaurant() {
        try {
            JSONObject params = new JSONObject();
            params.put("resId", restaurantId);
            params.put("customer_id", loginSession.getUserId());

            // Hidden again in both callbacks and in the catch below, so every path closes it.
            showProgressDialog();
            // Sends the login token unchanged as Authorization, while callPlaceOrderAPI prefixes
            // it with "Bearer ".
            AndroidNetworking
                    .post("https://api.shop.example/v1/MenuDetails")
                    .addHeaders("Authorization", loginSession.getLoginToken())
                    .addHeaders("Content-Type", "application/json")
                    .addJSONObjectBody(params)
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsObject(RestaurantMenuListResponse.class, new ParsedRequestListener<RestaurantMenuListResponse>() {
                        @Override
                        public void onResponse(RestaurantMenuListResponse response) {
                            hideProgressDialog();
                            if (response.result.success == 1) {
                                String tax = response.result.restDetails.restaurant_tax;
                                // When this check passes, the tax text is parsed as a double, so
                                // "5" gives 5.0. Otherwise the tax is 0.
                                if (AppUtils.isEmptyAndNullSafe(tax))
                                    taxPercentage = Double.parseDouble(tax);
                                else
                                    taxPercentage = 0;
                            } else
                                taxPercentage = 0;
                        }

                        @Override
                        public void onError(ANError anError) {
                            hideProgressDialog();
                            // An error leaves taxPercentage at its previous value, which is 0
                            // unless an earlier response set it.
                            if (anError.getErrorCode() != 0) {
                                // received error from server
                                Log.e(TAG, "onError: Code: " + anError.getErrorCode());
                                Log.e(TAG, "onError: Message: " + anError.getMessage());
                                Log.e(TAG, "onError: Body: " + anError.getErrorBody());
                            } else {
                                // connection, parse or cancellation error
                                Log.e(TAG, "onError: Connection: " + anError.getErrorDetail());
                            }
                        }
                    });
        } catch (Exception e) {
            // Reached on failures while building the request, such as a JSONException from
            // params.put. The callbacks run later and are outside this try.
            hideProgressDialog();
            Log.e(TAG, "loadRestaurant: ", e);
        }
    }

    private void initListeners() {
        // Only a forward swipe acts, and each forward swipe starts a new placeOrder. A reverse
        // swipe does nothing.
        slideToOrder.setOnSwipeCompleteListener_forward_reverse(new OnSwipeCompleteListener() {
            @Override
            public void onSwipe_Forward(Swipe_Button_View swipe_button_view) {
                placeOrder();
            }

            @Override
            public void onSwipe_Reverse(Swipe_Button_View swipe_button_view) {
            }
        });
    }

    /**
     * Called only from the courier branch of placeOrder. bill is the subtotal and grandTotal the
     * full total. Offers, vouchers, rewards and redemption are fixed at zero or empty.
     */
    private void goCheckoutPage(double bill, double grandTotal) {

        Utility utility = Utility.getInstance(this);
        Intent next = new Intent(this, CheckoutScreen.class);

        placeOrderData = new PlaceOrderData();

        placeOrderData.setOrderType("delivery");
        placeOrderData.setRestaurantID(String.valueOf(restaurantId));
        placeOrderData.setRestaurantStatus(loginSession.getStatus());
        placeOrderData.setSubTotal(String.valueOf(bill));
        placeOrderData.setDeliveryCharge(String.valueOf(deliveryCharge));
        placeOrderData.setMinimumcharge("");
        // With bill 20 and taxPercentage 5 this gives 20 * 0.05 = 1.0.
        double taxAmount = bill * (taxPercentage / 100);
        placeOrderData.setTaxAmount(String.valueOf(taxAmount));
        placeOrderData.setTaxPercentage(String.valueOf(taxPercentage));
        placeOrderData.setOfferAmount(utility.formatString(String.valueOf(0)));
        placeOrderData.setOfferPercentage("");
        // Locale.ENGLISH keeps '.' as the decimal separator, so 23.456 becomes "23.46".
        placeOrderData.setGrandTotal(String.format(Locale.ENGLISH, "%.2f", grandTotal));
        placeOrderData.setVoucherCodePrice(String.valueOf(0));
        placeOrderData.setVoucherCodePercent(String.valueOf(0));
        placeOrderData.setVoucherCodeStatus("");
        // Same trimmed text that placeOrder sends as order_description.
        placeOrderData.setInstruction(instructionET.getText().toString().trim());
        placeOrderData.setRewardPercentage(String.valueOf(0));
        placeOrderData.setRedeemAmount(String.valueOf(0));
        placeOrderData.setEarnPoints(String.valueOf(0));

        Log.e("PCheckoutActivity", placeOrderData.getRedeemAmount());

        next.putExtra("placeOrderData", placeOrderData);

        next.putExtra("placeOrderData", placeOrderData);
        // Always REQUEST_COURIER here, since this is the only caller path.
        next.putExtra("mode", mode);
        startActivity(next);
    }

    /**
     * Builds the CheckOut body from the intent extras. Courier requests are saved and sent to
     * checkout, and every other non-zero mode is posted to PlaceOrder. Any exception while
     * building the body is logged and reported to the user, and nothing is sent.
     */
    private void placeOrder() {
        try {
            // With mode 0 no body is built, no dialog appears and the user gets no message.
            if (mode != 0) {
                JSONObject params = new JSONObject();

                // A single instant feeds both delivery_time and delivery_date, so the two always
                // agree.
                Date date = Calendar.getInstance().getTime();
                // Locale.US keeps the AM/PM marker and digits in English on any device locale. The
                // time is 12-hour with AM/PM, and the date is day-month-year.
                SimpleDateFormat deliveryTime = new SimpleDateFormat("h:mm a", Locale.US);
                SimpleDateFormat deliveryDate = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

                // Fixed values describe a cash-on-delivery order for immediate delivery with no
                // vouchers, rewards, tips or offers.
                params.put("voucher_percentage", 0);
                params.put("voucher_code", "");
                params.put("action", "CheckOut");
                params.put("customer_id", loginSession.getUserId());
                params.put("voucher_amount", 0);
                params.put("contactLessDelivery", 0);

                params.put("delivery_charge", deliveryCharge);
                params.put("payment_name", "");
                params.put("delivery_id", deliveryId);
                params.put("payment_method", "cod");
                params.put("resid", restaurantId);

                params.put("rewardPoint", 0.0);
                params.put("order_type", "delivery");
                params.put("page", "ConformOrder");
                params.put("delivery_time", deliveryTime.format(date));
                params.put("transaction_id", "");
                params.put("paidFull", "No");

                params.put("tipamount", 0);
                params.put("order_description", instructionET.getText().toString().trim());

                params.put("delivery_date", deliveryDate.format(date));
                params.put("offer_percentage", "");
                params.put("offer_amount", 0.0);
                params.put("assoonas", "Now");
                params.put("customer_phone", loginSession.getUserPhone());
                params.put("rewardPercentage", 0.0);
                // Both must be present, so an address without a location, or the reverse, sends no
                // source fields at all.
                if (sourceLocation != null && sourceAddress != null) {
                    params.put("source_latitude", sourceLocation.getLatitude());
                    params.put("source_longitude", sourceLocation.getLongitude());
                    params.put("source_address", sourceAddress);
                }

                JSONArray cartdetails;
                double orderTotalPrice, subTotalPrice, taxAmount;

                // Each branch fills cartdetails and computes subTotalPrice, taxAmount and
                // orderTotalPrice the same way. Only the courier branch returns before the
                // PlaceOrder call.
                if (mode == TEXT_ORDER) { //Text order
                    params.put("order_mode", 2);
                    cartdetails = new JSONArray();
                    // The intent extra must hold an ArrayList of TextOrderItem. A missing extra
                    // gives null and an empty cart.
                    ArrayList<TextOrderItem> list = (ArrayList<TextOrderItem>)
                            getIntent().getSerializableExtra(getString(R.string.intent_from_intro_data));

                    if (list != null) {
                        subTotalPrice = 0;
                        for (int i = 0; i < list.size(); i++) {
                            TextOrderItem item = list.get(i);
                            JSONObject cartDetail = new JSONObject();
                            double price = item.getPrice();
                            // A non-numeric quantity throws NumberFormatException, which the outer
                            // catch turns into the error toast, and nothing is sent. With price
                            // 2.5 and quantity "3", Total is 7.5.
                            int qty = Integer.parseInt(item.getQuantity());
                            double prodPrice = price * qty;

                            // Cart rows mark their kind through menu_id: 1 for text items, 2 for
                            // audio, 3 for image and 4 for a courier request.
                            cartDetail.put("menu_id", 1);
                            cartDetail.put("res_id", restaurantId);
                            cartDetail.put("menu_name", item.getName());
                            cartDetail.put("menu_type", "");
                            cartDetail.put("menu_size", "");
                            cartDetail.put("Menu_price", price);
                            cartDetail.put("Addon_name", "");
                            cartDetail.put("Addon_price", "0");
                            // The quantity goes out as the original string, while Total uses the
                            // parsed number.
                            cartDetail.put("quantity", item.getQuantity());
                            cartDetail.put("Total", prodPrice);
                            cartDetail.put("instruction", "");

                            subTotalPrice += prodPrice;
                            cartdetails.put(cartDetail);
                        }
                    } else
                        subTotalPrice = 0;

                    // The cart is embedded as a JSON string, not as a nested array.
                    params.put("cartdetails", cartdetails.toString());
                    params.put("order_sub_total", subTotalPrice);

                    // With a subtotal of 10, a 5% tax and a delivery charge of 3, the tax is 0.5
                    // and the total is 13.5.
                    taxAmount = (taxPercentage / 100) * subTotalPrice;
                    params.put("tax_percentage", taxPercentage);
                    params.put("tax_amount", taxAmount);
                    orderTotalPrice = subTotalPrice + deliveryCharge + taxAmount;
                    params.put("ordertotalprice", orderTotalPrice);
                } else if (mode == REQUEST_COURIER) {
                    // The single courier row costs 0, so the total is the delivery charge alone. A
                    // charge of 4 gives 4.0, whatever the tax rate.
                    params.put("order_mode", 5);

                    cartdetails = new JSONArray();
                    JSONObject cartDetail = new JSONObject();
                    double courierPrice = 1 * 0.0;
                    cartDetail.put("menu_id", 4);
                    cartDetail.put("res_id", restaurantId);
                    cartDetail.put("menu_name", "Request Courier");
                    cartDetail.put("menu_type", "");
                    cartDetail.put("menu_size", "");
                    cartDetail.put("Menu_price", 0.0);
                    cartDetail.put("Addon_name", "");
                    cartDetail.put("Addon_price", "0");
                    cartDetail.put("quantity", 1);
                    cartDetail.put("Total", courierPrice);
                    cartDetail.put("instruction", "");

                    subTotalPrice = 0.0 + courierPrice;

                    cartdetails.put(cartDetail);

                    params.put("cartdetails", cartdetails.toString());
                    params.put("order_sub_total", subTotalPrice);

                    taxAmount = (taxPercentage / 100) * subTotalPrice;
                    params.put("tax_percentage", taxPercentage);
                    params.put("tax_amount", taxAmount);
                    orderTotalPrice = subTotalPrice + deliveryCharge + taxAmount;
                    params.put("ordertotalprice", orderTotalPrice);

                    // The full body is stored locally before the checkout screen opens, and the
                    // return skips the progress dialog and the PlaceOrder call.
                    PaperDB paperDB = new PaperDB(this);
                    paperDB.saveCourierRequestBody(params);

                    Log.e("Body", params.toString());

                    goCheckoutPage(subTotalPrice, orderTotalPrice);
                    return;


                } else {
                    /*Inject audio and image order specific params*/
                    Intent intent = getIntent();
                    // Either extra may be null. A null fileName is sent as menu_name and as
                    // fileName.
                    String filePath = intent.getStringExtra(getString(R.string.intent_file_path));
                    String fileName = intent.getStringExtra(getString(R.string.intent_file_name));
                    cartdetails = new JSONArray();
                    JSONObject cartDetail = new JSONObject();
                    double prodCharge = 1 * 0.0;
                    // Any non-zero mode other than 2, 3, 4 and 5 also lands in this branch. Such
                    // an order is posted without order_mode, menu_id or file fields.
                    if (mode == IMAGE_ORDER) {
                        params.put("order_mode", 4);
                        cartDetail.put("menu_id", 3);
                        //Convert image to Base64
                        Bitmap bm = BitmapFactory.decodeFile(filePath);
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // The image is re-encoded as JPEG at quality 100, so the bytes sent are
                        // not the original file bytes.
                        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos); //bm is the bitmap object
                        // Base64.DEFAULT inserts line breaks, unlike the NO_WRAP encoding used for
                        // audio.
                        params.put("fileBase64", Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT));
                        params.put("fileType", "image");
                    } else if (mode == AUDIO_ORDER) {
                        params.put("order_mode", 3);
                        cartDetail.put("menu_id", 2);
                        //Convert Audio to Base64
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // Without a path the audio order is still posted, but with no fileBase64
                        // or fileType.
                        if (filePath != null) {
                            FileInputStream fin = new FileInputStream(new File(filePath));
                            try {
                                byte[] buffer = new byte[1024];
                                int len1 = 0;
                                // The raw file bytes are copied in 1024-byte chunks until read
                                // returns -1. The finally block closes the stream even when a read
                                // throws.
                                while (-1 != (len1 = fin.read(buffer))) {
                                    baos.write(buffer, 0, len1);
                                }
                            } finally {
                                fin.close();
                            }
                            params.put("fileBase64", Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP));
                            params.put("fileType", "audio");
                        }
                    }
                    cartDetail.put("res_id", restaurantId);
                    cartDetail.put("menu_name", fileName);
                    cartDetail.put("menu_type", "");
                    cartDetail.put("menu_size", "");
                    cartDetail.put("Menu_price", 0.0);
                    cartDetail.put("Addon_name", "");
                    cartDetail.put("Addon_price", "0");
                    cartDetail.put("quantity", 1);
                    cartDetail.put("Total", prodCharge);
                    cartDetail.put("instruction", "");

                    // The item charge is 0, so the order total is the delivery charge plus a zero
                    // tax.
                    subTotalPrice = 0.0 + prodCharge;
                    cartdetails.put(cartDetail);
                    params.put("cartdetails", cartdetails.toString());
                    params.put("order_sub_total", subTotalPrice);

                    taxAmount = (taxPercentage / 100) * subTotalPrice;
                    params.put("tax_percentage", taxPercentage);
                    params.put("tax_amount", taxAmount);
                    orderTotalPrice = subTotalPrice + deliveryCharge + taxAmount;
                    params.put("ordertotalprice", orderTotalPrice);
                    /*Injection Complete*/
                    params.put("fileName", fileName);
                }

                // Hidden in either callback of callPlaceOrderAPI. An exception thrown before this
                // point never shows it.
                showProgressDialog();
                callPlaceOrderAPI(params);
            }
        } catch (Exception e) {
            Log.e(TAG, "placeOrder: ", e);
            toast(translationsManager.getString("error_occured"));
        }
    }

    /**
     * Posts the body to PlaceOrder with a Bearer token and high priority. A response holding an
     * integer result.order_id opens OrderViewScreen for that order. An error response shows the
     * error toast and keeps this screen.
     */
    private void callPlaceOrderAPI(JSONObject params) {
        // The logged body includes any Base64 file content in full.
        Log.d(TAG, "callPlaceOrderAPI: " + params.toString());
        AndroidNetworking
                .post("https://api.shop.example/v1/PlaceOrder")
                .addHeaders("Content-Type", "application/json")
                .addHeaders("Authorization", "Bearer " + loginSession.getLoginToken())
                .addJSONObjectBody(params)
                .setPriority(Priority.HIGH)
                .build()
                .getAsOkHttpResponseAndJSONObject(new OkHttpResponseAndJSONObjectRequestListener() {
                    @Override
                    public void onResponse(Response response, JSONObject t) {
                        hideProgressDialog();

                        try {
                            Log.d(TAG, "onResponse: " + t.toString(2));
                            // Success requires an integer result.order_id. Without it the
                            // exception is logged, the dialog is already hidden, and the user
                            // stays on this screen with an error message.
                            JSONObject result = t.getJSONObject("result");
                            String orderId = String.valueOf(result.getInt("order_id"));

                            Intent intent = new Intent(OrderConfirmationActivity.this, OrderViewScreen.class);
                            intent.putExtra("orderid", orderId);
                            intent.putExtra("actionBarTitle", "OrderView");
                            intent.putExtra(getString(R.string.intent_from_activity), getString(R.string.intent_from_activity_data));
                            // Clearing the task removes this screen and every earlier one from the
                            // back stack, so Back cannot return to the confirmation.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        } catch (Exception e) {
                            Log.e(TAG, "onResponse: ", e);
                            toast(translationsManager.getString("error_occured"));
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        // The user stays on this screen and can swipe again to resend the same
                        // kind of order.
                        hideProgressDialog();
                        toast(translationsManager.getString("error_occured"));
                        if (error.getErrorCode() != 0) {
                            // received error from server
                            Log.e(TAG, "onError: Code: " + error.getErrorCode());
                            Log.e(TAG, "onError: Message: " + error.getMessage());
                            Log.e(TAG, "onError: Body: " + error.getErrorBody());
                        } else {
                            // connection, parse or cancellation error
                            Log.e(TAG, "onError: Connection: " + error.getErrorDetail());
                        }
                    }
                });
    }

    /**
     * Must run before loadTranslations and initColors, because both use these fields.
     */
    private void initViews() {
        instructionET = findViewById(R.id.instructionsET);
        instructionTV = findViewById(R.id.instructionTV);
        title = findViewById(R.id.title);
        slideToOrder = findViewById(R.id.slideToOrderBtn);
        slideToOrderTV = findViewById(R.id.slideToOrderTV);
    }

    /**
     * Every label, the hint and the swipe text come from translation keys rather than layout
     * strings.
     */
    private void loadTranslations() {
        instructionTV.setText(translationsManager.getString("instructions"));
        title.setText(translationsManager.getString("order_confirmation"));
        instructionET.setHint(translationsManager.getString("add_your_instructions"));
        slideToOrder.setText(translationsManager.getString("slide_to_order"));
    }

    private void initColors() {
        ColorHandler colorHandler = ColorHandler.getInstance(loginSession);
        // Tints the existing background drawable of the label, so the layout must give it a
        // background.
        slideToOrderTV.getBackground().setTint(colorHandler.getMainColor());
    }
}
