/*
 * Shows a restaurant's detail screen. It reads a store id from the launching intent, posts it with
 * the user's saved coordinates to a store-details endpoint, and binds the parsed result into the
 * views. The success callback runs initViews, loadTranslations, loadUI and initListeners in that
 * order, because each later step reads view fields or restDetails set by an earlier one. loadUI
 * fills the timings, offers and reviews lists, each through its own RecyclerView adapter, and
 * hides a tab when its list is empty. A radio group acts as a tab bar that shows one of four
 * panels. An unusable response or a request error shows a localized error and closes the screen.
 */
package com.brisarix.core.restauranttab.details;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.squareup.picasso.Picasso;
import com.brisarix.core.R;
import com.brisarix.core.base.BaseActivity;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.model.RestaurantMenuListResponse;
import com.brisarix.core.restauranttab.RestaurantDetailsScreenOffersAdapter;
import com.brisarix.core.restauranttab.details.adapters.RestaurantInfoAdapter;
import com.brisarix.core.restauranttab.details.adapters.ReviewsAdapter;
import com.brisarix.core.restauranttab.details.models.StoreTiming;
import com.brisarix.core.ui.booktable.BookTableActivity;
import com.brisarix.core.ui.favourite.FavouriteMenuActivity;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * Uses translationsManager and the helpers showProgressDialog, hideProgressDialog, checkInternet,
 * noInternetAlertDialog and toast, none of which are declared here, so they come from BaseActivity
 * or its ancestors.
 */
public class RestaurantInfoActivity extends BaseActivity {
    private static final String TAG = "RestaurantInfoActivity";

    // General
    private RestaurantMenuListResponse.RestDetails restDetails = null;
    /**
     * Session singleton that supplies the request coordinates, the login check for the two action
     * buttons, and the currency prefix wrapped around every formatted amount.
     */
    private LoginSession loginSession;

    // UI Elements
    private TextView resDetailsMinOrderTV,resDetailsDistanceTV,resDetailsDeliveryFeeTV,
                        resDetailsOpenCloseTV,resDetailsYourOffersTV,resDetailsCustomerReviewTV,resDetailsYourRewardTV;
    /**
     * Value views filled by loadUI, while the resDetails fields above hold translated labels;
     * every view field stays null until initViews runs after a successful response.
     */
    private TextView actionBarTitleTextView, restaurantNameTextView, restaurantItemsTextView,minimumOrderTextView,distanceTextView
            ,deliveryFeesTextView,resAboutTV,rewardTextView;
    private ImageView backIconImageView,restaurantImageView;
    private RadioGroup restaurantMenuGroup;
    private RadioButton menuButton,infoButton,offerButton,reviewButton,rewardButton;
    private RecyclerView openCloseRV, offersRV, reviewsRV;
    private RatingBar mainRatingBar;
    /**
     * Two action buttons plus the four panels that the tab listener shows or hides; the menu tab
     * has no panel of its own here.
     */
    private LinearLayout resInfo_favourite_Btn,resInfo_book_table_Btn,rewardLinerLayout,infoLinerLayout,offerLinerLayout,reviewLinerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are not looked up at this point, only after the network response arrives, so
        // nothing may touch the view fields before that.
        setContentView(R.layout.activity_restaurant_info);
        loginSession =  LoginSession.getInstance(this);
        getRestaurantInfo();
    }

    /**
     * Builds the request body, shows a progress dialog and sends the request asynchronously; all
     * further setup happens inside the listener, not after this method returns.
     */
    private void getRestaurantInfo() {
        Intent intent = getIntent();
        if (intent != null) {
            // The id arrives as a string extra and is parsed as a double, then truncated to int,
            // so "12.0" and "12.7" both become 12.
            int storeId = (int) Double.parseDouble(intent.getStringExtra("res_id"));
            // Without a connection no request is sent; a dialog is shown instead, and the screen
            // stays open with its views never initialised.
            if (checkInternet()) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // The body carries a fixed domain value, the store id, and the coordinates
                    // saved in the session.
                    jsonObject.put("domain", "advice");
                    jsonObject.put("store_id", storeId);
                    jsonObject.put("source_latitude", loginSession.getLat());
                    jsonObject.put("source_longitude", loginSession.getLong());
                    // The dialog is hidden in the successful-response branch and in onError.
                    showProgressDialog();
                    AndroidNetworking.post("https://api.fooddelivery.example/store/details")
                            .addJSONObjectBody(jsonObject)
                            .setPriority(Priority.HIGH)
                            .build()
                            .getAsOkHttpResponseAndObject(RestaurantMenuListResponse.class, new OkHttpResponseAndParsedRequestListener<RestaurantMenuListResponse>() {
                                @Override
                                public void onResponse(Response okHttpResponse, RestaurantMenuListResponse response) {
                                    // OkHttp treats only 2xx status codes as successful.
                                    if(okHttpResponse.isSuccessful()) {
                                        hideProgressDialog();
                                        // Logs the result object through the reflection helper
                                        // below; this only affects logging.
                                        Log.e(TAG, toJSON(response.result));
                                        restDetails = response.result.restDetails;
                                        // A successful status can still carry no restaurant
                                        // details, and that case is treated like a failure.
                                        if (restDetails != null) {
                                            Log.e(TAG, toJSON(restDetails));
                                            // Order matters: views must be looked up before labels
                                            // and data are set, and listeners read
                                            // restDetails.restaurant_booktable.
                                            initViews();
                                            loadTranslations();
                                            loadUI();
                                            initListeners();
                                        } else {
                                            toast(translationsManager.getString("error_occured"));
                                            finish();
                                        }
                                    } else {
                                        Log.e(TAG, "Failed");
                                        toast(translationsManager.getString("error_occured"));
                                        finish();
                                    }
                                }

                                @Override
                                public void onError(ANError anError) {
                                    hideProgressDialog();
                                    Log.e(TAG, anError.getMessage());
                                    toast(translationsManager.getString("error_occured"));
                                    finish();
                                }
                            });
                } catch (Exception e) {
                    // Reached mainly when JSONObject.put rejects a value; the dialog has not been
                    // shown yet in that case.
                    Log.e(TAG, "getRestaurant: " + e + " " + e.getMessage().toString());
                }
            } else {
                noInternetAlertDialog();
            }
        }
    }

    /**
     * Turns an object into a flat JSON string by reflection over the fields declared on its
     * runtime class, not on its superclasses. setAccessible lets it read private fields too. Each
     * value is stored as String.valueOf, so numbers become strings and null becomes "null"; an
     * object with name "A" and count 3 gives {"name":"A","count":"3"}. A field that fails is
     * printed and skipped. The result is also printed to standard output before it is returned.
     */
    public static String toJSON(Object object){
        Class c = object.getClass();
        JSONObject result = new JSONObject();
        for (Field f : c.getDeclaredFields()) {
            f.setAccessible(true);
            String key = f.getName();
            try {
                result.put(key, String.valueOf(f.get(object)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        System.out.println(result.toString());
        return result.toString();
    }

    /**
     * Binds every view field from the layout. Some layout ids differ from the field names, such as
     * miniorderTextView for minimumOrderTextView and restaurantAboutTV for resAboutTV.
     */
    private void initViews() {
        backIconImageView = findViewById(R.id.backIconImageView);
        resInfo_favourite_Btn = findViewById(R.id.resInfo_favourite_Btn);
        resInfo_book_table_Btn = findViewById(R.id.resInfo_book_table_Btn);
        restaurantImageView = findViewById(R.id.restaurantImageView);
        actionBarTitleTextView = findViewById(R.id.actionBarTitleTextView);
        restaurantNameTextView = findViewById(R.id.restaurantNameTextView);
        restaurantItemsTextView = findViewById(R.id.restaurantItemsTextView);
        minimumOrderTextView = findViewById(R.id.miniorderTextView);
        resDetailsMinOrderTV = findViewById(R.id.resDetailsMinOrderTV);
        distanceTextView = findViewById(R.id.distanceTextView);
        resDetailsDistanceTV = findViewById(R.id.resDetailsDistanceTV);
        deliveryFeesTextView = findViewById(R.id.deliveryFeesTextView);
        resDetailsDeliveryFeeTV = findViewById(R.id.resDetailsDeliveryFeeTV);
        resDetailsOpenCloseTV = findViewById(R.id.resDetailsOpenCloseTV);
        resDetailsYourOffersTV = findViewById(R.id.resDetailsYourOffersTV);
        resDetailsCustomerReviewTV = findViewById(R.id.resDetailsCustomerReviewTV);
        resDetailsYourRewardTV = findViewById(R.id.resDetailsYourRewardTV);
        rewardTextView = findViewById(R.id.rewardTextView);
        resAboutTV = findViewById(R.id.restaurantAboutTV);
        mainRatingBar = findViewById(R.id.mainRatingBar);

        restaurantMenuGroup = findViewById(R.id.restaurantMenuGroup);
        menuButton = findViewById(R.id.menuButton);
        infoButton = findViewById(R.id.infoButton);
        offerButton = findViewById(R.id.offerButton);
        rewardButton = findViewById(R.id.rewardButton);
        reviewButton = findViewById(R.id.reviewButton);
        infoLinerLayout = findViewById(R.id.infoLinerLayout);
        offerLinerLayout = findViewById(R.id.offerLinerLayout);
        reviewLinerLayout = findViewById(R.id.reviewLinerLayout);
        rewardLinerLayout = findViewById(R.id.rewardLinerLayout);

        openCloseRV = findViewById(R.id.openCloseRV);
        offersRV = findViewById(R.id.offersRV);
        reviewsRV = findViewById(R.id.reviewsRV);

    }


    /**
     * Sets static labels from translation keys; the "menu" key serves both the action bar title
     * and the menu tab.
     */
    private void loadTranslations() {

        actionBarTitleTextView.setText(translationsManager.getString("menu"));
        resDetailsMinOrderTV.setText(translationsManager.getString("minimum_order"));
        resDetailsDistanceTV.setText(translationsManager.getString("distance"));
        resDetailsDeliveryFeeTV.setText(translationsManager.getString("delivery_fee"));
        resDetailsOpenCloseTV.setText(translationsManager.getString("open_close_timings"));
        resDetailsYourOffersTV.setText(translationsManager.getString("offers"));
        resDetailsCustomerReviewTV.setText(translationsManager.getString("customer_review"));
        resDetailsYourRewardTV.setText(translationsManager.getString("reward_points"));

        menuButton.setText(translationsManager.getString("menu"));
        infoButton.setText(translationsManager.getString("info"));
        offerButton.setText(translationsManager.getString("offer"));
        rewardButton.setText(translationsManager.getString("rewards"));
        reviewButton.setText(translationsManager.getString("review"));
    }
    /**
     * Copies restDetails into the header and info views, then builds the three lists. A null
     * minimum_order is shown as 0.00, and amounts are formatted to two decimals before the session
     * adds the currency.
     */
    private void loadUI() {

        // Logo
        if (!restDetails.restaurant_logo.isEmpty()) {
            // Picasso loads the logo asynchronously into the image view; an empty logo string
            // leaves the layout's default image.
            Picasso.get().load(restDetails.restaurant_logo).into(restaurantImageView);
        }
        restaurantNameTextView.setText(restDetails.restaurant_name);

        String cuisine_lists = restDetails.cuisineLists;
        if(cuisine_lists!=null && !cuisine_lists.isEmpty()){
            // The cuisine list arrives comma-separated, so "Pizza,Pasta" is shown as "Pizza,
            // Pasta".
            restaurantItemsTextView.setText(cuisine_lists.replace(",",", "));
        }
        else
            restaurantItemsTextView.setText("");

        String final_star = restDetails.finalReview;
        if(!final_star.equals("") && !final_star.isEmpty()) {
            // The review score string is parsed as the star count, so "4.5" fills four and a half
            // stars; an empty score leaves the bar at its layout value.
            mainRatingBar.setRating(Float.parseFloat(final_star));
        }

        resAboutTV.setText(restDetails.restaurant_about);

        /*****************************Minimum Order*************************/
        if (restDetails.minimum_order != null)
            minimumOrderTextView.setText(loginSession.getCurrencyCodePlusValue(String.format(Locale.ENGLISH, "%.2f",
                    Double.parseDouble(restDetails.minimum_order))));
        else
            minimumOrderTextView.setText(loginSession.getCurrencyCodePlusValue(String.format(Locale.ENGLISH, "%.2f",
                    Double.parseDouble("0.0"))));

        /****************************Distance*********************************/
        if (restDetails.distance != null && !restDetails.distance.isEmpty() && !restDetails.distance.equalsIgnoreCase("null"))
            distanceTextView.setText(restDetails.distance + " km");
        else
            distanceTextView.setText("0.00 km");

        /******************************DELIVERY CHARGE***********************/

        String delivery_charge = restDetails.delivery_charge;    //delivery charge
        // Null, empty, or the literal text "null" from the server all fall back to zero.
        if (delivery_charge == null || delivery_charge.isEmpty() || delivery_charge.equalsIgnoreCase("null"))
            delivery_charge = "0.00";

        // Locale.ENGLISH keeps a dot as the decimal separator on every device, so "5" becomes
        // "5.00" before the currency is added.
        deliveryFeesTextView.setText(loginSession.getCurrencyCodePlusValue(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(delivery_charge))));

        /*********************************REWARD********************************/
        String rewardOption = restDetails.reward_option;
        // The reward tab appears only for "Yes" in any case, and only then is the reward text
        // filled in.
        if(rewardOption.equalsIgnoreCase("Yes")){
            rewardButton.setVisibility(View.VISIBLE);
            rewardTextView.setText(restDetails.reward_text);
        }
        else {
            rewardButton.setVisibility(View.GONE);
        }

        // Each loader also sets the visibility of its own tab button based on what it found.
        loadStoreTiming();
        loadOffers();
        loadReviews();

    }

    /**
     * Wires the back icon, the two action buttons and the tab bar. It must run after loadUI
     * because it reads restDetails and the bound views.
     */
    private void initListeners() {
        backIconImageView.setOnClickListener(view -> {
            onBackPressed();
        });
        // Favourites needs a logged-in user; the original res_id string is passed on unchanged
        // rather than the truncated int.
        resInfo_favourite_Btn.setOnClickListener(view -> {
            if(loginSession.isLoggedIn()) {
                Intent intent = new Intent(RestaurantInfoActivity.this, FavouriteMenuActivity.class);
                intent.putExtra("res_id",getIntent().getStringExtra("res_id"));
                startActivity(intent);
            } else{
                Toast.makeText(RestaurantInfoActivity.this, translationsManager.getString("please_login_or_register"), Toast.LENGTH_SHORT).show();
            }
        });

        // The book-table button is hidden only for "NO" in any case; any other value, including
        // empty, shows it.
        if(!restDetails.restaurant_booktable.equalsIgnoreCase("NO")){
            resInfo_book_table_Btn.setVisibility(View.VISIBLE);
        } else {
            resInfo_book_table_Btn.setVisibility(View.GONE);
        }
        resInfo_book_table_Btn.setOnClickListener(view -> {
            if(loginSession.isLoggedIn()) {
                Intent intent = new Intent(RestaurantInfoActivity.this, BookTableActivity.class);
                intent.putExtra("res_id",getIntent().getStringExtra("res_id"));
                startActivity(intent);
            } else{
                Toast.makeText(RestaurantInfoActivity.this, translationsManager.getString("please_login_or_register"), Toast.LENGTH_SHORT).show();
            }
        });


        // Fires on each change of the checked button. The branches test the buttons in order, so
        // the first checked one decides. The chosen tab is set bold and the rest normal by
        // re-applying each button's current typeface with a new style. Its matching panel is shown
        // and the other three are hidden, while the menu tab hides all four.
        restaurantMenuGroup.setOnCheckedChangeListener((radioGroup, i) -> {

            if (menuButton.isChecked()) {
                menuButton.setTypeface(menuButton.getTypeface(), Typeface.BOLD);
                infoButton.setTypeface(infoButton.getTypeface(), Typeface.NORMAL);
                offerButton.setTypeface(offerButton.getTypeface(), Typeface.NORMAL);
                reviewButton.setTypeface(reviewButton.getTypeface(), Typeface.NORMAL);
                rewardButton.setTypeface(rewardButton.getTypeface(), Typeface.NORMAL);
                reviewLinerLayout.setVisibility(View.GONE);
                offerLinerLayout.setVisibility(View.GONE);
                infoLinerLayout.setVisibility(View.GONE);
                rewardLinerLayout.setVisibility(View.GONE);

            } else if (infoButton.isChecked()) {
                menuButton.setTypeface(menuButton.getTypeface(), Typeface.NORMAL);
                infoButton.setTypeface(infoButton.getTypeface(), Typeface.BOLD);
                offerButton.setTypeface(offerButton.getTypeface(), Typeface.NORMAL);
                reviewButton.setTypeface(reviewButton.getTypeface(), Typeface.NORMAL);
                rewardButton.setTypeface(rewardButton.getTypeface(), Typeface.NORMAL);
                reviewLinerLayout.setVisibility(View.GONE);
                offerLinerLayout.setVisibility(View.GONE);
                infoLinerLayout.setVisibility(View.VISIBLE);
                rewardLinerLayout.setVisibility(View.GONE);

            } else if (offerButton.isChecked()) {
                menuButton.setTypeface(menuButton.getTypeface(), Typeface.NORMAL);
                infoButton.setTypeface(infoButton.getTypeface(), Typeface.NORMAL);
                offerButton.setTypeface(offerButton.getTypeface(), Typeface.BOLD);
                reviewButton.setTypeface(reviewButton.getTypeface(), Typeface.NORMAL);
                rewardButton.setTypeface(rewardButton.getTypeface(), Typeface.NORMAL);
                reviewLinerLayout.setVisibility(View.GONE);
                offerLinerLayout.setVisibility(View.VISIBLE);
                infoLinerLayout.setVisibility(View.GONE);
                rewardLinerLayout.setVisibility(View.GONE);

            } else if (reviewButton.isChecked()) {
                menuButton.setTypeface(menuButton.getTypeface(), Typeface.NORMAL);
                infoButton.setTypeface(infoButton.getTypeface(), Typeface.NORMAL);
                offerButton.setTypeface(offerButton.getTypeface(), Typeface.NORMAL);
                reviewButton.setTypeface(reviewButton.getTypeface(), Typeface.BOLD);
                rewardButton.setTypeface(rewardButton.getTypeface(), Typeface.NORMAL);

                reviewLinerLayout.setVisibility(View.VISIBLE);
                offerLinerLayout.setVisibility(View.GONE);
                infoLinerLayout.setVisibility(View.GONE);
                rewardLinerLayout.setVisibility(View.GONE);
            } else if(rewardButton.isChecked()) {
                menuButton.setTypeface(menuButton.getTypeface(), Typeface.NORMAL);
                infoButton.setTypeface(infoButton.getTypeface(), Typeface.NORMAL);
                offerButton.setTypeface(offerButton.getTypeface(), Typeface.NORMAL);
                reviewButton.setTypeface(reviewButton.getTypeface(), Typeface.NORMAL);
                rewardButton.setTypeface(rewardButton.getTypeface(), Typeface.BOLD);

                reviewLinerLayout.setVisibility(View.GONE);
                offerLinerLayout.setVisibility(View.GONE);
                infoLinerLayout.setVisibility(View.GONE);
                rewardLinerLayout.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Builds seven entries from Monday to Sunday in fixed order, each with two open/close pairs, a
     * localized day name and the day's status, and hands them to the timings adapter.
     */
    private void loadStoreTiming() {
        ArrayList<StoreTiming> timeSlots = new ArrayList<>();

        StoreTiming monday = new StoreTiming();
        monday.setFirstOpen(restDetails.monday_first_opentime);
        monday.setFirstClose(restDetails.monday_first_closetime);
        monday.setSecondOpen(restDetails.monday_second_opentime);
        monday.setSecondClose(restDetails.monday_second_closetime);
        monday.setDate(translationsManager.getString("monday"));
        monday.setStatus(restDetails.monday_status);
        timeSlots.add(monday);

        StoreTiming tuesday = new StoreTiming();
        tuesday.setFirstOpen(restDetails.tuesday_first_opentime);
        tuesday.setFirstClose(restDetails.tuesday_first_closetime);
        tuesday.setSecondOpen(restDetails.tuesday_second_opentime);
        tuesday.setSecondClose(restDetails.tuesday_second_closetime);
        tuesday.setDate(translationsManager.getString("tuesday"));
        tuesday.setStatus(restDetails.tuesday_status);
        timeSlots.add(tuesday);

        StoreTiming wednesday = new StoreTiming();
        wednesday.setFirstOpen(restDetails.wednesday_first_opentime);
        wednesday.setFirstClose(restDetails.wednesday_first_closetime);
        wednesday.setSecondOpen(restDetails.wednesday_second_opentime);
        wednesday.setSecondClose(restDetails.wednesday_second_closetime);
        wednesday.setDate(translationsManager.getString("wednesday"));
        wednesday.setStatus(restDetails.wednesday_status);
        timeSlots.add(wednesday);

        StoreTiming thursday = new StoreTiming();
        thursday.setFirstOpen(restDetails.thursday_first_opentime);
        thursday.setFirstClose(restDetails.thursday_first_closetime);
        thursday.setSecondOpen(restDetails.thursday_second_opentime);
        thursday.setSecondClose(restDetails.thursday_second_closetime);
        thursday.setDate(translationsManager.getString("thursday"));
        thursday.setStatus(restDetails.thursday_status);
        timeSlots.add(thursday);

        StoreTiming friday = new StoreTiming();
        friday.setFirstOpen(restDetails.friday_first_opentime);
        friday.setFirstClose(restDetails.friday_first_closetime);
        friday.setSecondOpen(restDetails.friday_second_opentime);
        friday.setSecondClose(restDetails.friday_second_closetime);
        friday.setDate(translationsManager.getString("friday"));
        friday.setStatus(restDetails.friday_status);
        timeSlots.add(friday);

        StoreTiming saturday = new StoreTiming();
        saturday.setFirstOpen(restDetails.saturday_first_opentime);
        saturday.setFirstClose(restDetails.saturday_first_closetime);
        saturday.setSecondOpen(restDetails.saturday_second_opentime);
        saturday.setSecondClose(restDetails.saturday_second_closetime);
        saturday.setDate(translationsManager.getString("saturday"));
        saturday.setStatus(restDetails.saturday_status);
        timeSlots.add(saturday);

        StoreTiming sunday = new StoreTiming();
        sunday.setFirstOpen(restDetails.sunday_first_opentime);
        sunday.setFirstClose(restDetails.sunday_first_closetime);
        sunday.setSecondOpen(restDetails.sunday_second_opentime);
        sunday.setSecondClose(restDetails.sunday_second_closetime);
        sunday.setDate(translationsManager.getString("sunday"));
        sunday.setStatus(restDetails.sunday_status);
        timeSlots.add(sunday);

        // The flag is true when displayTimeSlots2 is "NO" in any case, and is passed to the
        // adapter as its four-slot setting.
        boolean isFourTimeSlot = restDetails.displayTimeSlots2.equalsIgnoreCase("NO");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        RestaurantInfoAdapter infoAdapter = new RestaurantInfoAdapter(this, timeSlots, isFourTimeSlot, translationsManager);
        openCloseRV.setLayoutManager(layoutManager);
        openCloseRV.setAdapter(infoAdapter);
    }

    /**
     * Collects display sentences for active offers, adds a free-delivery sentence when the store
     * has a threshold, then shows the offers list or hides the offer tab when no sentence was
     * added.
     */
    private void loadOffers() {
        ArrayList<String> offers = new ArrayList<>();

        ArrayList<RestaurantMenuListResponse.RestOffers> restOffer = restDetails.offers;
        if(!restOffer.isEmpty()) {
            for (int i = 0; i < restOffer.size(); i++) {
                RestaurantMenuListResponse.RestOffers offer = restOffer.get(i);
                Date from_date, to_date, today_date;
                // Offer dates use the year-month-day pattern; Locale.US keeps digits and parsing
                // independent of the device locale.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                try {
                    from_date = simpleDateFormat.parse(offer.offer_from);
                    to_date = simpleDateFormat.parse(offer.offer_to);
                    // Formatting the current time and parsing it back drops the time of day, so a
                    // mid-afternoon instant becomes midnight of the same day and compares like the
                    // offer bounds.
                    today_date = simpleDateFormat.parse(simpleDateFormat.format(Calendar.getInstance().getTime()));
                    if (to_date != null && from_date != null) {
                        // Both bounds and today parse to the start of their day. So an offer counts
                        // from offer_from through the whole of offer_to.
                        if (today_date.getTime() >= from_date.getTime() && today_date.getTime() <= to_date.getTime()) {
                            // Only offers whose status is "1" produce sentences.
                            if (offer.status.equalsIgnoreCase("1")) {
                                // An offer can add two sentences: one for first orders when
                                // first_user is "Y" with a positive free_percentage, and one for
                                // regular orders when normal is "Y" with a positive
                                // normal_percentage.
                                if (offer.first_user.equalsIgnoreCase("Y") && (Double.parseDouble(offer.free_percentage) > 0)) {
                                    offers.add(translationsManager.getString("make_first_order_above") + " " +
                                            loginSession.getCurrencyCodePlusValue(String.format(Locale.ENGLISH, "%.2f",
                                                    Double.parseDouble(offer.free_price))) + " "
                                            + translationsManager.getString("get_discount") + " " + offer.free_percentage + "%");
                                }
                                if (offer.normal.equalsIgnoreCase("Y") && (Double.parseDouble(offer.normal_percentage) > 0)) {
                                    offers.add(translationsManager.getString("make_order_above") + " " +
                                            loginSession.getCurrencyCodePlusValue(String.format(Locale.ENGLISH, "%.2f",
                                                    Double.parseDouble(offer.normal_price))) + " " +
                                            translationsManager.getString("get_discount") + " " + offer.normal_percentage + "%");
                                }
                            }
                        }
                    }
                } catch (ParseException e) {
                    // The try sits inside the loop, so an offer whose dates fail to parse is
                    // skipped and the later offers are still read.
                    e.printStackTrace();
                }
            }
        }

        // Only an empty string or exactly "0" counts as having no free-delivery threshold.
        if (!restDetails.free_delivery.isEmpty() && !restDetails.free_delivery.equals("0")) {
            offers.add(translationsManager.getString("make_order_above") + " " + loginSession.getCurrencyCodePlusValue(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(restDetails.free_delivery))
                    + " " + translationsManager.getString("and") + " " +translationsManager.getString("you_will_get")
                    + " " + translationsManager.getString("free") + " " + translationsManager.getString("delivery")));
        }


        // With no sentences at all the offer tab is hidden; otherwise the adapter is attached and
        // the tab is shown.
        if (offers.isEmpty()) {
            offerButton.setVisibility(View.GONE);
        } else {
            RestaurantDetailsScreenOffersAdapter adapter = new RestaurantDetailsScreenOffersAdapter(this, offers);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            offersRV.setLayoutManager(layoutManager);
            offersRV.setAdapter(adapter);
            offerButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps only reviews whose review_type is "restaurant" in any case. The review tab is hidden
     * when the server list is empty or when none of its reviews match.
     */
    private void loadReviews() {

        if (restDetails.reviews.isEmpty()) {
            reviewButton.setVisibility(View.GONE);
        }
        else {

            ArrayList<RestaurantMenuListResponse.Reviews> reviews = restDetails.reviews;
            ArrayList<RestaurantMenuListResponse.Reviews> resReviews = new ArrayList<>();
            for(RestaurantMenuListResponse.Reviews review : reviews){
                if(review.review_type.equalsIgnoreCase("restaurant")){
                    resReviews.add(review);
                }
            }

            if (!resReviews.isEmpty()) {
                // Logs how many restaurant reviews passed the filter before they are handed to the
                // adapter.
                Log.e("ResInfo", resReviews.size()+"");
                ReviewsAdapter reviewsAdapter = new ReviewsAdapter(this,resReviews);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                reviewsRV.setLayoutManager(layoutManager);
                reviewsRV.setAdapter(reviewsAdapter);
            }
            else{
                reviewButton.setVisibility(View.GONE);
            }
        }

    }

}
