/*
 * Hosts the main screen: a bottom tab bar whose buttons swap fragments into R.id.frameLayout, a
 * floating order-status bubble, and call-invite registration. onCreate binds the views into static
 * fields, applies translated labels and the brand color, and requests a voice access token.
 * onResume then picks which tab to show and starts order polling, and onPause stops it. Polling
 * runs on the main looper: getUserOrders finds the first running order, getOrderDetails fetches
 * it, and initBubble creates or refreshes the CustomBubble inside root. Tabs switch through
 * onClick, also reached via performClick, guided by the shared flags locationBaseSearch,
 * Utility.CURRENT_SCREEN and Utility.APP_START_FRAGMENT.
 */
package com.brisarix.core.base;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.facebook.FacebookSdk;
import com.google.firebase.iid.FirebaseInstanceId;
import com.orhanobut.hawk.Hawk;
import com.twilio.voice.RegistrationException;
import com.twilio.voice.RegistrationListener;
import com.twilio.voice.Voice;
import com.brisarix.core.AppUtils;
import com.brisarix.core.R;
import com.brisarix.core.account.LoginFragment;
import com.brisarix.core.common.ColorHandler;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.common.Utility;
import com.brisarix.core.model.Order;
import com.brisarix.core.model.ResponseOrderDetails;
import com.brisarix.core.model.ResponseUserOrders;
import com.brisarix.core.moretab.InfoScreen;
import com.brisarix.core.moretab.TrendingScreen;
import com.brisarix.core.observers.OnBackPress;
import com.brisarix.core.ordertab.NewOrderHistoryScreen;
import com.brisarix.core.restauranttab.MainRestaurantListScreen;
import com.brisarix.core.restauranttab.SingleStoreScreen;
import com.brisarix.core.service.ServerRequest;
import com.brisarix.core.ui.category.CategoryFragment;
import com.brisarix.core.ui.search.RestaurantSearchFragment;
import com.brisarix.core.widgets.CustomBubble;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

@AndroidEntryPoint
public class NewBaseHomeScreen extends Hilt_NewBaseHomeScreen implements View.OnClickListener {

    private static final String TAG = "NewBaseHomeScreen";
    /**
     * Tab views are static so they can be reached without a reference to this activity. Each
     * onCreate reassigns them, so they point at the views of the most recently created instance.
     */
    public static LinearLayout mFloatingView, restaurantButton, tablehistoryButton, orderhistoryButton, infoButton,
            trendingButton, categoryButton;

    public static ImageView restaurantImageview, basketImageView, ordersImageview, moreImageview,
            trendingImageview, categoryImageView, backIconImageView;

    public static TextView restaurantTextview, basketTextview, ordersTextview, moreTextview,
            trendingTextview, categoryTextView;

    public static CardView baseTabs;

    /**
     * Supplies the brand color through getMainColor(). It is built from loginSession in onCreate,
     * so it has to be obtained after the session.
     */
    private ColorHandler colorHandler;
    LoginSession loginSession;
    private CustomBubble bubble;
    private LinearLayout root;
    ServerRequest createRequest;
    /**
     * Created lazily in checkBubble on the main looper. It stays null until a logged-in user
     * resumes the screen, which is why onPause checks it before removing callbacks.
     */
    private Handler updateOrdersHandler;

    FrameLayout frameLayout;

    /**
     * While set, every back press goes only to its backToSingleStore and the rest of onBackPressed
     * is skipped. It is null by default.
     */
    private OnBackPress onBackPressListener = null;
    /**
     * Built once when the activity is constructed and handed to Voice.register, so every
     * registration attempt reports through this same listener.
     */
    private final RegistrationListener registrationListener = registrationListener();
    /**
     * Decides what the restaurant tab does: true shows the listing fragment, false opens
     * NewLocationScreen and finishes this activity. setupStoreType clears it before opening table
     * history, order history or info at start. It then stays false until onResume or
     * setupStoreType sets it back to true.
     */
    public boolean locationBaseSearch = true;


    /**
     * Cart badge. initColors tints its background with the brand color. Being static, it can be
     * updated without a reference to this activity.
     */
    public static TextView cartCountTextView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the SDK is initialized before any fragment restored by
        // super.onCreate starts.
        FacebookSdk.sdkInitialize(NewBaseHomeScreen.this);

        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.base_home_screen);


        // Builds Hawk storage on every creation, ahead of the session and the other helpers that
        // follow.
        Hawk.init(NewBaseHomeScreen.this).build();
        loginSession = LoginSession.getInstance(NewBaseHomeScreen.this);
        // Depends on loginSession from the line above, so these two must stay in this order.
        colorHandler = ColorHandler.getInstance(loginSession);
        createRequest = ServerRequest.getInstance(NewBaseHomeScreen.this);

        frameLayout = findViewById(R.id.frameLayout);
        restaurantButton = findViewById(R.id.restaurantButton);
        tablehistoryButton = findViewById(R.id.tablehistoryButton);
        orderhistoryButton = findViewById(R.id.orderhistoryButton);
        infoButton = findViewById(R.id.infoButton);
        trendingButton = findViewById(R.id.trendingButton);
        categoryButton = findViewById(R.id.categoryButton);
        cartCountTextView = findViewById(R.id.cartCountTextView);


        restaurantImageview = findViewById(R.id.restaurantImageview);
        basketImageView = findViewById(R.id.basketImageView);
        ordersImageview = findViewById(R.id.ordersImageview);
        moreImageview = findViewById(R.id.moreImageview);

        restaurantTextview = findViewById(R.id.restaurantTextview);
        basketTextview = findViewById(R.id.basketTextview);
        ordersTextview = findViewById(R.id.ordersTextview);
        moreTextview = findViewById(R.id.moreTextview);
        root = findViewById(R.id.baseHomeBubbleLayout);

        trendingImageview = findViewById(R.id.trendingImageview);
        trendingTextview = findViewById(R.id.trendingTextview);

        categoryImageView = findViewById(R.id.categoryImageview);
        categoryTextView = findViewById(R.id.categoryTextview);
        // Both calls read the label and icon views, so they must run after those views are bound.
        // baseTabs is not used by either, so binding it afterwards is harmless.
        loadTranslations();
        initColors();

        baseTabs = findViewById(R.id.baseTabs);


        // Does nothing for users who are not logged in. For logged-in users it starts the token
        // request that leads to call-invite registration.
        getVOIPAccessToken();


        // Every tab button reports to this activity's onClick, which switches on the view id.
        restaurantButton.setOnClickListener(this);
        tablehistoryButton.setOnClickListener(this);
        orderhistoryButton.setOnClickListener(this);
        infoButton.setOnClickListener(this);
        trendingButton.setOnClickListener(this);
        categoryButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("#####","Resume Fragment");


        // Whatever fragment currently sits in the container decides whether the start screen is
        // rebuilt.
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.frameLayout);

        Log.e("OnReuseme", "OnReuseme");

        // For example, if SingleStoreScreen is showing, none of the listed types match, so the
        // restaurant tab is clicked. If NewOrderHistoryScreen is showing, nothing changes. If the
        // container is empty or holds MainRestaurantListScreen, the start screen is set up again.
        if (f != null && !(f instanceof MainRestaurantListScreen)) {
            Log.e("OnReuseme", f.getClass().toString());
            if (!(f instanceof NewOrderHistoryScreen || f instanceof RestaurantSearchFragment
                    || f instanceof InfoScreen
                    || f instanceof LoginFragment
                    || f instanceof TrendingScreen
                    || f instanceof CategoryFragment)) {
                // Resume listing page
                Log.e("#####","Resume Fragment is MainRestaurantListScreen");
                locationBaseSearch = true;
                // performClick runs onClick synchronously. With the flag just set to true, it
                // replaces the container with the listing unless Utility.CURRENT_SCREEN already
                // reads "RESTAURANT_LIST".
                restaurantButton.performClick();
            }
        } else {
            // No screen yet or the listing page: set up the start screen again
            Utility.APP_START_FRAGMENT = "restaurantButton";
            // APP_START_FRAGMENT was just reset to "restaurantButton", so setupStoreType takes its
            // default branch and shows the single-store screen or the listing.
            locationBaseSearch = true;
            setupStoreType();
            Log.e("OnReuseme", "null");
        }


        // Runs on every resume to restart polling, because onPause removes the pending callbacks.
        checkBubble();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the poll while the activity is not in front. The handler check covers sessions
        // where the user was never logged in, so the handler was never created.
        if (updateOrdersHandler != null && updateTimerThread != null) {
            updateOrdersHandler.removeCallbacks(updateTimerThread);
        }
        hideProgressDialog();
    }


    /**
     * Chooses the start tab from Utility.APP_START_FRAGMENT, comparing names while ignoring case.
     * Single-store mode shows the category tab, hides trending and has no table-history case;
     * multi-store mode does the reverse. Any other value, including "restaurantButton", replaces
     * the container directly instead of clicking a tab, so tab styling is left as initColors and
     * the layout set it.
     */
    private void setupStoreType() {

        if (loginSession.getIsSingleStore()) {
            trendingButton.setVisibility(View.GONE);
            categoryButton.setVisibility(View.VISIBLE);

            if (Utility.APP_START_FRAGMENT.equalsIgnoreCase("orderhistoryButton")) {
                // Cleared so that a later tap on the restaurant tab leads to NewLocationScreen
                // instead of the listing, until a resume path sets it true again.
                locationBaseSearch = false;
                orderhistoryButton.performClick();
            } else if (Utility.APP_START_FRAGMENT.equalsIgnoreCase("infoButton")) {
                locationBaseSearch = false;
                infoButton.performClick();
            } else {
                locationBaseSearch = true;
                // The replace drops whatever fragment is in the container. The frameLayout null
                // check skips the transaction if the container view was not found.
                if (frameLayout != null) {
                    SingleStoreScreen order = new SingleStoreScreen();
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    ft.replace(R.id.frameLayout, order);
                    ft.commit();
                }

            }

        } else {
            trendingButton.setVisibility(View.VISIBLE);
            categoryButton.setVisibility(View.GONE);

            // Only multi-store mode can start on the table-history (search) tab.
            if (Utility.APP_START_FRAGMENT.equalsIgnoreCase("tablehistoryButton")) {
                locationBaseSearch = false;
                tablehistoryButton.performClick();
            } else if (Utility.APP_START_FRAGMENT.equalsIgnoreCase("orderhistoryButton")) {
                locationBaseSearch = false;
                orderhistoryButton.performClick();
            } else if (Utility.APP_START_FRAGMENT.equalsIgnoreCase("infoButton")) {
                locationBaseSearch = false;
                infoButton.performClick();
            } else {
                locationBaseSearch = true;
                if (frameLayout != null) {
                    MainRestaurantListScreen order = new MainRestaurantListScreen();
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    ft.replace(R.id.frameLayout, order);
                    ft.commit();
                }

            }
        }
    }


    /**
     * This method is used to show the bubble
     */
    private void checkBubble() {
        // Only logged-in users are polled. Calling removeCallbacks before postDelayed(…, 0) keeps
        // a single pending poll, so repeated calls from onResume, the broadcast receiver or
        // getUserOrders restart the cycle instead of stacking parallel loops. The first poll runs
        // on the next pass of the main loop.
        if (loginSession.isLoggedIn()) {

            if (updateOrdersHandler == null) {
                updateOrdersHandler = new Handler(Looper.getMainLooper());
            }
            updateOrdersHandler.removeCallbacks(updateTimerThread);
            updateOrdersHandler.postDelayed(updateTimerThread, 0);

        }
    }

    // Polls the user's orders every 6 seconds
    private final Runnable updateTimerThread = new Runnable() {
        public void run() {
            getUserOrders();
            // Reposts itself right after the request is sent, not after its response, so requests
            // start every 6 seconds whatever their timing. The loop ends only when onPause or
            // checkBubble removes it.
            updateOrdersHandler.postDelayed(this, 6 * 1000);
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // Listens on the app-context LocalBroadcastManager for the "BroadCast_IDENTIFIER"
            // action. It is unregistered in onStop, so order broadcasts are handled only between
            // onStart and onStop.
            LocalBroadcastManager.getInstance(this.getApplicationContext()).registerReceiver(
                    remoteMessageBroadCast, new IntentFilter("BroadCast_IDENTIFIER"));
        } catch (Exception e) {
            // A registration failure is only logged, and the screen carries on without the
            // receiver.
            Log.e("OutGoing", e.getMessage().toString());
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this.getApplicationContext()).unregisterReceiver(remoteMessageBroadCast);
    }


    private BroadcastReceiver remoteMessageBroadCast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the "order_bradCast" extra. Only the value "order_delivered" is acted on, and
            // any other value is ignored.
            String type = intent.getStringExtra("order_bradCast");


            if (type.equals("order_delivered")) {
                Log.e("NewBaseHome", "Listen### " + type);
                // Removes the bubble view and clears the field so the next initBubble builds a
                // fresh one. checkBubble then polls at once, so a newly placed order brings a
                // bubble back without waiting 6 seconds.
                root.removeView(bubble);
                bubble = null;
                checkBubble();//if again new order is place
            }


        }
    };


    /**
     * this method will get the list of running order of user
     */
    private void getUserOrders() {
        // Sends the customer id with page "OrderList" and the session bearer token, and the
        // response is parsed into ResponseUserOrders. Exceptions while building the body are
        // caught here, so the Runnable still reaches its repost and polling continues.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("review_type", "restaurant");
            jsonObject.put("action", "MyAccount");
            jsonObject.put("customer_id", loginSession.getUserId());
            jsonObject.put("page", "OrderList");
            AndroidNetworking.post("https://api.delivery.example/v1/MyAccount")
                    .setPriority(Priority.MEDIUM)
                    .addHeaders("Authorization", "Bearer " + loginSession.getLoginToken())
                    .addJSONObjectBody(jsonObject)
                    .build()
                    .getAsObject(ResponseUserOrders.class, new ParsedRequestListener<ResponseUserOrders>() {
                        @Override
                        public void onResponse(ResponseUserOrders userOrders) {
                            if (userOrders != null) {
                                ResponseUserOrders.Result result = userOrders.getResult();
                                // Only a success value of 1 counts. A null response, a null result
                                // or any other value leaves the bubble exactly as it was.
                                if (result != null && result.getSuccess() == 1) {//success
                                    ArrayList<Order> orderList = result.getUserOrders();
                                    // An empty list also leaves any existing bubble in place. Only
                                    // a non-empty list with no running order removes it.
                                    if (!orderList.isEmpty()) {


                                        boolean orderStatus = false;//if any order is running
                                        int pos = -1;
                                        // Scans in list order, skips null entries, and stops at
                                        // the first status matching, ignoring case, Accepted,
                                        // Waiting, Driver Accepted or Collected. Example: statuses
                                        // [Delivered, Waiting, Accepted] stop at i = 1, so only
                                        // the Waiting order's details are fetched.
                                        for (int i = 0; i < orderList.size(); i++) {
                                            Order orderdetail = orderList.get(i);
                                            if (orderdetail != null) {
                                                String status = orderdetail.getStatus();
                                                Log.e("OrderStatus##", status);
                                                boolean orderflag = status.equalsIgnoreCase("Accepted") || status.equalsIgnoreCase("Waiting")
                                                        || status.equalsIgnoreCase("Driver Accepted")
                                                        || status.equalsIgnoreCase("Collected");
                                                if (orderflag) {
                                                    orderStatus = true;
                                                    pos = i;//find out the position
                                                    break;
                                                }
                                            }

                                        }

                                        if (orderStatus) {
                                            // need to fetch order details
                                            getOrderDetails(orderList.get(pos).getId());

                                        } else {
                                            // Nothing is running, so the bubble goes away.
                                            // checkBubble restarts the cycle, which sends the next
                                            // poll right away instead of after 6 seconds. With no
                                            // bubble showing, nothing happens here.
                                            if (bubble != null) {
                                                root.removeView(bubble);
                                                bubble = null;
                                                checkBubble();
                                            }

                                        }


                                    }
                                }

                            }

                        }

                        @Override
                        public void onError(ANError anError) {
                            // Network or parse failures are only logged. The bubble keeps its last
                            // state and the next poll tries again.
                            Log.e(TAG, "onError: ", anError.fillInStackTrace());
                        }
                    });

        } catch (Exception e) {
            Log.e(TAG, "getUserOrders: ", e);
        }
    }


    /**
     * This method will get the details of order with given id
     *
     * @param id : it is order id
     */
    private void getOrderDetails(int id) {
        // Uses the same endpoint and token as getUserOrders, but with page "OrderDetail" and the
        // given orderId. Only a success value of 1 with a non-null order reaches initBubble;
        // anything else changes nothing.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("action", "MyAccount");
            jsonObject.put("customer_id", loginSession.getUserId());
            jsonObject.put("page", "OrderDetail");
            jsonObject.put("orderId", id);
            AndroidNetworking.post("https://api.delivery.example/v1/MyAccount")
                    .setPriority(Priority.MEDIUM)
                    .addHeaders("Authorization", "Bearer " + loginSession.getLoginToken())
                    .addJSONObjectBody(jsonObject)
                    .build()
                    .getAsObject(ResponseOrderDetails.class, new ParsedRequestListener<ResponseOrderDetails>() {
                        @Override
                        public void onResponse(ResponseOrderDetails orderDetails) {
                            if (orderDetails != null) {
                                ResponseOrderDetails.Result result = orderDetails.getResult();
                                if (result != null && result.getSuccess() == 1) {//success
                                    Order orderInfo = result.getOrder();
                                    if (orderInfo != null) {
                                        initBubble(orderInfo);
                                    }

                                }

                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            Log.e(TAG, "onError: ", anError.fillInStackTrace());
                        }
                    });

        } catch (Exception e) {
            Log.e(TAG, "getOrderDetails: ", e);
        }

    }


    /**
     * initialize the bubble
     *
     * @param order : it is order information
     */
    private void initBubble(Order order) {
        // Only the first running order builds a view. Later polls call initData on the same
        // bubble, so views do not pile up in root while an order stays active.
        if (bubble == null) {
            // The default display size in pixels is read here and passed with the order and
            // translations to CustomBubble.init. The layout params make the bubble fill root.
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            int height = size.y;
            bubble = new CustomBubble(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            bubble.setLayoutParams(layoutParams);
            bubble.init(this, width, height, order, translationsManager);

            root.addView(bubble);

        } else {
            bubble.initData(order);//setThe data only
        }
    }



    //-----------------------------------------------Voip Methods
    private void getVOIPAccessToken() {
        // Runs only for logged-in users. The identity is "Client_User_Id_" followed by the stored
        // phone; for example, phone 12345 gives "Client_User_Id_12345".
        if (loginSession.isLoggedIn()) {
            String identity = "Client_User_Id_" + loginSession.getUserPhone();
            //---------------------Access Token from APIs

            AndroidNetworking.get("https://api.delivery.example/v1/accessToken")
                    .addQueryParameter("identity", identity)
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsString(new StringRequestListener() {
                        // The raw response body is taken as the access token. It is passed on only
                        // when AppUtils.isEmptyAndNullSafe(accessToken) returns true.
                        @Override
                        public void onResponse(String accessToken) {
                            if (AppUtils.isEmptyAndNullSafe(accessToken)) {
                                registerForCallInvites(accessToken);
                            }

                        }

                        @Override
                        public void onError(ANError error) {
                            // Failures log the error body only. There is no retry until the next
                            // onCreate.
                            Log.d("voipErr", String.valueOf(error.getErrorBody()));
                        }
                    });

        }
    }


    /**
     * Fetches the Firebase instance id token and registers it, together with the access token,
     * with Voice on the FCM channel. The listener is bound to this activity, so its callback is
     * dropped if the activity stops before the token arrives.
     */
    private void registerForCallInvites(String accessToken) {


        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(this, instanceIdResult -> {
                    String fcmToken = instanceIdResult.getToken();
                    Log.i(TAG, "Registering with FCM");
                    Voice.register(accessToken, Voice.RegistrationChannel.FCM, fcmToken, registrationListener);
                });

    }

    /**
     * Both callbacks only log. A failed registration is formatted with Locale.US as "code,
     * message" and is not retried.
     */
    private RegistrationListener registrationListener() {
        return new RegistrationListener() {
            @Override
            public void onRegistered(@NonNull String accessToken, @NonNull String fcmToken) {
                Log.d(TAG, "Successfully registered FCM " + fcmToken);

            }

            @Override
            public void onError(@NonNull RegistrationException error,
                                @NonNull String accessToken,
                                @NonNull String fcmToken) {

                String message = String.format(
                        Locale.US,
                        "Registration Error: %d, %s",
                        error.getErrorCode(),
                        error.getMessage());
                Log.e(TAG, message);
            }
        };
    }

    /**
     * Every tab is handled here. Each case restyles all six tabs by hand: the chosen tab gets its
     * selected drawable plus the brand color as text color and SRC_IN tint, and the others get
     * unselected drawables and unSelectedTabColor. The fragment is then replaced unless
     * Utility.CURRENT_SCREEN already names that screen. Adding a tab means editing every case plus
     * setHomeActive and setCategoryActive.
     */
    @Override
    public void onClick(View v) {
        Log.e("view cicked", String.valueOf(v));

        switch (v.getId()) {
            case R.id.restaurantButton:
                // When the flag is false, tab styles are left untouched. NewLocationScreen is
                // started and this activity finishes.
                if (locationBaseSearch) {

                    restaurantImageview.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_explore_new_selected));
                    restaurantTextview.setTextColor(colorHandler.getMainColor());

                    ordersImageview.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_myorder_new_unselected));
                    ordersTextview.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));

                    moreImageview.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_me_new_unselected));
                    moreTextview.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));

                    basketImageView.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_search_new_unselected));
                    basketTextview.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));
                    categoryImageView.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_category));
                    categoryTextView.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));

                    trendingImageview.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_trending_new_unselected));
                    trendingTextview.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));


                    restaurantImageview.setColorFilter(colorHandler.getMainColor(), PorterDuff.Mode.SRC_IN);
                    trendingImageview.setColorFilter(ContextCompat.getColor(NewBaseHomeScreen.this, R.color.unSelectedTabColor), PorterDuff.Mode.SRC_IN);
                    basketImageView.setColorFilter(ContextCompat.getColor(NewBaseHomeScreen.this, R.color.unSelectedTabColor), PorterDuff.Mode.SRC_IN);
                    ordersImageview.setColorFilter(ContextCompat.getColor(NewBaseHomeScreen.this, R.color.unSelectedTabColor), PorterDuff.Mode.SRC_IN);
                    moreImageview.setColorFilter(ContextCompat.getColor(NewBaseHomeScreen.this, R.color.unSelectedTabColor), PorterDuff.Mode.SRC_IN);
                    categoryImageView.setColorFilter(ContextCompat.getColor(NewBaseHomeScreen.this, R.color.unSelectedTabColor), PorterDuff.Mode.SRC_IN);


                    // Compared ignoring case. When the screen already reads "RESTAURANT_LIST", no
                    // new fragment is made, so repeat taps keep the current instance.
                    if (!Utility.CURRENT_SCREEN.equalsIgnoreCase("RESTAURANT_LIST")) {
                        MainRestaurantListScreen order = new MainRestaurantListScreen();
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.frameLayout, order);
                        ft.commit();
                    }
                } else {
                    Intent intent = new Intent(NewBaseHomeScreen.this, NewLocationScreen.class);
                    startActivity(intent);
                    finish();
                }

                break;

            case R.id.tablehistoryButton:

                // The table-history button drives the views named basket and uses the search
                // drawables.
                restaurantImageview.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_new_expore_unselected));
                restaurantTextview.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));

                ordersImageview.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_myorder_new_unselected));
                ordersTextview.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));

                moreImageview.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_me_new_unselected));
                moreTextview.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));

                basketImageView.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_search_new_selected));
                basketTextview.setTextColor(colorHandler.getMainColor());
                categoryImageView.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_category));
                categoryTextView.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));


                basketImageView.setColorFilter(colorHandler.getMainColor(), PorterDuff.Mode.SRC_IN);
                restaurantImageview.setColorFilter(ContextCompat.getColor(NewBaseHomeScreen.this, R.color.unSelectedTabColor), PorterDuff.Mode.SRC_IN);
                ordersImageview.setColorFilter(ContextCompat.getColor(NewBaseHomeScreen.this, R.color.unSelectedTabColor), PorterDuff.Mode.SRC_IN);
                moreImageview.setColorFilter(ContextCompat.getColor(NewBaseHomeScreen.this, R.color.unSelectedTabColor), PorterDuff.Mode.SRC_IN);
                categoryImageView.setColorFilter(ContextCompat.getColor(NewBaseHomeScreen.this, R.color.unSelectedTabColor), PorterDuff.Mode.SRC_IN);
                trendingImageview.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_trending_new_unselected));
                trendingTextview.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));
                trendingImageview.setColorFilter(ContextCompat.getColor(NewBaseHomeScreen.this, R.color.unSelectedTabColor), PorterDuff.Mode.SRC_IN);


                // Skipped while Utility.CURRENT_SCREEN reads "CARTDETAILS_SCREEN", ignoring case.
                if (!Utility.CURRENT_SCREEN.equalsIgnoreCase("CARTDETAILS_SCREEN")) {

                    RestaurantSearchFragment checkOutFragment = new RestaurantSearchFragment();
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction ft = fragmentManager.beginTransaction();

                    // Both operations are queued on the fragment manager, with the pop first. The
                    // search fragment therefore replaces the container with no back-stack entries
                    // left beneath it.
                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    ft.replace(R.id.frameLayout, checkOutFragment);
                    ft.commit();
                }

                break;

            case R.id.orderhistoryButton:

                restaurantImageview.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_new_expore_unselected));
                restaurantTextview.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));

                ordersImageview.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_myorder_new_selected));
                ordersTextview.setTextColor(colorHandler.getMainColor());

                moreImageview.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_me_new_unselected));
                moreTextview.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));

                basketImageView.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_search_new_unselected));
                basketTextview.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));
                categoryImageView.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_category));
                categoryTextView.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));


                restaurantImageview.setColorFilter(ContextCompat.getColor(NewBaseHomeScreen.this, R.color.unSelectedTabColor), PorterDuff.Mode.SRC_IN);
                trendingImageview.setColorFilter(ContextCompat.getColor(NewBaseHomeScreen.this, R.color.unSelectedTabColor), PorterDuff.Mode.SRC_IN);
                basketImageView.setColorFilter(ContextCompat.getColor(NewBaseHomeScreen.this, R.color.unSelectedTabColor), PorterDuff.Mode.SRC_IN);
                ordersImageview.setColorFilter(colorHandler.getMainColor(), PorterDuff.Mode.SRC_IN);
                moreImageview.setColorFilter(ContextCompat.getColor(NewBaseHomeScreen.this, R.color.unSelectedTabColor), PorterDuff.Mode.SRC_IN);
                categoryImageView.setColorFilter(ContextCompat.getColor(NewBaseHomeScreen.this, R.color.unSelectedTabColor), PorterDuff.Mode.SRC_IN);
                trendingImageview.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_trending_new_unselected));
                trendingTextview.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));

                // No new fragment is made while the screen already reads "ORDER_HISTORY_SCREEN",
                // so repeat taps keep the current history instance.
                if (!Utility.CURRENT_SCREEN.equalsIgnoreCase("ORDER_HISTORY_SCREEN")) {

                    NewOrderHistoryScreen order = new NewOrderHistoryScreen();
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    ft.replace(R.id.frameLayout, order);
                    ft.commit();
                }

                break;

            case R.id.infoButton:

                restaurantImageview.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_new_expore_unselected));
                restaurantTextview.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));

                ordersImageview.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_myorder_new_unselected));
                ordersTextview.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));

                moreImageview.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_me_new_selected));
                moreTextview.setTextColor(colorHandler.getMainColor());

                basketImageView.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_search_new_unselected));
                basketTextview.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));
                categoryImageView.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_category));
                categoryTextView.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));

                restaurantImageview.setColorFilter(ContextCompat.getColor(NewBaseHomeScreen.this, R.color.unSelectedTabColor), PorterDuff.Mode.SRC_IN);
                trendingImageview.setColorFilter(ContextCompat.getColor(NewBaseHomeScreen.this, R.color.unSelectedTabColor), PorterDuff.Mode.SRC_IN);

                basketImageView.setColorFilter(ContextCompat.getColor(NewBaseHomeScreen.this, R.color.unSelectedTabColor), PorterDuff.Mode.SRC_IN);
                ordersImageview.setColorFilter(ContextCompat.getColor(NewBaseHomeScreen.this, R.color.unSelectedTabColor), PorterDuff.Mode.SRC_IN);
                moreImageview.setColorFilter(colorHandler.getMainColor(), PorterDuff.Mode.SRC_IN);
                categoryImageView.setColorFilter(ContextCompat.getColor(NewBaseHomeScreen.this, R.color.unSelectedTabColor), PorterDuff.Mode.SRC_IN);
                trendingImageview.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_trending_new_unselected));
                trendingTextview.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));


                if (!Utility.CURRENT_SCREEN.equalsIgnoreCase("INFO_SCREEN") && frameLayout != null) {

                    // Users who are not logged in get LoginFragment instead of InfoScreen. Both
                    // are skipped when the screen reads "INFO_SCREEN" or frameLayout is null.
                    if (loginSession.isLoggedIn()) {
                        InfoScreen info = new InfoScreen();
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.frameLayout, info);
                        ft.commit();
                    } else {

                        LoginFragment login = new LoginFragment();
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.frameLayout, login);
                        ft.commit();

                    }

                }
                break;

            case R.id.trendingButton:

                restaurantImageview.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_new_expore_unselected));
                restaurantTextview.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));

                ordersImageview.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_myorder_new_unselected));
                ordersTextview.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));

                moreImageview.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_me_new_unselected));
                moreTextview.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));

                basketImageView.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_search_new_unselected));
                basketTextview.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));
                categoryImageView.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_category));
                categoryTextView.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));


                restaurantImageview.setColorFilter(ContextCompat.getColor(NewBaseHomeScreen.this, R.color.unSelectedTabColor), PorterDuff.Mode.SRC_IN);
                trendingImageview.setColorFilter(colorHandler.getMainColor(), PorterDuff.Mode.SRC_IN);
                basketImageView.setColorFilter(ContextCompat.getColor(NewBaseHomeScreen.this, R.color.unSelectedTabColor), PorterDuff.Mode.SRC_IN);
                ordersImageview.setColorFilter(ContextCompat.getColor(NewBaseHomeScreen.this, R.color.unSelectedTabColor), PorterDuff.Mode.SRC_IN);
                moreImageview.setColorFilter(ContextCompat.getColor(NewBaseHomeScreen.this, R.color.unSelectedTabColor), PorterDuff.Mode.SRC_IN);
                categoryImageView.setColorFilter(ContextCompat.getColor(NewBaseHomeScreen.this, R.color.unSelectedTabColor), PorterDuff.Mode.SRC_IN);

                // Setting the drawable after setColorFilter keeps the tint, because ImageView
                // applies its color filter to each new drawable.
                trendingImageview.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_trending_new_selected));
                trendingTextview.setTextColor(colorHandler.getMainColor());

                if (!Utility.CURRENT_SCREEN.equalsIgnoreCase("TRENDING_SCREEN")) {
                    TrendingScreen order = new TrendingScreen();
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    ft.replace(R.id.frameLayout, order);
                    ft.commit();
                }
                break;

            case R.id.categoryButton:
                // While getClosestRestaurantId() returns -1, the tap does nothing at all, not even
                // restyling.
                if (loginSession.getClosestRestaurantId() != -1) {
                    restaurantImageview.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_new_expore_unselected));
                    restaurantTextview.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));

                    ordersImageview.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_myorder_new_unselected));
                    ordersTextview.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));

                    moreImageview.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_me_new_unselected));
                    moreTextview.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));

                    basketImageView.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_search_new_unselected));
                    basketTextview.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));
                    trendingImageview.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_trending_new_unselected));
                    trendingTextview.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));

                    restaurantImageview.setColorFilter(ContextCompat.getColor(NewBaseHomeScreen.this, R.color.unSelectedTabColor), PorterDuff.Mode.SRC_IN);
                    trendingImageview.setColorFilter(ContextCompat.getColor(NewBaseHomeScreen.this, R.color.unSelectedTabColor), PorterDuff.Mode.SRC_IN);
                    basketImageView.setColorFilter(ContextCompat.getColor(NewBaseHomeScreen.this, R.color.unSelectedTabColor), PorterDuff.Mode.SRC_IN);
                    ordersImageview.setColorFilter(ContextCompat.getColor(NewBaseHomeScreen.this, R.color.unSelectedTabColor), PorterDuff.Mode.SRC_IN);
                    categoryImageView.setColorFilter(colorHandler.getMainColor(), PorterDuff.Mode.SRC_IN);
                    // The category tab uses tab_category in both states. Only its tint and text
                    // color mark it as selected.
                    categoryImageView.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_category));
                    categoryTextView.setTextColor(colorHandler.getMainColor());
                    if (!Utility.CURRENT_SCREEN.equalsIgnoreCase("CATEGORY_SCREEN")) {
                        CategoryFragment categoryFragment = new CategoryFragment();
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.frameLayout, categoryFragment);
                        ft.commit();
                    }

                }

                break;
        }
    }

    @Override
    public void onBackPressed() {

        // The order of checks matters. A registered OnBackPress takes every press. Next,
        // filterDialogueopen equal to "YES" (ignoring case) only shows the tab bar again. Next, an
        // open sections view-more is closed through MainRestaurantListScreen's static
        // onBackPressed. Otherwise the exit prompt appears. super.onBackPressed is not called, so
        // back presses here neither pop fragments nor finish the activity.
        if (onBackPressListener != null) {
            onBackPressListener.backToSingleStore();
        } else if (Utility.filterDialogueopen.equalsIgnoreCase("YES")) {
            baseTabs.setVisibility(View.VISIBLE);
        } else if (Utility.SECTIONS_VIEW_MORE_OPENED) {
            MainRestaurantListScreen.onBackPressed();

        } else {
            showAlertDialog();
        }

    }

    /**
     * Exit confirmation with translated labels and brand-colored buttons. "Yes" dismisses and
     * calls finishAffinity, closing this activity and the ones below it in the task with the same
     * affinity. "No", a tap outside, or back just dismisses the dialog.
     */
    private void showAlertDialog() {
        final Dialog customDialog = new Dialog(NewBaseHomeScreen.this);
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        customDialog.setContentView(R.layout.dialog_for_alert);
        // The transparent window background lets the layout's own shape show. requireNonNull
        // throws if the dialog has no window.
        Objects.requireNonNull(customDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        customDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        final TextView noTextView = customDialog.findViewById(R.id.noTextView);
        final TextView yesTextView = customDialog.findViewById(R.id.yesTextView);
        final TextView alertTextView = customDialog.findViewById(R.id.alertTextView);
        final TextView secondtextView = customDialog.findViewById(R.id.secondText);

        noTextView.setText(translationsManager.getString("no"));
        yesTextView.setText(translationsManager.getString("yes"));
        alertTextView.setText(translationsManager.getString("alert"));
        secondtextView.setText(translationsManager.getString("exit_app"));

        noTextView.setTextColor(colorHandler.getMainColor());
        yesTextView.setTextColor(colorHandler.getMainColor());

        noTextView.setOnClickListener(v -> customDialog.dismiss());
        yesTextView.setOnClickListener(v -> {
            customDialog.dismiss();
            finishAffinity();
        });
        customDialog.setCancelable(true);
        customDialog.show();
    }


    /**
     * Passing null restores the normal chain in onBackPressed.
     */
    public void setOnBackPressListener(OnBackPress onBackPressListener) {
        this.onBackPressListener = onBackPressListener;
    }


    /**
     * Replaces the container without a back-stack entry and without checking
     * Utility.CURRENT_SCREEN or restyling tabs. hideTabs must not be null because it is unboxed.
     * True hides baseTabs and false shows it.
     */
    public void navigateToFragment(Boolean hideTabs, Fragment fragment) {
        FragmentTransaction fTransation = getSupportFragmentManager().beginTransaction();
        fTransation.replace(R.id.frameLayout, fragment);
        fTransation.commit();
        if (hideTabs) {
            baseTabs.setVisibility(View.GONE);
        } else {
            baseTabs.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Applies the same styling as the restaurant case in onClick, but changes no fragment or flag.
     */
    public void setHomeActive() {

        restaurantImageview.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_explore_new_selected));
        restaurantTextview.setTextColor(colorHandler.getMainColor());

        ordersImageview.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_myorder_new_unselected));
        ordersTextview.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));

        moreImageview.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_me_new_unselected));
        moreTextview.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));

        basketImageView.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_search_new_unselected));
        basketTextview.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));

        trendingImageview.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_trending_new_unselected));
        trendingTextview.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));
        categoryImageView.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_category));
        categoryTextView.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));

        restaurantImageview.setColorFilter(colorHandler.getMainColor(), PorterDuff.Mode.SRC_IN);
        trendingImageview.setColorFilter(ContextCompat.getColor(NewBaseHomeScreen.this, R.color.unSelectedTabColor), PorterDuff.Mode.SRC_IN);
        basketImageView.setColorFilter(ContextCompat.getColor(NewBaseHomeScreen.this, R.color.unSelectedTabColor), PorterDuff.Mode.SRC_IN);
        ordersImageview.setColorFilter(ContextCompat.getColor(NewBaseHomeScreen.this, R.color.unSelectedTabColor), PorterDuff.Mode.SRC_IN);
        moreImageview.setColorFilter(ContextCompat.getColor(NewBaseHomeScreen.this, R.color.unSelectedTabColor), PorterDuff.Mode.SRC_IN);
        categoryImageView.setColorFilter(ContextCompat.getColor(NewBaseHomeScreen.this, R.color.unSelectedTabColor), PorterDuff.Mode.SRC_IN);


    }

    /**
     * Applies the same styling as the category case in onClick, without the closest-restaurant
     * check and without changing fragments.
     */
    public void setCategoryActive() {

        restaurantImageview.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_new_expore_unselected));
        restaurantTextview.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));

        ordersImageview.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_myorder_new_unselected));
        ordersTextview.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));

        moreImageview.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_me_new_unselected));
        moreTextview.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));

        basketImageView.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_search_new_unselected));
        basketTextview.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));

        trendingImageview.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_trending_new_unselected));
        trendingTextview.setTextColor(getResources().getColor(R.color.tabUnselectedTextColor));
        categoryImageView.setImageDrawable(ContextCompat.getDrawable(NewBaseHomeScreen.this, R.drawable.tab_category));
        categoryTextView.setTextColor(colorHandler.getMainColor());

        restaurantImageview.setColorFilter(ContextCompat.getColor(NewBaseHomeScreen.this, R.color.unSelectedTabColor), PorterDuff.Mode.SRC_IN);
        categoryImageView.setColorFilter(colorHandler.getMainColor(), PorterDuff.Mode.SRC_IN);
        basketImageView.setColorFilter(ContextCompat.getColor(NewBaseHomeScreen.this, R.color.unSelectedTabColor), PorterDuff.Mode.SRC_IN);
        ordersImageview.setColorFilter(ContextCompat.getColor(NewBaseHomeScreen.this, R.color.unSelectedTabColor), PorterDuff.Mode.SRC_IN);
        moreImageview.setColorFilter(ContextCompat.getColor(NewBaseHomeScreen.this, R.color.unSelectedTabColor), PorterDuff.Mode.SRC_IN);
        trendingImageview.setColorFilter(ContextCompat.getColor(NewBaseHomeScreen.this, R.color.unSelectedTabColor), PorterDuff.Mode.SRC_IN);


    }


    /**
     * Tab labels come from the translationsManager keys below. The text views must already be
     * bound, which is why onCreate calls this after its findViewById calls.
     */
    private void loadTranslations() {
        restaurantTextview.setText(translationsManager.getString("discover"));
        trendingTextview.setText(translationsManager.getString("trending"));
        basketTextview.setText(translationsManager.getString("search"));
        ordersTextview.setText(translationsManager.getString("my_orders"));
        moreTextview.setText(translationsManager.getString("more"));
        categoryTextView.setText(translationsManager.getString("category"));
    }

    /**
     * Marks only the restaurant tab with the brand color, alongside tinting the cart badge
     * background. The other tabs keep their layout colors until a tab is selected.
     */
    private void initColors() {
        cartCountTextView.getBackground().setTint(colorHandler.getMainColor());
        restaurantImageview.setColorFilter(colorHandler.getMainColor(), PorterDuff.Mode.SRC_IN);
        restaurantTextview.setTextColor(colorHandler.getMainColor());


    }


}
