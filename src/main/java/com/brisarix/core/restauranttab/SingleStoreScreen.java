/*
 * Shows the menu of one store, picked as the closest store from a store-list request unless
 * PaperManager already holds a saved store id, and lets the user add its items to the cart and
 * machine-translate the menu. Control runs onCreateView → controlLanguageChangeViews → loadMenu →
 * getRestaurants → onSuccess → getRestaurantId → getRestaurantMenuListResponse → loadUI, which
 * fills the shared collections categories, restaurantMenu, listDataHeader and listDataChild. The
 * menu adapter, the category strip and the cart callbacks all index or filter restaurantMenu.
 * Translation detects the menu language in getMenuLanguage and rewrites headers, names and
 * descriptions through three chained requests in translateMenu. CartViewModel LiveData keeps the
 * bottom cart bar and the per-item counters in step with the cart database.
 */
package com.brisarix.core.restauranttab;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.model.LatLng;
import com.orhanobut.hawk.Hawk;
import com.brisarix.core.AppUtils;
import com.brisarix.core.R;
import com.brisarix.core.RestaurantCategoryMenuDiffCallback;
import com.brisarix.core.base.NewBaseHomeScreen;
import com.brisarix.core.base.NewLocationScreen;
import com.brisarix.core.baskettab.NewCartDetailsScreen;
import com.brisarix.core.common.ColorHandler;
import com.brisarix.core.common.ExpandableList;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.common.MyApplication;
import com.brisarix.core.common.PaperDB;
import com.brisarix.core.common.PaperManager;
import com.brisarix.core.common.Utility;
import com.brisarix.core.database.DatabaseManager;
import com.brisarix.core.model.CartDetails;
import com.brisarix.core.model.FoodCartItem;
import com.brisarix.core.model.LanguageRoutes;
import com.brisarix.core.model.RestaurantCategory;
import com.brisarix.core.model.RestaurantCategoryMenu;
import com.brisarix.core.model.RestaurantListResponse;
import com.brisarix.core.model.RestaurantMenuListResponse;
import com.brisarix.core.model.SingleStoreMenuCategory;
import com.brisarix.core.model.TranslationLanguagesResponse;
import com.brisarix.core.model.datatransfer.StoreMenuResponse;
import com.brisarix.core.restauranttab.details.RestaurantInfoActivity;
import com.brisarix.core.restauranttab.details.adapters.RestaurantCategoriesInterface;
import com.brisarix.core.restauranttab.details.adapters.RestaurantMenuAdapter;
import com.brisarix.core.restauranttab.details.adapters.RestaurantMenuInterface;
import com.brisarix.core.service.RequestID;
import com.brisarix.core.service.ServerListener;
import com.brisarix.core.service.ServerRequest;
import com.brisarix.core.vm.CartViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hilt-injected fragment that answers four callback sets: ServerListener (store-list result),
 * TranslationLanguagesInterface (a language picked in the dialog), RestaurantMenuInterface
 * (position-based add and remove from the menu list) and RestaurantCategoriesInterface. Its views
 * come from ButterKnife bindings and findViewById calls made in onCreateView, so no view field is
 * usable before onCreateView runs.
 */
@AndroidEntryPoint
public class SingleStoreScreen extends Hilt_SingleStoreScreen implements ServerListener, TranslationLanguagesInterface, RestaurantMenuInterface, RestaurantCategoriesInterface {

    /**
     * Log tag shared by the network and translation error handlers below.
     */
    private static final String TAG = "SingleStoreScreen";
    @BindView(R.id.backIconImageView)
    ImageView backIconImageView;
    @BindView(R.id.SingleStore_restaurantAddress_TV)
    TextView SingleStore_restaurantAddress_TV;
    @BindView(R.id.actionBarTitleTextView)
    TextView actionBarTitleTextView;
    @BindView(R.id.back_arrow_btn)
    ImageView backArrowBtn;
    @BindView(R.id.back_arrow_ic)
    ImageView back_arrow_ic;
    @BindView(R.id.rewardicon)
    ImageView rewardicon;
    @BindView(R.id.itemTextView)
    TextView itemTextView;
    @BindView(R.id.amountTextView)
    TextView amountTextView;
    @BindView(R.id.bottomCartLayout)
    RelativeLayout bottomCartLayout;
    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;
    /**
     * Obtained from loginSession in onCreateView; gives the main and light theme colours used for
     * text, tints, the HTML title and the selected-category ring.
     */
    ColorHandler colorHandler;
    @BindView(R.id.listContainer)
    LinearLayout listContainer;
    @BindView(R.id.appbar_card)
    CardView nd_app_card;
    @BindView(R.id.viewInfo)
    TextView offerLayout;

    @BindView(R.id.ourMenuTitle)
    TextView ourMenuTitle;
    @BindView(R.id.resRating)
    TextView resRating;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Stays null until createMenu runs, which happens only when a translation finishes;
     * controlLanguageChangeViews uses null to choose between a full menu load and a plain refresh
     * of the existing list.
     */
    ExpandableList expandableList;
    /**
     * Image path from the latest store-details response, handed to ExpandableList through
     * getMenuImgPath.
     */
    String menuImagePath;
    @BindView(R.id.deliveryTime)
    TextView deliveryTime;
    @BindView(R.id.mainRatingBar)
    RatingBar mainRatingBar;
    @BindView(R.id.restaurantAddTextView)
    TextView restaurantAddTextView;
    @BindView(R.id.categoriesRecyclerView)
    RecyclerView categoriesRecyclerView;
    @BindView(R.id.bannerResName)
    TextView bannerResName;
    @BindView(R.id.bannerResNameappbar)
    TextView bannerResNameappbar;
    @BindView(R.id.bannerImageView)
    ImageView bannerImageView;
    @BindView(R.id.bannerBack)
    ImageView bannerBack;
    @BindView(R.id.topLayout)
    RelativeLayout topLayout;
    @BindView(R.id.topLayoutOne)
    RelativeLayout topLayoutOne;
    @BindView(R.id.storeType)
    TextView storeType;
    /**
     * Built lazily the first time an item from a different restaurant is tapped in the expandable
     * list and then reused; its text and button listeners are set again on every show.
     */
    Dialog replaceCartAlert;
    @BindView(R.id.restaurantItemsTextView)
    TextView restaurantItemsTextView;
    @BindView(R.id.restaurantNameTextView)
    TextView restaurantNameTextView;
    @BindView(R.id.noRecordsView)
    RelativeLayout noRecordsView;
    @BindView(R.id.noRecordsTextView)
    TextView noRecordsTV;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.restaurantImageView)
    ImageView restaurantImageView;
    /**
     * Display names of the store's payment methods, set by setPaymentsMethods to the lowercased
     * name whose slug matches, or to null when the slug is absent, and then passed to
     * saveResDetails.
     */
    String paypalPaymentName, codPaymentName, moyasarPaymentName, ipay88PatmentName, cardPaymentName;
    Utility utility;
    /**
     * "YES" or "NO" availability flags set by setPaymentsMethods alongside the names above, in the
     * same order when passed to saveResDetails.
     */
    String paypalPayment, codPayment, moyasarPayment, ipay88Patment;
    LoginSession loginSession;
    ServerRequest serverRequest;
    /**
     * Latest successful store-details response; read by the info link, loadUI, setDetailsScreen,
     * setPaymentsMethods, setRestaurantInfo and createMenu. offerLayout becomes visible in the
     * same success branch that assigns this field.
     */
    RestaurantMenuListResponse restaurantMenuListResponse;
    private TextView title;
    @BindView(R.id.restaurantDetailsMenuRV)
    RecyclerView restaurantDetailsMenuRV;
    // restaurant language translator feature
    private TextView showOriginal, showDifferentNever, showDifferentAlways, showDifferentTranslate;
    private TextView resDetailsYourRewardTV, resDetailViewCartTV, singleStoreDiscoverTV;
    private CardView showOriginalLanguage, showDifferentLanguage;
    private TextView showOriginalLanguageMessage, showDifferentLanguageMessage;
    private LinearLayout singleStoreResDataLayout;
    Dialog dialog;
    private LinearLayout showOriginalLanguageLL, showDifferentLanguageLL;
    DatabaseManager databaseManager;
    /**
     * Starts empty and is replaced when the supported-languages request succeeds; the dialog
     * adapter gets whatever list this holds at the moment the dialog opens.
     */
    private ArrayList<TranslationLanguagesResponse.Data.TranslationLanguage> availableTranslationLanguages;
    /**
     * Defaults for values that loadMenu later overwrites from the host intent extras;
     * getStringExtra yields null for an absent extra, so these can become null.
     */
    String cuisineNames = "";
    String deliveryCharge = "";
    String distance = "";
    String rating = "";
    String restaurantName = "", symbol = "";
    /**
     * Copied into MyApplication.estimateTime when the cart bar is tapped; nothing in this class
     * assigns it afterwards.
     */
    private String estimateTime = "48";
    ArrayList<RestaurantListResponse.RestaurantLists> restaurantLists;
    /**
     * One RestaurantCategory per active category in server order; the first kept category gets
     * true and the rest false, and the list goes to the menu adapter when the strip filters.
     */
    private ArrayList<RestaurantCategory> categories = new ArrayList<>();
    /**
     * Flattened menu rows: for each category with orderable items, one header row followed by its
     * item rows. Adapter positions passed to onMenuItemClicked, onMenuIncreased, onMenuDecreased
     * and onActivityResult are used as indexes into this list.
     */
    private ArrayList<RestaurantCategoryMenu> restaurantMenu = new ArrayList<>();
    private RestaurantMenuListResponse.RestDetails restaurantDetails = null;
    private boolean firstTime = true;
    RestaurantMenuAdapter restaurantMenuAdapter;
    /**
     * Language code detected from the menu names in getMenuLanguage; used to name the source
     * language in the machine-translation banner.
     */
    private String originalLanguage = "";
    /**
     * Collects translated strings across the three chained requests in translateMenu, in the fixed
     * order headers, then item names, then descriptions; the final step walks it with a single
     * running index that depends on that order.
     */
    private ArrayList<String> allTranslations;
    /**
     * Orderable items keyed by category name; only categories with at least one orderable item get
     * a key, and after a translation the keys are the translated names.
     */
    private HashMap<String, ArrayList<StoreMenuResponse.Menu>> listDataChild;
    /**
     * Category names in server order, each with a matching key in listDataChild; translateMenu
     * both builds its requests from it and replaces it.
     */
    private ArrayList<String> listDataHeader;
    /**
     * Restaurant id of the first cart item, set by the cart-items observer and passed to
     * AddToCartScreen.
     */
    String dbRestaurantID = "";
    private CartViewModel cartViewModel;
    private View rootView;
    /**
     * Prefix joined to an item's image name when opening AddToCartScreen, and given to the menu
     * adapter.
     */
    private String restaurantMenuImagesPath;
    /**
     * Request code for AddToCartScreen; onActivityResult handles only results carrying this code.
     */
    public static final int CARD_UPDATE_REQUEST_CODE = 1111;
    private LatLng cuslatLng;

    /**
     * Builds the screen and starts loading. ButterKnife must bind before any bound field is
     * touched, initViews must run before loadTranslations and initColors because both set text or
     * colours on views it looks up, and the four banner views found next are also needed by
     * initColors. The network chain starts in controlLanguageChangeViews, and the observers attach
     * last, to the view lifecycle owner.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_single_store, container, false);
        // Initialises Hawk key-value storage with this context.
        Hawk.init(getContext()).build();
        ButterKnife.bind(this, rootView);
        // The view model is scoped to this fragment and is handed the host activity right after
        // creation.
        cartViewModel = new ViewModelProvider(this).get(CartViewModel.class);
        cartViewModel.setActivity(getLifecycleActivity());
        // The rating bar's progress drawable is a LayerDrawable; index 2 is the filled-progress
        // layer of the standard rating bar drawable, so only the filled stars are tinted yellow.
        LayerDrawable stars = (LayerDrawable) mainRatingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_ATOP);
        loginSession = LoginSession.getInstance(getContext());
        serverRequest = ServerRequest.getInstance(getLifecycleActivity());
        databaseManager = DatabaseManager.getInstance(getLifecycleActivity());
        colorHandler = ColorHandler.getInstance(loginSession);
        availableTranslationLanguages = new ArrayList<>();
        // These four banner views are looked up here because initColors colours them and
        // getMenuLanguage and translateMenu toggle their visibility.
        showDifferentLanguageMessage = rootView.findViewById(R.id.showDifferentLanguageMessage);
        showOriginalLanguageMessage = rootView.findViewById(R.id.showOriginalLanguageMessage);
        showDifferentLanguage = rootView.findViewById(R.id.showDifferentLanguage);
        showOriginalLanguage = rootView.findViewById(R.id.showOriginalLanguage);
        initViews();
        loadTranslations();
        initColors();
        title = rootView.findViewById(R.id.restaurantDetailsTitleTV);
        // Two-colour title rendered through Html.fromHtml: the translated "discover" word in the
        // theme colour followed by the stored store name in a fixed grey.
        String text = "<font color=" + colorHandler.getMainColor() + ">" + translationsManager.getString("discover") + "</font>" + " <font color=#404852>" + loginSession.getStoreName(getContext()) + "</font>";
        title.setText(Html.fromHtml(text));
        // Tapping the title swaps in AnotherBranchFragment through the host; the cast requires the
        // host activity to be a NewBaseHomeScreen, otherwise it throws ClassCastException.
        title.setOnClickListener(v -> {
            AnotherBranchFragment anotherBranchFragment = new AnotherBranchFragment();
            ((NewBaseHomeScreen) getLifecycleActivity()).navigateToFragment(true, anotherBranchFragment);
        });
        backArrowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        utility = Utility.getInstance(getLifecycleActivity());
        // Static marker read elsewhere to know which screen is current.
        Utility.CURRENT_SCREEN = "RESTAURANT_LIST";
        actionBarTitleTextView.setText(translationsManager.getString("info"));
        toolbar.setVisibility(View.GONE);
        // Opens the store info screen with the details object and its id; it reads
        // restaurantMenuListResponse, which is set in the same branch that makes this link
        // visible.
        offerLayout.setOnClickListener(view -> {
            Intent intent = new Intent(getLifecycleActivity(), RestaurantInfoActivity.class);
            intent.putExtra("RestaurantDetails", restaurantMenuListResponse.result.restDetails);
            intent.putExtra("res_id", restaurantMenuListResponse.result.restDetails.id);
            getLifecycleActivity().startActivity(intent);
        });
        // Before opening the cart, copies estimateTime into the application-wide static so the
        // cart screen can read it.
        bottomCartLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.estimateTime = estimateTime;
                Intent intent = new Intent(getContext(), NewCartDetailsScreen.class);
                startActivity(intent);
            }
        });

        // restaurant language translator feature
        rootView.findViewById(R.id.showDifferentNever).setOnClickListener(view -> {
            // Status 1 is neither 0 nor 2, so getMenuLanguage stops showing banners and initMenuRV
            // does not auto-translate on later loads.
            loginSession.saveChangeLanguageStatus(1);
            showDifferentLanguage.setVisibility(View.GONE);
        });
        // Both buttons open the same picker; the chosen language comes back through
        // onTranslationLanguageSelected together with the status given here.
        rootView.findViewById(R.id.showDifferentTranslate).setOnClickListener(view -> openTranslationLanguagesDialog(0));
        rootView.findViewById(R.id.showDifferentAlways).setOnClickListener(view -> openTranslationLanguagesDialog(2));
        // Restoring the original text reruns the full load, which rebuilds listDataHeader,
        // listDataChild and restaurantMenu from fresh server data.
        rootView.findViewById(R.id.showOriginal).setOnClickListener(view -> {
            showProgressDialog();
            loadMenu();
        });
        // On first creation expandableList is still null, so this starts loadMenu and the
        // store-list request.
        controlLanguageChangeViews();
        // Runs in parallel with the menu load; the picker shows an empty list until this answers.
        loadAvailableTranslationLanguages();
        // observers
        initObservers();
        return rootView;
    }

    /**
     * Fills the delivery-address line from the session and opens the location screen when it is
     * tapped.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SingleStore_restaurantAddress_TV.setText(loginSession.getAddressLine());
        SingleStore_restaurantAddress_TV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent locationIntent = new Intent(getLifecycleActivity(), NewLocationScreen.class);
                startActivity(locationIntent);
            }
        });

    }

    /**
     * status is the translation mode handed back to onTranslationLanguageSelected: 0 translates
     * once, 2 always.
     */
    private void openTranslationLanguagesDialog(int status) {
        // Nothing is shown when the fragment has no context, for example after it has been
        // detached.
        Context context = getContext();
        if (context != null) {
            // The field is replaced on each open, and onTranslationLanguageSelected dismisses
            // whatever this field holds, so it must point at the dialog on screen.
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_translation_languages);
            Window window = dialog.getWindow();
            // Full-screen dialog with a translucent backdrop instead of the default title bar and
            // frame.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.blacktrans)));
            dialog.show();
            TextView done = dialog.findViewById(R.id.translationsDoneTV);
            TextView title = dialog.findViewById(R.id.translationsTitleTV);
            TextView availableMenuLanguages = dialog.findViewById(R.id.translationsAvailableLanguagesTV);
            TextView automaticTranslation = dialog.findViewById(R.id.translationsAutomaticTV);
            TextView theseTranslationsAreMachine = dialog.findViewById(R.id.translationsTheseTranslationsTV);
            TextView targetLanguage = dialog.findViewById(R.id.translationsTargetLanguageTV);
            RecyclerView translationLanguagesRecyclerView = dialog.findViewById(R.id.translationsRV);
            done.setText(translationsManager.getString("done"));
            done.getBackground().setTintList(ColorStateList.valueOf(colorHandler.getMainLightColor()));
            title.setText(translationsManager.getString("change_language"));
            availableMenuLanguages.setText(translationsManager.getString("available_menu_language"));
            automaticTranslation.setText(translationsManager.getString("automatic_translation"));
            theseTranslationsAreMachine.setText(translationsManager.getString("these_translations_are_machine"));
            // Target language shown at the top: the saved change-language code, or the app's
            // language code when nothing has been saved.
            String changeLanguageCode = loginSession.loadChangeLanguageCode();
            targetLanguage.setText(LanguageRoutes.getLanguageValue(context, !changeLanguageCode.equals("") ? changeLanguageCode : LanguageRoutes.getLanguageCode(context)));
            translationLanguagesRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            // The adapter receives the current language list, this fragment as the selection
            // callback and the status to hand back with the choice.
            translationLanguagesRecyclerView.setAdapter(new TranslationLanguagesAdapter(context, availableTranslationLanguages, this, status));
            done.setOnClickListener(v -> dialog.dismiss());
        }
    }

    /**
     * Asks the translation service for its supported languages, passing the target code so the
     * service can localise the language names. The code is the saved change-language code, or the
     * app language when none is saved; no request is made without a context.
     */
    private void loadAvailableTranslationLanguages() {
        String changeLanguageCode = loginSession.loadChangeLanguageCode();
        if (getContext() != null) {
            changeLanguageCode = !changeLanguageCode.equals("") ? changeLanguageCode : LanguageRoutes.getLanguageCode(getContext());
            AndroidNetworking.post("https://translation.googleapis.com/language/translate/v2/languages").addQueryParameter("key", getString(R.string.api_google_new)).addQueryParameter("google", String.valueOf(true)).addQueryParameter("target", changeLanguageCode).setPriority(Priority.HIGH).build().getAsObject(TranslationLanguagesResponse.class, new ParsedRequestListener<TranslationLanguagesResponse>() {
                @Override
                public void onResponse(TranslationLanguagesResponse response) {
                    // Replaces the whole list, so a dialog opened before this answer keeps the
                    // empty list it was given.
                    availableTranslationLanguages = response.getData().getLanguages();
                }

                @Override
                public void onError(ANError anError) {
                    // A non-zero code means the server answered, so the code and body are logged
                    // too; with code 0 only the detail is logged.
                    if (anError.getErrorCode() != 0) {
                        Log.e(TAG, "onError errorCode : " + anError.getErrorCode());
                        Log.e(TAG, "onError errorBody : " + anError.getErrorBody());
                        Log.e(TAG, "onError errorDetail : " + anError.getErrorDetail());
                    } else {
                        Log.e(TAG, "onError errorDetail : " + anError.getErrorDetail());
                    }
                }
            });
        }
    }

    /**
     * Chooses between a full reload and a refresh of the list that already exists.
     */
    private void controlLanguageChangeViews() {
        if (expandableList == null) {
            loadMenu();
        } else {
            expandableList.refreshList();
        }
    }

    /**
     * Starts the store-list request and then copies the listing extras from the host intent. The
     * request is asynchronous and its handler runs later, so these fields are filled before any
     * response handler reads them.
     */
    private void loadMenu() {
        Intent intent = getLifecycleActivity().getIntent();
        if (intent != null) {
            getRestaurants();
            cuisineNames = intent.getStringExtra("res_cuisineLists");
            deliveryCharge = intent.getStringExtra("res_deliveryCharge");
            distance = intent.getStringExtra("res_distance");
            rating = intent.getStringExtra("rating");
            symbol = intent.getStringExtra("symbol");
        }
    }

    /**
     * Sends the store-list request with the saved area, user, device and coordinates; the answer
     * comes back through onSuccess or onFailure with REQ_TO_GET_STORELIST.
     */
    private void getRestaurants() {
        if (checkInternet()) {
            Map<String, String> params = new HashMap<>();
            params.put("searchLocation", loginSession.getAreaName());
            params.put("customer_id", loginSession.getUserId());
            params.put("device_id", loginSession.getFcmId());
            params.put("device_type", "ANDROID");
            params.put("sourcelatitude", loginSession.getLat());
            params.put("sourcelongitude", loginSession.getLong());
            Log.d("storeParamss", params.toString());
            serverRequest.createRequest(this, params, RequestID.REQ_TO_GET_STORELIST, loginSession.getLoginToken());
            // The spinner shown here is hidden by onFailure, by the empty-list branch of
            // onSuccess, or once the details response arrives.
            showProgressDialog();
        } else {
            noInternetAlertDialog();
        }
    }

    /**
     * Fetches full details and the menu for one store id, sending the user's coordinates with it.
     * A non-success response or a network error shows a toast and finishes the host activity.
     */
    private void getRestaurantMenuListResponse(String id) {
        if (checkInternet()) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("domain", "advice");
                jsonObject.put("store_id", id);
                jsonObject.put("source_latitude", loginSession.getLat());
                jsonObject.put("source_longitude", loginSession.getLong());
                showProgressDialog();
                // This listener form gives both the raw response, to check the HTTP status, and
                // the parsed details object.
                AndroidNetworking.post("https://api.store-service.example/store/details").addJSONObjectBody(jsonObject).setPriority(Priority.HIGH).build().getAsOkHttpResponseAndObject(RestaurantMenuListResponse.class, new OkHttpResponseAndParsedRequestListener<RestaurantMenuListResponse>() {
                    @Override
                    public void onResponse(Response response, RestaurantMenuListResponse restaurantMenuListResponse) {
                        if (response.isSuccessful()) {
                            hideProgressDialog();
                            offerLayout.setVisibility(View.VISIBLE);
                            // Assigns the outer field, which the anonymous parameter of the same
                            // name shadows inside this callback.
                            SingleStoreScreen.this.restaurantMenuListResponse = restaurantMenuListResponse;

                            if (restaurantMenuListResponse != null && restaurantMenuListResponse.result.restDetails != null) {
                                // Tax is marked shown ("1") only when the tax parses above zero
                                // and show_tax is "1": tax "5" with show_tax "1" saves "1"; tax
                                // "0" or show_tax "0" saves "0". The raw tax string is saved right
                                // after either way.
                                if (Double.parseDouble(SingleStoreScreen.this.restaurantMenuListResponse.result.restDetails.restaurant_tax) > 0 && SingleStoreScreen.this.restaurantMenuListResponse.result.restDetails.show_tax.equals("1")) {
                                    loginSession.saveShowTax("1");
                                } else {
                                    loginSession.saveShowTax("0");
                                }
                                loginSession.saveTax(SingleStoreScreen.this.restaurantMenuListResponse.result.restDetails.restaurant_tax);
                                contentLayout.setVisibility(View.VISIBLE);
                                topLayoutOne.setVisibility(View.VISIBLE);
                                menuImagePath = restaurantMenuListResponse.result.restDetails.menu_image_path;
                                // loadUI builds the menu collections; setDetailsScreen then fills
                                // the header and saves payment and store settings to the session.
                                loadUI();
                                // load views
                                setDetailsScreen();
                                // first_user is stored only for a logged-in user.
                                if (loginSession.isLoggedIn()) {
                                    loginSession.setFirstUser(restaurantMenuListResponse.result.restDetails.first_user);
                                }
                                hideProgressDialog();
                            }
                        } else {
                            // Any non-2xx status is treated as fatal for this screen and closes
                            // the host activity.
                            toast(translationsManager.getString("error_occured"));
                            getLifecycleActivity().finish();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        toast(translationsManager.getString("error_occured"));
                        getLifecycleActivity().finish();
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
     * Only the store-list request is answered here; an empty list shows the no-records view and
     * hides the info link.
     */
    @Override
    public void onSuccess(Object result, RequestID requestId) {
        if (requestId == RequestID.REQ_TO_GET_STORELIST) {
            RestaurantListResponse restaurantListResponse = (RestaurantListResponse) result;
            if (!restaurantListResponse.result.restaurantLists.isEmpty()) {
                getRestaurantId(restaurantListResponse.result.restaurantLists);
            } else {
                Log.e("SingleStore", "NoData");
                noRecordsView.setVisibility(View.VISIBLE);
                offerLayout.setVisibility(View.GONE);
                hideProgressDialog();
            }
        }
    }

    /**
     * Picks which store to show. The list is saved through PaperManager, then sorted ascending by
     * to_distance parsed as a double; for distances "2.5", "0.8" and "1.1" the order becomes 0.8,
     * 1.1, 2.5 and the 0.8 store is treated as closest. Its id is saved as the closest restaurant
     * id and its delivery charge is stored in preferences.
     */
    private void getRestaurantId(ArrayList<RestaurantListResponse.RestaurantLists> data) {
        PaperManager paperManager = new PaperManager(getContext());
        paperManager.saveRestaurantList(data);
        // Double.valueOf throws NumberFormatException on a missing or non-numeric to_distance, so
        // every entry must carry a numeric distance.
        Collections.sort(data, (lhs, rhs) -> Double.valueOf(lhs.to_distance).compareTo(Double.valueOf(rhs.to_distance)));
        String id = data.get(0).id;
        // The id must be an integer string, or parseInt throws.
        loginSession.setClosestRestaurantId(Integer.parseInt(id));

        deliveryCharge = data.get(0).delivery_charge;
        // The closest store's delivery charge is written under two keys in the private
        // "restaurant" preferences, and also kept in the deliveryCharge field for saveResDetails.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("restaurant", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("delivery", deliveryCharge);
        editor.putString("res_deliveryCharge", deliveryCharge);
        editor.apply();


        // A store id already held by PaperManager wins over the closest one; only when it is null
        // or empty is the closest store opened.
        String savedRestaurantId = paperManager.getRestaurantId();
        if (savedRestaurantId == null || savedRestaurantId.isEmpty()) {
            Collections.sort(data, (lhs, rhs) -> Double.valueOf(lhs.to_distance).compareTo(Double.valueOf(rhs.to_distance)));
            getRestaurantMenuListResponse(data.get(0).id);
        } else {
            getRestaurantMenuListResponse(savedRestaurantId);
        }
    }

    /**
     * Turns the details response into the screen's menu collections. For category A with items a1
     * in stock and a2 out of stock, and category B with only out-of-stock items, the result is
     * categories [A, B], restaurantMenu [A header, a1], listDataHeader [A] and listDataChild {A:
     * [a1]}.
     */
    private void loadUI() {
        // load menu
        if (restaurantMenuListResponse != null && restaurantMenuListResponse.result != null && restaurantMenuListResponse.result.restDetails != null) {
            // The category strip is built from result.categories, a separate list from the
            // menusDetails walked below.
            setCousineRecyclerView(restaurantMenuListResponse);
            restaurantDetails = restaurantMenuListResponse.result.restDetails;
            // The menu's category "More" links pass on the host's store extras.
            getLifecycleActivity().getIntent().putExtra("res_id", restaurantDetails.id).putExtra("restaurantName", restaurantDetails.restaurant_name);
            // New collections on every load, so a reload replaces rows instead of appending to the
            // old ones.
            categories = new ArrayList<>();
            restaurantMenu = new ArrayList<>();
            listDataHeader = new ArrayList<>();
            listDataChild = new HashMap<>();
            // Looping the category
            for (RestaurantMenuListResponse.MenusDetails categoryItem : restaurantDetails.menusDetails) {
                // A category is kept only when status is "1" and delete_status is "N"; a kept
                // category enters categories even when none of its items survive the filter below.
                if (categoryItem.status.equalsIgnoreCase("1") && categoryItem.delete_status.equalsIgnoreCase("N")) {
                    if (categories.isEmpty()) {
                        categories.add(new RestaurantCategory(categoryItem.category_name, true, categoryItem.category_id, categoryItem.category_description));
                    } else {
                        categories.add(new RestaurantCategory(categoryItem.category_name, false, categoryItem.category_id, categoryItem.category_description));
                    }
                    // Looping the Menu
                    ArrayList<StoreMenuResponse.Menu> menus = new ArrayList<>();
                    for (StoreMenuResponse.Menu item : categoryItem.menu) {

                        // An item is orderable only when in stock equals 1, status is "1" and
                        // delete_status is "N".
                        if (item.getInStock() == 1 && item.getStatus().equalsIgnoreCase("1") && item.getDeleteStatus().equalsIgnoreCase("N")) {
                            menus.add(item);
                        }
                    }
                    // Categories without orderable items get no header row and no listDataHeader
                    // entry. listDataChild is keyed by category name, so names are expected to be
                    // unique within a store.
                    if (!menus.isEmpty()) {
                        listDataHeader.add(categoryItem.category_name);
                        listDataChild.put(categoryItem.category_name, menus);
                        RestaurantCategoryMenu header = new RestaurantCategoryMenu();
                        header.setCategory(categoryItem.category_name);
                        header.setCategoryId(categoryItem.category_id);
                        header.setHeader(true);
                        restaurantMenu.add(header);
                        for (StoreMenuResponse.Menu item : menus) {
                            RestaurantCategoryMenu menuItem = new RestaurantCategoryMenu();
                            menuItem.setMenu(item);
                            menuItem.setHeader(false);
                            // Item rows carry their category name so the category strip can filter
                            // restaurantMenu by name; header rows carry it too, so a filtered view
                            // keeps its header.
                            menuItem.setCategory(categoryItem.category_name);
                            restaurantMenu.add(menuItem);
                        }
                    }
                }
            }
            restaurantMenuImagesPath = restaurantDetails.menu_image_path;
            // init menu rv
            initMenuRV();
            getMenuLanguage(); // restaurant language translator feature
        }
    }

    /**
     * Builds the expandable menu list from the given collections, supplying context, database,
     * session and image path through overrides. It is called only when translateMenu finishes, and
     * it also rebuilds the category strip at the end.
     */
    private void createMenu(LinearLayout listContainer, HashMap<String, ArrayList<StoreMenuResponse.Menu>> listDataChild, ArrayList<String> listDataHeader) {
        expandableList = new ExpandableList(listContainer, listDataChild, listDataHeader, translationsManager) {
            @Override
            public Context getContext() {
                // Returns the fragment's current context, which is null once the fragment is
                // detached.
                return SingleStoreScreen.this.getContext();
            }

            @Override
            public DatabaseManager getDatabaseManager() {
                return databaseManager;
            }

            @Override
            public LoginSession getLoginSession() {
                return loginSession;
            }

            @Override
            public String getMenuImgPath() {
                return menuImagePath;
            }

            @Override
            public void moveToView(View view, StoreMenuResponse.Menu menu) {
            }

            @Override
            public View.OnClickListener setItemListener(StoreMenuResponse.Menu data) {
                // Tap handler for one item row of the expandable list, capturing that row's menu
                // data.
                return new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean cont = true;
                        // With an empty cart any restaurant is accepted; otherwise the item's
                        // restaurant id must match the cart's stored restaurant id, compared as
                        // strings ignoring case.
                        if (databaseManager.getCount() > 0) {
                            cont = databaseManager.getResId().equalsIgnoreCase(String.valueOf(data.getRestaurantId()));
                        }
                        if (cont) {
                            String resId = data.getRestaurantId().toString();
                            String menuSize = data.getPriceOption();
                            String menuPrice = String.valueOf(data.getOrginalPrice());
                            String menuId = String.valueOf(data.getId());
                            String menuType = data.getMenuType();
                            String menuName = data.getMenuName();
                            String productVat = data.getProductVat();
                            int currentCnt;

                            // Items without add-ons and with the "single" price option go straight
                            // into the cart database; every other item opens AddToCartScreen for
                            // options.
                            if (data.getMenuAddon().equalsIgnoreCase("No") && menuSize.equalsIgnoreCase("single")) {
                                currentCnt = 0;
                                databaseManager.openDatabase();
                                try {
                                    // A missing or non-numeric stored quantity leaves the count at
                                    // 0.
                                    currentCnt = Integer.parseInt(databaseManager.getQuantity(menuId));
                                } catch (Exception exception) {
                                }
                                Log.d("qttyyy", String.valueOf(currentCnt));
                                databaseManager.closeDatabase();
                                // Quantities from 10000 upward are refused with a centred toast;
                                // below that, one row with quantity "1" and total equal to the
                                // unit price is inserted.
                                if (currentCnt < 10000) {
                                    String quantity = "1";
                                    String totalPrice;
                                    totalPrice = menuPrice;
                                    CartDetails cartDetails = new CartDetails();
                                    cartDetails.setMenuId(menuId);
                                    cartDetails.setResId(resId);
                                    cartDetails.setMenuName(menuName);
                                    cartDetails.setMenuType(menuType);
                                    cartDetails.setMenuSize("");
                                    cartDetails.setMenuPrice(menuPrice);
                                    cartDetails.setAddonName("");
                                    cartDetails.setAddonPrice("0");
                                    cartDetails.setQuantity(quantity);
                                    cartDetails.setTotalPrice(totalPrice);
                                    cartDetails.setInstruction("");
                                    cartDetails.setProductVat(productVat);
                                    databaseManager.openDatabase();
                                    databaseManager.insert(cartDetails);
                                    databaseManager.closeDatabase();
                                    bottomCartLayout.setVisibility(View.VISIBLE);
                                    itemTextView.setText(databaseManager.getCount() + " " + translationsManager.getString("item"));
                                    // Subtotal is formatted with English locale to two decimals,
                                    // so 12.5 shows as "12.50" with a dot whatever the device
                                    // locale.
                                    amountTextView.setText(loginSession.getCurrencyCodePlusValue(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(databaseManager.getSubTotal()))));
                                    // Records the restaurant name that the replace-cart prompt
                                    // later shows as the cart's current restaurant.
                                    loginSession.setDbResName(restaurantName);
                                } else {
                                    Toast toast = Toast.makeText(getContext(), translationsManager.getString("exceeded_maximum_quantity"), Toast.LENGTH_SHORT);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                }
                            } else {
                                // The full item is stored in PaperDB before AddToCartScreen opens
                                // with ids, name, image, price and stock extras.
                                PaperDB paperDB = new PaperDB(getContext());
                                paperDB.saveMenuItem(data);
                                Intent intent = new Intent(getContext(), AddToCartScreen.class);
                                intent.putExtra("productid", menuId);
                                intent.putExtra("productname", menuName);
                                intent.putExtra("productimg", data.getMenuImage());
                                intent.putExtra("productdesc", data.getMenuDescription());
                                intent.putExtra("restaurantName", restaurantName);
                                intent.putExtra("restaurantId", resId);
                                intent.putExtra("ItemPrice", data.getOrginalPrice());
                                intent.putExtra("menu_qty", data.getMenu_qty());
                                intent.putExtra("dbRestaurantID", dbRestaurantID);
                                startActivity(intent);
                            }
                        } else {
                            // alert
                            if (replaceCartAlert == null) {
                                replaceCartAlert = new Dialog(getContext());
                                replaceCartAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                replaceCartAlert.setContentView(R.layout.dialogue_replace_cart);
                                replaceCartAlert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                replaceCartAlert.getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            }
                            TextView alertTextView = replaceCartAlert.findViewById(R.id.alertTextView);
                            TextView yesButton = replaceCartAlert.findViewById(R.id.yesButton);
                            TextView noButton = replaceCartAlert.findViewById(R.id.noButton);
                            String currentResName = loginSession.getDbResName();
                            String newRestName = restaurantName;
                            // Prompt text joins the translated fragments with the cart's
                            // restaurant name and the new one.
                            alertTextView.setText(translationsManager.getString("cart_contains_dishes") + currentResName + translationsManager.getString("do_you_want_to_discard") + newRestName);
                            yesButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Yes empties the cart through the view model, clears the
                                    // session's restaurant and resets the cart count to 0; the
                                    // tapped item is not added, so the user taps it again.
                                    cartViewModel.clearDB();
                                    loginSession.clear_restaurant();
                                    replaceCartAlert.dismiss();
                                    loginSession.saveCardCount(0);
                                }
                            });
                            noButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    replaceCartAlert.dismiss();
                                }
                            });
                            replaceCartAlert.show();
                            // Not cancellable, so only the Yes or No buttons close the prompt.
                            replaceCartAlert.setCancelable(false);
                        }
                    }
                };
            }
        };
        // createList builds the rows and refreshList updates them.
        expandableList.createList();
        expandableList.refreshList();
        setCousineRecyclerView(restaurantMenuListResponse);
    }

    /**
     * Attaches the menu adapter to restaurantMenu; with "always" status 2 saved, the menu is
     * translated at once into the saved language.
     */
    private void initMenuRV() {
        restaurantMenuAdapter = new RestaurantMenuAdapter((AppCompatActivity) getLifecycleActivity(), restaurantMenuImagesPath, loginSession, colorHandler, translationsManager, this, RestaurantCategoryMenuDiffCallback.INSTANCE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        restaurantMenuAdapter.submitList(restaurantMenu);
        restaurantDetailsMenuRV.setLayoutManager(linearLayoutManager);
        restaurantDetailsMenuRV.setAdapter(restaurantMenuAdapter);

        if (loginSession.loadChangeLanguageStatus() == 2) {
            String changeLanguageCode = loginSession.loadChangeLanguageCode();
            // Locale.getDisplayName gives the language name in the device locale, e.g. code "fr"
            // becomes "French" on an English device; the name is used only in the banner text.
            translateMenu(new Locale(changeLanguageCode).getDisplayName(), changeLanguageCode, 2);
        }
    }

    /**
     * Detects the menu's language from the item names. All names are joined with commas into one
     * string, e.g. items "Pizza" and "Pasta" give "Pizza,Pasta,", and the first detection returned
     * is taken as the original language.
     */
    private void getMenuLanguage() {
        try {
            StringBuilder menuName = new StringBuilder();
            for (int i = 0; i < listDataHeader.size(); i++) {
                String headerTitle = listDataHeader.get(i);
                ArrayList<StoreMenuResponse.Menu> child = listDataChild.get(headerTitle);
                if (child != null) {
                    for (StoreMenuResponse.Menu menuItem : child) {
                        menuName.append(menuItem.getMenuName());
                        menuName.append(",");
                    }
                }
            }
            JSONObject q = new JSONObject();
            q.put("q", menuName.toString());
            AndroidNetworking.post("https://translation.googleapis.com/language/translate/v2/detect").addQueryParameter("key", getString(R.string.api_google_new)).addJSONObjectBody(q).setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        JSONObject data = response.getJSONObject("data");
                        JSONArray jsonArray = data.getJSONArray("detections");
                        JSONArray firstChild = jsonArray.getJSONArray(0);
                        JSONObject language = firstChild.getJSONObject(0);
                        originalLanguage = language.getString("language");
                        String currentLanguage = LanguageRoutes.getLanguageValue(getContext(), originalLanguage);
                        // Banners appear only for status 0; status 1 ("never") and 2 ("always")
                        // show none here.
                        if (loginSession.loadChangeLanguageStatus() == 0) {
                            String showLanguage = loginSession.loadChangeLanguageCode();
                            // With no saved target language, the "try another language" banner is
                            // shown; otherwise the machine-translation notice names the detected
                            // and the saved languages.
                            if (showLanguage.equals("")) {
                                String message = translationsManager.getString("this_menu_is_language") + " " + currentLanguage + ", " + translationsManager.getString("would_you_like_try_language");
                                showDifferentLanguageMessage.setText(message);
                                showDifferentLanguage.setVisibility(View.VISIBLE);
                                showOriginalLanguage.setVisibility(View.GONE);
                            } else {
                                String changedToLanguage = loginSession.loadChangeLanguageCode();
                                changedToLanguage = new Locale(changedToLanguage).getDisplayName();
                                String message = translationsManager.getString("apologize_for_machine_translation1") + " " +
                                        currentLanguage + " " + translationsManager.getString("to") + " " +
                                        changedToLanguage + " " + translationsManager.getString("apologize_for_machine_translation2");
                                showOriginalLanguageMessage.setText(message);
                                showOriginalLanguage.setVisibility(View.VISIBLE);
                                showDifferentLanguage.setVisibility(View.GONE);
                            }
                        }
                    } catch (JSONException e) {
                        // A response without the expected data, detections or language keys leaves
                        // both banners as they were.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(ANError error) {
                    if (error.getErrorCode() != 0) {
                        Log.e(TAG, "onError errorCode : " + error.getErrorCode());
                        Log.e(TAG, "onError errorBody : " + error.getErrorBody());
                        Log.e(TAG, "onError errorDetail : " + error.getErrorDetail());
                    } else {
                        Log.e(TAG, "onError errorDetail : " + error.getErrorDetail());
                    }
                }
            });
        } catch (Exception e) {
            Log.e("RestaurantDetails", "getMenuLanguage: ", e);
        }
    }

    /**
     * Derives payment availability from the store's payment list. Display names and slugs are
     * collected into two lists at matching indexes, both lowercased, and each known slug sets a
     * "YES"/"NO" flag and the name at the same index.
     */
    private void setPaymentsMethods() {
        ArrayList<String> list = new ArrayList<>();
        list.clear();
        ArrayList<String> listKey = new ArrayList<>();
        listKey.clear();


        if (!restaurantMenuListResponse.result.restDetails.restaurant_payments.isEmpty()) {
            for (RestaurantMenuListResponse.RestaurantPayments restaurantPayments : restaurantMenuListResponse.result.restDetails.restaurant_payments) {
                // Null entries are skipped in both lists together, so the indexes stay aligned.
                if (restaurantPayments != null) {
                    list.add(restaurantPayments.payment_method_name.toLowerCase());
                    listKey.add(restaurantPayments.payment_slug.toLowerCase());
                }

            }
            if (listKey.contains("cod")) {
                codPayment = "YES";
                codPaymentName = list.get(listKey.indexOf("cod"));
            } else {
                codPayment = "NO";
                codPaymentName = null;
            }
            if (listKey.contains("paypal")) {
                paypalPayment = "YES";
                paypalPaymentName = list.get(listKey.indexOf("paypal"));
            } else {
                paypalPayment = "NO";
                paypalPaymentName = null;
            }
            if (listKey.contains("moyasar")) {
                moyasarPayment = "YES";
                moyasarPaymentName = list.get(listKey.indexOf("moyasar"));
            } else {
                moyasarPayment = "NO";
                moyasarPaymentName = null;

            }
            if (listKey.contains("ipay88")) {
                ipay88Patment = "YES";
                ipay88PatmentName = list.get(listKey.indexOf("ipay88"));
            } else {
                ipay88Patment = "NO";
                ipay88PatmentName = null;

            }
            // The card gateway is decided by later checks overriding earlier ones, so the priority
            // is ideal, then paypipes or "pay by card", then bluesnap, then stripe; slugs stripe
            // and ideal together give "ideal".
            String paymentGateway = "";
            if (listKey.contains("stripe")) {
                paymentGateway = "stripe";
            }
            if (listKey.contains("bluesnap")) {
                paymentGateway = "bluesnap";
            }
            if (listKey.contains("paypipes")) {
                paymentGateway = "paypipes";
            }
            // A "pay by card" slug selects the paypipes gateway.
            if (listKey.contains("pay by card")) {
                paymentGateway = "paypipes";
            }
            if (listKey.contains("ideal")) {
                paymentGateway = "ideal";
            }
            if (!paymentGateway.isEmpty()) {
                // The card name comes from the gateway's own slug, or from "pay by card" when
                // paypipes was chosen through that slug only: slugs "cod" and "pay by card" give
                // gateway "paypipes" and the name stored under "pay by card".
                cardPaymentName = list.get(listKey.indexOf(listKey.contains(paymentGateway) ? paymentGateway : "pay by card"));
            } else {
                cardPaymentName = null;
            }
            loginSession.setPaymentGateway(paymentGateway);
            if (!paymentGateway.isEmpty()) {
                // Every gateway except stripe and bluesnap is marked as paid through a web view;
                // the flag is left untouched when no gateway was found.
                loginSession.setIsPaymentUsingWebView(!paymentGateway.equalsIgnoreCase("stripe") && !paymentGateway.equalsIgnoreCase("bluesnap"));
            }
        } else {
            // With no payment entries every flag is "NO" and the gateway is cleared.
            codPayment = "NO";
            paypalPayment = "NO";
            moyasarPayment = "NO";
            ipay88Patment = "NO";
            loginSession.setPaymentGateway("");
        }

    }

    /**
     * Fills rating and delivery time, then computes the payment fields, which must exist before
     * saveResDetails stores them with the rest of the store settings.
     */
    private void setDetailsScreen() {
        setRestaurantInfo();
        setPaymentsMethods();
        loginSession.saveResDetails(restaurantMenuListResponse.result.restDetails.id, restaurantMenuListResponse.result.restDetails.restaurant_name,
                restaurantMenuListResponse.result.restDetails.contact_address,
                deliveryCharge,
                restaurantMenuListResponse.result.restDetails.free_delivery,
                restaurantMenuListResponse.result.restDetails.restaurant_tax,
                restaurantMenuListResponse.result.restDetails.minimum_order,
                restaurantMenuListResponse.result.restDetails.restaurant_delivery,
                restaurantMenuListResponse.result.restDetails.restaurant_pickup,
                restaurantMenuListResponse.result.restDetails.currentStatus,
                restaurantMenuListResponse.result.restDetails.first_user, codPayment, paypalPayment, moyasarPayment, ipay88Patment, codPaymentName, paypalPaymentName, moyasarPaymentName, ipay88PatmentName, cardPaymentName, restaurantMenuListResponse.result.restDetails.offers, restaurantMenuListResponse.result.restDetails.drive_in, restaurantMenuListResponse.result.restDetails.eat_in);
    }

    private void setRestaurantInfo() {
        // An empty rating shows "0"; otherwise it is shown with two decimals, e.g. "4.333" becomes
        // "4.33". A non-numeric rating makes parseFloat throw.
        rating = restaurantMenuListResponse.result.restDetails.finalReview;
        if (rating.equals("") || rating.isEmpty()) {
            resRating.setText("0");
        } else {
            resRating.setText(String.format(Locale.ENGLISH, "%.2f", Float.parseFloat(rating)));
        }

        deliveryTime.setText("approx. " + restaurantMenuListResponse.result.restDetails.estimate_time + " Mins");
    }

    /**
     * A failed store-list request hides the info link and the store data layout; for any request
     * the spinner is hidden and the failure text is toasted.
     */
    @Override
    public void onFailure(String failureResponse, RequestID requestId) {
        if (requestId == RequestID.REQ_TO_GET_STORELIST) {
            offerLayout.setVisibility(View.GONE);
            singleStoreResDataLayout.setVisibility(View.GONE);
        }
        hideProgressDialog();
        toast(failureResponse);
    }

    /**
     * Closes the picker and translates into the chosen language, passing on the status the picker
     * was opened with.
     */
    @Override
    public void onTranslationLanguageSelected(TranslationLanguagesResponse.Data.TranslationLanguage translationLanguage, int status) {
        dialog.dismiss();
        translateMenu(translationLanguage.getName(), translationLanguage.getLanguage(), status);
    }

    /**
     * Translates the menu in three chained POSTs: headers, then item names, then item
     * descriptions, each starting only after the previous one answered. The results are appended
     * to allTranslations in that order, the collections are rebuilt and the expandable list is
     * recreated.
     */
    private void translateMenu(String name, String target, int status) {
        showProgressDialog();
        allTranslations = new ArrayList<>();
        // getting header translations
        JSONObject qt = new JSONObject();
        // Headers are sent as one array in listDataHeader order.
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < listDataHeader.size(); i++) {
            jsonArray.put(listDataHeader.get(i));
        }
        try {
            qt.put("q", jsonArray);
            qt.put("target", target);
        } catch (Exception e) {
            Log.e(TAG, "onTranslationLanguageSelected: ", e);
        }
        AndroidNetworking.post("https://translation.googleapis.com/language/translate/v2").addQueryParameter("key", getString(R.string.api_google_new)).addQueryParameter("google", String.valueOf(true)).addJSONObjectBody(qt).setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject data = response.getJSONObject("data");
                    JSONArray jsonArray = data.getJSONArray("translations");
                    // Translations are appended in response order, which the service returns in
                    // the same order as the inputs; the index walk at the end relies on this.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        String translation = object.getString("translatedText");
                        allTranslations.add(translation);
                    }
                    // getting menu name translations
                    JSONObject quest = new JSONObject();
                    JSONArray arrayJSONArray = new JSONArray();
                    // Item names are sent in header order and then item order, the same order the
                    // final step walks.
                    for (int i = 0; i < listDataHeader.size(); i++) {
                        ArrayList<StoreMenuResponse.Menu> list = listDataChild.get(listDataHeader.get(i));
                        if (list != null) {
                            for (int j = 0; j < list.size(); j++) {
                                arrayJSONArray.put(list.get(j).getMenuName());
                            }
                        }
                    }
                    try {
                        quest.put("q", arrayJSONArray);
                        quest.put("target", target);
                    } catch (Exception e) {
                        Log.e(TAG, "onTranslationLanguageSelected: ", e);
                    }
                    AndroidNetworking.post("https://translation.googleapis.com/language/translate/v2").addQueryParameter("key", getString(R.string.api_google_new)).addQueryParameter("google", String.valueOf(true)).addJSONObjectBody(quest).setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                JSONObject data = response.getJSONObject("data");
                                JSONArray jsonArray = data.getJSONArray("translations");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    String translation = object.getString("translatedText");
                                    allTranslations.add(translation);
                                }
                                // getting menu description translations
                                JSONObject quest = new JSONObject();
                                JSONArray arrayJSONArray = new JSONArray();
                                // Descriptions follow the same header-then-item order.
                                for (int i = 0; i < listDataHeader.size(); i++) {
                                    ArrayList<StoreMenuResponse.Menu> list = listDataChild.get(listDataHeader.get(i));
                                    if (list != null) {
                                        for (int j = 0; j < list.size(); j++) {
                                            arrayJSONArray.put(list.get(j).getMenuDescription());
                                        }
                                    }
                                }
                                try {
                                    quest.put("q", arrayJSONArray);
                                    quest.put("target", target);
                                } catch (Exception e) {
                                    Log.e(TAG, "onTranslationLanguageSelected: ", e);
                                }
                                AndroidNetworking.post("https://translation.googleapis.com/language/translate/v2").addQueryParameter("key", getString(R.string.api_google_new)).addQueryParameter("google", String.valueOf(true)).addJSONObjectBody(quest).setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
                                    @Override
                                    public void onResponse(JSONObject response) {
                                        try {
                                            JSONObject data = response.getJSONObject("data");
                                            JSONArray jsonArray = data.getJSONArray("translations");
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                JSONObject object = jsonArray.getJSONObject(i);
                                                String translation = object.getString("translatedText");
                                                allTranslations.add(translation);
                                            }
                                            // updating the lists: headers first, then menu names, then descriptions
                                            ArrayList<String> newListDataHeader = new ArrayList<>();
                                            HashMap<String, ArrayList<StoreMenuResponse.Menu>> newListDataChild = new HashMap<>();
                                            int index1 = 0;
                                            for (int i = 0; i < listDataHeader.size(); i++, index1++) {
                                                newListDataHeader.add(allTranslations.get(index1));
                                            }
                                            for (int i = 0; i < listDataHeader.size(); i++) {
                                                ArrayList<StoreMenuResponse.Menu> list = listDataChild.get(listDataHeader.get(i));
                                                if (list != null) {
                                                    for (int j = 0; j < list.size(); j++, index1++) {
                                                        // Names are set on the existing Menu objects in
                                                        // place.
                                                        list.get(j).setMenuName(allTranslations.get(index1));
                                                    }
                                                }
                                            }
                                            for (int i = 0; i < listDataHeader.size(); i++) {
                                                ArrayList<StoreMenuResponse.Menu> list = listDataChild.get(listDataHeader.get(i));
                                                if (list != null) {
                                                    for (int j = 0; j < list.size(); j++, index1++) {
                                                        list.get(j).setMenuDescription(allTranslations.get(index1));
                                                    }
                                                }
                                            }
                                            // The map is rebuilt under the translated header
                                            // names, pairing each new name with the item list of
                                            // the old header at the same index.
                                            for (int i = 0; i < listDataHeader.size(); i++) {
                                                newListDataChild.put(newListDataHeader.get(i), listDataChild.get(listDataHeader.get(i)));
                                            }
                                            // The old collections are cleared only after the new
                                            // ones are filled, then replaced by them.
                                            listDataHeader.clear();
                                            listDataChild.clear();
                                            listDataHeader = newListDataHeader;
                                            listDataChild = newListDataChild;
                                            createMenu(listContainer, listDataChild, listDataHeader);
                                            // "Always" (2) saves the mode and target code and
                                            // hides both banners; "once" (0) shows the notice
                                            // naming the detected source language and the chosen
                                            // language.
                                            if (status == 2) {
                                                showOriginalLanguage.setVisibility(View.GONE);
                                                showDifferentLanguage.setVisibility(View.GONE);
                                                loginSession.saveChangeLanguageStatus(2);
                                                loginSession.saveChangeLanguageCode(target);
                                            } else {
                                                String currentLanguage = LanguageRoutes.getLanguageValue(getContext(), originalLanguage);
                                                String message = translationsManager.getString("apologize_for_machine_translation1") + " " +
                                                        currentLanguage + " " + translationsManager.getString("to") + " " +
                                                        name + " " + translationsManager.getString("apologize_for_machine_translation2");
                                                showOriginalLanguageMessage.setText(message);
                                                showOriginalLanguage.setVisibility(View.VISIBLE);
                                                showDifferentLanguage.setVisibility(View.GONE);
                                            }
                                            hideProgressDialog();
                                        } catch (Exception e) {
                                            Log.e(TAG, "onTranslationLanguageSelected: ", e);
                                        }
                                    }

                                    @Override
                                    public void onError(ANError error) {
                                        // Each step's error handler hides the spinner and logs the
                                        // error; the translation stops at that step.
                                        hideProgressDialog();
                                        if (error.getErrorCode() != 0) {
                                            Log.e(TAG, "onError errorCode : " + error.getErrorCode());
                                            Log.e(TAG, "onError errorBody : " + error.getErrorBody());
                                            Log.e(TAG, "onError errorDetail : " + error.getErrorDetail());
                                        } else {
                                            Log.e(TAG, "onError errorDetail : " + error.getErrorDetail());
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                Log.e(TAG, "onTranslationLanguageSelected: ", e);
                            }
                        }

                        @Override
                        public void onError(ANError error) {
                            hideProgressDialog();
                            if (error.getErrorCode() != 0) {
                                Log.e(TAG, "onError errorCode : " + error.getErrorCode());
                                Log.e(TAG, "onError errorBody : " + error.getErrorBody());
                                Log.e(TAG, "onError errorDetail : " + error.getErrorDetail());
                            } else {
                                Log.e(TAG, "onError errorDetail : " + error.getErrorDetail());
                            }
                        }
                    });
                } catch (Exception e) {
                    Log.e(TAG, "onResponse: ", e);
                }
            }

            @Override
            public void onError(ANError error) {
                hideProgressDialog();
                if (error.getErrorCode() != 0) {
                    Log.e(TAG, "onError errorCode : " + error.getErrorCode());
                    Log.e(TAG, "onError errorBody : " + error.getErrorBody());
                    Log.e(TAG, "onError errorDetail : " + error.getErrorDetail());
                } else {
                    Log.e(TAG, "onError errorDetail : " + error.getErrorDetail());
                }
            }
        });
    }

    /**
     * Adds the item at this row of restaurantMenu. The item is first recorded in PaperDB's menu
     * list if not already there. During its menu hours a positive stock adds one and lowers the
     * local stock by one, zero or less refuses with a toast, and null stock adds without limit.
     * Outside those hours the same stock rule applies but the pre-order flag is set and a
     * pre-order toast follows.
     */
    @Override
    public void onMenuItemClicked(int position) {
        StoreMenuResponse.Menu menu = restaurantMenu.get(position).getMenu();
        PaperDB paperDB = new PaperDB(getLifecycleActivity());
        ArrayList<StoreMenuResponse.Menu> menuList = paperDB.getMenuList();
        // contains uses Menu.equals, so whether a repeat tap adds a duplicate depends on how Menu
        // defines equality.
        if (!menuList.contains(menu)) {
            menuList.add(menu);
            Log.e("444", "insideClick");
        }
        paperDB.saveMenuList(menuList);
        if (checkIfMenuEnabled(menu)) {
            if (menu.getMenu_qty() != null && menu.getMenu_qty() > 0) {
                Log.e("Qty", "" + menu.getMenu_qty());
                addItemToCart(position);
                // Local stock only; a stock of 3 becomes 2 after this tap, so later taps stop at
                // 0.
                menu.setMenu_qty(menu.getMenu_qty() - 1);
            } else if (menu.getMenu_qty() != null && menu.getMenu_qty() <= 0) {
                Toast.makeText(getLifecycleActivity(), "Sorry there is no enough quantity", Toast.LENGTH_LONG).show();
            } else {
                addItemToCart(position);
            }
        } else {
            PaperDB preOrderDB = new PaperDB(getLifecycleActivity());
            if (menu.getMenu_qty() != null && menu.getMenu_qty() > 0) {
                Log.e("Qty", "" + menu.getMenu_qty());
                addItemToCart(position);
                menu.setMenu_qty(menu.getMenu_qty() - 1);
                preOrderDB.setPreOrderFlag(true);
            } else {
                // With no stock left the method returns before the flag or the pre-order toast.
                if (menu.getMenu_qty() != null && menu.getMenu_qty() <= 0) {
                    Toast.makeText(getLifecycleActivity(), "Sorry there is no enough quantity", Toast.LENGTH_LONG).show();
                    return;
                }
                preOrderDB.setPreOrderFlag(true);
                addItemToCart(position);
            }
            Toast.makeText(getLifecycleActivity(), "This item is item is available for pre-order only", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same steps as onMenuItemClicked, used by the row's plus control; changes to one path need
     * the same change in the other.
     */
    @Override
    public void onMenuIncreased(int position) {
        StoreMenuResponse.Menu menu = restaurantMenu.get(position).getMenu();
        PaperDB paperDB = new PaperDB(getLifecycleActivity());
        ArrayList<StoreMenuResponse.Menu> menuList = paperDB.getMenuList();
        if (!menuList.contains(menu)) {
            menuList.add(menu);
            Log.e("444", "insideClick");
        }
        paperDB.saveMenuList(menuList);
        if (checkIfMenuEnabled(menu)) {
            if (menu.getMenu_qty() != null && menu.getMenu_qty() > 0) {
                Log.e("Qty", "" + menu.getMenu_qty());
                addItemToCart(position);
                menu.setMenu_qty(menu.getMenu_qty() - 1);
            } else if (menu.getMenu_qty() != null && menu.getMenu_qty() <= 0) {
                Toast.makeText(getLifecycleActivity(), "Sorry there is no enough quantity", Toast.LENGTH_LONG).show();
            } else {
                addItemToCart(position);
            }
        } else {
            PaperDB preOrderDB = new PaperDB(getLifecycleActivity());
            if (menu.getMenu_qty() != null && menu.getMenu_qty() > 0) {
                Log.e("Qty", "" + menu.getMenu_qty());
                addItemToCart(position);
                menu.setMenu_qty(menu.getMenu_qty() - 1);
                preOrderDB.setPreOrderFlag(true);
            } else {
                if (menu.getMenu_qty() != null && menu.getMenu_qty() <= 0) {
                    Toast.makeText(getLifecycleActivity(), "Sorry there is no enough quantity", Toast.LENGTH_LONG).show();
                    return;
                }
                preOrderDB.setPreOrderFlag(true);
                addItemToCart(position);
            }
            Toast.makeText(getLifecycleActivity(), "This item is item is available for pre-order only", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Removes one unit of the item at this row.
     */
    @Override
    public void onMenuDecreased(int position) {
        removeItemFromCart(position);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds the horizontal category strip from result.categories; a null list gives a strip with
     * only the adapter's own "All" entry. Each category passes true as its flag and its numeric id
     * as a string.
     */
    private void setCousineRecyclerView(RestaurantMenuListResponse restaurantMenuListResponse) {
        ArrayList<SingleStoreMenuCategory> cuisineItems = new ArrayList<>();

        ArrayList<RestaurantMenuListResponse.MenuCategory> menuCategoryList = restaurantMenuListResponse.result.categories;
        if (menuCategoryList == null) {
            menuCategoryList = new ArrayList<>();
        }
        for (int i = 0; i < menuCategoryList.size(); i++) {
            RestaurantMenuListResponse.MenuCategory category = menuCategoryList.get(i);
            cuisineItems.add(new SingleStoreMenuCategory(category.categoryName, category.Image, true, String.valueOf(category.id)));
        }

        categoriesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        categoriesRecyclerView.setItemAnimator(new DefaultItemAnimator());
        categoriesRecyclerView.setHasFixedSize(true);
        CusinListAdapter cusinListAdapter = new CusinListAdapter(getLifecycleActivity(), cuisineItems);
        categoriesRecyclerView.setAdapter(cusinListAdapter);
    }

    /**
     * The Menu-object overloads and the category callback do nothing here; cart changes arrive
     * through the position-based overloads and filtering through the category strip.
     */
    @Override
    public void onMenuIncreased(StoreMenuResponse.Menu menu) {

    }

    @Override
    public void onMenuDecreased(StoreMenuResponse.Menu menu) {
    }

    @Override
    public void onCategoryClicked(int position, String title, int categoryId, String categoryDescription) {}

    @Override
    public void onMenuItemClicked(StoreMenuResponse.Menu menu) {
    }

    /**
     * Binds three cart LiveData streams to the view lifecycle: total price and item count drive
     * the bottom bar, and the item list updates each row's counter.
     */
    private void initObservers() {
        // A null total hides the cart bar; any value shows it with the amount in English
        // two-decimal form.
        cartViewModel.getTotalPrice().observe(getViewLifecycleOwner(), value -> {
            if (value != null) {
                bottomCartLayout.setVisibility(View.VISIBLE);
                amountTextView.setText(loginSession.getCurrencyCodePlusValue(String.format(Locale.ENGLISH, "%.2f", value)));
            } else {
                bottomCartLayout.setVisibility(View.GONE);
            }
        });
        cartViewModel.getTotalCountOfCart().observe(getViewLifecycleOwner(), value -> {
            if (value != null) {
                bottomCartLayout.setVisibility(View.VISIBLE);
                itemTextView.setText(value.toString() + " " + translationsManager.getString("item"));
            } else {
                bottomCartLayout.setVisibility(View.GONE);
            }
        });
        // Runs only when the cart has items and the adapter already holds rows; dbRestaurantID is
        // taken from the first cart item.
        cartViewModel.getAllCartItems().observe(getViewLifecycleOwner(), cartItems -> {
            if (cartItems.size() > 0) {
                if (restaurantMenuAdapter != null && restaurantMenuAdapter.getItems().size() > 0) {
                    if (cartItems != null && cartItems.size() > 0) {
                        dbRestaurantID = cartItems.get(0).getRestaurantId();
                    }
                    for (int i = 0; i < cartItems.size(); i++) {
                        // Looks up the adapter rows whose item id matches this cart entry and uses
                        // the first one's index; -1 marks no match.
                        List<RestaurantCategoryMenu> itemList = Utility.getMenuItemsUsingID(restaurantMenuAdapter.getItems(), cartItems.get(i).getMenuId());
                        int menuItem;
                        if (!itemList.isEmpty()) {
                            menuItem = restaurantMenuAdapter.getItems().indexOf(itemList.get(0));
                        } else {
                            menuItem = -1;
                        }
                        // Header rows carry no item and are skipped, as are cart entries with no
                        // matching row.
                        if (menuItem > -1) {
                            if (!restaurantMenuAdapter.getItems().get(menuItem).isHeader()) {
                                updateItemCounter(restaurantMenuAdapter.getItems().get(menuItem).getMenu(), cartItems, i, menuItem);
                            }
                        }
                    }
                }
            }

        });
    }

    /**
     * Sets an item's counter from the cart. Items without add-ons and with "single" price take the
     * quantity of this one cart entry; others sum every cart entry with the same menu id, so two
     * entries with quantities 2 and 1 give 3. Entries whose quantity is 0 are removed from the
     * cart for good.
     */
    private void updateItemCounter(StoreMenuResponse.Menu menu, List<FoodCartItem> cartItems, int position, int menuItem) {
        if (String.valueOf(menu.getId()).equals(cartItems.get(position).getMenuId())) {
            if (Objects.requireNonNull(menu.getMenuAddon()).equalsIgnoreCase("No") && Objects.requireNonNull(menu.getPriceOption()).equalsIgnoreCase("single")) {
                menu.setQuantity(cartItems.get(position).getQuantity());
                if (cartItems.get(position).getQuantity() == 0) {
                    cartViewModel.finallyRemoveItem(cartItems.get(position));
                }
            } else {
                int count = 0;
                for (int i = 0; i < cartItems.size(); i++) {
                    if (String.valueOf(menu.getId()).equals(cartItems.get(i).getMenuId())) {
                        if (cartItems.get(i).getQuantity() == 0) {
                            cartViewModel.finallyRemoveItem(cartItems.get(i));
                        }
                        count += cartItems.get(i).getQuantity();
                    }
                }
                menu.setQuantity(count);
            }
            // The row is refreshed only when a view holder is currently bound at that adapter
            // position.
            if (restaurantDetailsMenuRV.findViewHolderForAdapterPosition(menuItem) != null) {
                restaurantMenuAdapter.getItems().get(menuItem).setMenu(menu);
                restaurantMenuAdapter.updateItem(restaurantDetailsMenuRV.findViewHolderForAdapterPosition(menuItem), menuItem, restaurantMenuAdapter.getItems().get(menuItem));
            }
        }
    }

    /**
     * AddToCartScreen returns the row position and the quantity added; the quantity defaults to 1
     * and is added to the item's count, so 2 added to 1 shows 3. Results without a position extra
     * are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CARD_UPDATE_REQUEST_CODE && data != null && data.hasExtra("menuItemPosition")) {
            int position = data.getIntExtra("menuItemPosition", 0);
            StoreMenuResponse.Menu menu = restaurantMenu.get(position).getMenu();
            menu.setQuantity(menu.getQuantity() + data.getIntExtra("menuItemQty", 1));
            restaurantMenu.get(position).setMenu(menu);
            restaurantMenuAdapter.updateItem(restaurantDetailsMenuRV.findViewHolderForAdapterPosition(position), position, restaurantMenu.get(position));
        }
    }

    /**
     * True as soon as any network reports CONNECTED; false when there is no ConnectivityManager or
     * no network info.
     */
    public boolean checkInternet() {
        ConnectivityManager connect = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connect != null) {
            NetworkInfo[] info = connect.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Looks up views not bound by ButterKnife; must run before loadTranslations and initColors,
     * which use them.
     */
    private void initViews() {
        showOriginal = rootView.findViewById(R.id.showOriginal);
        showDifferentNever = rootView.findViewById(R.id.showDifferentNever);
        showDifferentAlways = rootView.findViewById(R.id.showDifferentAlways);
        showDifferentTranslate = rootView.findViewById(R.id.showDifferentTranslate);
        resDetailsYourRewardTV = rootView.findViewById(R.id.resDetailsYourRewardTV);
        resDetailViewCartTV = rootView.findViewById(R.id.resDetailViewCartTV);
        singleStoreDiscoverTV = rootView.findViewById(R.id.singleStoreDiscoverTV);
        singleStoreResDataLayout = rootView.findViewById(R.id.singleStoreResDataLayout);
        showOriginalLanguageLL = rootView.findViewById(R.id.showOriginalLanguageLL);
        showDifferentLanguageLL = rootView.findViewById(R.id.showDifferentLanguageLL);
    }

    /**
     * Fills fixed labels from translationsManager by key.
     */
    private void loadTranslations() {
        offerLayout.setText(translationsManager.getString("more_info"));
        showOriginal.setText(translationsManager.getString("show_original"));
        showDifferentNever.setText(translationsManager.getString("never"));
        showDifferentAlways.setText(translationsManager.getString("always"));
        showDifferentTranslate.setText(translationsManager.getString("translate"));
        ourMenuTitle.setText(translationsManager.getString("our_menu"));
        resDetailViewCartTV.setText(translationsManager.getString("next"));
        singleStoreDiscoverTV.setText(translationsManager.getString("discover"));
        noRecordsTV.setText(translationsManager.getString("no_restaurants_err"));
    }

    /**
     * Applies the theme colour to texts and tints the banner and cart-bar backgrounds, in the
     * light or main colour.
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
     * Adds one unit of the item at this row. Items without add-ons and with "single" price go into
     * the cart through the view model with quantity 1; the rest open AddToCartScreen for a result,
     * passing the row position so onActivityResult can update the same row.
     */
    private void addItemToCart(int position) {
        loginSession.setDbResName(bannerResName.getText().toString());
        StoreMenuResponse.Menu menu = restaurantMenu.get(position).getMenu();
        String menuAddon = menu.getMenuAddon();
        String resId = String.valueOf(menu.getRestaurantId());
        String priceOption = menu.getPriceOption();
        String menuPrice = String.valueOf(menu.getOrginalPrice());
        String menuId = String.valueOf(menu.getId());
        String menuType = menu.getMenuType();
        String menuName = menu.getMenuName();
        String productVat = menu.getProductVat();
        // A null stock is replaced with 999999 before building the cart item.
        int menuQty = menu.getMenu_qty() == null ? 999999 : menu.getMenu_qty();
        if (menuAddon.equalsIgnoreCase("No") && priceOption.equalsIgnoreCase("single")) {
            CartDetails cartDetails = new CartDetails();
            // A missing or empty VAT becomes "0.0" so parseDouble gets a number.
            String vat = productVat == null || productVat.isEmpty() ? "0.0" : productVat;
            FoodCartItem cartItem = new FoodCartItem(menuId, resId, menu.getCategoryId().toString(), menuName, menuType,
                    "", 1, "", 0.0, Double.parseDouble(menuPrice), Double.parseDouble(vat), 0.0, "", menuQty);
            cartDetails.setMenuId(menuId);
            cartDetails.setResId(resId);
            cartDetails.setMenuName(menuName);
            cartDetails.setMenuType(menuType);
            cartDetails.setMenuSize("");
            cartDetails.setMenuPrice(menuPrice);
            cartDetails.setAddonName("");
            cartDetails.setAddonPrice("0");
            cartDetails.setQuantity("1");
            cartDetails.setTotalPrice(menuPrice);
            cartDetails.setInstruction("");
            cartViewModel.insertItemInCart(cartItem);
        } else {
            new PaperDB(requireContext()).saveMenuItem(menu);
            Intent intent = new Intent(requireActivity(), AddToCartScreen.class);
            intent.putExtra("menuItemPosition", position);
            intent.putExtra("productid", menuId);
            intent.putExtra("productname", menuName);
            // The image extra is the full path: menu image path followed by the item's image name.
            intent.putExtra("productimg", restaurantMenuImagesPath + menu.getMenuImage());
            intent.putExtra("productdesc", menu.getMenuDescription());
            intent.putExtra("restaurantName", bannerResName.getText().toString());
            intent.putExtra("restaurantId", resId);
            intent.putExtra("ItemPrice", menu.getOrginalPrice());
            intent.putExtra("dbRestaurantID", dbRestaurantID);
            intent.putExtra("menu_qty", menu.getMenu_qty());
            startActivityForResult(intent, CARD_UPDATE_REQUEST_CODE);
        }
    }

    /**
     * Decrements the cart entry by menu id through the view model, lowers the local count by one
     * and refreshes that row.
     */
    private void removeItemFromCart(int position) {
        StoreMenuResponse.Menu menu = restaurantMenu.get(position).getMenu();
        cartViewModel.decrementMenuItem(String.valueOf(menu.getId()));
        menu.setQuantity(menu.getQuantity() - 1);
        restaurantMenu.get(position).setMenu(menu);
        restaurantMenuAdapter.updateItem(restaurantDetailsMenuRV.findViewHolderForAdapterPosition(position), position,
                restaurantMenu.get(position));
    }

    // Whether the menu item can be ordered right now; otherwise it is offered for pre-order only.
    private Boolean checkIfMenuEnabled(StoreMenuResponse.Menu menu) {
        Date time = Calendar.getInstance().getTime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);
        // Today's day of week picks which set of status and breakfast, lunch and dinner times the
        // item is checked against.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                return isWithinMenuHours(menu.getSunday_status(),
                        menu.getSunday_breakfast_first_opentime(), menu.getSunday_breakfast_first_closetime(),
                        menu.getSunday_lunch_first_opentime(), menu.getSunday_lunch_first_closetime(),
                        menu.getSunday_dinner_first_opentime(), menu.getSunday_dinner_first_closetime());
            case Calendar.MONDAY:
                return isWithinMenuHours(menu.getMonday_status(),
                        menu.getMonday_breakfast_first_opentime(), menu.getMonday_breakfast_first_closetime(),
                        menu.getMonday_lunch_first_opentime(), menu.getMonday_lunch_first_closetime(),
                        menu.getMonday_dinner_first_opentime(), menu.getMonday_dinner_first_closetime());
            case Calendar.TUESDAY:
                return isWithinMenuHours(menu.getTuesday_status(),
                        menu.getTuesday_breakfast_first_opentime(), menu.getTuesday_breakfast_first_closetime(),
                        menu.getTuesday_lunch_first_opentime(), menu.getTuesday_lunch_first_closetime(),
                        menu.getTuesday_dinner_first_opentime(), menu.getTuesday_dinner_first_closetime());
            case Calendar.WEDNESDAY:
                return isWithinMenuHours(menu.getWednesday_status(),
                        menu.getWednesday_breakfast_first_opentime(), menu.getWednesday_breakfast_first_closetime(),
                        menu.getWednesday_lunch_first_opentime(), menu.getWednesday_lunch_first_closetime(),
                        menu.getWednesday_dinner_first_opentime(), menu.getWednesday_dinner_first_closetime());
            case Calendar.THURSDAY:
                if (menu.getThursday_breakfast_first_opentime() != null && menu.getThursday_lunch_first_opentime() != null
                        && menu.getThursday_dinner_first_opentime() != null && menu.getThursday_status() != null
                        && menu.getThursday_status().equalsIgnoreCase("1")) {
                    Log.e("thurs", menu.getThursday_status());
                }
                return isWithinMenuHours(menu.getThursday_status(),
                        menu.getThursday_breakfast_first_opentime(), menu.getThursday_breakfast_first_closetime(),
                        menu.getThursday_lunch_first_opentime(), menu.getThursday_lunch_first_closetime(),
                        menu.getThursday_dinner_first_opentime(), menu.getThursday_dinner_first_closetime());
            case Calendar.FRIDAY:
                return isWithinMenuHours(menu.getFriday_status(),
                        menu.getFriday_breakfast_first_opentime(), menu.getFriday_breakfast_first_closetime(),
                        menu.getFriday_lunch_first_opentime(), menu.getFriday_lunch_first_closetime(),
                        menu.getFriday_dinner_first_opentime(), menu.getFriday_dinner_first_closetime());
            case Calendar.SATURDAY:
                return isWithinMenuHours(menu.getSaturday_status(),
                        menu.getSaturday_breakfast_first_opentime(), menu.getSaturday_breakfast_first_closetime(),
                        menu.getSaturday_lunch_first_opentime(), menu.getSaturday_lunch_first_closetime(),
                        menu.getSaturday_dinner_first_opentime(), menu.getSaturday_dinner_first_closetime());
            default:
                return true;
        }
    }

    /**
     * Returns true when all of the day's opening times are not known (any open time null), when
     * status is "1", or when the current time falls strictly inside the breakfast, lunch or dinner
     * window, checked in that order. With lunch 11.00 AM–03.00 PM, 12.30 PM matches, while exactly
     * 11.00 AM is not after the open time and does not.
     */
    private Boolean isWithinMenuHours(String status, String breakfastOpen, String breakfastClose, String lunchOpen,
                                      String lunchClose, String dinnerOpen, String dinnerClose) {
        if (breakfastOpen == null || lunchOpen == null || dinnerOpen == null) {
            return true;
        }
        if (status != null && status.equalsIgnoreCase("1")) {
            return true;
        }
        Date openTime = parseDate(breakfastOpen);
        Date closeTime = parseDate(breakfastClose);
        // The current time is formatted and parsed back with the same "hh.mm aa" pattern, so it
        // lands on the same base day as the parsed open and close times and before/after compare
        // only times of day. A window whose close time is earlier in the day than its open time
        // never matches.
        Date now = parseDate(new SimpleDateFormat("hh.mm aa").format(new Date()));
        if (now.before(closeTime) && now.after(openTime)) {
            return true;
        }
        openTime = parseDate(lunchOpen);
        closeTime = parseDate(lunchClose);
        now = parseDate(new SimpleDateFormat("hh.mm aa").format(new Date()));
        if (now.before(closeTime) && now.after(openTime)) {
            return true;
        }
        openTime = parseDate(dinnerOpen);
        closeTime = parseDate(dinnerClose);
        now = parseDate(new SimpleDateFormat("hh.mm aa").format(new Date()));
        if (now.before(closeTime) && now.after(openTime)) {
            return true;
        }
        return false;
    }

    /**
     * Parses "hh.mm aa" text such as "07.30 PM" in the default locale; unparseable text yields the
     * epoch instant instead of throwing.
     */
    private Date parseDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat("hh.mm aa", Locale.getDefault());
        try {
            return format.parse(date);
        } catch (ParseException e) {
            return new Date(0L);
        }
    }

    /**
     * Horizontal strip of category bubbles that filters the menu list. An "All" entry is put
     * first, so adapter position 0 shows everything and position n is the nth category from the
     * constructor list. rowIndex holds the selected position and starts at 0.
     */
    private class CusinListAdapter extends RecyclerView.Adapter<CusinListAdapter.ViewHolder> {

        LinearLayout _explore_more_view;
        LinearLayout  _explore_view;
        Activity activity;
        List<SingleStoreMenuCategory> menuCategoryList;
        int rowIndex = 0;


        public CusinListAdapter(Activity activity, List<SingleStoreMenuCategory> menuCategoryList) {
            this.activity = activity;
            this.menuCategoryList = new ArrayList<>();
            this.menuCategoryList.add(new SingleStoreMenuCategory("All", "https://images.pexels.com/photos/277253/pexels-photo-277253.jpeg?auto=compress&cs=tinysrgb&h=650&w=940", false, "all"));
            this.menuCategoryList.addAll(menuCategoryList);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.nd_cousine_rounded_layout, parent, false);
            return new ViewHolder(view);
        }


        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

            // Tapping a bubble selects it: position 0 passes the whole restaurantMenu, any other
            // passes the rows whose category equals the tapped name, header included. Both
            // adapters are refreshed so the list and the ring follow.
            holder.cuisineImageView.setOnClickListener(v -> {
                rowIndex = position;

                ArrayList<RestaurantCategoryMenu> updatedItemList = new ArrayList<>();
                if (position == 0) {
                    updatedItemList = restaurantMenu;
                } else {
                    for (int i = 0; i < restaurantMenu.size(); i++) {
                        if (restaurantMenu.get(i).getCategory().equals(menuCategoryList.get(position).getName())) {
                            updatedItemList.add(restaurantMenu.get(i));
                        }
                    }
                }
                restaurantMenuAdapter.updateItems(updatedItemList, categories);
                restaurantMenuAdapter.notifyDataSetChanged();
                notifyDataSetChanged();
            });
            // The selected bubble gets a dashed ring in the main colour, 4 dp wide with dashes and
            // gaps of the same length, rotating one full turn every 15 seconds without end.
            if (position == rowIndex) {
                int strokeWidth = (int) AppUtils.convertDpToPixel(4f, activity.getBaseContext());
                ((GradientDrawable) holder.dottedLine.getBackground()).setStroke(strokeWidth, colorHandler.getMainColor(), strokeWidth, strokeWidth);
                holder.dottedLine.setVisibility(View.VISIBLE);
                Animation animation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setRepeatCount(Animation.INFINITE);
                animation.setDuration(15000);
                holder.dottedLine.setAnimation(animation);
            } else {
                holder.dottedLine.setVisibility(View.INVISIBLE);
            }
            holder.cuisineTextView.setText(menuCategoryList.get(position).getName());
            String url = menuCategoryList.get(position).getImage();
            // A missing or empty image URL shows the default drawable; otherwise the same drawable
            // serves as placeholder and error image.
            if (null == url || url.isEmpty()) {
                Glide.with(activity).load(R.drawable.all_cusines).into(holder.cuisineImageView);
            } else {
                Glide.with(activity).applyDefaultRequestOptions(new RequestOptions().
                        placeholder(R.drawable.all_cusines).
                        error(R.drawable.all_cusines)
                ).load(menuCategoryList.get(position).getImage()).into(holder.cuisineImageView);
            }
        }

        @Override
        public int getItemCount() {

            return menuCategoryList.size();
        }

        /**
         * Holds the name label, the image and the ring view of one bubble.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView cuisineTextView;
            ImageView cuisineImageView;
            ImageView dottedLine;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                 cuisineTextView = itemView.findViewById(R.id.cuisineTextView);
                 cuisineImageView = itemView.findViewById(R.id.cuisineImageView);
                 dottedLine = itemView.findViewById(R.id.dottedLine);
            }
        }
    }

}
