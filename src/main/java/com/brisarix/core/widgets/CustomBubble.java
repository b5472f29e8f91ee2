/*
 * Shows a draggable floating bubble for one order, with the restaurant logo and an estimated
 * number of minutes left, tinted with the session's main color. init inflates the layout, places
 * the bubble at the right edge, loads the data, and wires a touch listener that drags the bubble,
 * snaps it to a side and turns short presses into a click that opens OrderViewScreen. The minutes
 * depend on the order's status and type. Pickup orders are computed at once from the accepted time
 * and the preparation time. Delivery states first ask the Google distance matrix service for
 * travel seconds, store them in the time fields and then recompute the label. init must run before
 * initData, because the views and the context are only set there.
 */
package com.brisarix.core.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndJSONObjectRequestListener;
import com.squareup.picasso.Picasso;
import com.brisarix.core.AppUtils;
import com.brisarix.core.R;
import com.brisarix.core.common.ColorHandler;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.model.Order;
import com.brisarix.core.restauranttab.OrderViewScreen;
import com.brisarix.core.translations.TranslationsManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomBubble extends LinearLayout {
    private static final String TAG = "CustomBubble";

    private Context context;
    private TranslationsManager translationsManager;

    /**
     * Offset between the view's position and the finger's raw screen position at ACTION_DOWN; it
     * is added on each move so the bubble keeps the point where it was grabbed.
     */
    private float dX;
    private float dY;
    private int lastAction;
    /**
     * Drag limits in pixels, each the window size minus 250; set in init and used both to clamp
     * moves and as the right-edge snap position.
     */
    private int maxWidth;
    private int maxHeight;

    private Order order;
    /**
     * Travel durations in seconds from the latest distance-matrix response for each mode, 0 until
     * a response arrives; calculateRemainingTime adds them to the preparation time.
     */
    private long timeRestaurantToClient = 0;
    private long timeCourierToRestaurant = 0;
    private long timeCourierToClient = 0;
    /**
     * Selects which duration field a request fills and which fields calculateRemainingTime sums.
     */
    private enum TimeMode {
        RESTAURANT_TO_CLIENT,
        COURIER_TO_RESTAURANT,
        COURIER_TO_CLIENT,
    }

    private TextView remainingTimeTV;
    private ImageView restaurantImage;

    public CustomBubble(Context context) {
        super(context);
    }

    public CustomBubble(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBubble(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets up the bubble for a window measured in pixels. If no LayoutInflater is returned,
     * nothing below runs and the views and listeners stay unset.
     */
    @SuppressLint({"ClickableViewAccessibility", "InflateParams"})
    public void init(Context context, int windowWidth, int windowHeight, Order order, TranslationsManager translationsManager) {
        this.context = context;
        // Example: a 1080 by 1920 window gives maxWidth 830 and maxHeight 1670.
        this.maxWidth =  windowWidth - 250;
        this.maxHeight = windowHeight - 250;

        this.order = order;
        this.translationsManager = translationsManager;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            inflater.inflate(R.layout.layout_bubble_head, this, true);

            ColorHandler ch = ColorHandler.getInstance(LoginSession.getInstance(context));

            LinearLayout bubbleRootLayout = findViewById(R.id.bubbleRootLayout);
            remainingTimeTV = findViewById(R.id.bubbleRemainingTimeTV);
            restaurantImage = findViewById(R.id.bubbleRestaurantIV);

            bubbleRootLayout.setBackgroundTintList(ColorStateList.valueOf(ch.getMainColor()));
            remainingTimeTV.setBackgroundTintList(ColorStateList.valueOf(ch.getMainColor()));

            // Starts at the right edge. With the example sizes, Y is min(830 / 1.5, 1670), about
            // 553 pixels, so the vertical start follows the width unless the window is short.
            bubbleRootLayout.animate().translationX(maxWidth).setDuration(100);
            bubbleRootLayout.animate().translationY((float)Math.min(maxWidth/1.5, maxHeight)).setDuration(100);

            // Needs remainingTimeTV and restaurantImage found above, since both loaders write into
            // them.
            initData(order);

            bubbleRootLayout.setOnTouchListener((view, event) -> {
                // Milliseconds since the gesture's first down; on ACTION_UP it tells a tap apart
                // from a press or drag.
                long release = event.getEventTime() - event.getDownTime();

                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        dX = view.getX() - event.getRawX();
                        dY = view.getY() - event.getRawY();
                        lastAction = MotionEvent.ACTION_DOWN;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Raw finger position plus the down offset, clamped to 0..maxWidth and
                        // 0..maxHeight so the bubble stays on screen.
                        float x = event.getRawX() + dX;
                        float y = event.getRawY() + dY;
                        if (x < 0) x = 0;
                        if (x > maxWidth) x = maxWidth;
                        if (y < 0) y = 0;
                        if (y > maxHeight) y = maxHeight;

                        // Effectively final copy of x so the delayed lambda can read it.
                        float finalX = x;
                        view.setX(finalX);
                        view.setY(y);

                        lastAction = MotionEvent.ACTION_MOVE;
                        // snap the bubble to the nearest side after dragging
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            // Every move event posts its own snap, so the last one posted decides.
                            // Example: with maxWidth 830, a bubble left at x 500 is at or past 415
                            // and animates to 830; at x 300 it goes to 0.
                            if (finalX >= maxWidth / 2.0) {
                                bubbleRootLayout.animate().translationX(maxWidth).setDuration(300);
                            } else {
                                bubbleRootLayout.animate().translationX(0).setDuration(300);
                            }
                        }, 300);
                        break;
                    case MotionEvent.ACTION_UP:
                        // A press under 100 ms counts as a tap and runs the click listener below;
                        // longer presses end without opening anything.
                        if (release < 100) bubbleRootLayout.callOnClick();
                        break;
                    default:
                        // Other actions are not consumed, so they pass on to the rest of the view
                        // system.
                        return false;
                }

                return true;
            });
            bubbleRootLayout.setOnClickListener((view) -> {
                // Opens the order screen with the id as a string extra; FLAG_ACTIVITY_NEW_TASK is
                // needed because the context may not be an Activity.
                Intent myIntent = new Intent(context, OrderViewScreen.class);
                myIntent.putExtra("orderid", String.valueOf(this.order.getId()));
                myIntent.putExtra("actionBarTitle", "OrderView");
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(myIntent);
            });
        }
    }

    /**
     * Can be called again with a newer order to reload the logo and restart the time estimate;
     * each delivery request rewrites the label when it answers.
     */
    public void initData(Order _order) {
        this.order = _order;
        loadImage();
        getRemainingTime();
    }

    private void loadImage() {
        // Without a restaurant, the image is left as it was.
        if (order.getRestaurant() != null) {
            Picasso.get().load(order.getRestaurant().getLogo()).into(restaurantImage);
        }
    }

    private void getRemainingTime() {
        String status = order.getStatus();
        String orderType = order.getOrderType();
        try {
            // Only proceeds when AppUtils.isEmptyAndNullSafe returns true. Any other status, or a
            // type other than DELIVERY or PICKUP, leaves the label unchanged.
            if (AppUtils.isEmptyAndNullSafe(status)) {
                if (status.equalsIgnoreCase("Accepted")) {
                    if (orderType.equalsIgnoreCase("DELIVERY")) {
                        getDurationBetweenTwoPoints(TimeMode.RESTAURANT_TO_CLIENT);
                    } else if (orderType.equalsIgnoreCase("PICKUP")) {
                        calculateTimePickUp();
                    }
                } else if (status.equalsIgnoreCase("Driver Accepted")) {
                    getDurationBetweenTwoPoints(TimeMode.COURIER_TO_RESTAURANT);
                    getDurationBetweenTwoPoints(TimeMode.COURIER_TO_CLIENT);
                } else if (status.equalsIgnoreCase("Collected")) {
                    getDurationBetweenTwoPoints(TimeMode.COURIER_TO_CLIENT);
                }
            }
        } catch (Exception ex) {
            Log.e(TAG, "getRemainingTime: ", ex);
        }
    }

    private void calculateTimePickUp(){
        try
        {
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            @SuppressLint("SimpleDateFormat") Date date = Calendar.getInstance().getTime();
            // Preparation time arrives as minutes in a string; it is turned into seconds here and
            // back into minutes below.
            long timeToPrepare = Long.parseLong(order.getTimeToPrepare()) * 60;

            Date acceptedTime = outputFormat.parse(order.getAcceptedTime());
            Log.e("calculatedTimeView01", order.getAcceptedTime());
            if (acceptedTime != null)
            {
                // Holds whole minutes from now until the accepted time, negative once that time
                // has passed; integer division truncates toward zero.
                long seconds = (acceptedTime.getTime() - date.getTime()) / 60000;
                // Example: accepted 15 minutes ago with a preparation time of 20 gives -15 + 20 +
                // 10 = 15, shown as 15 plus the mins text. Accepted 40 minutes ago gives -10 and
                // shows very_soon.
                long calculatedTime = (seconds) + (timeToPrepare / 60) + 10;
                Log.e("calculatedTime02", calculatedTime +"");
                // Zero or less falls back to the very_soon translation.
                if (calculatedTime > 0){
                    remainingTimeTV.setText((calculatedTime+" "+translationsManager.getString("mins")));
                }
                else {
                    remainingTimeTV.setText(translationsManager.getString("very_soon"));
                }
            }
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Same estimate as calculateTimePickUp plus the travel seconds chosen by timeMode; it runs on
     * each distance-matrix response.
     */
    private void calculateRemainingTime(TimeMode timeMode) {
        try
        {
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            @SuppressLint("SimpleDateFormat") Date date = Calendar.getInstance().getTime();
            long timeToPrepare = Long.parseLong(order.getTimeToPrepare()) * 60;
            Date acceptedTime = outputFormat.parse(order.getAcceptedTime());
            Log.e("calculatedTimeView03", order.getAcceptedTime());
            long sumOfTimes = 0;
            // Example: 20 minutes of preparation (1200 s), with 300 s courier to restaurant and
            // 600 s courier to client in COURIER_TO_RESTAURANT mode, gives (1200 + 900) / 60 = 35.
            // With acceptance 10 minutes ago, that is -10 + 35 + 10 = 35 mins.
            switch (timeMode) {
                case RESTAURANT_TO_CLIENT:
                    sumOfTimes = sumOfTimes + timeRestaurantToClient;
                    break;
                case COURIER_TO_RESTAURANT:
                    sumOfTimes = sumOfTimes + timeCourierToRestaurant + timeCourierToClient;
                    break;
                case COURIER_TO_CLIENT:
                    sumOfTimes = sumOfTimes + timeCourierToClient;
                    break;
            }
            if (acceptedTime != null)
            {
                long seconds = (acceptedTime.getTime() - date.getTime()) / 60000;
                long calculatedTime = (seconds) + ((timeToPrepare + sumOfTimes) / 60) + 10;
                Log.e("calculatedTime04", calculatedTime +"");
                if (calculatedTime > 0){
                    remainingTimeTV.setText((calculatedTime+" "+translationsManager.getString("mins")));
                }
                else {
                    remainingTimeTV.setText(translationsManager.getString("very_soon"));
                }
            }
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for the travel duration from the order's source coordinates to its destination
     * coordinates in metric units; the answer arrives later in the listener.
     */
    private void getDurationBetweenTwoPoints(final TimeMode tmd) {
        String thisLatitude = order.getSourceLatitude();
        String thisLongitude = order.getSourceLongitude();
        String latitude = order.getDestinationLatitude();
        String longitude = order.getDestinationLongitude();

        String url = "https://maps.googleapis.com/maps/api/distancematrix/json?units=metric";
        url = url + "&origins=" + thisLatitude + "," + thisLongitude;
        url = url + "&destinations=" + latitude + "," + longitude;
        // The API key is read from a string resource.
        url = url + "&key=" + context.getString(R.string.api_google_new);

        AndroidNetworking.get(url).setPriority(
                Priority.HIGH).build().getAsOkHttpResponseAndJSONObject(new OkHttpResponseAndJSONObjectRequestListener() {
            @Override
            public void onResponse(Response response, JSONObject object) {
                try {
                    JSONArray resultsArray1 = object.getJSONArray("rows");
                    if (resultsArray1.length() != 0) {
                        JSONObject jsonObject = resultsArray1.getJSONObject(0);
                        JSONArray jsonArray = jsonObject.getJSONArray("elements");
                        if (jsonArray.length() != 0) {
                            // Reads rows[0].elements[0].duration.value, the travel time in
                            // seconds. Empty rows or elements leave every field and the label
                            // untouched, and a missing key throws and is logged below.
                            long value = jsonArray.getJSONObject(0).getJSONObject("duration").getLong("value");
                            switch (tmd) {
                                case RESTAURANT_TO_CLIENT:
                                    timeRestaurantToClient = value;
                                    break;
                                case COURIER_TO_RESTAURANT:
                                    timeCourierToRestaurant = value;
                                    break;
                                case COURIER_TO_CLIENT:
                                    timeCourierToClient = value;
                                    break;
                            }
                            // Recomputing after storing the value lets the label include this
                            // response and any duration stored earlier.
                            calculateRemainingTime(tmd);
                        }
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "onResponse: ", ex);
                }
            }

            @Override
            public void onError(ANError anError) {
                // A failed request is only logged; the label keeps its previous text.
                Log.e(TAG, "onError: ", anError.fillInStackTrace());
            }
        });
    }
}
