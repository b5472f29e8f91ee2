/*
 * Fetches one order with an OrderDetail request and fills the screen with its summary, amounts,
 * store, pickup or delivery details and a status timeline. The map and the order can arrive in
 * either order: the getMapAsync callback and onSuccess each store their half, and whichever
 * arrives second calls showMap, which needs both googleMap and order. TimelineAdapter reads the
 * activity's current order through onTheWay(), so it is built only once order is set. Two separate
 * POST requests ask where the courier is, which moves driverMarker, and tell the store that a
 * drive-in customer has arrived. The activity passes its lifecycle callbacks on to the MapView,
 * which needs them in order to work.
 */
package com.brisarix.core.restauranttab;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.agik.AGIKSwipeButton.Controller.OnSwipeCompleteListener;
import com.agik.AGIKSwipeButton.View.Swipe_Button_View;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.brisarix.core.R;
import com.brisarix.core.base.BaseActivity;
import com.brisarix.core.base.NewBaseHomeScreen;
import com.brisarix.core.common.Constens;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.databinding.CustomImageOrderDialogBinding;
import com.brisarix.core.databinding.DialogVoiceOrderPlayerBinding;
import com.brisarix.core.databinding.ItemTimelineBinding;
import com.brisarix.core.databinding.OrderViewScreenBinding;
import com.brisarix.core.model.Order;
import com.brisarix.core.moretab.OrderViewResponse;
import com.brisarix.core.ordertab.OrderViewListAdapter;
import com.brisarix.core.ordertab.OrderViewListInterface;
import com.brisarix.core.service.RequestID;
import com.brisarix.core.service.ServerListener;
import com.brisarix.core.service.ServerRequest;
import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One order: its status timeline, items, amounts, the store, and the courier on a map while the
 * order is on its way. Opened with "orderid"; an order just placed also carries
 * R.string.intent_from_activity and opens on a cleared task, so Back then goes home.
 */
public class OrderViewScreen extends BaseActivity implements ServerListener, OrderViewListInterface {
    private static final String TAG = "OrderViewScreen";

    private OrderViewScreenBinding binding;
    private LoginSession loginSession;
    private ServerRequest serverRequest;

    /**
     * Sent unchanged in both the detail request and the two POST bodies.
     */
    private String orderId;
    /**
     * True only when the launching intent carries the expected marker value; a missing extra gives
     * false, because equals(null) is false.
     */
    private boolean fromPlacedOrder;
    /**
     * Null until a detail response with an OrderDetail arrives; the click handlers and the map
     * callback check it first.
     */
    private OrderViewResponse.OrderDetail order;

    /**
     * Null until the map is ready; showDriver() returns early while it is unset.
     */
    private GoogleMap googleMap;
    /**
     * Cleared on each showMap(), because googleMap.clear() removes the marker it refers to.
     */
    private Marker driverMarker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrderViewScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loginSession = LoginSession.getInstance(this);
        serverRequest = ServerRequest.getInstance(this);

        orderId = getIntent().getStringExtra("orderid");
        fromPlacedOrder = getString(R.string.intent_from_activity_data)
                .equals(getIntent().getStringExtra(getString(R.string.intent_from_activity)));

        // The MapView must get onCreate with the saved state before getMapAsync, or it shows
        // nothing.
        binding.map.onCreate(savedInstanceState);
        // Whether this runs before or after the order response, showMap() runs once both are
        // present.
        binding.map.getMapAsync(map -> {
            googleMap = map;
            if (order != null) showMap();
        });

        loadTranslations();
        // Content stays hidden until an order loads, so a failed or empty response leaves only the
        // header.
        binding.allContentLayout.setVisibility(View.GONE);
        binding.lottieAnimationView.setVisibility(View.GONE);
        binding.timeLineView.setLayoutManager(new LinearLayoutManager(this));

        binding.backArrow.setOnClickListener(v -> onBackPressed());
        binding.expandIB.setOnClickListener(v -> binding.orderMenuListListView.setVisibility(
                binding.orderMenuListListView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // The dial action opens the dialer with the number filled in and needs no call permission;
        // with no driver a tap does nothing.
        binding.calliconimageview.setOnClickListener(v -> {
            if (order != null && order.driver != null) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + order.driver.phoneNo)));
            }
        });
        // Only a forward swipe reports arrival; a reverse swipe is ignored.
        binding.slideToArriveToDriveInButton.setOnSwipeCompleteListener_forward_reverse(new OnSwipeCompleteListener() {
            @Override
            public void onSwipe_Forward(Swipe_Button_View swipe_button_view) {
                customerArrived();
            }

            @Override
            public void onSwipe_Reverse(Swipe_Button_View swipe_button_view) {
            }
        });

        getOrderDetails();
    }

    /**
     * Fills the fixed labels from translation keys; the two separators are literal colons and are
     * not translated.
     */
    private void loadTranslations() {
        binding.orderInfo.setText(translationsManager.getString("order_summary"));
        binding.restaurantInfo.setText(translationsManager.getString("restaurant_details"));
        binding.restaurantName.setText(translationsManager.getString("restaurant_name"));
        binding.restaurantAddress.setText(translationsManager.getString("restaurant_address"));
        binding.restaurantMobile.setText(translationsManager.getString("restaurant_number"));
        binding.colanRestaurantAddress.setText(":");
        binding.colanRestaurantMobile.setText(":");
        binding.ordeStatus.setText(translationsManager.getString("order_status"));
        binding.deliveryType.setText(translationsManager.getString("order_type"));
        binding.deliveryDate.setText(translationsManager.getString("date"));
        binding.deliveryTime.setText(translationsManager.getString("delivery_time"));
        binding.paymentType.setText(translationsManager.getString("payment_type"));
        binding.instructionInfo.setText(translationsManager.getString("instructions"));
        binding.failedReasonText.setText(translationsManager.getString("failed_reason"));
        binding.driverLbl.setText(translationsManager.getString("driver_name"));
        binding.pickupTypeTitleTextView.setText(translationsManager.getString("pickup_type"));
        binding.orderViewItemsTV.setText(translationsManager.getString("items"));
        binding.qTYTitle.setText(translationsManager.getString("qty"));
        binding.orderViewPriceTV.setText(translationsManager.getString("price"));
        binding.orderViewSubTotalTV.setText(translationsManager.getString("subtotal"));
        binding.orderViewDeliveryChargeTV.setText(translationsManager.getString("delivery_fee"));
        binding.taxTitle.setText(translationsManager.getString("tax_amount"));
        binding.voucherText.setText(translationsManager.getString("voucher"));
        binding.offerText.setText(translationsManager.getString("offer"));
        binding.wallettitle.setText(translationsManager.getString("wallet"));
        binding.orderViewTipsTV.setText(translationsManager.getString("tips"));
        binding.redeemTitle.setText(translationsManager.getString("redeem_amount"));
        binding.orderSurchargeLabelTV.setText(translationsManager.getString("delivery_surcharge"));
        binding.totaltitle.setText(translationsManager.getString("total_bill"));
        binding.totalTitle.setText(translationsManager.getString("total"));
        binding.orderViewThatItTV.setText(translationsManager.getString("thats_it"));
        binding.orderViewSitBackTV.setText(translationsManager.getString("set_and_relax"));
        binding.successMessageTextView.setText(translationsManager.getString("order_is_placed_successfully"));
        binding.helpText.setText(translationsManager.getString("help"));
        binding.minTxt.setText(translationsManager.getString("mins"));
        binding.slideToArriveToDriveInButton.setText(translationsManager.getString("arrived_to_drive_in"));
        binding.nextDayDeliveryView.deliveryDateTxt.setText(translationsManager.getString("date"));
        binding.nextDayDeliveryView.deliveryTimeTxt.setText(translationsManager.getString("delivery_time"));
    }

    private void getOrderDetails() {
        // Without a connection no request is sent and the no-internet alert is shown, so the
        // content stays hidden.
        if (checkInternet()) {
            Map<String, String> params = new HashMap<>();
            params.put("action", "MyAccount");
            params.put("customer_id", loginSession.getUserId());
            params.put("page", "OrderDetail");
            params.put("orderId", orderId);
            showProgressDialog();
            // The reply comes back to onSuccess or onFailure tagged with REQ_ORDER_VIEW.
            serverRequest.createRequest(this, params, RequestID.REQ_ORDER_VIEW, loginSession.getLoginToken());
        } else {
            noInternetAlertDialog();
        }
    }

    @Override
    public void onSuccess(Object result, RequestID reqId) {
        // The progress dialog is hidden before the id check, so it also closes for any other
        // request id.
        hideProgressDialog();
        if (reqId == RequestID.REQ_ORDER_VIEW) {
            order = ((OrderViewResponse) result).result.OrderDetail;
            // A response with no OrderDetail leaves the screen hidden, with no message.
            if (order == null) return;
            binding.allContentLayout.setVisibility(View.VISIBLE);
            showOrder();
            showTimeline();
            // Covers the case where the map became ready before the order did.
            if (googleMap != null) showMap();
        }
    }

    @Override
    public void onFailure(String message, RequestID reqId) {
        // On failure the content stays hidden and only the server message is shown.
        hideProgressDialog();
        toast(message);
    }

    private void showOrder() {
        // The order type is compared without regard to case, while the failed check needs an exact
        // status match.
        boolean pickup = Order.PICKUP.equalsIgnoreCase(order.order_type);
        boolean failed = Order.FAILED.equals(order.status);

        binding.ndOrderNumber.setText(order.order_number);
        binding.ActivityOrderViewScreenOrderPlaceDateTV.setText(order.delivery_date);
        if (order.restaurant != null) {
            binding.ndRestaurantName.setText(order.restaurant.restaurant_name);
            binding.restaurantNameTextView.setText(order.restaurant.restaurant_name);
            binding.restaurantAddressTextView.setText(order.restaurant.contact_address);
            binding.restaurantMobileTextView.setText(order.restaurant.restaurant_phone);
        }
        binding.ordeStatusTextView.setText(statusText(order.status));
        binding.txtNdOrderstatus.setText(statusText(order.status));
        binding.deliveryTypeTextView.setText(translationsManager.getString(pickup ? "pickup" : "delivery"));
        binding.deliveryDateTextView.setText(order.delivery_date);
        binding.deliveryTimeTextView.setText(order.delivery_time);
        binding.paymentTypeTextView.setText(paymentText(order.payment_method));
        binding.instructionInfoTextview.setText(order.order_description);
        // The failure label and reason are shown together, and only for failed orders.
        binding.failedReasonText.setVisibility(failed ? View.VISIBLE : View.GONE);
        binding.failedReasonTextView.setVisibility(failed ? View.VISIBLE : View.GONE);
        binding.failedReasonTextView.setText(order.failed_reason);
        binding.customerInfo.setVisibility(pickup ? View.GONE : View.VISIBLE);
        // The address is set even for pickup orders, where the row is hidden.
        binding.customerInfo.setText(translationsManager.getString("delivery_address") + "\n" + order.address);

        // A later order shows its day and time; one for now shows the preparation time.
        if ("Later".equalsIgnoreCase(order.assoonas)) {
            binding.nextDayDeliveryView.getRoot().setVisibility(View.VISIBLE);
            binding.todayDeliveryTimerView.setVisibility(View.GONE);
            binding.nextDayDeliveryView.deliveryTimeTV.setText(order.delivery_date + " " + order.delivery_time);
        } else {
            binding.nextDayDeliveryView.getRoot().setVisibility(View.GONE);
            binding.todayDeliveryTimerView.setVisibility(View.VISIBLE);
            // The preparation time goes in as the server gave it, followed by a label that reads
            // differently for pickup and for delivery.
            binding.minsUntill.setText(order.time_to_prepare);
            binding.veryUntill.setText(translationsManager.getString(pickup ? "until_pickup" : "delivery_in_approx"));
        }

        binding.pickupTypeLayout.setVisibility(pickup ? View.VISIBLE : View.GONE);
        if (pickup) {
            // A car pickup shows the vehicle number and any other pickup shows the table number; a
            // null number leaves only the label, otherwise a space and the number follow it.
            String number = isCarPickup() ? order.vehicleNumber : order.tableNumber;
            binding.pickupTypeTextView.setText(translationsManager.getString(isCarPickup() ? "pickup_car" : "pickup_table")
                    + (number == null ? "" : " " + number));
        }
        // A drive-in customer tells the store of the arrival until the order is handed over.
        boolean open = !Order.DELIVERED.equals(order.status) && !failed;
        // The slider shows only for a car pickup that is neither delivered nor failed.
        binding.slideToArriveToDriveInLayout.setVisibility(pickup && isCarPickup() && open ? View.VISIBLE : View.GONE);

        boolean driver = order.driver != null;
        binding.orderViewScreenDriverLL.setVisibility(driver ? View.VISIBLE : View.GONE);
        // The rating row is always hidden here.
        binding.driverRatingLL.setVisibility(View.GONE);
        if (driver) binding.driverName.setText(order.driver.name);

        // A null cart list becomes an empty one, so the adapter always gets a list.
        ArrayList<OrderViewResponse.Carts> carts = order.carts == null ? new ArrayList<>() : order.carts;
        binding.orderMenuListListView.setAdapter(new OrderViewListAdapter(this, carts, loginSession, translationsManager, this));

        // Each amount is parsed by amount(), so a missing or non-numeric value shows as zero.
        binding.subTotalTextView.setText(price(order.order_sub_total));
        showAmount(binding.deliveryChargLayout, binding.deliveryChargeTextView, order.delivery_charge, false);
        showAmount(binding.hstLayout, binding.taxAmountTextView, order.tax_amount, false);
        binding.taxPercentTextView.setText(order.tax_percentage == null ? "" : "(" + order.tax_percentage + "%)");
        binding.taxTextView.setText(translationsManager.getString("tax"));
        showAmount(binding.voucherChargLayout, binding.voucherTextView, order.voucher_amount, true);
        showAmount(binding.offerChargLayout, binding.OfferTextView, order.offer_amount, true);
        showAmount(binding.tipsChargLayout, binding.tipTextView, order.tip_amount, false);
        // The minus sign is always added, but the row is hidden unless the redeemed amount is
        // above zero.
        binding.redeemAmountTextView.setText("-" + price(order.reward_offer));
        binding.redeemAmountTextView.setVisibility(amount(order.reward_offer) > 0 ? View.VISIBLE : View.GONE);
        binding.redeemTitle.setVisibility(amount(order.reward_offer) > 0 ? View.VISIBLE : View.GONE);
        binding.earnpointsLayout.setVisibility(amount(order.orderPoint) > 0 ? View.VISIBLE : View.GONE);
        // The points text is built even when orderPoint is null, but the row is then hidden,
        // because null parses to 0.
        binding.rewardTextView.setText(translationsManager.getString("earned_points") + " " + order.orderPoint);
        binding.walletTextView.setText("-" + price(order.wallet_amount));
        binding.walletTextView.setVisibility(amount(order.wallet_amount) > 0 ? View.VISIBLE : View.GONE);
        binding.wallettitle.setVisibility(amount(order.wallet_amount) > 0 ? View.VISIBLE : View.GONE);
        binding.orderSurchargeValueTV.setText(price(order.surchargeAmount));
        binding.orderSurchargeValueTV.setVisibility(amount(order.surchargeAmount) > 0 ? View.VISIBLE : View.GONE);
        binding.orderSurchargeLabelTV.setVisibility(amount(order.surchargeAmount) > 0 ? View.VISIBLE : View.GONE);
        // The grand total is always shown, even when it is zero.
        binding.grandTotalTextView.setText(price(order.order_grand_total));
    }

    private boolean isCarPickup() {
        // "car" is PickupBottomSheetFragment's PICKUP_CAR_TYPE.
        return "car".equalsIgnoreCase(order.pickupType);
    }

    /**
     * Hides the row unless the amount is above zero, and puts a minus sign before discounts; for
     * example "5" with discount true shows "-" and then the currency value of "5.00".
     */
    private void showAmount(View layout, TextView value, String amount, boolean discount) {
        layout.setVisibility(amount(amount) > 0 ? View.VISIBLE : View.GONE);
        value.setText((discount ? "-" : "") + price(amount));
    }

    /**
     * Treats null and non-numeric text as 0, so missing fields hide their rows instead of
     * throwing.
     */
    private static double amount(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Locale.ENGLISH keeps a point as the decimal mark on any device; "3.456" becomes "3.46" and
     * null becomes "0.00" before the currency is added.
     */
    private String price(String value) {
        return loginSession.getCurrencyCodePlusValue(String.format(Locale.ENGLISH, "%.2f", amount(value)));
    }

    /**
     * Lowercasing with Locale.ROOT lets "COD" match "cod"; two card keys share one label, unknown
     * methods are shown as sent, and null gives an empty string.
     */
    private String paymentText(String method) {
        if (method == null) return "";
        switch (method.toLowerCase(Locale.ROOT)) {
            case "cod":
                return translationsManager.getString("cod");
            case "wallet":
                return translationsManager.getString("wallet");
            case "paypal":
                return translationsManager.getString("paypal");
            case "moyasar":
                return translationsManager.getString("pay_using_moyasar");
            case "card":
            case "stripe":
                return translationsManager.getString("card");
            default:
                return method;
        }
    }

    /**
     * Statuses must match exactly, case included; an unknown status is shown raw, and null gives
     * an empty string.
     */
    private String statusText(String status) {
        if (status == null) return "";
        switch (status) {
            case Order.PENDING:
                return translationsManager.getString("pending");
            case Order.ACCEPTED:
                return translationsManager.getString("accepted");
            case Order.COURIER_ACCEPTED:
                return translationsManager.getString("driver_accepted");
            case Order.COLLECTED:
                return translationsManager.getString("order_collected");
            case Order.DELIVERED:
                return translationsManager.getString("delivered");
            case Order.FAILED:
                return translationsManager.getString("failed");
            case Order.WAITING:
                return translationsManager.getString("waiting");
            default:
                return status;
        }
    }

    /**
     * The steps of the order's kind, those reached so far marked; a failed order ends at its
     * failure.
     */
    private void showTimeline() {
        // Each step holds the status value, the title and a subtitle, in that order; an empty
        // subtitle is never shown.
        List<String[]> steps = new ArrayList<>();
        steps.add(new String[]{Order.PENDING, translationsManager.getString("order_placed"), ""});
        // A failed order has two steps, placed and failed, and the failure reason is the subtitle.
        if (Order.FAILED.equals(order.status)) {
            steps.add(new String[]{Order.FAILED, translationsManager.getString("failed"), order.failed_reason});
        } else {
            steps.add(new String[]{Order.ACCEPTED, translationsManager.getString("order_accepted"), ""});
            // Delivery orders get five steps and pickup orders three, because pickup skips the two
            // courier steps.
            if (!Order.PICKUP.equalsIgnoreCase(order.order_type)) {
                steps.add(new String[]{Order.COURIER_ACCEPTED, translationsManager.getString("courier_accepted"),
                        translationsManager.getString("courier_accepted_message")});
                steps.add(new String[]{Order.COLLECTED, translationsManager.getString("courier_collected"),
                        translationsManager.getString("courier_collected_message")});
            }
            steps.add(new String[]{Order.DELIVERED, translationsManager.getString("order_delivered"), ""});
        }
        // The last step whose status matches wins; for example a delivery order that is COLLECTED
        // gives 3, so steps 0 to 3 show at full strength. A status that matches no step, such as
        // WAITING or null, leaves 0.
        int reached = 0;
        for (int i = 0; i < steps.size(); i++) {
            if (steps.get(i)[0].equals(order.status)) reached = i;
        }
        binding.timeLineView.setAdapter(new TimelineAdapter(steps, reached));
    }

    /**
     * True only while a driver is assigned and the status is courier accepted or collected.
     */
    private boolean onTheWay() {
        return order.driver != null && (Order.COURIER_ACCEPTED.equals(order.status) || Order.COLLECTED.equals(order.status));
    }

    /**
     * The map shows the store, the delivery place and the courier while the order is on its way.
     */
    private void showMap() {
        // The map is hidden, and nothing is drawn, whenever the order is not on its way.
        binding.mapLayout.setVisibility(onTheWay() ? View.VISIBLE : View.GONE);
        if (!onTheWay()) return;
        // Removes every marker, including the old courier marker, so the screen starts from the
        // current order.
        googleMap.clear();
        LatLng store = latLng(order.source_latitude, order.source_longitude);
        LatLng destination = latLng(order.destination_latitude, order.destination_longitude);
        // The store marker needs both a position that parses and restaurant data.
        if (store != null && order.restaurant != null) googleMap.addMarker(new MarkerOptions().position(store).title(order.restaurant.restaurant_name));
        if (destination != null) googleMap.addMarker(new MarkerOptions().position(destination).title(order.address));
        // Missing tracking data or coordinates that do not parse give null here.
        LatLng courier = order.driver.driverTracking == null ? null
                : latLng(order.driver.driverTracking.driverLatitude, order.driver.driverTracking.driverLongitude);
        // Forces showDriver() to add a fresh marker, since clear() removed the old one.
        driverMarker = null;
        // Without a courier position the marker sits at the store; if that is null too, no courier
        // marker is drawn and the camera does not move.
        showDriver(courier != null ? courier : store);
    }

    /**
     * Moves the existing courier marker, or adds one titled with the driver's name; both showMap()
     * and trackDriver() use it.
     */
    private void showDriver(LatLng position) {
        if (googleMap == null || position == null) return;
        if (driverMarker == null) {
            driverMarker = googleMap.addMarker(new MarkerOptions().position(position).title(order.driver.name));
        } else {
            driverMarker.setPosition(position);
        }
        // Every update centres the camera on the courier at zoom 14.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 14));
    }

    /**
     * Returns null when either coordinate is null or not a number, and callers skip the marker.
     */
    private static LatLng latLng(String latitude, String longitude) {
        try {
            return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        } catch (NullPointerException | NumberFormatException e) {
            return null;
        }
    }

    /**
     * Asks where the courier is now and moves its marker.
     */
    private void trackDriver() {
        // JSONObject.put declares JSONException, which is why the whole request sits in this try.
        try {
            JSONObject params = new JSONObject();
            params.put("order_id", orderId);
            AndroidNetworking
                    .post(Constens.DRIVE_LOCATION)
                    .addHeaders("Authorization", "Bearer " + loginSession.getLoginToken())
                    .addJSONObjectBody(params)
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            JSONObject result = response.optJSONObject("result");
                            // optInt gives 0 for a missing success field, so only an explicit 1
                            // moves the marker. Empty coordinates do not parse, which leaves the
                            // marker where it is.
                            if (result != null && result.optInt("success") == 1) {
                                showDriver(latLng(result.optString("driver_latitude"), result.optString("driver_longitude")));
                            } else if (result != null) {
                                toast(result.optString("message"));
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            // Tracking errors are only logged, with nothing shown to the user.
                            printAndroidNetworkingError(TAG, "trackDriver", anError);
                        }
                    });
        } catch (JSONException e) {
            Log.e(TAG, "trackDriver: ", e);
        }
    }

    private void customerArrived() {
        try {
            JSONObject params = new JSONObject();
            params.put("order_id", orderId);
            // Both callbacks hide this progress dialog again.
            showProgressDialog();
            AndroidNetworking
                    .post(Constens.CUSTOMER_ARRIVED_NOTIFICATION)
                    .addHeaders("Authorization", "Bearer " + loginSession.getLoginToken())
                    .addJSONObjectBody(params)
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            hideProgressDialog();
                            JSONObject result = response.optJSONObject("result");
                            if (result != null && result.optInt("success") == 1) {
                                // Hiding the slider once the server succeeds keeps the customer
                                // from reporting arrival twice.
                                binding.slideToArriveToDriveInLayout.setVisibility(View.GONE);
                                toast(translationsManager.getString("arrived_drive_in_message"));
                            } else if (result != null) {
                                toast(result.optString("message"));
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            hideProgressDialog();
                            // Network errors show a general message, while server refusals show
                            // the server's own message.
                            toast(translationsManager.getString("error_occured"));
                            printAndroidNetworkingError(TAG, "customerArrived", anError);
                        }
                    });
        } catch (JSONException e) {
            Log.e(TAG, "customerArrived: ", e);
        }
    }

    @Override
    public void onPlayClicked(String filePath) {
        // Plays a voice note in a dialog: the player prepares in the background, starts once
        // ready, and a progress task runs every 500 ms while it plays.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogVoiceOrderPlayerBinding player = DialogVoiceOrderPlayerBinding.inflate(getLayoutInflater());
        dialog.setContentView(player.getRoot());

        MediaPlayer mediaPlayer = new MediaPlayer();
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable progress = new Runnable() {
            @Override
            public void run() {
                player.dialogVoicePlayerPB.setProgress(mediaPlayer.getCurrentPosition());
                player.dialogVoicePlayerProgressTimeTV.setText(time(mediaPlayer.getCurrentPosition()));
                // The task stops posting itself once playback pauses or ends, and the play control
                // starts it again.
                if (mediaPlayer.isPlaying()) handler.postDelayed(this, 500);
            }
        };
        try {
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.setOnPreparedListener(mp -> {
                player.dialogVoicePlayerPB.setMax(mp.getDuration());
                player.dialogVoicePlayerTotalTimeTV.setText(time(mp.getDuration()));
                mp.start();
                player.dialogVoicePlayerCtrlIV.setImageResource(android.R.drawable.ic_media_pause);
                handler.post(progress);
            });
            mediaPlayer.setOnCompletionListener(mp -> player.dialogVoicePlayerCtrlIV.setImageResource(android.R.drawable.ic_media_play));
            // Returns at once; playback starts only in the prepared listener.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "onPlayClicked: ", e);
            toast(translationsManager.getString("something_wrong"));
            mediaPlayer.release();
            return;
        }

        player.dialogVoicePlayerCtrlIV.setOnClickListener(v -> {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                player.dialogVoicePlayerCtrlIV.setImageResource(android.R.drawable.ic_media_play);
            } else {
                mediaPlayer.start();
                player.dialogVoicePlayerCtrlIV.setImageResource(android.R.drawable.ic_media_pause);
                handler.post(progress);
            }
        });
        player.dialogVoicePlayerCloseIV.setOnClickListener(v -> dialog.dismiss());
        // Callbacks are removed before release, so the progress task never reads a released
        // player.
        dialog.setOnDismissListener(d -> {
            handler.removeCallbacks(progress);
            mediaPlayer.release();
        });
        dialog.show();
    }

    /**
     * Formats milliseconds as minutes and zero-padded seconds; 125000 ms is 125 s, shown as
     * "2:05".
     */
    private static String time(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.ENGLISH, "%d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onShowImageClicked(String filePath) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        CustomImageOrderDialogBinding image = CustomImageOrderDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(image.getRoot());
        // Glide loads the path into the dialog image without blocking the main thread.
        Glide.with(this).load(filePath).into(image.orderImageView);
        image.orderImageClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // An order just placed opens on a cleared task, so there is nothing behind it.
        if (fromPlacedOrder) {
            Intent intent = new Intent(this, NewBaseHomeScreen.class);
            // Clearing the task leaves the home screen as its only activity, and finish() closes
            // this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStart() {
        // The MapView is started after the activity and stopped before it.
        super.onStart();
        binding.map.onStart();
    }

    @Override
    protected void onStop() {
        binding.map.onStop();
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map saves its own state into the same bundle that onCreate later gives back to it.
        binding.map.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map resumes after the activity and pauses before it.
        binding.map.onResume();
    }

    @Override
    protected void onPause() {
        binding.map.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is torn down before the activity is destroyed.
        binding.map.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.map.onLowMemory();
    }

    /**
     * Holds one fixed list of steps and one reached index, and showTimeline() builds a new adapter
     * each time an order loads.
     */
    private class TimelineAdapter extends RecyclerView.Adapter<TimelineAdapter.Holder> {
        private final List<String[]> steps;
        private final int reached;

        TimelineAdapter(List<String[]> steps, int reached) {
            this.steps = steps;
            this.reached = reached;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemTimelineBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            String[] step = steps.get(position);
            holder.row.textTimelineTitle.setText(step[1]);
            holder.row.subTextTimelineTitle.setText(step[2]);
            // Only the reached step shows its subtitle, and only when the subtitle is not empty; a
            // failed order's reason therefore shows on step 1.
            holder.row.subTextTimelineTitle.setVisibility(step[2] == null || step[2].isEmpty() || position != reached ? View.GONE : View.VISIBLE);
            // Steps up to the reached one are fully opaque; later steps are dimmed to 0.4.
            holder.row.getRoot().setAlpha(position <= reached ? 1f : 0.4f);
            // The connecting line is hidden on the last row, so the timeline ends there.
            holder.row.line.setVisibility(position == steps.size() - 1 ? View.GONE : View.VISIBLE);
            // onTheWay() reads the activity's current order, so the tracking button shows on the
            // reached row only while a courier has the order.
            boolean track = position == reached && onTheWay();
            holder.row.trackOrderButton.setVisibility(track ? View.VISIBLE : View.GONE);
            holder.row.trackOrderButton.setText(translationsManager.getString("order_status"));
            holder.row.trackOrderButton.setOnClickListener(v -> trackDriver());
        }

        @Override
        public int getItemCount() {
            return steps.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemTimelineBinding row;

            Holder(ItemTimelineBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
