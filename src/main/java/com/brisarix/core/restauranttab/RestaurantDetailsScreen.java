/*
 * Runs one store's detail screen. It reads the store id and summary extras from the launching
 * intent and fetches the store details. saveRestaurantDetails then turns the response into the
 * header, a filtered menu, weekly hours, reviews, offers and payment flags saved to the session.
 * The menu model lives in listDataHeader and listDataChild, which createMenu hands to an
 * ExpandableList; translation, search and show-original each rebuild those fields and call
 * createMenu again. Taps on menu rows either add simple items straight to the cart database or
 * open the add-to-cart screen. A broadcast receiver registered in onCreate and released in
 * onDestroy lets other screens close this one.
 */
package com.brisarix.core.restauranttab;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.squareup.picasso.Picasso;
import com.brisarix.core.R;
import com.brisarix.core.base.BaseActivity;
import com.brisarix.core.baskettab.NewCartDetailsScreen;
import com.brisarix.core.common.ColorHandler;
import com.brisarix.core.common.ExpandableList;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.common.MyApplication;
import com.brisarix.core.common.NonScrollListView;
import com.brisarix.core.common.PaperDB;
import com.brisarix.core.database.DatabaseManager;
import com.brisarix.core.model.CartDetails;
import com.brisarix.core.model.LanguageRoutes;
import com.brisarix.core.model.RestaurantMenuListResponse;
import com.brisarix.core.model.TranslationLanguagesResponse;
import com.brisarix.core.model.datatransfer.StoreMenuResponse;
import com.brisarix.core.service.ServerRequest;
import com.brisarix.core.vm.CartViewModel;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements TranslationLanguagesInterface so the language dialog's adapter can report the chosen
 * language back through onTranslationLanguageSelected. Its content panels sit behind a radio group
 * of five buttons.
 */
public class RestaurantDetailsScreen extends BaseActivity implements TranslationLanguagesInterface {

    private static final String TAG = "RestaurantDetailsScreen";
    /**
     * Fields annotated with BindView stay null until ButterKnife.bind runs in onCreate, so no code
     * may touch them before that call.
     */
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.restaurantImageView)
    ImageView restaurantImageView;
    @BindView(R.id.restaurantNameTextView)
    TextView restaurantNameTextView;
    @BindView(R.id.restaurantAddTextView)
    TextView restaurantAddTextView;
    @BindView(R.id.mainRatingBar)
    RatingBar mainRatingBar;
    @BindView(R.id.resRating)
    TextView resRating;
    @BindView(R.id.restaurantMenuGroup)
    RadioGroup restaurantMenuGroup;
    @BindView(R.id.listContainer)
    LinearLayout listContainer;
    @BindView(R.id.distanceTextView)
    TextView distanceTextView;
    @BindView(R.id.deliveryFeesTextView)
    TextView deliveryFeesTextView;
    @BindView(R.id.miniorderTextView)
    TextView miniorderTextView;
    @BindView(R.id.bottomCartLayout)
    RelativeLayout bottomCartLayout;
    @BindView(R.id.itemTextView)
    TextView itemTextView;
    @BindView(R.id.amountTextView)
    TextView amountTextView;
    @BindView(R.id.bannerImageView)
    ImageView bannerImageView;
    @BindView(R.id.back_arrow_btn)
    ImageView backArrowBtn;
    @BindView(R.id.actionBarTitleTextView)
    TextView actionBarTitleTextView;
    @BindView(R.id.deliveryTime)
    TextView deliveryTime;
    @BindView(R.id.storeType)
    TextView storeType;
    @BindView(R.id.rewardicon)
    ImageView rewardicon;
    @BindView(R.id.restaurantItemsTextView)
    TextView restaurantItemsTextView;
    @BindView(R.id.ourMenuTitle)
    TextView ourMenuTitle;
    @BindView(R.id.openCloseListView)
    NonScrollListView openCloseListView;
    /**
     * Bound to R.id.viewInfo. Its text is set to the more_info string, and its click handler
     * switches the screen to the compact toolbar header with the info panel showing.
     */
    @BindView(R.id.viewInfo)
    TextView offerLayout;
    @BindView(R.id.offerLinerLayout)
    LinearLayout offerLinerLayout;
    @BindView(R.id.infoLinerLayout)
    LinearLayout infoLinerLayout;
    /**
     * Holds the most recently opened language dialog. onTranslationLanguageSelected dismisses
     * whatever this field points at, and each call to openTranslationLanguagesDialog replaces the
     * reference.
     */
    Dialog dialog;
    @BindView(R.id.bannerResName)
    TextView bannerResName;
    @BindView(R.id.backIconImageView)
    ImageView backIconImageView;
    @BindView(R.id.bannerBack)
    ImageView bannerBack;
    @BindView(R.id.topLayout)
    RelativeLayout topLayout;
    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;
    @BindView(R.id.topLayoutOne)
    RelativeLayout topLayoutOne;
    @BindView(R.id.reviewListView)
    NonScrollListView reviewListView;
    @BindView(R.id.rewardTextView)
    TextView rewardTextView;
    @BindView(R.id.reviewLinerLayout)
    LinearLayout reviewLinerLayout;
    @BindView(R.id.appbar_card)
    CardView appbar_card;
    @BindView(R.id.rewardLayout)
    RelativeLayout rewardLayout;
    @BindView(R.id.rewardLinerLayout)
    LinearLayout rewardLinerLayout;
    @BindView(R.id.bannerResNameappbar)
    TextView bannerResNameappbar;
    @BindView(R.id.back_arrow_ic)
    ImageView back_arrow_ic;
    @BindView(R.id.menuButton)
    RadioButton menuButton;
    @BindView(R.id.infoButton)
    RadioButton infoButton;
    @BindView(R.id.offerButton)
    RadioButton offerButton;
    @BindView(R.id.reviewButton)
    RadioButton reviewButton;
    @BindView(R.id.rewardButton)
    RadioButton rewardButton;

    /**
     * The views below are found with findViewById in initViews or onCreate rather than bound by
     * ButterKnife, so they are null until those lookups run.
     */
    private ImageView restaurantDetailsSearchCloseIV;
    private ImageView restaurantDetailsSearchIV;
    private EditText restaurantDetailsSearchET;
    private CardView showDifferentLanguage;
    private CardView showOriginalLanguage;
    private LinearLayout showOriginalLanguageLL;
    private LinearLayout showDifferentLanguageLL;
    private TextView showOriginalLanguageMessage;
    private TextView showDifferentLanguageMessage;
    /**
     * Both are singletons taken in onCreate and shared by every listener and network callback on
     * this screen.
     */
    LoginSession loginSession;
    ServerRequest serverRequest;
    private TextView resDetailsWorkingHoursTV;
    private TextView showOriginal;
    private TextView showDifferentNever;
    private TextView showDifferentTranslate;
    private TextView showDifferentAlways;
    private TextView resDetailsMinOrderTV;
    private TextView resDetailsDistanceTV;
    private TextView resDetailsDeliveryFeeTV;
    private ConstraintLayout restaurantDetailsSearchCL;
    private TextView resDetailsOpenCloseTV;
    private TextView resDetailsYourOffersTV;
    private TextView resDetailsCustomerReviewTV;
    private TextView resDetailsYourRewardTV;
    private TextView resDetailViewCartTV;
    private CartViewModel cartViewModel;
    /**
     * Starts as an empty list in onCreate and is replaced wholesale when the languages request
     * succeeds. The dialog adapter receives whichever list is current when the dialog opens, so a
     * dialog opened before the response arrives lists no languages.
     */
    private ArrayList<TranslationLanguagesResponse.Data.TranslationLanguage> availableTranslationLanguages;
    private ColorHandler colorHandler;
    /**
     * Summary values copied from intent extras by loadMenu. They are empty strings until then, and
     * they become null when the launching intent lacks the extra, because getStringExtra returns
     * null for a missing key.
     */
    String cuisineNames = "";
    String deliveryCharge = "";
    String distance = "";
    String rating = "";
    String restaurantName = "";
    String symbol = "";
    /**
     * Reused across loads: each save clears it and refills it with seven entries, Monday first.
     * Every RestaurantInfoAdapter created here is handed this same list instance.
     */
    ArrayList<StoreTiming> storeTimings = new ArrayList<>();
    /**
     * The last store response that reached saveRestaurantDetails. The menu click handler, search
     * and the hours adapter all read restDetails from it, so none of them may run before a
     * response has been stored.
     */
    RestaurantMenuListResponse restaurantMenuListResponse;
    StoreTiming storeTiming;
    RestaurantInfoAdapter restaurantInfoAdapter;
    /**
     * Null until the first createMenu call. controlLanguageChangeViews uses that null to choose
     * between fetching the menu and refreshing the list that already exists.
     */
    ExpandableList expandableList;
    /**
     * Image path prefix from the store response. The add-to-cart intent joins it with each item's
     * image file name to form the full image address.
     */
    String menuImagePath;
    /**
     * Set from the store's payment list to "YES" or "NO", plus the display name of the matching
     * method, which is null when the method is absent. All of them are then stored through
     * saveResDetails.
     */
    String codPayment, codPaymentName, ipay88Payment, ipay88PaymentName, moyasarPayment, moyasarPaymentName;
    String paypalPayment, paypalPaymentName;
    String cardPaymentName;
    BroadcastReceiver broadcastReceiver;
    DatabaseManager databaseManager;
    /**
     * Created lazily on the first tap of an item from another store and reused afterwards. Only
     * its texts and button listeners are refreshed on each tap.
     */
    Dialog replaceCartAlert;
    /**
     * Published to MyApplication when the cart bar is tapped. saveRestaurantDetails overwrites
     * this starting value with the store's estimate_time.
     */
    private String estimateTime = "48";
    boolean close = true;
    /**
     * Maps each category header to its visible items. Together with listDataHeader it forms the
     * menu model for createMenu. Translation rekeys it by the translated headers, and search
     * replaces it with a filtered copy.
     */
    private HashMap<String, ArrayList<StoreMenuResponse.Menu>> listDataChild;

    /**
     * Wires the screen in a fixed order: layout, view model, ButterKnife binding, singletons,
     * manual view lookups, texts and colours, listeners, then the first menu load and the request
     * for translation languages.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.restaurant_details_screen);
        // The view model receives this activity and later supplies clearDB for the replace-cart
        // dialog's Yes button.
        cartViewModel = new ViewModelProvider(this).get(CartViewModel.class);
        cartViewModel.setActivity(this);
        // Binding has to come before the rating-bar tint just below, because that code reads the
        // bound mainRatingBar field.
        ButterKnife.bind(this);

        LayerDrawable stars = (LayerDrawable) mainRatingBar.getProgressDrawable();
        // layer 2 is the filled-star progress drawable
        stars.getDrawable(2).setColorFilter(getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_ATOP);

        // colorHandler is built from loginSession, so the session must be fetched first.
        loginSession = LoginSession.getInstance(this);
        colorHandler = ColorHandler.getInstance(loginSession);
        serverRequest = ServerRequest.getInstance(this);
        databaseManager = DatabaseManager.getInstance(this);
        availableTranslationLanguages = new ArrayList<>();

        // These four are looked up before initViews because initColors uses the two message views,
        // and the language callbacks use the two cards directly.
        showDifferentLanguageMessage = findViewById(R.id.showDifferentLanguageMessage);
        showOriginalLanguageMessage = findViewById(R.id.showOriginalLanguageMessage);
        showDifferentLanguage = findViewById(R.id.showDifferentLanguage);
        showOriginalLanguage = findViewById(R.id.showOriginalLanguage);

        // initViews must run before loadTranslations and initColors. Both set text, colour or tint
        // on the views it finds and would otherwise hit null fields.
        initViews();

        loadTranslations();

        initColors();

        backArrowBtn.setOnClickListener(v -> finish());
        actionBarTitleTextView.setText(translationsManager.getString("menu"));
        // The screen starts on the banner header. The toolbar appears only after the info link
        // switches to the compact header, and backIconImageView hides it again.
        toolbar.setVisibility(View.GONE);

        // Shows the compact header and the info panel by changing only typefaces and visibility.
        // The RadioGroup's checked button is not touched, so its change listener does not run and
        // the previously checked button stays checked.
        offerLayout.setOnClickListener(v -> {
            topLayoutOne.setVisibility(View.GONE);
            bannerBack.setVisibility(View.GONE);
            topLayout.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.VISIBLE);
            menuButton.setTypeface(menuButton.getTypeface(), Typeface.NORMAL);
            infoButton.setTypeface(infoButton.getTypeface(), Typeface.BOLD);
            offerButton.setTypeface(offerButton.getTypeface(), Typeface.NORMAL);
            reviewButton.setTypeface(reviewButton.getTypeface(), Typeface.NORMAL);
            rewardButton.setTypeface(rewardButton.getTypeface(), Typeface.NORMAL);

            reviewLinerLayout.setVisibility(View.GONE);
            offerLinerLayout.setVisibility(View.GONE);
            infoLinerLayout.setVisibility(View.VISIBLE);
            listContainer.setVisibility(View.GONE);
            rewardLinerLayout.setVisibility(View.GONE);
            close = false;
        });

        // Each case bolds the chosen tab and makes exactly one of the five panels visible:
        // reviews, offers, info, the menu container or rewards. A new tab needs its own case, and
        // the new panel must also be hidden in every existing case.
        restaurantMenuGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.menuButton:
                    menuButton.setTypeface(menuButton.getTypeface(), Typeface.BOLD);
                    infoButton.setTypeface(infoButton.getTypeface(), Typeface.NORMAL);
                    offerButton.setTypeface(offerButton.getTypeface(), Typeface.NORMAL);
                    reviewButton.setTypeface(reviewButton.getTypeface(), Typeface.NORMAL);
                    rewardButton.setTypeface(rewardButton.getTypeface(), Typeface.NORMAL);

                    reviewLinerLayout.setVisibility(View.GONE);
                    offerLinerLayout.setVisibility(View.GONE);
                    infoLinerLayout.setVisibility(View.GONE);
                    listContainer.setVisibility(View.VISIBLE);
                    rewardLinerLayout.setVisibility(View.GONE);
                    break;
                case R.id.infoButton:
                    menuButton.setTypeface(menuButton.getTypeface(), Typeface.NORMAL);
                    infoButton.setTypeface(infoButton.getTypeface(), Typeface.BOLD);
                    offerButton.setTypeface(offerButton.getTypeface(), Typeface.NORMAL);
                    reviewButton.setTypeface(reviewButton.getTypeface(), Typeface.NORMAL);
                    rewardButton.setTypeface(rewardButton.getTypeface(), Typeface.NORMAL);

                    reviewLinerLayout.setVisibility(View.GONE);
                    offerLinerLayout.setVisibility(View.GONE);
                    infoLinerLayout.setVisibility(View.VISIBLE);
                    listContainer.setVisibility(View.GONE);
                    rewardLinerLayout.setVisibility(View.GONE);
                    break;
                case R.id.offerButton:
                    menuButton.setTypeface(menuButton.getTypeface(), Typeface.NORMAL);
                    infoButton.setTypeface(infoButton.getTypeface(), Typeface.NORMAL);
                    offerButton.setTypeface(offerButton.getTypeface(), Typeface.BOLD);
                    reviewButton.setTypeface(reviewButton.getTypeface(), Typeface.NORMAL);
                    rewardButton.setTypeface(rewardButton.getTypeface(), Typeface.NORMAL);

                    reviewLinerLayout.setVisibility(View.GONE);
                    offerLinerLayout.setVisibility(View.VISIBLE);
                    infoLinerLayout.setVisibility(View.GONE);
                    listContainer.setVisibility(View.GONE);
                    rewardLinerLayout.setVisibility(View.GONE);
                    break;
                case R.id.reviewButton:
                    menuButton.setTypeface(menuButton.getTypeface(), Typeface.NORMAL);
                    infoButton.setTypeface(infoButton.getTypeface(), Typeface.NORMAL);
                    offerButton.setTypeface(offerButton.getTypeface(), Typeface.NORMAL);
                    reviewButton.setTypeface(reviewButton.getTypeface(), Typeface.BOLD);
                    rewardButton.setTypeface(rewardButton.getTypeface(), Typeface.NORMAL);

                    reviewLinerLayout.setVisibility(View.VISIBLE);
                    offerLinerLayout.setVisibility(View.GONE);
                    infoLinerLayout.setVisibility(View.GONE);
                    listContainer.setVisibility(View.GONE);
                    rewardLinerLayout.setVisibility(View.GONE);
                    break;
                case R.id.rewardButton:
                    menuButton.setTypeface(menuButton.getTypeface(), Typeface.NORMAL);
                    infoButton.setTypeface(infoButton.getTypeface(), Typeface.NORMAL);
                    offerButton.setTypeface(offerButton.getTypeface(), Typeface.NORMAL);
                    reviewButton.setTypeface(reviewButton.getTypeface(), Typeface.NORMAL);
                    rewardButton.setTypeface(rewardButton.getTypeface(), Typeface.BOLD);

                    reviewLinerLayout.setVisibility(View.GONE);
                    offerLinerLayout.setVisibility(View.GONE);
                    infoLinerLayout.setVisibility(View.GONE);
                    listContainer.setVisibility(View.GONE);
                    rewardLinerLayout.setVisibility(View.VISIBLE);
                    break;
            }
        });

        // The estimate travels through the static MyApplication field, set just before the cart
        // screen starts. It carries the value saveRestaurantDetails stored last, or the starting
        // value if details never loaded.
        bottomCartLayout.setOnClickListener(v -> {
            MyApplication.estimateTime = estimateTime;
            startActivity(new Intent(this, NewCartDetailsScreen.class));
        });

        // Uses the overridden onBackPressed, which simply finishes the activity.
        bannerBack.setOnClickListener(v -> onBackPressed());

        // Returns from the compact header to the banner header with the menu panel showing. Like
        // the info link, it leaves the RadioGroup's checked state unchanged.
        backIconImageView.setOnClickListener(v -> {
            topLayoutOne.setVisibility(View.VISIBLE);
            bannerBack.setVisibility(View.VISIBLE);
            topLayout.setVisibility(View.GONE);
            toolbar.setVisibility(View.GONE);
            reviewLinerLayout.setVisibility(View.GONE);
            offerLinerLayout.setVisibility(View.GONE);
            infoLinerLayout.setVisibility(View.GONE);
            listContainer.setVisibility(View.VISIBLE);
            rewardLinerLayout.setVisibility(View.GONE);
        });
        back_arrow_ic.setOnClickListener(v -> finish());

        // Scrolling down shows the floating app bar card and scrolling up hides it; INVISIBLE
        // keeps its space in the layout. The bottom test compares scrollY with the child's
        // measured height minus the viewport height, the largest reachable offset. A 2400 px child
        // in an 800 px viewport gives 1600. The top and bottom branches only write to the log.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY)
                        -> {
                    if (scrollY > oldScrollY) {
                        Log.i("NSScroll", "Scroll DOWN");
                        appbar_card.setVisibility(View.VISIBLE);
                    }
                    if (scrollY < oldScrollY) {
                        Log.i("NSScroll", "Scroll UP");
                        appbar_card.setVisibility(View.INVISIBLE);
                    }
                    if (scrollY == 0) {
                        Log.i("NSScroll", "TOP SCROLL");
                    }

                    if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                        Log.i("NSScroll", "BOTTOM SCROLL");
                    }
                });

        // Never saves status 1. getMenuLanguage acts only on status 0, so after this neither
        // language card is shown again on later loads.
        showDifferentNever.setOnClickListener(v -> {
            loginSession.saveChangeLanguageStatus(1);
            showDifferentLanguage.setVisibility(View.GONE);
        });

        // Translate passes type 0, which leaves the saved language status unchanged. Always passes
        // type 2, which translateMenu saves as the status, along with the language code, after a
        // successful run.
        showDifferentTranslate.setOnClickListener(v -> openTranslationLanguagesDialog(0));

        showDifferentAlways.setOnClickListener(v -> openTranslationLanguagesDialog(2));

        // Show original fetches the store details again, which rebuilds the menu from an
        // untranslated response. The saved language status and code are left as they are.
        showOriginal.setOnClickListener(v -> {
            showProgressDialog();
            loadMenu();
        });

        restaurantDetailsSearchIV.setOnClickListener(v -> openSearch());
        restaurantDetailsSearchCloseIV.setOnClickListener(v -> closeSearch());

        // On a new activity expandableList is null, so this call starts the first menu load.
        controlLanguageChangeViews();

        controlParentVisibility();

        // Runs independently of the menu load. Its result matters only when the user later opens
        // the language dialog.
        loadAvailableTranslationLanguages();

    }

    /**
     * Opens a full-screen language picker. The type argument goes unchanged to the adapter and
     * comes back through onTranslationLanguageSelected, where it decides whether the choice is
     * saved.
     */
    private void openTranslationLanguagesDialog(int type) {

        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_translation_languages);
        // Size and background are applied to the dialog's own window, so the translucent colour
        // covers the whole screen behind the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.blacktrans)));
        dialog.show();

        TextView doneTV = dialog.findViewById(R.id.translationsDoneTV);
        TextView titleTV = dialog.findViewById(R.id.translationsTitleTV);
        TextView availableLanguagesTV = dialog.findViewById(R.id.translationsAvailableLanguagesTV);
        TextView automaticTV = dialog.findViewById(R.id.translationsAutomaticTV);
        TextView theseTranslationsTV = dialog.findViewById(R.id.translationsTheseTranslationsTV);
        TextView targetLanguageTV = dialog.findViewById(R.id.translationsTargetLanguageTV);
        RecyclerView translationsRV = dialog.findViewById(R.id.translationsRV);

        doneTV.setText(translationsManager.getString("done"));
        // The Done button's background is tinted with the theme's light main colour, matching the
        // language cards tinted in initColors.
        doneTV.getBackground().setTintList(ColorStateList.valueOf(colorHandler.getMainLightColor()));

        titleTV.setText(translationsManager.getString("change_language"));
        availableLanguagesTV.setText(translationsManager.getString("available_menu_language"));
        automaticTV.setText(translationsManager.getString("automatic_translation"));
        theseTranslationsTV.setText(translationsManager.getString("these_translations_are_machine"));

        // The header names the saved target language. When the saved code is empty, it falls back
        // to the app's current language code.
        String changeLanguageCode = loginSession.loadChangeLanguageCode();
        if (changeLanguageCode.equals("")) {
            changeLanguageCode = LanguageRoutes.getLanguageCode(this);
        }
        targetLanguageTV.setText(LanguageRoutes.getLanguageValue(this, changeLanguageCode));

        translationsRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter receives this activity twice: once as its context and once as the listener
        // that is told which language was picked.
        translationsRV.setAdapter(new TranslationLanguagesAdapter(this, availableTranslationLanguages, this, type));

        // Done only closes the dialog. A language is applied only through a selection in the list.
        doneTV.setOnClickListener(view -> dialog.dismiss());

    }

    /**
     * Requests the languages the translation service supports, with their names given in the same
     * target language the dialog shows. On success the result replaces
     * availableTranslationLanguages. On failure the error is only logged and the list keeps its
     * previous contents, which start out empty.
     */
    private void loadAvailableTranslationLanguages() {

        String changeLanguageCode = loginSession.loadChangeLanguageCode();
        if (changeLanguageCode.equals("")) {
            changeLanguageCode = LanguageRoutes.getLanguageCode(this);
        }

        // The service key is read from string resources and sent as a query parameter; every
        // translation call in this class does the same.
        AndroidNetworking.post("https://translation.googleapis.com/language/translate/v2/languages")
                .addQueryParameter("key", getString(R.string.api_google_new))
                .addQueryParameter("google", String.valueOf(true))
                .addQueryParameter("target", changeLanguageCode)
                .setPriority(Priority.HIGH)
                .build()
                .getAsObject(TranslationLanguagesResponse.class, new ParsedRequestListener<TranslationLanguagesResponse>() {
                    @Override
                    public void onResponse(TranslationLanguagesResponse response) {
                        availableTranslationLanguages = response.getData().getLanguages();
                    }

                    @Override
                    public void onError(ANError anError) {
                        if (anError.getErrorCode() != 0) {
                            // received error from server
                            Log.e(TAG, "onError errorCode : " + anError.getErrorCode());
                            Log.e(TAG, "onError errorBody : " + anError.getErrorBody());
                            Log.e(TAG, "onError errorDetail : " + anError.getErrorDetail());
                        } else {
                            // error.getErrorDetail() : connectionError, parseError, requestCancelledError
                            Log.e(TAG, "onError errorDetail : " + anError.getErrorDetail());
                        }
                    }
                });

    }

    /**
     * Used once from onCreate. It fetches the menu when no list exists yet and otherwise redraws
     * the existing list without a network call.
     */
    private void controlLanguageChangeViews() {
        if (expandableList == null) {
            loadMenu();
        } else {
            expandableList.refreshList();
        }
    }

    /**
     * Reads the store id first and starts the request, then copies the remaining extras. The
     * request completes asynchronously, so cuisineNames and deliveryCharge are already set when
     * saveRestaurantDetails reads them. A null intent leaves every value untouched and sends no
     * request.
     */
    private void loadMenu() {
        Intent i = getIntent();
        if (i != null) {
            String restaurantId = i.getStringExtra("res_id");
            getRestaurantMenuListResponse(restaurantId);
            cuisineNames = i.getStringExtra("res_cuisineLists");
            deliveryCharge = i.getStringExtra("res_deliveryCharge");
            distance = i.getStringExtra("res_distance");

            rating = i.getStringExtra("rating");
            symbol = i.getStringExtra("symbol");
        }
    }

    /**
     * Sends the store id and the user's saved coordinates. When offline it shows the no-internet
     * dialog and sends nothing. A non-successful HTTP status or a transport error shows a generic
     * error toast and closes the screen.
     */
    private void getRestaurantMenuListResponse(String res_id) {
        if (checkInternet()) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("domain", "advice");
                jsonObject.put("store_id", res_id);
                jsonObject.put("source_latitude", loginSession.getLat());
                jsonObject.put("source_longitude", loginSession.getLong());

                // The progress dialog appears only after the body is built. An exception while
                // building the body is logged, and no dialog opens.
                showProgressDialog();

                AndroidNetworking.post("https://api.shop.example/store/details")
                        .addJSONObjectBody(jsonObject)
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsOkHttpResponseAndObject(RestaurantMenuListResponse.class, new OkHttpResponseAndParsedRequestListener<RestaurantMenuListResponse>() {
                            @Override
                            public void onResponse(Response okHttpResponse, RestaurantMenuListResponse response) {
                                // Only successful HTTP responses reach saveRestaurantDetails. The
                                // dialog is hidden here first, and saveRestaurantDetails hides it
                                // again when it finishes.
                                if (okHttpResponse.isSuccessful()) {


                                    hideProgressDialog();
                                    saveRestaurantDetails(response);

                                } else {

                                    toast(translationsManager.getString("error_occured"));
                                    finish();

                                }
                            }

                            @Override
                            public void onError(ANError anError) {
                                toast(translationsManager.getString("error_occured"));
                                finish();
                            }
                        });
            } catch (Exception e) {
                Log.e(TAG, "getRestaurant: ", e);
            }
        } else {
            noInternetAlertDialog();
        }
    }

    /**
     * Ordered category headers for the menu currently shown, which is also the section order.
     * translateMenu relies on this order to match translated strings back by position.
     */
    private ArrayList<String> listDataHeader;

    /**
     * Applies one store response to the whole screen and the session. Nothing happens when the
     * response, its result or restDetails is null, and the screen stays as it was. Numeric strings
     * such as restaurant_tax, minimum_order and the intent's deliveryCharge go through
     * Double.parseDouble, so a null or non-numeric value throws and stops the method partway.
     */
    public void saveRestaurantDetails(RestaurantMenuListResponse response) {
        if (response != null && response.result != null && response.result.restDetails != null) {

            restaurantMenuListResponse = response;

            // The tax line is shown only when the rate is positive and show_tax is "1". A rate of
            // "5" with show_tax "1" saves "1"; a rate of "0" saves "0" whatever show_tax says. The
            // raw rate is saved in both cases.
            if (Double.parseDouble(response.result.restDetails.restaurant_tax) > 0 && response.result.restDetails.show_tax.equals("1")) {
                loginSession.saveShowTax("1");
            } else {
                loginSession.saveShowTax("0");
            }
            loginSession.saveTax(response.result.restDetails.restaurant_tax);


            // The reward tab and its text depend only on reward_option equal to "Yes", compared
            // case-insensitively.
            if (response.result.restDetails.reward_option.equalsIgnoreCase("Yes")) {

                rewardButton.setVisibility(View.VISIBLE);
                rewardTextView.setText(response.result.restDetails.reward_text);
            } else {
                rewardButton.setVisibility(View.GONE);
            }

            restaurantNameTextView.setText(response.result.restDetails.restaurant_name);
            // Cuisine names arrive comma-separated. "Pizza,Burgers" becomes "Pizza, Burgers" in
            // the items line and "Pizza • Burgers" in the address line. A null or empty value
            // clears both lines.
            if (cuisineNames != null && !cuisineNames.isEmpty()) {
                restaurantItemsTextView.setText(cuisineNames.replace(",", ", "));
                restaurantAddTextView.setText(cuisineNames.replace(",", " \u2022 "));
            } else {
                restaurantItemsTextView.setText("");
                restaurantAddTextView.setText("");
            }

            bannerResName.setText(response.result.restDetails.restaurant_name);
            bannerResNameappbar.setText(response.result.restDetails.restaurant_name);

            // Closed and PreOrder stores both show the closed label instead of a time. Otherwise
            // an estimate_time of "30" gives the delivery_in_approx text, a space, then "30"
            // joined directly to the mins text.
            if (response.result.restDetails.currentStatus.equalsIgnoreCase("closed") ||
                    response.result.restDetails.currentStatus.equalsIgnoreCase("PreOrder")) {
                deliveryTime.setText(translationsManager.getString("closed"));
            } else {
                String str = translationsManager.getString("delivery_in_approx") + " " + response.result.restDetails.estimate_time + translationsManager.getString("mins");
                deliveryTime.setText(str);
            }

            // Saved whatever the store status is, so the cart bar passes on the store's estimate
            // even while the store shows as closed.
            estimateTime = response.result.restDetails.estimate_time;

            // The reward text is reused as the store-type line. Without rewards, that line and its
            // icon become INVISIBLE and keep their space.
            if (response.result.restDetails.reward_option.equalsIgnoreCase("Yes")) {
                storeType.setText(response.result.restDetails.reward_text);
            } else {
                storeType.setVisibility(View.INVISIBLE);
                rewardicon.setVisibility(View.INVISIBLE);
            }

            // The bar and the numeric label are set only when finalReview is non-empty. A
            // non-numeric value makes parseFloat throw.
            String rating_star = response.result.restDetails.finalReview;

            if (!rating_star.equals("") && !rating_star.isEmpty()) {
                mainRatingBar.setRating(Float.parseFloat(rating_star));
            }
            if (!rating_star.equals("") && !rating_star.isEmpty()) {
                resRating.setText(rating_star);
            }

            menuImagePath = response.result.restDetails.menu_image_path;
            // Distance is shown as received, followed by km. Fees use two decimals in the English
            // locale, so the separator is always a dot. A deliveryCharge of "5" shows as the
            // session's currency plus "5.00".
            distanceTextView.setText(distance + " " + "km");
            deliveryFeesTextView.setText(loginSession.getCurrencyCodePlusValue(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(deliveryCharge))));
            miniorderTextView.setText(loginSession.getCurrencyCodePlusValue(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(response.result.restDetails.minimum_order))));

            // The same logo address goes into both the compact and the banner image views. An
            // empty logo leaves both unchanged.
            if (!response.result.restDetails.restaurant_logo.isEmpty()) {
                Picasso.get().load(response.result.restDetails.restaurant_logo).into(restaurantImageView);
                Picasso.get().load(response.result.restDetails.restaurant_logo).into(bannerImageView);
            }

            // Each load starts a new header list and clears the translated-header map. Headers
            // from an earlier translation would not match this response's category names.
            listDataHeader = new ArrayList<>();
            translatedHeaders.clear();
            HashMap<String, ArrayList<StoreMenuResponse.Menu>> listDataChild = new HashMap<>();

            // Only categories with status "1" and delete_status "N" get a header. Within them,
            // only items in stock (value 1) with status "1" and delete status "N" are kept. A
            // category whose items are all filtered out still gets a header with an empty list. A
            // repeated category name adds a second header, while the map keeps only the later
            // category's items.
            for (RestaurantMenuListResponse.MenusDetails values : response.result.restDetails.menusDetails) {
                if (values.status.equalsIgnoreCase("1") && values.delete_status.equalsIgnoreCase("N")) {
                    ArrayList<StoreMenuResponse.Menu> menu1 = new ArrayList<>();
                    listDataHeader.add(values.category_name);
                    for (StoreMenuResponse.Menu menu : values.menu) {
                        if (menu.getInStock() == 1
                                && menu.getStatus().equalsIgnoreCase("1")
                                && menu.getDeleteStatus().equalsIgnoreCase("N")) {
                            menu1.add(menu);
                        }
                    }
                    listDataChild.put(values.category_name, menu1);
                }
            }

            // The field must be set before getMenuLanguage, which reads listDataHeader and
            // listDataChild to build the text it sends for detection.
            this.listDataChild = listDataChild;
            getMenuLanguage();


            // Status 2 means the user chose to always translate, so the stored code is used
            // straight away and translateMenu rebuilds the menu once translated. In either case
            // the menu is first built untranslated right away.
            if (loginSession.loadChangeLanguageStatus() == 2) {
                createMenu(listContainer, listDataChild, listDataHeader);
                String changeLanguageCode = loginSession.loadChangeLanguageCode();
                // The Locale display name is in the device's default language. It only fills the
                // language-name argument, which translateMenu does not use when type is 2.
                Locale locale = new Locale(changeLanguageCode);
                String targetLanguage = locale.getDisplayName();
                translateMenu(targetLanguage, changeLanguageCode, 2);
            } else {
                createMenu(listContainer, listDataChild, listDataHeader);
            }

            // Runs on every successful load, so the search field starts filtering only once a
            // response has been stored.
            addSearchListener();

            storeTimings.clear();

            // Each day gets two open/close slots, a localized day label and the day's status, in
            // Monday-to-Sunday order. RestaurantInfoAdapter shows them in list order.
            storeTiming = new StoreTiming();
            storeTiming.setFirstOpen(response.result.restDetails.monday_first_opentime);
            storeTiming.setFirstClose(response.result.restDetails.monday_first_closetime);
            storeTiming.setSecondOpen(response.result.restDetails.monday_second_opentime);
            storeTiming.setSecondClose(response.result.restDetails.monday_second_closetime);
            storeTiming.setDate(translationsManager.getString("monday"));
            storeTiming.setStatus(response.result.restDetails.monday_status);
            storeTimings.add(storeTiming);

            storeTiming = new StoreTiming();
            storeTiming.setFirstOpen(response.result.restDetails.tuesday_first_opentime);
            storeTiming.setFirstClose(response.result.restDetails.tuesday_first_closetime);
            storeTiming.setSecondOpen(response.result.restDetails.tuesday_second_opentime);
            storeTiming.setSecondClose(response.result.restDetails.tuesday_second_closetime);
            storeTiming.setDate(translationsManager.getString("tuesday"));
            storeTiming.setStatus(response.result.restDetails.tuesday_status);
            storeTimings.add(storeTiming);

            storeTiming = new StoreTiming();
            storeTiming.setFirstOpen(response.result.restDetails.wednesday_first_opentime);
            storeTiming.setFirstClose(response.result.restDetails.wednesday_first_closetime);
            storeTiming.setSecondOpen(response.result.restDetails.wednesday_second_opentime);
            storeTiming.setSecondClose(response.result.restDetails.wednesday_second_closetime);
            storeTiming.setDate(translationsManager.getString("wednesday"));
            storeTiming.setStatus(response.result.restDetails.wednesday_status);
            storeTimings.add(storeTiming);

            storeTiming = new StoreTiming();
            storeTiming.setFirstOpen(response.result.restDetails.thursday_first_opentime);
            storeTiming.setFirstClose(response.result.restDetails.thursday_first_closetime);
            storeTiming.setSecondOpen(response.result.restDetails.thursday_second_opentime);
            storeTiming.setSecondClose(response.result.restDetails.thursday_second_closetime);
            storeTiming.setDate(translationsManager.getString("thursday"));
            storeTiming.setStatus(response.result.restDetails.thursday_status);
            storeTimings.add(storeTiming);

            storeTiming = new StoreTiming();
            storeTiming.setFirstOpen(response.result.restDetails.friday_first_opentime);
            storeTiming.setFirstClose(response.result.restDetails.friday_first_closetime);
            storeTiming.setSecondOpen(response.result.restDetails.friday_second_opentime);
            storeTiming.setSecondClose(response.result.restDetails.friday_second_closetime);
            storeTiming.setDate(translationsManager.getString("friday"));
            storeTiming.setStatus(response.result.restDetails.friday_status);
            storeTimings.add(storeTiming);

            storeTiming = new StoreTiming();
            storeTiming.setFirstOpen(response.result.restDetails.saturday_first_opentime);
            storeTiming.setFirstClose(response.result.restDetails.saturday_first_closetime);
            storeTiming.setSecondOpen(response.result.restDetails.saturday_second_opentime);
            storeTiming.setSecondClose(response.result.restDetails.saturday_second_closetime);
            storeTiming.setDate(translationsManager.getString("saturday"));
            storeTiming.setStatus(response.result.restDetails.saturday_status);
            storeTimings.add(storeTiming);

            storeTiming = new StoreTiming();
            storeTiming.setFirstOpen(response.result.restDetails.sunday_first_opentime);
            storeTiming.setFirstClose(response.result.restDetails.sunday_first_closetime);
            storeTiming.setSecondOpen(response.result.restDetails.sunday_second_opentime);
            storeTiming.setSecondClose(response.result.restDetails.sunday_second_closetime);
            storeTiming.setDate(translationsManager.getString("sunday"));
            storeTiming.setStatus(response.result.restDetails.sunday_status);
            storeTimings.add(storeTiming);

            // A new adapter is created on every load, but it always wraps the same storeTimings
            // list.
            restaurantInfoAdapter = new RestaurantInfoAdapter(this, storeTimings);
            openCloseListView.setAdapter(restaurantInfoAdapter);

            // The review tab is shown whenever any review exists. The list below keeps only
            // reviews whose review_type is "restaurant", so the tab can open onto an empty list.
            if (response.result.restDetails.reviews.isEmpty()) {
                reviewButton.setVisibility(View.GONE);
            } else {
                reviewButton.setVisibility(View.VISIBLE);
            }

            ArrayList<RestaurantMenuListResponse.Reviews> reviews = response.result.restDetails.reviews;
            ArrayList<RestaurantMenuListResponse.Reviews> restreviews = new ArrayList<>();
            for (RestaurantMenuListResponse.Reviews reviews_temp : reviews) {
                if (reviews_temp.review_type.equalsIgnoreCase("restaurant")) {
                    restreviews.add(reviews_temp);
                }
            }
            CustomReviewclass customReviewclass = new CustomReviewclass(this, restreviews);
            reviewListView.setAdapter(customReviewclass);

            ArrayList<String> offers = new ArrayList<>();
            ArrayList<RestaurantMenuListResponse.RestOffers> getRestOffers = response.result.restDetails.offers;
            // An offer is listed only from the start of offer_from to the end of offer_to and while
            // its status is "1". Both the first-order offer and the normal offer can be listed
            // for the same entry.
            if (!getRestOffers.isEmpty()) {
                // Dates are parsed per offer with a day-precision pattern in the US locale, so the
                // parsed values do not depend on the device's language.
                for (int i = 0; i < getRestOffers.size(); i++) {
                    RestaurantMenuListResponse.RestOffers restOffers = getRestOffers.get(i);
                    Date dateFrom = null;
                    Date dateTo = null;
                    Date dateCurrent = null;
                    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    try {
                        // offer_from and offer_to parse to midnight at the start of that day in
                        // the default time zone. Adding 86,400,000 ms to offer_to makes the whole
                        // last day count, so an offer that starts and ends on the same day is live
                        // for that entire day. An unparseable date skips only that offer.
                        dateFrom = f.parse(restOffers.offer_from);
                        dateTo = f.parse(restOffers.offer_to);
                        //Current Date
                        dateCurrent = Calendar.getInstance().getTime();
                        if (dateTo != null && dateFrom != null) {
                            if ((dateCurrent.getTime() >= dateFrom.getTime() && dateCurrent.getTime() < dateTo.getTime() + 24 * 60 * 60 * 1000L) && restOffers.status.equalsIgnoreCase("1")) {
                                // A first-order line needs first_user "Y" and a positive
                                // free_percentage, with the free_price threshold shown to two
                                // decimals. For free_price "20" and free_percentage "10", the line
                                // reads make_first_order_above, the currency with "20.00",
                                // get_discount, then "10%".
                                if (restOffers.first_user.equalsIgnoreCase("Y") && Double.parseDouble(restOffers.free_percentage) > 0) {
                                    offers.add(translationsManager.getString("make_first_order_above") + " " + loginSession.getCurrencyCodePlusValue(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(restOffers.free_price))) + " " + translationsManager.getString("get_discount") + " " + restOffers.free_percentage + "%");
                                }
                                if (restOffers.normal.equalsIgnoreCase("Y") && Double.parseDouble(restOffers.normal_percentage) > 0) {
                                    offers.add(translationsManager.getString("make_order_above") + " " + loginSession.getCurrencyCodePlusValue(String.format
                                            (
                                                    Locale.ENGLISH,
                                                    "%.2f",
                                                    Double.parseDouble(restOffers.normal_price)
                                            )) + " " + translationsManager.getString("get_discount") + " " + restOffers.normal_percentage + "%");
                                }
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Free delivery is listed when the threshold is neither empty nor exactly "0". A value
            // such as "0.00" passes this test and is listed.
            if (!(response.result.restDetails.free_delivery.isEmpty() || response.result.restDetails.free_delivery.equals("0"))) {
                offers.add(translationsManager.getString("make_order_above") + " " + loginSession.getCurrencyCodePlusValue(String.format(
                        Locale.ENGLISH,
                        "%.2f", Double.parseDouble(response.result.restDetails.free_delivery))) + " " +
                        translationsManager.getString("free_delivery_offer"));
            }

            // With no offers and no free delivery the offers tab is hidden. Otherwise the list is
            // filled and the tab shown.
            if (offers.isEmpty()) {
                offerButton.setVisibility(View.GONE);
            } else {
                RestaurantDetailsScreenOffersAdapter offersAdapter = new RestaurantDetailsScreenOffersAdapter(this, offers);
                RecyclerView rv = findViewById(R.id.offersRV);
                rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                rv.setAdapter(offersAdapter);
                offerButton.setVisibility(View.VISIBLE);
            }

            // These are parallel lists. payments holds each method's lowercased
            // payment_method_name and names holds its lowercased payment_slug at the same index,
            // so a slug's index gives its display name. Null entries are skipped in both lists,
            // which keeps the indexes aligned.
            ArrayList<String> payments = new ArrayList<>();
            payments.clear();
            ArrayList<String> names = new ArrayList<>();
            names.clear();

            if (!response.result.restDetails.restaurant_payments.isEmpty()) {
                for (RestaurantMenuListResponse.RestaurantPayments values : response.result.restDetails.restaurant_payments) {
                    if (values != null) {
                        payments.add((values.payment_method_name).toLowerCase());
                        names.add((values.payment_slug).toLowerCase());
                    }
                }

                // For each of these slugs the flag is "YES" and the name comes from the slug's
                // first index. Otherwise the flag is "NO" and the name is null.
                if (names.contains("cod")) {
                    codPayment = "YES";
                    codPaymentName = payments.get(names.indexOf("cod"));
                } else {
                    codPayment = "NO";
                    codPaymentName = null;
                }

                if (names.contains("paypal")) {
                    paypalPayment = "YES";
                    paypalPaymentName = payments.get(names.indexOf("paypal"));
                } else {
                    paypalPayment = "NO";
                    paypalPaymentName = null;
                }

                if (names.contains("moyasar")) {
                    moyasarPayment = "YES";
                    moyasarPaymentName = payments.get(names.indexOf("moyasar"));
                } else {
                    moyasarPayment = "NO";
                    moyasarPaymentName = null;
                }

                if (names.contains("ipay88")) {
                    ipay88Payment = "YES";
                    ipay88PaymentName = payments.get(names.indexOf("ipay88"));
                } else {
                    ipay88Payment = "NO";
                    ipay88PaymentName = null;
                }

                // Later checks override earlier ones: ideal beats paypipes and pay by card, which
                // beat bluesnap, which beats stripe. The slug "pay by card" also selects paypipes;
                // when no "paypipes" slug exists, the card name comes from the "pay by card"
                // entry. For slugs cod, stripe and ideal, the gateway is ideal and cardPaymentName
                // is the ideal entry's display name.
                String paymentGateway = "";
                if (names.contains("stripe")) {
                    paymentGateway = "stripe";
                }
                if (names.contains("bluesnap")) {
                    paymentGateway = "bluesnap";
                }
                if (names.contains("paypipes")) {
                    paymentGateway = "paypipes";
                }
                if (names.contains("pay by card")) {
                    paymentGateway = "paypipes";
                }
                if (names.contains("ideal")) {
                    paymentGateway = "ideal";
                }
                if (!paymentGateway.isEmpty()) {
                    cardPaymentName = payments.get(names.contains(paymentGateway) ? names.indexOf(paymentGateway) : names.indexOf("pay by card"));
                } else {
                    cardPaymentName = null;
                }
                // The gateway is saved even when empty. The web-view flag is written only when a
                // gateway was found and is false only for stripe and bluesnap, so with no card
                // gateway the session keeps its previous flag.
                loginSession.setPaymentGateway(paymentGateway);
                if (!paymentGateway.isEmpty()) {
                    loginSession.setIsPaymentUsingWebView(!paymentGateway.equalsIgnoreCase("stripe") && !paymentGateway.equalsIgnoreCase("bluesnap"));
                }

            } else {
                // With an empty payment list all four flags become "NO" and the gateway is
                // cleared. The display-name fields are not reassigned in this branch.
                codPayment = "NO";
                paypalPayment = "NO";
                moyasarPayment = "NO";
                ipay88Payment = "NO";
                loginSession.setPaymentGateway("");
            }

            // Stores the store summary, the payment flags and names, and the raw offer list in the
            // session. It must come after the payment block because it reads the fields that block
            // just set.
            loginSession.saveResDetails(response.result.restDetails.id,
                    response.result.restDetails.restaurant_name,
                    response.result.restDetails.contact_address,
                    response.result.restDetails.delivery_charge,
                    response.result.restDetails.free_delivery,
                    response.result.restDetails.restaurant_tax,
                    response.result.restDetails.minimum_order,
                    response.result.restDetails.restaurant_delivery,
                    response.result.restDetails.restaurant_pickup,
                    response.result.restDetails.currentStatus,
                    response.result.restDetails.first_user,
                    codPayment, paypalPayment, moyasarPayment, ipay88Payment,
                    codPaymentName, paypalPaymentName, moyasarPaymentName, ipay88PaymentName, cardPaymentName,
                    getRestOffers, response.result.restDetails.drive_in, response.result.restDetails.eat_in);

            // The first-user marker from the store is copied into the session only for a logged-in
            // user.
            if (loginSession.isLoggedIn()) {
                loginSession.setFirstUser(response.result.restDetails.first_user);
            }

            // The content and root layouts become visible only after every section above has been
            // filled from this response.
            contentLayout.setVisibility(View.VISIBLE);
            topLayoutOne.setVisibility(View.VISIBLE);
            findViewById(R.id.restaurantDetailsRootLayout).setVisibility(View.VISIBLE);
            hideProgressDialog();

        }
    }

    /**
     * Builds a new ExpandableList over the given container and model on every call and replaces
     * the previous one in expandableList. The anonymous subclass supplies this activity's context,
     * cart database, session and image path, plus the row click and scroll behaviour.
     */
    private void createMenu(LinearLayout listContainer, HashMap<String, ArrayList<StoreMenuResponse.Menu>> listDataChild, ArrayList<String> listDataHeader) {

        expandableList = new ExpandableList(listContainer, listDataChild, listDataHeader, translationsManager) {
            @Override
            public Context getContext() {
                return RestaurantDetailsScreen.this;
            }

            @Override
            public DatabaseManager getDatabaseManager() {
                return RestaurantDetailsScreen.this.databaseManager;
            }

            @Override
            public LoginSession getLoginSession() {
                return RestaurantDetailsScreen.this.loginSession;
            }

            @Override
            public String getMenuImgPath() {
                return RestaurantDetailsScreen.this.menuImagePath;
            }

            // The returned listener captures the tapped menu object, so the cart row uses its
            // current name and price, including any translated name.
            @Override
            public View.OnClickListener setItemListener(final StoreMenuResponse.Menu values) {
                return v -> {
                    // items from another restaurant may not be mixed into the cart
                    boolean value = true;
                    // With an empty cart any store is accepted. Otherwise the cart's store id must
                    // match the item's restaurant id, compared as strings and ignoring case.
                    if (databaseManager.getCount() > 0) {
                        String resId = databaseManager.getResId();
                        value = resId.equalsIgnoreCase(values.getRestaurantId().toString());
                    }

                    // Taps are ignored when the stored response has no restDetails, because the
                    // name used by both branches comes from there.
                    if (restaurantMenuListResponse.result.restDetails == null) {
                        return;
                    }

                    if (value) {
                        String menu_addon = values.getMenuAddon();
                        String restaurant_id = String.valueOf(values.getRestaurantId());
                        String menu_type = values.getPriceOption();
                        String original_price = String.valueOf(values.getOrginalPrice());
                        String menu_id = String.valueOf(values.getId());
                        String menu_category_id = values.getMenuType();
                        String menu_name = values.getMenuName();
                        String product_vat = values.getProductVat();

                        // Only items with no add-ons and a single price option go straight into
                        // the cart. Every other item opens AddToCartScreen, where the choices are
                        // made.
                        if (menu_addon.equalsIgnoreCase("No") && menu_type.equalsIgnoreCase("single")) {
                            databaseManager.openDatabase();
                            // A missing or non-numeric stored quantity counts as 0. The item is
                            // inserted only while that quantity is below 10000.
                            int quantity = 0;
                            try {
                                String resultQuantity = databaseManager.getQuantity(menu_id);
                                quantity = Integer.parseInt(resultQuantity);
                            } catch (Exception ignored) {
                            }

                            Log.d("qttyyy", String.valueOf(quantity));
                            databaseManager.closeDatabase();
                            if (quantity < 10000) {
                                // Each direct add inserts one unit at the item's original price,
                                // so the total equals the unit price and the add-on price is "0".
                                CartDetails cartDetails = new CartDetails();
                                cartDetails.setMenuId(menu_id);
                                cartDetails.setResId(restaurant_id);
                                cartDetails.setMenuName(menu_name);
                                cartDetails.setMenuType(menu_category_id);
                                cartDetails.setMenuSize("");
                                cartDetails.setMenuPrice(original_price);
                                cartDetails.setAddonName("");
                                cartDetails.setAddonPrice("0");
                                cartDetails.setQuantity("1");
                                cartDetails.setTotalPrice(original_price);
                                cartDetails.setInstruction("");
                                cartDetails.setProductVat(product_vat);


                                databaseManager.openDatabase();
                                databaseManager.insert(cartDetails);
                                databaseManager.closeDatabase();


                                // The cart bar is refreshed from the database count and subtotal
                                // right after the insert. The session also records this store's
                                // name, which the replace-cart message shows later.
                                bottomCartLayout.setVisibility(View.VISIBLE);
                                itemTextView.setText(databaseManager.getCount() + " " + translationsManager.getString("item"));
                                amountTextView.setText(loginSession.getCurrencyCodePlusValue(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(databaseManager.getSubTotal()))));
                                loginSession.setDbResName(restaurantMenuListResponse.result.restDetails.restaurant_name);
                            }
                        } else {
                            // The full menu object is saved to PaperDB before the add-to-cart
                            // screen starts. The intent carries the id, name, full image path
                            // (prefix plus file name), description, store name and id, price and
                            // menu quantity.
                            PaperDB db = new PaperDB(getContext());
                            db.saveMenuItem(values);

                            Intent i = new Intent(getContext(), AddToCartScreen.class);

                            i.putExtra("productid", menu_id);
                            i.putExtra("productname", menu_name);
                            i.putExtra("productimg", menuImagePath + values.getMenuImage());
                            i.putExtra("productdesc", values.getMenuDescription());
                            i.putExtra("restaurantName", restaurantMenuListResponse.result.restDetails.restaurant_name);
                            i.putExtra("restaurantId", restaurant_id);
                            i.putExtra("ItemPrice", values.getOrginalPrice());
                            i.putExtra("menu_qty", values.getMenu_qty());
                            startActivity(i);

                        }
                    } else {
                        if (replaceCartAlert == null) {
                            replaceCartAlert = new Dialog(getContext());
                            replaceCartAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            replaceCartAlert.setContentView(R.layout.dialogue_replace_cart);
                            replaceCartAlert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            replaceCartAlert.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        }

                        // Views are looked up again on every tap, even when the dialog is reused,
                        // and their texts follow the current translations.
                        TextView replaceCartTitleTV = replaceCartAlert.findViewById(R.id.replaceCartTitleTV);
                        TextView alertTextView = replaceCartAlert.findViewById(R.id.alertTextView);
                        TextView yesButton = replaceCartAlert.findViewById(R.id.yesButton);
                        TextView noButton = replaceCartAlert.findViewById(R.id.noButton);

                        replaceCartTitleTV.setText(translationsManager.getString("replace_cart"));
                        yesButton.setText(translationsManager.getString("yes"));
                        noButton.setText(translationsManager.getString("no"));

                        String currentRestaurantName = loginSession.getDbResName();
                        String newRestaurantName = restaurantMenuListResponse.result.restDetails.restaurant_name;
                        // The message joins the translated fragments directly with the current and
                        // new store names; no spaces are added between them.
                        alertTextView.setText(translationsManager.getString("cart_contains_dishes") + currentRestaurantName + translationsManager.getString("do_you_want_to_discard") + newRestaurantName);

                        // Yes empties the cart, clears the session's store and resets the card
                        // count. The tapped item is not added, so the user has to tap it again.
                        yesButton.setOnClickListener(view -> {
                            cartViewModel.clearDB();
                            loginSession.clear_restaurant();
                            replaceCartAlert.dismiss();
                            loginSession.saveCardCount(0);
                        });

                        noButton.setOnClickListener(view -> replaceCartAlert.dismiss());

                        replaceCartAlert.show();
                        // Not cancelable, so only the two buttons can close it.
                        replaceCartAlert.setCancelable(false);

                    }
                };
            }

            // Waits 1500 ms on the main thread, then posts to the scroll view's queue. It scrolls
            // to the row's bottom coordinate within its parent and plays the shake animation on
            // the row.
            @Override
            public void moveToView(View view, StoreMenuResponse.Menu menu) {
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> {
                    scrollView.post(() -> {
                        scrollView.scrollTo(0, view.getBottom());
                        Animation animation =
                                AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_anim);
                        view.startAnimation(animation);
                    });
                }, 1500);
            }
        };

        // The clicked_menu_id extra, which may be null, is given to the list before createList
        // builds it.
        Intent i = getIntent();
        if (i != null) {
            String clicked_menu_id = i.getStringExtra("clicked_menu_id");
            expandableList.setClickedMenuId(clicked_menu_id);
        }

        expandableList.createList();
        // createList builds the new list, and refreshList then redraws it, the same call
        // controlLanguageChangeViews uses for an existing list.
        expandableList.refreshList();
    }

    /**
     * Sends all visible item names as one comma-joined string for language detection; items Soup
     * and Salad send "Soup,Salad,". The first detection's code goes into originalLanguage for
     * translateMenu's message. The cards change only when the saved status is 0: with no saved
     * code the try-another-language card appears, otherwise a notice naming the source and target
     * languages.
     */
    private void getMenuLanguage() {
        try {
            StringBuilder menuItems = new StringBuilder();
            for (int i = 0; i < listDataHeader.size(); i++) {
                String s = listDataHeader.get(i);
                ArrayList<StoreMenuResponse.Menu> menuList = listDataChild.get(s);
                if (menuList != null) {
                    for (StoreMenuResponse.Menu values : menuList) {
                        menuItems.append(values.getMenuName());
                        menuItems.append(",");
                    }
                }
            }

            JSONObject request = new JSONObject();
            request.put("q", menuItems.toString());
            AndroidNetworking.post("https://translation.googleapis.com/language/translate/v2/detect")
                    .addQueryParameter("key", getString(R.string.api_google_new))
                    .addJSONObjectBody(request)
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                JSONObject data = response.getJSONObject("data");
                                JSONArray detections = data.getJSONArray("detections");
                                // The detection result holds one array per input string, each with
                                // candidate languages. Only one string is sent, so the first
                                // candidate of the first array is taken.
                                JSONArray detections2 = detections.getJSONArray(0);
                                JSONObject detections3 = detections2.getJSONObject(0);
                                originalLanguage = detections3.getString("language");
                                String language = LanguageRoutes.getLanguageValue(RestaurantDetailsScreen.this, originalLanguage);
                                if (loginSession.loadChangeLanguageStatus() == 0) {
                                    if (loginSession.loadChangeLanguageCode().equals("")) {
                                        String changeLanguageMessage = translationsManager.getString("this_menu_is_language") + " " + language + ", " + translationsManager.getString("would_you_like_try_language");
                                        showDifferentLanguageMessage.setText(changeLanguageMessage);
                                        showDifferentLanguage.setVisibility(View.VISIBLE);
                                        showOriginalLanguage.setVisibility(View.GONE);
                                    } else {
                                        String changeLanguageCode = loginSession.loadChangeLanguageCode();
                                        Locale locale = new Locale(changeLanguageCode);
                                        String targetLanguage = locale.getDisplayName();
                                        String changeLanguageMessage = translationsManager.getString("apologize_for_machine_translation1") + " " + language + " " + translationsManager.getString("to") + " " + targetLanguage + " " + translationsManager.getString("apologize_for_machine_translation2");
                                        showOriginalLanguageMessage.setText(changeLanguageMessage);
                                        showOriginalLanguage.setVisibility(View.VISIBLE);
                                        showDifferentLanguage.setVisibility(View.GONE);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            if (anError.getErrorCode() != 0) {
                                // received error from server
                                Log.e(TAG, "onError errorCode : " + anError.getErrorCode());
                                Log.e(TAG, "onError errorBody : " + anError.getErrorBody());
                                Log.e(TAG, "onError errorDetail : " + anError.getErrorDetail());
                            } else {
                                // error.getErrorDetail() : connectionError, parseError, requestCancelledError
                                Log.e(TAG, "onError errorDetail : " + anError.getErrorDetail());
                            }
                        }
                    });
        } catch (Exception e) {
            Log.e("RestaurantDetails", "getMenuLanguage: ", e);
        }
    }

    /**
     * Empty until detection answers. translateMenu's message uses whatever value is here when it
     * runs.
     */
    private String originalLanguage = "";

    /**
     * Called by the language adapter. It closes the picker and translates, using the language's
     * display name for messages and its code as the target.
     */
    @Override
    public void onTranslationLanguageSelected(TranslationLanguagesResponse.Data.TranslationLanguage language, int type) {
        dialog.dismiss();
        translateMenu(language.getName(), language.getLanguage(), type);
    }

    // Translates category names, then menu names, then menu descriptions, in three chained requests
    private void translateMenu(String targetLanguageName, String targetLanguage, int type) {
        // allTranslations collects the results of all three requests in order: one entry per
        // header, then one per item name, then one per description. With 2 headers and 3 items,
        // indexes 0-1 hold headers, 2-4 names and 5-7 descriptions.
        showProgressDialog();

        allTranslations = new ArrayList<>();
        JSONObject request = new JSONObject();
        JSONArray q = new JSONArray();
        // The first request carries the headers in listDataHeader order; that order sets their
        // indexes in allTranslations.
        for (int i = 0; i < listDataHeader.size(); i++) {
            q.put(listDataHeader.get(i));
        }
        try {
            request.put("q", q);
            request.put("target", targetLanguage);
        } catch (Exception e) {
            Log.e(TAG, "onTranslationLanguageSelected: ", e);
        }
        AndroidNetworking.post("https://translation.googleapis.com/language/translate/v2")
                .addQueryParameter("key", getString(R.string.api_google_new))
                .addQueryParameter("google", String.valueOf(true))
                .addJSONObjectBody(request)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONObject data = response.getJSONObject("data");
                            JSONArray jsonArray = data.getJSONArray("translations");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                String translatedText = jsonObject.getString("translatedText");
                                allTranslations.add(translatedText);
                            }

                            // The second and third requests are built inside the previous
                            // callback, so each starts only after the previous results have been
                            // appended, which keeps the index layout intact.
                            JSONObject request = new JSONObject();
                            JSONArray q = new JSONArray();
                            for (int i = 0; i < listDataHeader.size(); i++) {
                                String s = listDataHeader.get(i);
                                ArrayList<StoreMenuResponse.Menu> menuList = listDataChild.get(s);
                                if (menuList != null) {
                                    for (int j = 0; j < menuList.size(); j++) {
                                        StoreMenuResponse.Menu values = menuList.get(j);
                                        q.put(values.getMenuName());
                                    }
                                }
                            }
                            try {
                                request.put("q", q);
                                request.put("target", targetLanguage);
                            } catch (Exception e) {
                                Log.e(TAG, "onTranslationLanguageSelected: ", e);
                            }

                            AndroidNetworking.post("https://translation.googleapis.com/language/translate/v2")
                                    .addQueryParameter("key", getString(R.string.api_google_new))
                                    .addQueryParameter("google", String.valueOf(true))
                                    .addJSONObjectBody(request)
                                    .setPriority(Priority.HIGH)
                                    .build()
                                    .getAsJSONObject(new JSONObjectRequestListener() {
                                        @Override
                                        public void onResponse(JSONObject response) {
                                            try {
                                                JSONObject data = response.getJSONObject("data");
                                                JSONArray jsonArray = data.getJSONArray("translations");
                                                for (int i = 0; i < jsonArray.length(); i++) {
                                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                                    String translatedText = jsonObject.getString("translatedText");
                                                    allTranslations.add(translatedText);
                                                }

                                                JSONObject request = new JSONObject();
                                                JSONArray q = new JSONArray();
                                                // Descriptions are walked in the same
                                                // header-then-item order as the names, so each
                                                // description lines up with its name's position.
                                                for (int i = 0; i < listDataHeader.size(); i++) {
                                                    String s = listDataHeader.get(i);
                                                    ArrayList<StoreMenuResponse.Menu> menuList = listDataChild.get(s);
                                                    if (menuList != null) {
                                                        for (int j = 0; j < menuList.size(); j++) {
                                                            StoreMenuResponse.Menu values = menuList.get(j);
                                                            q.put(values.getMenuDescription());
                                                        }
                                                    }
                                                }
                                                try {
                                                    request.put("q", q);
                                                    request.put("target", targetLanguage);
                                                } catch (Exception e) {
                                                    Log.e(TAG, "onTranslationLanguageSelected: ", e);
                                                }

                                                AndroidNetworking.post("https://translation.googleapis.com/language/translate/v2")
                                                        .addQueryParameter("key", getString(R.string.api_google_new))
                                                        .addQueryParameter("google", String.valueOf(true))
                                                        .addJSONObjectBody(request)
                                                        .setPriority(Priority.HIGH)
                                                        .build()
                                                        .getAsJSONObject(new JSONObjectRequestListener() {
                                                            @Override
                                                            public void onResponse(JSONObject response) {
                                                                try {
                                                                    JSONObject data = response.getJSONObject("data");
                                                                    JSONArray jsonArray = data.getJSONArray("translations");
                                                                    for (int i = 0; i < jsonArray.length(); i++) {
                                                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                                                        String translatedText = jsonObject.getString("translatedText");
                                                                        allTranslations.add(translatedText);
                                                                    }


                                                                    // The rebuild relies on each response returning one
                                                                    // translation per input, in input order, and on the
                                                                    // headers and item lists not changing since the
                                                                    // requests were built. The running index i continues
                                                                    // from the last header into the names and then into
                                                                    // the descriptions.
                                                                    ArrayList<String> listDataHeader = new ArrayList<>();
                                                                    HashMap<String, ArrayList<StoreMenuResponse.Menu>> listDataChild = new HashMap<>();
                                                                    int i = 0;
                                                                    for (; i < RestaurantDetailsScreen.this.listDataHeader.size(); i++) {
                                                                        listDataHeader.add(allTranslations.get(i));
                                                                    }
                                                                    for (int j = 0; j < RestaurantDetailsScreen.this.listDataHeader.size(); j++) {
                                                                        String s = RestaurantDetailsScreen.this.listDataHeader.get(j);
                                                                        ArrayList<StoreMenuResponse.Menu> menuList = RestaurantDetailsScreen.this.listDataChild.get(s);
                                                                        if (menuList != null) {
                                                                            for (int k = 0; k < menuList.size(); k++) {
                                                                                StoreMenuResponse.Menu values = menuList.get(k);
                                                                                // Names and descriptions are written into the
                                                                                // existing menu objects. These are the same objects
                                                                                // held in restaurantMenuListResponse, so later
                                                                                // searches match the translated names until show
                                                                                // original fetches the store again.
                                                                                values.setMenuName(allTranslations.get(i));
                                                                                i++;
                                                                            }
                                                                        }
                                                                    }
                                                                    for (int j = 0; j < RestaurantDetailsScreen.this.listDataHeader.size(); j++) {
                                                                        String s = RestaurantDetailsScreen.this.listDataHeader.get(j);
                                                                        ArrayList<StoreMenuResponse.Menu> menuList = RestaurantDetailsScreen.this.listDataChild.get(s);
                                                                        if (menuList != null) {
                                                                            for (int k = 0; k < menuList.size(); k++) {
                                                                                StoreMenuResponse.Menu values = menuList.get(k);
                                                                                values.setMenuDescription(allTranslations.get(i));
                                                                                i++;
                                                                            }
                                                                        }
                                                                    }
                                                                    // The new map points each translated header at the
                                                                    // same item list. translatedHeaders records
                                                                    // original-to-translated names so search can label
                                                                    // its sections.
                                                                    for (int j = 0; j < RestaurantDetailsScreen.this.listDataHeader.size(); j++) {
                                                                        listDataChild.put(listDataHeader.get(j), RestaurantDetailsScreen.this.listDataChild.get(RestaurantDetailsScreen.this.listDataHeader.get(j)));
                                                                        translatedHeaders.put(RestaurantDetailsScreen.this.listDataHeader.get(j), listDataHeader.get(j));
                                                                    }
                                                                    // The old map is cleared only after its lists were
                                                                    // copied by reference into the new map, so the item
                                                                    // lists themselves stay intact.
                                                                    RestaurantDetailsScreen.this.listDataHeader.clear();
                                                                    RestaurantDetailsScreen.this.listDataChild.clear();
                                                                    RestaurantDetailsScreen.this.listDataHeader = listDataHeader;
                                                                    RestaurantDetailsScreen.this.listDataChild = listDataChild;

                                                                    createMenu(RestaurantDetailsScreen.this.listContainer, RestaurantDetailsScreen.this.listDataChild, RestaurantDetailsScreen.this.listDataHeader);
                                                                    // Type 2 hides both cards and saves status 2 with
                                                                    // the target code, so later loads translate
                                                                    // automatically. Other types leave the saved status
                                                                    // alone and show a notice naming the detected and
                                                                    // the chosen language.
                                                                    if (type == 2) {
                                                                        showOriginalLanguage.setVisibility(View.GONE);
                                                                        showDifferentLanguage.setVisibility(View.GONE);
                                                                        loginSession.saveChangeLanguageStatus(2);
                                                                        loginSession.saveChangeLanguageCode(targetLanguage);
                                                                    } else {
                                                                        String originalLanguageName = LanguageRoutes.getLanguageValue(RestaurantDetailsScreen.this, originalLanguage);
                                                                        String changeLanguageMessage = translationsManager.getString("this_menu_is_language") + " " + originalLanguageName + " " + translationsManager.getString("to") + " " + targetLanguageName + " " + translationsManager.getString("would_you_like_try_language");
                                                                        showOriginalLanguageMessage.setText(changeLanguageMessage);
                                                                        showOriginalLanguage.setVisibility(View.VISIBLE);
                                                                        showDifferentLanguage.setVisibility(View.GONE);
                                                                    }
                                                                    hideProgressDialog();
                                                                } catch (Exception e) {
                                                                    Log.e(TAG, "onTranslationLanguageSelected: ", e);
                                                                }
                                                            }

                                                            @Override
                                                            public void onError(ANError anError) {
                                                                // Any failed step hides the progress dialog and logs
                                                                // the error. The menu stays as it was before the
                                                                // translation started.
                                                                hideProgressDialog();
                                                                if (anError.getErrorCode() != 0) {
                                                                    // received error from server
                                                                    Log.e(TAG, "onError errorCode : " + anError.getErrorCode());
                                                                    Log.e(TAG, "onError errorBody : " + anError.getErrorBody());
                                                                    Log.e(TAG, "onError errorDetail : " + anError.getErrorDetail());
                                                                } else {
                                                                    // error.getErrorDetail() : connectionError, parseError, requestCancelledError
                                                                    Log.e(TAG, "onError errorDetail : " + anError.getErrorDetail());
                                                                }
                                                            }
                                                        });
                                            } catch (Exception e) {
                                                Log.e(TAG, "onTranslationLanguageSelected: ", e);
                                            }
                                        }

                                        @Override
                                        public void onError(ANError anError) {
                                            hideProgressDialog();
                                            if (anError.getErrorCode() != 0) {
                                                // received error from server
                                                Log.e(TAG, "onError errorCode : " + anError.getErrorCode());
                                                Log.e(TAG, "onError errorBody : " + anError.getErrorBody());
                                                Log.e(TAG, "onError errorDetail : " + anError.getErrorDetail());
                                            } else {
                                                // error.getErrorDetail() : connectionError, parseError, requestCancelledError
                                                Log.e(TAG, "onError errorDetail : " + anError.getErrorDetail());
                                            }
                                        }
                                    });

                        } catch (Exception e) {
                            Log.e(TAG, "onResponse: ", e);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        hideProgressDialog();
                        if (anError.getErrorCode() != 0) {
                            // received error from server
                            Log.e(TAG, "onError errorCode : " + anError.getErrorCode());
                            Log.e(TAG, "onError errorBody : " + anError.getErrorBody());
                            Log.e(TAG, "onError errorDetail : " + anError.getErrorDetail());
                        } else {
                            // error.getErrorDetail() : connectionError, parseError, requestCancelledError
                            Log.e(TAG, "onError errorDetail : " + anError.getErrorDetail());
                        }
                    }
                });


    }

    /**
     * Recreated at the start of each translateMenu run and filled, in order, by its three
     * requests.
     */
    private ArrayList<String> allTranslations;

    /**
     * Category names from the store response mapped to their translated names, used by search.
     */
    private HashMap<String, String> translatedHeaders = new HashMap<>();

    /**
     * Refreshes the cart bar each time the screen returns to the foreground, showing the item
     * count and the subtotal to two decimals; an empty cart hides the bar. Any failure, such as a
     * non-numeric subtotal, is printed and leaves the bar as it was.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onResume() {
        super.onResume();
        try {
            DatabaseManager databaseManager = DatabaseManager.getInstance(RestaurantDetailsScreen.this);
            if (databaseManager.getCount() > 0) {
                bottomCartLayout.setVisibility(View.VISIBLE);
                itemTextView.setText(databaseManager.getCount() + " " + translationsManager.getString("item"));
                amountTextView.setText(loginSession.getCurrencyCodePlusValue(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(databaseManager.getSubTotal()))));
            } else {
                bottomCartLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finishes the activity directly, with no further back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Registers a receiver for the finish_activity action, so another screen can close this one by
     * broadcasting it. It must run exactly once per activity, because onDestroy unregisters this
     * single receiver, and unregistering a receiver that was never registered throws.
     */
    public void controlParentVisibility() {

        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("finish_activity")) {
                    finish(); // Terminate activity
                }
            }
        };

        registerReceiver(broadcastReceiver, new IntentFilter("finish_activity"));

    }

    /**
     * Releases the receiver registered in controlParentVisibility, so the closed activity is not
     * kept alive by it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * Every edit trims the text, lowercases it in the default locale and rebuilds the menu from
     * it. An empty query matches every item, because every name contains the empty string; that is
     * how clearing the field restores the full menu.
     */
    private void addSearchListener() {

        restaurantDetailsSearchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    String query = editable.toString().trim().toLowerCase(Locale.getDefault());
                    searchMenuItems(query);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Clearing the field first restores the full menu through the watcher. The reveal grows from
     * radius 0 at the search icon's centre to the container's width over 300 ms.
     */
    private void openSearch() {
        restaurantDetailsSearchET.setText("");
        restaurantDetailsSearchET.requestFocus();
        restaurantDetailsSearchIV.setVisibility(View.GONE);
        restaurantDetailsSearchCL.setVisibility(View.VISIBLE);
        Animator animator =
                ViewAnimationUtils.createCircularReveal(
                        restaurantDetailsSearchCL,
                        (restaurantDetailsSearchIV.getRight() + restaurantDetailsSearchIV.getLeft()) / 2,
                        (restaurantDetailsSearchIV.getTop() + restaurantDetailsSearchIV.getBottom()) / 2,
                        0,
                        restaurantDetailsSearchCL.getWidth()
                );
        animator.setDuration(300);
        animator.start();
    }

    /**
     * Runs the reveal in reverse, from the full width down to 0. Only when it ends does it hide
     * the container, clear the query (which restores the full menu) and show the icon again. The
     * listener removes itself once the animation ends.
     */
    private void closeSearch() {

        Animator animator =
                ViewAnimationUtils.createCircularReveal(
                        restaurantDetailsSearchCL,
                        (restaurantDetailsSearchIV.getRight() + restaurantDetailsSearchIV.getLeft()) / 2,
                        (restaurantDetailsSearchIV.getTop() + restaurantDetailsSearchIV.getBottom()) / 2,
                        restaurantDetailsSearchCL.getWidth(),
                        0
                );
        animator.setDuration(300);
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                restaurantDetailsSearchCL.setVisibility(View.INVISIBLE);
                restaurantDetailsSearchET.setText("");
                animator.removeAllListeners();
                restaurantDetailsSearchIV.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    /**
     * Rebuilds from the full store response rather than the current view, so each query filters
     * from scratch. Items need the same status checks as the first build, and their lowercased
     * name must contain the query; descriptions are not searched. For query "piz", an item named
     * "Pizza Margherita" matches. Categories without matches are dropped, unlike in the first
     * build.
     */
    public void searchMenuItems(String query) {
        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();

        // Reads restaurantMenuListResponse, so typing before details load throws here; the watcher
        // catches and prints it.
        for (RestaurantMenuListResponse.MenusDetails values : restaurantMenuListResponse.result.restDetails.menusDetails) {
            if (values.status.equalsIgnoreCase("1") && values.delete_status.equalsIgnoreCase("N")) {
                ArrayList<StoreMenuResponse.Menu> menu1 = new ArrayList<>();
                for (StoreMenuResponse.Menu menu : values.menu) {
                    if (menu.getInStock() == 1
                            && menu.getStatus().equalsIgnoreCase("1")
                            && menu.getDeleteStatus().equalsIgnoreCase("N")
                            && menu.getMenuName().toLowerCase(Locale.getDefault()).contains(query)) {
                        menu1.add(menu);
                    }
                }
                if (!menu1.isEmpty()) {
                    // A section takes its translated header when one exists for the category, so
                    // search results stay in the language of the translated menu.
                    String header = translatedHeaders.containsKey(values.category_name) ? translatedHeaders.get(values.category_name) : values.category_name;
                    listDataHeader.add(header);
                    listDataChild.put(header, menu1);
                }
            }
        }

        createMenu(listContainer, listDataChild, listDataHeader);

    }

    /**
     * Finds the views that are not bound by ButterKnife. It must run before loadTranslations,
     * initColors and the listeners set in onCreate.
     */
    private void initViews() {
        restaurantDetailsSearchCloseIV = findViewById(R.id.restaurantDetailsSearchCloseIV);
        restaurantDetailsSearchIV = findViewById(R.id.restaurantDetailsSearchIV);
        restaurantDetailsSearchET = findViewById(R.id.restaurantDetailsSearchET);
        restaurantDetailsSearchCL = findViewById(R.id.restaurantDetailsSearchCL);
        showOriginalLanguageLL = findViewById(R.id.showOriginalLanguageLL);
        showDifferentLanguageLL = findViewById(R.id.showDifferentLanguageLL);
        showOriginal = findViewById(R.id.showOriginal);
        showDifferentNever = findViewById(R.id.showDifferentNever);
        showDifferentTranslate = findViewById(R.id.showDifferentTranslate);
        showDifferentAlways = findViewById(R.id.showDifferentAlways);
        resDetailsWorkingHoursTV = findViewById(R.id.resDetailsWorkingHoursTV);
        resDetailsMinOrderTV = findViewById(R.id.resDetailsMinOrderTV);
        resDetailsDistanceTV = findViewById(R.id.resDetailsDistanceTV);
        resDetailsDeliveryFeeTV = findViewById(R.id.resDetailsDeliveryFeeTV);
        resDetailsOpenCloseTV = findViewById(R.id.resDetailsOpenCloseTV);
        resDetailsYourOffersTV = findViewById(R.id.resDetailsYourOffersTV);
        resDetailsCustomerReviewTV = findViewById(R.id.resDetailsCustomerReviewTV);
        resDetailsYourRewardTV = findViewById(R.id.resDetailsYourRewardTV);
        resDetailViewCartTV = findViewById(R.id.resDetailViewCartTV);
    }

    /**
     * Sets every static label from the translations manager. The menu-related and tab panel texts
     * come from the response later, in saveRestaurantDetails.
     */
    private void loadTranslations() {
        offerLayout.setText(translationsManager.getString("more_info"));
        showOriginal.setText(translationsManager.getString("show_original"));
        showDifferentNever.setText(translationsManager.getString("never"));
        showDifferentAlways.setText(translationsManager.getString("always"));
        showDifferentTranslate.setText(translationsManager.getString("translate"));
        ourMenuTitle.setText(translationsManager.getString("our_menu"));
        resDetailsMinOrderTV.setText(translationsManager.getString("minimum_order"));
        resDetailsDistanceTV.setText(translationsManager.getString("distance"));
        resDetailsDeliveryFeeTV.setText(translationsManager.getString("delivery_fee"));
        resDetailsOpenCloseTV.setText(translationsManager.getString("open_close_timings"));
        resDetailsYourOffersTV.setText(translationsManager.getString("offers"));
        resDetailsCustomerReviewTV.setText(translationsManager.getString("customer_review"));
        resDetailsYourRewardTV.setText(translationsManager.getString("reward_points"));
        resDetailViewCartTV.setText(translationsManager.getString("next"));
    }

    /**
     * Applies the theme's main colour to the language and info texts and the cart bar, and its
     * light colour to the two language card backgrounds.
     */
    private void initColors() {
        offerLayout.setTextColor(colorHandler.getMainColor());
        showDifferentNever.setTextColor(colorHandler.getMainColor());
        showDifferentTranslate.setTextColor(colorHandler.getMainColor());
        showDifferentAlways.setTextColor(colorHandler.getMainColor());
        showOriginal.setTextColor(colorHandler.getMainColor());
        showDifferentLanguageMessage.setTextColor(colorHandler.getMainColor());
        showOriginalLanguageMessage.setTextColor(colorHandler.getMainColor());
        showOriginalLanguageLL.getBackground().setTint(colorHandler.getMainLightColor());
        showDifferentLanguageLL.getBackground().setTint(colorHandler.getMainLightColor());
        bottomCartLayout.getBackground().setTint(colorHandler.getMainColor());
    }

    /**
     * One weekday's opening data as received: two open/close slots, the localized day label and
     * the day's status string.
     */
    static private class StoreTiming implements Serializable {

        String firstOpen;
        String firstClose;
        String secondOpen;
        String secondClose;
        String date;
        String status;

        public String getFirstOpen() {
            return firstOpen;
        }

        public void setFirstOpen(String firstOpen) {
            this.firstOpen = firstOpen;
        }

        public String getFirstClose() {
            return firstClose;
        }

        public void setFirstClose(String firstClose) {
            this.firstClose = firstClose;
        }

        public String getSecondOpen() {
            return secondOpen;
        }

        public void setSecondOpen(String secondOpen) {
            this.secondOpen = secondOpen;
        }

        public String getSecondClose() {
            return secondClose;
        }

        public void setSecondClose(String secondClose) {
            this.secondClose = secondClose;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * List adapter over storeTimings. It reads restaurantMenuListResponse for the second-slot
     * setting, so it may only be attached after a response has been saved.
     */
    private class RestaurantInfoAdapter extends BaseAdapter {

        ArrayList<StoreTiming> restaurantOpenClosesList = new ArrayList<>();
        Activity activity;

        public RestaurantInfoAdapter(Activity activity, ArrayList<StoreTiming> storeTimings) {
            this.activity = activity;
            this.restaurantOpenClosesList = storeTimings;
        }

        @Override
        public int getCount() {
            return restaurantOpenClosesList.size();
        }

        @Override
        public Object getItem(int position) {
            return restaurantOpenClosesList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each row is inflated anew and convertView is ignored, so visibility changes made for
            // one day never carry over to another row.
            convertView = activity.getLayoutInflater().inflate(R.layout.open_close_list, null);

            TextView todayTextView = convertView.findViewById(R.id.todayTextview);
            TextView firstOpenTextView = convertView.findViewById(R.id.firstOpenTextview);
            TextView firstCloseTextView = convertView.findViewById(R.id.firstCloseTextview);
            TextView secondOpenTextView = convertView.findViewById(R.id.secondOpenTextview);
            TextView secondCloseTextView = convertView.findViewById(R.id.secondCloseTextview);
            TextView closeTextView = convertView.findViewById(R.id.closeTextview);
            TextView hifenTextView = convertView.findViewById(R.id.hifenTextview);
            TextView underHivenTextView = convertView.findViewById(R.id.underHivenTextview);

            // When the second closing time reads "0:00 AM", status "Open" shows the first slot and
            // puts the closed label where the second opening time goes; any other status shows the
            // day as closed. Otherwise only an empty status shows both slots, and any non-empty
            // status shows closed. The two branches therefore read the status differently.
            if (restaurantOpenClosesList.get(position).getSecondClose().equalsIgnoreCase("0:00 AM")) {
                if (restaurantOpenClosesList.get(position).getStatus().equalsIgnoreCase("Open")) {
                    closeTextView.setVisibility(View.GONE);
                    todayTextView.setText(restaurantOpenClosesList.get(position).getDate());
                    firstOpenTextView.setText(restaurantOpenClosesList.get(position).getFirstOpen());
                    firstCloseTextView.setText(restaurantOpenClosesList.get(position).getFirstClose());
                    secondOpenTextView.setText(translationsManager.getString("closed"));
                    secondOpenTextView.setTextColor(getResources().getColor(R.color.colorPrimary));
                    secondCloseTextView.setVisibility(View.GONE);
                    underHivenTextView.setVisibility(View.GONE);
                } else {
                    todayTextView.setText(restaurantOpenClosesList.get(position).getDate());
                    closeTextView.setVisibility(View.VISIBLE);
                    closeTextView.setText(translationsManager.getString("closed"));
                    firstOpenTextView.setVisibility(View.GONE);
                    firstCloseTextView.setVisibility(View.GONE);
                    secondOpenTextView.setVisibility(View.GONE);
                    secondCloseTextView.setVisibility(View.GONE);
                    hifenTextView.setVisibility(View.GONE);
                    underHivenTextView.setVisibility(View.GONE);
                }
            } else {

                if (restaurantOpenClosesList.get(position).getStatus().equalsIgnoreCase("")) {
                    closeTextView.setVisibility(View.GONE);
                    todayTextView.setText(restaurantOpenClosesList.get(position).getDate());
                    firstOpenTextView.setText(restaurantOpenClosesList.get(position).getFirstOpen());
                    firstCloseTextView.setText(restaurantOpenClosesList.get(position).getFirstClose());
                    secondOpenTextView.setText(restaurantOpenClosesList.get(position).getSecondOpen());
                    secondCloseTextView.setText(restaurantOpenClosesList.get(position).getSecondClose());
                } else {
                    todayTextView.setText(restaurantOpenClosesList.get(position).getDate());
                    closeTextView.setVisibility(View.VISIBLE);
                    closeTextView.setText(translationsManager.getString("closed"));
                    firstOpenTextView.setVisibility(View.GONE);
                    firstCloseTextView.setVisibility(View.GONE);
                    secondOpenTextView.setVisibility(View.GONE);
                    secondCloseTextView.setVisibility(View.GONE);
                    hifenTextView.setVisibility(View.GONE);
                    underHivenTextView.setVisibility(View.GONE);
                }
            }

            // A displayTimeSlots2 value of "No" hides the second slot after either branch,
            // including the closed label placed there.
            if (restaurantMenuListResponse.result.restDetails.displayTimeSlots2.equalsIgnoreCase("No")) {

                secondOpenTextView.setVisibility(View.GONE);

                secondCloseTextView.setVisibility(View.GONE);
                underHivenTextView.setVisibility(View.GONE);


            }


            return convertView;
        }
    }

    /**
     * List adapter over the restaurant reviews. Each row shows the reviewer's first name, the
     * message, the star rating and the formatted creation time.
     */
    private class CustomReviewclass extends BaseAdapter {

        Activity activity;
        ArrayList<RestaurantMenuListResponse.Reviews> reviews;

        public CustomReviewclass(FragmentActivity activity, ArrayList<RestaurantMenuListResponse.Reviews> reviews) {
            this.activity = activity;
            this.reviews = reviews;
        }

        @Override
        public int getCount() {
            return reviews.size();
        }

        @Override
        public Object getItem(int position) {
            return reviews.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("SimpleDateFormat")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            convertView = activity.getLayoutInflater().inflate(R.layout.custom_review_fragment_screen, null);

            TextView titleTv = convertView.findViewById(R.id.titleTV);
            TextView descriptionTv = convertView.findViewById(R.id.descriptionTV);
            TextView dateTv = convertView.findViewById(R.id.reviewDateTV);
            RatingBar ratingBar = convertView.findViewById(R.id.ratingBar);
            LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
            // layer 2 is the filled-star progress drawable
            stars.getDrawable(2).setColorFilter(getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_ATOP
            );

            titleTv.setText(reviews.get(position).firstName);
            descriptionTv.setText(reviews.get(position).message);
            // A null or non-numeric rating shows as an empty rating bar.
            try {
                ratingBar.setRating(Float.parseFloat(reviews.get(position).rating));
            } catch (NumberFormatException | NullPointerException e) {
                ratingBar.setRating(0f);
            }
            // created is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss and shown as MMM dd, yyyy
            // h:mm a with US month names. A missing or differently formatted value leaves the date
            // blank.
            String ttt_date_format = "";
            try {
                String date = reviews.get(position).created;
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy h:mm a", Locale.US);
                Date date1 = sdf1.parse(date);
                Log.e("dateintial", date1.toString());
                Log.e("date", sdf.format(date1));
                ttt_date_format = sdf.format(date1);

            } catch (Exception e) {
                e.getStackTrace();
            }
            dateTv.setText(ttt_date_format);

            return convertView;
        }
    }

}
