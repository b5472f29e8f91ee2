/*
 * Drives the home restaurant list screen as a fragment. When the view is created it binds views,
 * applies translated labels and lays out the ordering-plugin slider. It then requests either paged
 * slider sections or the store list, depending on the mobile-slider setting. Every server reply
 * comes back through onSuccess or onFailure, keyed by request ID. A store-list reply picks the
 * closest store, fetches its details and payment methods, and fills the trending, under-50-minutes
 * and all-restaurants rows. Scrolling to the bottom loads more slider pages. Cart LiveData keeps
 * cartCount and restaurantID current, so tapping a restaurant from another store asks before
 * clearing the cart.
 */
package com.brisarix.core.restauranttab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.bumptech.glide.Glide;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;
import com.orhanobut.hawk.Hawk;
import com.brisarix.core.AppUtils;
import com.brisarix.core.CustomizedMapRestaurants;
import com.brisarix.core.R;
import com.brisarix.core.account.LoginScreen;
import com.brisarix.core.adapter.BannersRVAdapter;
import com.brisarix.core.adapter.CuisineListAdapter;
import com.brisarix.core.adapter.CuisinesRVAdapter;
import com.brisarix.core.adapter.RestaurantListAdapter;
import com.brisarix.core.adapter.SectionsRVAdapter;
import com.brisarix.core.adapter.SectionsRVInterface;
import com.brisarix.core.adapter.SectionsViewAllAdapter;
import com.brisarix.core.adapter.SectionsViewAllInterface;
import com.brisarix.core.adapter.SliderCategoryListener;
import com.brisarix.core.adapter.StoriesRVAdapter;
import com.brisarix.core.base.NewBaseHomeScreen;
import com.brisarix.core.base.NewLocationScreen;
import com.brisarix.core.baskettab.NewCartDetailsScreen;
import com.brisarix.core.chooselocations.ChooseLocationsActivity;
import com.brisarix.core.common.ColorHandler;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.common.PaperDB;
import com.brisarix.core.common.PaperManager;
import com.brisarix.core.common.Utility;
import com.brisarix.core.databinding.MainRestaurantListScreenBinding;
import com.brisarix.core.intro.IntroActivity;
import com.brisarix.core.intro.PlaceOrderModes;
import com.brisarix.core.intro.captureorder.CaptureOrderActivity;
import com.brisarix.core.intro.textorder.TextOrderActivity;
import com.brisarix.core.intro.voiceorder.VoiceOrderActivity;
import com.brisarix.core.model.Banner;
import com.brisarix.core.model.CuisineRestaurantList;
import com.brisarix.core.model.CuisinesList;
import com.brisarix.core.model.CuisionNames;
import com.brisarix.core.model.LanguageRoutes;
import com.brisarix.core.model.RestaurantListResponse;
import com.brisarix.core.model.RestaurantMenuListResponse;
import com.brisarix.core.model.SlidersResponse;
import com.brisarix.core.moretab.OrderViewResponse;
import com.brisarix.core.restauranttab.details.RestaurantDetailsActivity;
import com.brisarix.core.service.RequestID;
import com.brisarix.core.service.ServerListener;
import com.brisarix.core.service.ServerRequest;
import com.brisarix.core.ui.category.CategoryFragment;
import com.brisarix.core.vm.CartViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import me.relex.circleindicator.CircleIndicator2;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the server callback, the scroll listener and the click target for every list adapter
 * on the screen, so each adapter is handed this instance and calls back into the matching onClick,
 * onViewAllClicked, onCuisineClicked or onCategorySelected method.
 */
@AndroidEntryPoint
public class MainRestaurantListScreen extends Hilt_MainRestaurantListScreen implements ServerListener, NestedScrollView.OnScrollChangeListener, RestaurantListAdapter.RestaurantListener, CuisinesRVAdapter.CuisineListener, SectionsRVInterface, SectionsViewAllInterface, SliderCategoryListener, CuisineListAdapter.CuisineListListener {
    /**
     * Request code passed to startActivityForResult when the overlay-permission settings page is
     * opened in grantLayoutOverlayPermission.
     */
    public static final int CODE_DRAW_OVER_OTHER_APP_PERMISSION = 2084;
    private static final String TAG = "Main Restaurant";
    /**
     * Kept static so the static onBackPressed can reach it without an instance; initViews
     * overwrites it each time a view is built, so it always points at the most recently created
     * view.
     */
    private static TextView sectionsViewMoreGoBackTV;
    @BindView(R.id.txt_viewall_under_more_restaurant)
    TextView txt_viewall_under_more_restaurant;
    @BindView(R.id.txt_viewall_trending)
    TextView txt_viewall_trending;
    @BindView(R.id.txt_viewall_under_fifity)
    TextView txt_viewall_under_fifity;
    @BindView(R.id.for_responsive_layout)
    LinearLayout for_responsive_layout;
    @BindView(R.id.txt_viewall_goback)
    TextView txt_viewall_goback;
    @BindView(R.id.view_all_imageView)
    ImageView view_all_imageView;
    @BindView(R.id.Text_viewall)
    TextView Text_viewall;
    @BindView(R.id.explore_more_view)
    LinearLayout explore_more_view;
    @BindView(R.id.explore_view)
    LinearLayout explore_view;
    @BindView(R.id.nd_image_filter)
    ImageView nd_image_filter;
    @BindView(R.id.nd_txt_current_location)
    TextView nd_txt_current_location;
    @BindView(R.id.nd_newlocation_text)
    LinearLayout nd_newlocation_text;
    @BindView(R.id.nd_text_address_for_app_bar)
    TextView nd_text_address_for_app_bar;
    @BindView(R.id.appbar_card)
    CardView nd_app_card;
    @BindView(R.id.filterButton)
    ImageView filterButton;
    @BindView(R.id.locationImageView)
    TextView locationImageView;
    @BindView(R.id.bannersRV)
    RecyclerView bannersRV;
    @BindView(R.id.bannersIndicator)
    CircleIndicator2 bannersIndicator;
    @BindView(R.id.bannersCL)
    ConstraintLayout bannersLL;
    @BindView(R.id.backImageView)
    ImageView backImageView;
    @BindView(R.id.searchAddressTextView)
    TextView searchAddressTextView;
    @BindView(R.id.restaurantListRecyclerView)
    RecyclerView restaurantListRecyclerView;

    @BindView(R.id.more_view_recyclerView)
    RecyclerView more_view_recyclerView;
    @BindView(R.id.popularResRecyclerView)
    RecyclerView popularResRecyclerView;
    @BindView(R.id.nearByResRecyclerView)
    RecyclerView nearByResRecyclerView;
    @BindView(R.id.noRecordsView)
    RelativeLayout noRecordsView;
    @BindView(R.id.popularLayout)
    RelativeLayout popularLayout;
    @BindView(R.id.searchLayout)
    RelativeLayout searchLayout;
    @BindView(R.id.moreLayout)
    RelativeLayout moreLayout;
    @BindView(R.id.nearYouLayout)
    RelativeLayout nearYouLayout;
    @BindView(R.id.categoriesRecyclerView)
    RecyclerView categoriesRecyclerView;
    @BindView(R.id.slidersRV)
    RecyclerView slidersRV;
    /**
     * Shared cuisine list, replaced by the first slider section when that section is of type
     * cuisine, or by allCuisinesLists from a store-list reply; setCousineRecyclerView reads it.
     */
    static ArrayList<RestaurantListResponse.AllCuisinesLists> cuisinesList1 = new ArrayList<>();
    private RelativeLayout detailsLayout;
    LoginSession loginSession;
    private NestedScrollView nestedScroolView;
    private TextView noRecordsTV;
    private TextView discover;
    private TextView mainRestaurantsTrendingTV;
    private TextView mainRestaurantsNearTV;
    private TextView mainRestaurantsCashBackTV;
    private TextView sectionsViewMoreTitleTV;
    private ConstraintLayout sectionsViewMoreCL;
    private ConstraintLayout mainRestaurantsScreenRootLayout;
    private EditText filterRestaurant;
    /**
     * Backs the vertical "view all" list in more_view_recyclerView; the map button only works once
     * this adapter exists and holds at least one item.
     */
    private RestaurantListAdapter moreViewRestaurantListAdapter;
    /**
     * Backs the horizontal all-restaurants row in restaurantListRecyclerView.
     */
    private RestaurantListAdapter moreRestaurantListAdapter;
    /**
     * Reassigned for the popular row and then for the near-you row, so after loading it holds
     * whichever of the two adapters was created last.
     */
    private RestaurantListAdapter restaurantListAdapter;
    private ArrayList<SlidersResponse.SliderSection> slidersDataList;
    private SectionsViewAllAdapter sectionsViewAllAdapter;
    ////slider
    private TextView sliderCourierTV;
    private TextView sliderImageTV;
    private TextView sliderTextTV;
    private TextView sliderVoiceTV;
    public MainRestaurantListScreenBinding binding;
    private ImageView sliderVoiceIV;
    private ImageView sliderTextIV;
    private ImageView sliderCourierIV;
    private ImageView sliderImageIV;
    private ImageView sliderArrowIV;
    private MotionLayout motionLayout;
    ServerRequest serverRequest;
    LinearLayoutManager linearLayoutManager;
    private ColorHandler colorHandler;
    /**
     * Slider paging state is static, so onViewCreated resets the page to 1 before any request;
     * each successful slider reply sets the total and advances the page by one.
     */
    public static int currentSlidersPage = 1;
    public static int totalSlidersPages = 0;
    /**
     * True while a slider request is in flight, so a bottom-of-scroll event cannot start a second
     * request for the same page; both onSuccess and onFailure clear it.
     */
    private boolean slidersLoading = false;
    FirebaseMessaging fcm;
    SectionsRVAdapter sectionsRVAdapter;
    boolean searchMenuOpen = true;
    /**
     * Cuisine name that setCousineRecyclerView marks as selected when it builds its entries; names
     * are matched ignoring case.
     */
    String globalCusineName = "All cuisine";
    /**
     * Restaurants flagged popular, with no duplicates because each one is added only when contains
     * finds no equal entry; it feeds the trending row and is also stored in Hawk under "trending".
     */
    private final ArrayList<RestaurantListResponse.RestaurantLists> popularList = new ArrayList<>();
    /**
     * Restaurants whose estimated time is 50 or less, shown in the under-50-minutes row.
     */
    private final ArrayList<RestaurantListResponse.RestaurantLists> nearMeList = new ArrayList<>();
    /**
     * Copy of the accumulated search results; it is cleared and refilled on every store-list reply
     * and is the source for cuisine filtering.
     */
    private final ArrayList<RestaurantListResponse.RestaurantLists> restaurantLists = new ArrayList<>();
    /**
     * Scratch list for cuisine filters, cleared before each filter pass.
     */
    private final ArrayList<RestaurantListResponse.RestaurantLists> filteredStoriesList = new ArrayList<>();

    /**
     * Page number sent with the next store-list request; in non-slider mode it advances after each
     * reply until it passes totalSearchPages.
     */
    private int currentSearchPage = 1;
    private int totalSearchPages = 0;
    String token = "";
    private ArrayList<RestaurantListResponse.RestaurantLists> searchRestaurantsList;
    private RecyclerView sectionsViewMoreRV;
    private View rootView;
    /**
     * Set once any ordering plugin is enabled, so scrolling up can bring the plugin slider back
     * into view.
     */
    private boolean isGoldPluginsOn = false;
    private String originalLanguage = "";
    /**
     * Payment flags hold "YES" or "NO", and the matching name fields hold the display name or
     * null; savePayments writes them all and getNearestStore passes them to saveResDetails.
     */
    private String payPalPayment = "";
    private String payPalPaymentName="";
    private String codPayment = "";
    private String codPaymentName="";
    private String moyasarPayment = "";
    private String moyasarPaymentName="";
    private String ipay88Payment = "";
    private String ipay88PaymentName="";
    private String cardPaymentName = "";
    /**
     * Limits getNearestStore to one request between resumes; onResume sets it back to 0.
     */
    int nearestStoreCall = 0;

    /**
     * Item count and store ID of the current cart, kept current by the observers in initObserver
     * and read when a restaurant is tapped.
     */
    int cartCount = 0;
    String restaurantID = "";
    public CartViewModel cartViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates through view binding. The cart view model is scoped to this fragment, and its
        // observers are registered before the view is returned, so cart state reaches the bottom
        // bar as soon as the view exists.
        binding = MainRestaurantListScreenBinding.inflate(getLayoutInflater(), container, false);
        rootView = binding.getRoot();
        cartViewModel = new ViewModelProvider(this).get(CartViewModel.class);
        initObserver();
        return rootView;
    }

    private void createRestaurant() {
        Hawk.init(getLifecycleActivity()).build();
        ButterKnife.bind(this, rootView);
        nestedScroolView = rootView.findViewById(R.id.nestedScroolView);
        nestedScroolView.setOnScrollChangeListener(this);
        setMargins(for_responsive_layout, 32, 0, 0, 0);
        detailsLayout = rootView.findViewById(R.id.detailsLayout);
        TextView discoverTitle = rootView.findViewById(R.id.discoverTitle);
        loginSession = LoginSession.getInstance(getContext());
        colorHandler = ColorHandler.getInstance(loginSession);
        serverRequest = ServerRequest.getInstance(getLifecycleActivity());
        fcm = FirebaseMessaging.getInstance();
        initViews();
        loadTranslations();
        initGoldFeatures();
        // A missing or empty city opens the location picker, but setup still continues, so the
        // list request below runs with whatever location the session holds.
        if (loginSession.getCityName() == null) {
            startActivity(new Intent(getLifecycleActivity(), NewLocationScreen.class));
        } else {
            if (loginSession.getCityName().isEmpty()) {
                startActivity(new Intent(getLifecycleActivity(), NewLocationScreen.class));
            }
        }
        searchAddressTextView.setText(loginSession.getAreaName());
        String discover = "<font color=" + loginSession.getMainColor() + ">" + translationsManager.getString("discover") + "</font> <font color=#404852>" + loginSession.getAddressLine() + "</font>";
        discoverTitle.setText(loginSession.getAddressLine());
        nd_text_address_for_app_bar.setText(loginSession.getCityName());
        nd_txt_current_location.setText(loginSession.getAddressLine());
        Utility.CURRENT_SCREEN = "RESTAURANT_LIST";

        Glide.with(this).load(R.drawable.view_pager_card).into((ImageView) rootView.findViewById(R.id.intercom_img_one));
        Glide.with(this).load(R.drawable.card_view_pager_two).into((ImageView) rootView.findViewById(R.id.intercom_image_two));
        // The token read from FirebaseInstanceId is replaced by the "regId" value stored in the
        // "ah_firebase" preferences, and that value is saved as the FCM id; getRestaurantList
        // sends it as device_id.
        token = FirebaseInstanceId.getInstance().getToken();
        SharedPreferences preferences = getLifecycleActivity().getSharedPreferences("ah_firebase", 0);
        String s = preferences.getString("regId", null);
        token = s;
        loginSession.saveFcmId(s);

        // Starts loading only after every view, the session and the server helper are ready, since
        // the reply handlers write straight into them.
        callRestaurantsAPI();
        // Leaves search mode by swapping the search layout back for the details layout.
        backImageView.setOnClickListener(view -> {
            searchLayout.setVisibility(View.GONE);
            detailsLayout.setVisibility(View.VISIBLE);
            searchMenuOpen = true;
        });

        // Hands the filter tap to the home screen's static button, so this screen has no filter
        // logic of its own.
        nd_image_filter.setOnClickListener(v -> {
            NewBaseHomeScreen.tablehistoryButton.performClick();
        });
        // Both location controls open the location picker and finish the host activity, so the
        // home screen is rebuilt once a location is chosen.
        discoverTitle.setOnClickListener(v -> {
            startActivity(new Intent(getLifecycleActivity(), NewLocationScreen.class));
            getLifecycleActivity().finish();
        });
        locationImageView.setOnClickListener(v -> {
            startActivity(new Intent(getLifecycleActivity(), NewLocationScreen.class));
            getLifecycleActivity().finish();
        });
        nd_newlocation_text.setOnClickListener(v -> {
            locationImageView.performClick();
        });
        // Returns from a "view all" or cuisine list to the sliders. It restores the 32-pixel left
        // margin and reattaches the scroll listener that the cuisine request in
        // onClick(CuisinesList) removes, which turns slider paging back on.
        txt_viewall_goback.setOnClickListener(v -> {
            slidersRV.setVisibility(View.VISIBLE);
            explore_view.setVisibility(View.GONE);
            explore_more_view.setVisibility(View.GONE);
            setMargins(for_responsive_layout, 32, 0, 0, 0);
            nestedScroolView.setOnScrollChangeListener(this);
        });
        // Closes the sections overlay opened by onViewAllClicked, clears the global flag set there
        // and reattaches the scroll listener.
        sectionsViewMoreGoBackTV.setOnClickListener(v -> {
            Utility.SECTIONS_VIEW_MORE_OPENED = false;
            mainRestaurantsScreenRootLayout.setVisibility(View.VISIBLE);
            sectionsViewMoreCL.setVisibility(View.GONE);
            nestedScroolView.setOnScrollChangeListener(this);
        });

        sliderVoiceIV.setOnClickListener(v -> startActivity(new Intent(getContext(), VoiceOrderActivity.class)));
        sliderTextIV.setOnClickListener(v -> startActivity(new Intent(getContext(), TextOrderActivity.class)));
        // Courier needs a logged-in user. Otherwise login opens with request code FROM_INTRO and the
        // From_Intro flag.
        sliderCourierIV.setOnClickListener(v -> {
            if (loginSession.isLoggedIn()) {
                Intent intent = new Intent(getContext(), ChooseLocationsActivity.class);
                intent.putExtra(getString(R.string.intent_from_intro_data_mode), PlaceOrderModes.REQUEST_COURIER);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), LoginScreen.class);
                intent.putExtra("From_Intro", true);
                startActivityForResult(intent, IntroActivity.FROM_INTRO);
            }
        });
        sliderImageIV.setOnClickListener(v -> startActivity(new Intent(getContext(), CaptureOrderActivity.class)));
        // Only transition progress is handled. The arrow points forward past the halfway point and
        // back otherwise.
        motionLayout.addTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
                // For example, progress 0.6 shows the forward arrow and 0.4 shows the back arrow;
                // exactly 0.5 still counts as back.
                if (progress > 0.5) {
                    sliderArrowIV.setImageResource(R.drawable.ic_arrow_forward);
                } else {
                    sliderArrowIV.setImageResource(R.drawable.ic_arrow_back);
                }
            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The slider page counter is static and outlives a view, and the search page is reset here
        // too, so every new view starts from page 1 with no leftover sections adapter.
        currentSlidersPage = 1;
        currentSearchPage = 1;
        sectionsRVAdapter = null;
        createRestaurant();
        setupUI();
    }

    /**
     * Tints the map button and its background with the brand color and shows them only when map
     * view is enabled in the session.
     */
    private void setupUI() {
        binding.openCustomMapBtn.setColorFilter(colorHandler.getMainColor(), PorterDuff.Mode.SRC_IN);
        binding.openCustomMapBtnBackground.setColorFilter(colorHandler.getMainColor(), PorterDuff.Mode.SRC_IN);

        binding.openCustomMapBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The map opens only after the vertical list has items. In single-store mode it
                // offers other branches instead, and only when the accumulated results hold more
                // than one store.
                if (moreViewRestaurantListAdapter != null && moreViewRestaurantListAdapter.getItemCount() > 0) {
                    if (loginSession.getIsSingleStore()) {
                        if (searchRestaurantsList.size() > 1) {
                            AnotherBranchFragment fragment = new AnotherBranchFragment();
                            ((NewBaseHomeScreen) getLifecycleActivity()).navigateToFragment(true, fragment);

                        } else {
                            Toast.makeText(getLifecycleActivity(), "Sorry there no other branches!!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Intent intent = new Intent(getLifecycleActivity(), CustomizedMapRestaurants.class);
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(getLifecycleActivity(), "Sorry no data to load!!", Toast.LENGTH_SHORT).show();
                }

            }
        });

        if (loginSession.isMapViewEnabled()) {
            binding.openCustomMapBtnBackground.setVisibility(View.VISIBLE);
            binding.openCustomMapBtn.setVisibility(View.VISIBLE);
        } else {
            binding.openCustomMapBtn.setVisibility(View.GONE);
            binding.openCustomMapBtnBackground.setVisibility(View.GONE);
        }

        // The search bar forwards its tap to the home screen's button, but only while the fragment
        // is attached to an activity.
        binding.restaurantDetailsSearchLayout.setOnClickListener(v -> {
            if (getLifecycleActivity() != null) {
                NewBaseHomeScreen.tablehistoryButton.performClick();
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Allows one new nearest-store details request after each resume, and redraws the category
        // list so any selection change made elsewhere shows up.
        nearestStoreCall = 0;
        if (categoriesRecyclerView.getAdapter() != null) {
            categoriesRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Shows the plugin slider only when at least one of voice, text, image or courier ordering is
     * on. Disabled plugins are hidden in both constraint sets. When a single plugin is visible it
     * is re-anchored next to the arrow with updateOneItemMargin.
     */
    private void initGoldFeatures() {
        boolean voiceOrder = loginSession.getIsVoiceOrdering();
        boolean textOrder = loginSession.getIsTextOrdering();
        boolean imageOrder = loginSession.getIsImageOrdering();
        boolean courier = loginSession.getIsRequestCourier();

        // Number of enabled ordering plugins
        int visibleCount = 0;
        if (voiceOrder) visibleCount++;
        if (textOrder) visibleCount++;
        if (imageOrder) visibleCount++;
        if (courier) visibleCount++;

        if (!voiceOrder && !textOrder && !imageOrder && !courier) {
            motionLayout.setVisibility(View.GONE);
        } else {
            isGoldPluginsOn = true;
            motionLayout.setVisibility(View.VISIBLE);
            boolean isVoiceUpdated = false;

            // isVoiceUpdated records that voice was hidden. The text branch resets it when text
            // took the anchored slot, which lets image take the slot only when both voice and text
            // are off.
            if (!voiceOrder) {
                updateVisibility(sliderVoiceTV, View.GONE);
                updateVisibility(sliderVoiceIV, View.GONE);
                isVoiceUpdated = true;
            } else if (visibleCount == 1) {
                updateOneItemMargin(sliderVoiceIV, sliderVoiceTV);
                updateVisibility(sliderVoiceIV, View.VISIBLE);
            }

            if (!textOrder) {
                updateVisibility(sliderTextTV, View.GONE);
                updateVisibility(sliderTextIV, View.GONE);
            } else if (visibleCount == 1 || !voiceOrder) {
                updateOneItemMargin(sliderTextIV, sliderTextTV);
                updateVisibility(sliderTextIV, View.VISIBLE);
                isVoiceUpdated = false;
            }

            if (!imageOrder) {
                updateVisibility(sliderImageTV, View.GONE);
                updateVisibility(sliderImageIV, View.GONE);
            } else if (visibleCount == 1 || (!voiceOrder && isVoiceUpdated)) {
                updateOneItemMargin(sliderImageIV, sliderImageTV);
                updateVisibility(sliderImageIV, View.VISIBLE);
            }

            if (!courier) {
                updateVisibility(sliderCourierTV, View.GONE);
                updateVisibility(sliderCourierIV, View.GONE);
            } else if (visibleCount == 1) {
                updateOneItemMargin(sliderCourierIV, sliderCourierTV);
                updateVisibility(sliderCourierIV, View.VISIBLE);
            }
        }
    }

    /**
     * Writes the visibility into both the start and end constraint sets. MotionLayout applies
     * these sets during transitions, so a change made only on the view itself would be
     * overwritten.
     */
    private void updateVisibility(View view, int visibility) {
        ConstraintSet secene1 = motionLayout.getConstraintSet(R.id.start);
        ConstraintSet scene2 = motionLayout.getConstraintSet(R.id.end);
        secene1.setVisibility(view.getId(), visibility);
        scene2.setVisibility(view.getId(), visibility);
        view.requestLayout();
    }

    /**
     * Anchors the view just after the arrow and against the parent's end, top and bottom with 8dp
     * margins, and gives the arrow a 32dp end margin for when its neighbor is gone. It returns
     * early when detached, because the dp-to-pixel conversion needs a context.
     */
    private void updateOneItemMargin(View view, View view2) {
        if (getContext() == null) return;
        ConstraintSet secene1 = motionLayout.getConstraintSet(R.id.start);
        ConstraintSet scene2 = motionLayout.getConstraintSet(R.id.end);

        secene1.setGoneMargin(sliderArrowIV.getId(), ConstraintSet.END, (int) AppUtils.convertDpToPixel(32, getContext()));
        secene1.setGoneMargin(view.getId(), ConstraintSet.BOTTOM, (int) AppUtils.convertDpToPixel(8, getContext()));
        secene1.connect(view.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, (int) AppUtils.convertDpToPixel(8, getContext()));
        secene1.connect(view.getId(), ConstraintSet.START, sliderArrowIV.getId(), ConstraintSet.END, 0);
        secene1.connect(view.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, (int) AppUtils.convertDpToPixel(8, getContext()));
        secene1.connect(view.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, (int) AppUtils.convertDpToPixel(8, getContext()));
        // The end set only gets the top constraint; its other constraints keep their layout
        // values.
        scene2.connect(view.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, (int) AppUtils.convertDpToPixel(8, getContext()));

        view.requestLayout();
        view2.requestLayout();
        sliderArrowIV.requestLayout();
        motionLayout.requestLayout();
    }

    /**
     * New lists are created on every call, so results build up only within one load. The progress
     * dialog shown here is hidden by the reply or error handlers.
     */
    private void callRestaurantsAPI() {

        searchRestaurantsList = new ArrayList<>();
        slidersDataList = new ArrayList<>();
        showProgressDialog();
        // In slider mode the sliders load first, and the first slider page triggers the store-list
        // request; otherwise the store list is requested directly.
        if (loginSession.getIsMobileSlider()) {
            getSliders();

        } else {
            getRestaurantList();
        }
    }


    /**
     * Requests one page of up to 200 stores around the session's coordinates and area. The reply
     * arrives in onSuccess as REQ_TO_GET_STORELIST. With no connection it shows the no-internet
     * dialog and closes the progress dialog instead of requesting.
     */
    private void getRestaurantList() {
        if (isConnectingToInternet()) {
            Map<String, String> param = new HashMap<>();
            param.put("searchLocation", loginSession.getAreaName());
            param.put("customer_id", loginSession.getUserId());
            param.put("device_id", loginSession.getFcmId());
            param.put("device_type", "ANDROID");
            param.put("sourcelatitude", loginSession.getLat());
            param.put("sourcelongitude", loginSession.getLong());
            param.put("page", String.valueOf(currentSearchPage));
            param.put("limit", "200");
            param.put("storeType", String.valueOf(loginSession.getUserTypeState()));
            Log.e("ResList", param.toString());
            serverRequest.createRequest(this, param, RequestID.REQ_TO_GET_STORELIST, loginSession.getLoginToken());
        } else {
            noInternetAlertDialog();
            hideProgressDialog();
        }
    }

    /**
     * Builds two parallel lists of display names and lowercased slugs, so a slug's index in one
     * list finds its name in the other. Null entries are skipped in both lists together, which
     * keeps them aligned.
     */
    private void savePayments(RestaurantMenuListResponse.RestDetails restDetails) {
        ArrayList<String> paymentNames = new ArrayList<>();
        ArrayList<String> paymentSlug = new ArrayList<>();
        if (!restDetails.restaurant_payments.isEmpty()) {
            for (RestaurantMenuListResponse.RestaurantPayments paymentMode : restDetails.restaurant_payments) {
                if (paymentMode != null) {
                    paymentNames.add(paymentMode.payment_method_name);
                    paymentSlug.add(paymentMode.payment_slug.toLowerCase());
                }
            }
            String cardPayment = "";
            if (paymentSlug.contains("cod")) {
                codPayment = "YES";
                codPaymentName=paymentNames.get(paymentSlug.indexOf("cod"));
            } else {
                codPayment = "NO";
                codPaymentName=null;
            }
            if (paymentSlug.contains("paypal")) {
                payPalPayment = "YES";
                payPalPaymentName=paymentNames.get(paymentSlug.indexOf("paypal"));
            } else {
                payPalPayment = "NO";
                payPalPaymentName=null;
            }
            if (paymentSlug.contains("moyasar")) {
                moyasarPayment = "YES";
                moyasarPaymentName=paymentNames.get(paymentSlug.indexOf("moyasar"));
            } else {
                moyasarPayment = "NO";
                moyasarPaymentName=null;
            }
            if (paymentSlug.contains("ipay88")) {
                ipay88Payment = "YES";
                ipay88PaymentName=paymentNames.get(paymentSlug.indexOf("ipay88"));
            } else {
                ipay88Payment = "NO";
                ipay88PaymentName=null;
            }
            // Each later card check overrides an earlier one, so the order sets priority, from
            // stripe up to ideal. For example, slugs "stripe" and "ideal" both present give
            // "ideal".
            if (paymentSlug.contains("stripe")) {
                cardPayment = "stripe";
            }
            if (paymentSlug.contains("bluesnap")) {
                cardPayment = "bluesnap";
            }
            if (paymentSlug.contains("paypipes")) {
                cardPayment = "paypipes";
            }
            // "pay by card" is handled through the paypipes gateway
            if (paymentSlug.contains("pay by card")) {
                cardPayment = "paypipes";
            }
            if (paymentSlug.contains("ideal")) {
                cardPayment = "ideal";
            }

            // When paypipes was chosen only through the "pay by card" slug, "paypipes" is not in
            // the slug list, so the name is looked up under "pay by card". For example, slugs
            // ["cod", "pay by card"] take the name at index 1.
            if(!cardPayment.isEmpty()) {
                cardPaymentName = paymentNames.get(paymentSlug.indexOf(paymentSlug.contains(cardPayment) ? cardPayment : "pay by card"));
            }
            else
                cardPaymentName=null;
            loginSession.setPaymentGateway(cardPayment);
            // Card gateways other than stripe and bluesnap are marked as paying through a web
            // view. The web-view flag is left unchanged when no card gateway is found.
            if (!cardPayment.isEmpty())
                loginSession.setIsPaymentUsingWebView(!cardPayment.equalsIgnoreCase("stripe")
                        && !cardPayment.equalsIgnoreCase("bluesnap"));
        } else {
            // With no payment methods listed, every flag becomes "NO" and the gateway is cleared.
            codPayment = "NO";
            payPalPayment = "NO";
            moyasarPayment = "NO";
            ipay88Payment = "NO";
            loginSession.setPaymentGateway("");
        }
    }

    /**
     * Requests one page of four slider sections in the app's current language. slidersLoading is
     * set after the request is dispatched and stays true until a reply or failure comes back.
     */
    private void getSliders() {
        if (isConnectingToInternet()) {
            Map<String, String> param = new HashMap<>();

            param.put("sourcelatitude", loginSession.getLat());
            param.put("sourcelongitude", loginSession.getLong());
            param.put("page", String.valueOf(currentSlidersPage));
            param.put("selectedLanguage", LanguageRoutes.getLanguageCode(getLifecycleActivity()));
            param.put("limit", "4");
            param.put("storeType", String.valueOf(loginSession.getUserTypeState()));

            serverRequest.createRequest(this, param, RequestID.REQ_TO_GET_SLIDERS, loginSession.getLoginToken());
            slidersLoading = true;
        } else {
            noInternetAlertDialog();
            hideProgressDialog();
        }
    }


    private void getNearestStore(String restID) {
        if (isConnectingToInternet()) {
            try {
                // Only the first call after a resume sends a request; later calls in the same
                // session do nothing, and the progress dialog is left to other handlers.
                if (nearestStoreCall < 1) {
                    nearestStoreCall++;
                    final JSONObject jsonObject = new JSONObject();
                    jsonObject.put("domain", "advice");
                    // A store ID that is not numeric throws here. The catch below logs it and
                    // closes the progress dialog, so no request is sent.
                    jsonObject.put("store_id", Integer.valueOf(restID));
                    jsonObject.put("source_latitude", loginSession.getLat());
                    jsonObject.put("source_longitude", loginSession.getLong());
                    AndroidNetworking.post("https://api.foodorder.example/store/details")
                            .addJSONObjectBody(jsonObject)
                            .setPriority(Priority.HIGH)
                            .build()
                            .getAsOkHttpResponseAndObject(RestaurantMenuListResponse.class, new OkHttpResponseAndParsedRequestListener<RestaurantMenuListResponse>() {
                                @Override
                                public void onResponse(Response okHttpResponse, RestaurantMenuListResponse response) {
                                    hideProgressDialog();
                                    if (okHttpResponse.isSuccessful()) {
                                        // Payments are parsed first because saveResDetails
                                        // receives the payment fields that savePayments has just
                                        // set.
                                        savePayments(response.result.restDetails);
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
                                                codPayment,
                                                payPalPayment,
                                                moyasarPayment,
                                                ipay88Payment,
                                                codPaymentName,
                                                payPalPaymentName,
                                                moyasarPaymentName,
                                                ipay88PaymentName,
                                                cardPaymentName,
                                                response.result.restDetails.offers,
                                                response.result.restDetails.drive_in,
                                                response.result.restDetails.eat_in
                                        );

                                        // The reply may come after the fragment has been detached,
                                        // so requireActivity is only called while it is still
                                        // added.
                                        if (isAdded()) {
                                            SharedPreferences prefres = requireActivity().getSharedPreferences("restaurant", 0);
                                            SharedPreferences.Editor editor = prefres.edit();
                                            editor.putString("delivery", response.result.restDetails.delivery_charge);
                                            editor.putString("res_deliveryCharge", response.result.restDetails.delivery_charge);
                                            editor.apply();
                                            loginSession.setClosestRestaurantId(Integer.parseInt(restID));
                                        }

                                    } else {
                                        toast(translationsManager.getString("error_occured"));
                                    }
                                }

                                @Override
                                public void onError(ANError anError) {
                                    hideProgressDialog();
                                    toast(translationsManager.getString("error_occured"));
                                }
                            });
                }
            } catch (Exception e) {
                Log.e(TAG, "getRestaurant: ", e);
                hideProgressDialog();
            }
        } else {
            noInternetAlertDialog();
            hideProgressDialog();

        }
    }


    @Override
    public void onSuccess(Object response, RequestID requestCode) {
        // Every success closes the progress dialog first, whatever the request was.
        hideProgressDialog();
        // For an order-view reply, a missing overlay permission sends the user to the system
        // settings page to grant it.
        if (requestCode == RequestID.REQ_ORDER_VIEW) {
            OrderViewResponse dta = (OrderViewResponse) response;
            if (isLayoutOverlayPermissionGranted()) {
                Bundle bundle = new Bundle();
                if (dta.result.OrderDetail != null) {
                    if (!dta.result.OrderDetail.restaurant.restaurant_logo.equals("")) {
                        bundle.putString("image", dta.result.OrderDetail.restaurant.restaurant_logo);
                    }
                }
                bundle.putString("time", dta.result.OrderDetail != null ? dta.result.OrderDetail.delivery_time : "");
            } else {
                grantLayoutOverlayPermission(getLifecycleActivity());
            }
        }
        if (requestCode == RequestID.REQ_TO_GET_SLIDERS) {
            slidersLoading = false;
            try {

                SlidersResponse model = (SlidersResponse) response;
                // A section of type "search" turns on the search bar and uses its title as the
                // bar's text.
                List<SlidersResponse.SliderSection> filterSearch = model.result.data.stream().
                        filter(v -> v.type.equals("search")).
                        collect(Collectors.toList());
                Log.e("testTest", "" + filterSearch.isEmpty());
                if (!filterSearch.isEmpty()) {
                    binding.restaurantDetailsSearchLayout.setVisibility(View.VISIBLE);
                    binding.resDetailsSearchText.setText(filterSearch.get(0).title);
                }
                totalSlidersPages = model.result.totalPage;

                // Each page's sections, with duplicates removed by Utility.removeDuplicates, are
                // added to the running list. The loop below walks the whole list again and builds
                // a new sections adapter each time.
                slidersDataList.addAll(Utility.removeDuplicates(model.result.data));
                LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
                slidersRV.setLayoutManager(layoutManager);

                ArrayList<SlidersResponse.SliderSection> list = new ArrayList<>();
                Log.e("SliderResponce111", response.toString());
                for (int x = 0; x < slidersDataList.size(); x++) {
                    SlidersResponse.SliderSection data = slidersDataList.get(x);
                    if (!data.data.isEmpty()) {
                        // Only when the very first section is a cuisine section does it become
                        // cuisinesList1. Section items arrive as generic maps, so each one is
                        // turned into a JSON tree and parsed into the typed model.
                        if (x == 0 && data.type.equals("cuisine")) {
                            cuisinesList1 = new ArrayList<>();
                            for (Object obj : data.data) {
                                Gson gson = new Gson();
                                JsonObject obj2 = gson.toJsonTree(obj).getAsJsonObject();
                                RestaurantListResponse.AllCuisinesLists cusine = gson.fromJson(obj2, RestaurantListResponse.AllCuisinesLists.class);
                                cuisinesList1.add(cusine);
                            }

                        } else if (data.type.equals("offer")) {

                            ArrayList<RestaurantListResponse.RestOffers> offersList = new ArrayList<>();
                            for (Object obj : data.data) {
                                Gson gson = new Gson();
                                ((LinkedTreeMap<String, Object>) obj).put("type", "offer");
                                JsonObject obj2 = gson.toJsonTree(obj).getAsJsonObject();
                                RestaurantListResponse.RestOffers offers = gson.fromJson(obj2, RestaurantListResponse.RestOffers.class);
                                offersList.add(offers);
                            }

                            StoriesRVAdapter storiesRVAdapter = new StoriesRVAdapter(getLifecycleActivity(), offersList);
                            linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.HORIZONTAL, false);
                            categoriesRecyclerView.setLayoutManager(linearLayoutManager);
                            categoriesRecyclerView.setItemAnimator(new DefaultItemAnimator());
                            categoriesRecyclerView.setHasFixedSize(true);
                            categoriesRecyclerView.setAdapter(storiesRVAdapter);

                            categoriesRecyclerView.setVisibility(View.VISIBLE);

                        } else {
                            // Sections that are neither a leading cuisine section nor offers go to
                            // the vertical sections adapter; sections with empty data never reach
                            // this point.
                            list.add(data);
                        }
                    }
                }
                sectionsRVAdapter = new SectionsRVAdapter(this, list, translationsManager, this);
                sectionsRVAdapter.setRestaurantListener(this);
                sectionsRVAdapter.setCuisineListener(this);
                sectionsRVAdapter.setCategoryListener(this);
                slidersRV.setAdapter(sectionsRVAdapter);

                slidersRV.setVisibility(View.VISIBLE);
                hideProgressDialog();
                // Only the first slider page asks for the store list. The page counter advances
                // afterwards, so the store-list reply's own getSliders call fetches page 2.
                if (currentSlidersPage == 1) getRestaurantList();
                currentSlidersPage++;
            } catch (Exception e) {
            }
        } else if (requestCode == RequestID.REQ_TO_GET_STORELIST) {
            RestaurantListResponse model = (RestaurantListResponse) response;
            if (model.result.restaurantLists != null && !model.result.restaurantLists.isEmpty()) {
                // The closest store is worked out and its details fetched before the lists are
                // rebuilt, so getRestaurantId sees only earlier pages in searchRestaurantsList.
                getRestaurantId(model.result.restaurantLists);
            }
            Log.e("RestaurantList111", response.toString());
            // In slider mode the store list fills the rows once and then asks for the next slider
            // page. In the older mode every store page is requested in turn: with totalPage 3,
            // pages 1, 2 and 3 load and the counter stops at 4.
            if (loginSession.getIsMobileSlider()) {
                loadData(response);
                getSliders();
            } else {
                slidersRV.setVisibility(View.GONE);
                loadOldSearchAPI(response);
                currentSearchPage++;
                if (currentSearchPage <= totalSearchPages) {
                    getRestaurantList();
                }

            }
        }
    }

    /**
     * Fills the rows in slider mode. It appends the page to searchRestaurantsList, rebuilds the
     * vertical adapter, stores the list in PaperDB and then derives the popular and near lists.
     * Any exception, such as a non-numeric estimate_time, stops the rest of the method.
     */
    private void loadData(Object responseData) {
        try {
            RestaurantListResponse response = ((RestaurantListResponse) responseData);
            totalSearchPages = response.result.totalPage;
            if (response.result.restaurantLists != null) {
                searchRestaurantsList.addAll(response.result.restaurantLists);
            }
            linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
            more_view_recyclerView.setLayoutManager(linearLayoutManager);
            more_view_recyclerView.setItemAnimator(new DefaultItemAnimator());
            more_view_recyclerView.setHasFixedSize(true);
            moreViewRestaurantListAdapter = new RestaurantListAdapter(getLifecycleActivity(), searchRestaurantsList,
                    true, this, translationsManager);
            more_view_recyclerView.setAdapter(moreViewRestaurantListAdapter);

            PaperDB paperDB = new PaperDB(getContext());
            paperDB.saveRestaurantList(searchRestaurantsList);


            // Shows the no-records view only when both stores and slider sections are empty. An
            // empty store list alone still leaves the slider content visible.
            if (searchRestaurantsList.isEmpty() && slidersDataList.isEmpty()) {
                Log.e("no", "no");
                noRecordsView.setVisibility(View.VISIBLE);
                Hawk.delete("trending");
                nd_app_card.setVisibility(View.GONE);
            } else {
                Log.e("yes", "yes");
                nestedScroolView.setVisibility(View.VISIBLE);
                noRecordsView.setVisibility(View.GONE);
                if (!restaurantLists.isEmpty()) {
                    restaurantLists.clear();
                }
                restaurantLists.addAll(searchRestaurantsList);
                for (RestaurantListResponse.RestaurantLists restaurantList : searchRestaurantsList) {
                    if (restaurantList.is_popular.equalsIgnoreCase("Yes")) {
                        if (!popularList.contains(restaurantList)) {
                            popularList.add(restaurantList);
                        }
                    }
                    // estimate_time is trimmed and parsed as an int: "45 " qualifies, while "55"
                    // does not.
                    if (Integer.parseInt(restaurantList.estimate_time.trim()) <= 50) {
                        nearMeList.add(restaurantList);
                    }
                    Log.e("devvv", restaurantList.delivery_charge);
                }
                cuisinesList1 = response.result.allCuisinesLists;
                Log.e("yes", "yes");
                linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.HORIZONTAL, false);
                popularResRecyclerView.setLayoutManager(linearLayoutManager);
                popularResRecyclerView.setItemAnimator(new DefaultItemAnimator());
                popularResRecyclerView.setHasFixedSize(true);
                restaurantListAdapter = new RestaurantListAdapter(getLifecycleActivity(), popularList, false, this, translationsManager);
                popularResRecyclerView.setAdapter(restaurantListAdapter);
                Hawk.put("trending", popularList);
                // Each "view all" link swaps the explore rows for the vertical list, removes the
                // left margin and sets a matching title and icon before pointing the list at that
                // row's data.
                txt_viewall_trending.setOnClickListener(v -> {
                    explore_view.setVisibility(View.GONE);
                    explore_more_view.setVisibility(View.VISIBLE);
                    setMargins(for_responsive_layout, 0, 0, 0, 0);
                    Text_viewall.setText(translationsManager.getString("trending_near_you"));
                    view_all_imageView.setImageResource(R.drawable.trending);
                    if (moreRestaurantListAdapter != null) {
                        moreViewRestaurantListAdapter.updateRestaurantList(popularList);
                    }
                    txt_viewall_goback.setVisibility(View.VISIBLE);

                });

                linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.HORIZONTAL, false);
                nearByResRecyclerView.setLayoutManager(linearLayoutManager);
                nearByResRecyclerView.setItemAnimator(new DefaultItemAnimator());
                nearByResRecyclerView.setHasFixedSize(true);
                restaurantListAdapter = new RestaurantListAdapter(getLifecycleActivity(), nearMeList, false, this, translationsManager);
                nearByResRecyclerView.setAdapter(restaurantListAdapter);
                txt_viewall_under_fifity.setOnClickListener(v -> {
                    explore_view.setVisibility(View.GONE);
                    explore_more_view.setVisibility(View.VISIBLE);
                    setMargins(for_responsive_layout, 0, 0, 0, 0);

                    Text_viewall.setText(translationsManager.getString("under_50_mins"));
                    view_all_imageView.setImageResource(R.drawable.under_fifty);
                    txt_viewall_goback.setVisibility(View.VISIBLE);
                    if (moreRestaurantListAdapter != null) {
                        moreViewRestaurantListAdapter.updateRestaurantList(nearMeList);
                    }
                });

                linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.HORIZONTAL, false);
                restaurantListRecyclerView.setLayoutManager(linearLayoutManager);
                restaurantListRecyclerView.setItemAnimator(new DefaultItemAnimator());
                restaurantListRecyclerView.setHasFixedSize(true);
                moreRestaurantListAdapter = new RestaurantListAdapter(getLifecycleActivity(), searchRestaurantsList, false, this, translationsManager);
                restaurantListRecyclerView.setAdapter(moreRestaurantListAdapter);
                txt_viewall_under_more_restaurant.setOnClickListener(v -> {
                    explore_view.setVisibility(View.GONE);
                    explore_more_view.setVisibility(View.VISIBLE);
                    setMargins(for_responsive_layout, 0, 0, 0, 0);
                    Text_viewall.setText(translationsManager.getString("cashback_restaurants"));
                    view_all_imageView.setImageResource(R.drawable.nd_cashback_icon);
                    txt_viewall_goback.setVisibility(View.VISIBLE);
                    if (moreRestaurantListAdapter != null) {
                        moreViewRestaurantListAdapter.updateRestaurantList(searchRestaurantsList);
                    }
                });


                // Rows that ended up empty are hidden. They are not shown again in this method, so
                // they stay hidden until the layout is rebuilt.
                if (popularList.size() == 0) {
                    popularLayout.setVisibility(View.GONE);
                }
                if (nearMeList.size() == 0) {
                    nearYouLayout.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills the rows in non-slider mode, once per store page. Banners, the popular row and the
     * near row are rebuilt from the whole accumulated list. nearMeList is cleared first so it is
     * built from every loaded page without repeats.
     */
    private void loadOldSearchAPI(Object responseData) {
        RestaurantListResponse response = ((RestaurantListResponse) responseData);

        totalSearchPages = response.result.totalPage;
        if (response.result.restaurantLists != null) {
            searchRestaurantsList.addAll(response.result.restaurantLists);
        }

        // The banner strip is shown only when the reply carries banners, and it is hidden
        // otherwise, so a later page without banners hides it.
        if (response.result.bannerArrayList != null && !response.result.bannerArrayList.isEmpty()) {
            setupBanners(response.result.bannerArrayList);
            bannersLL.setVisibility(View.VISIBLE);
        } else {
            bannersLL.setVisibility(View.GONE);
        }
        if (!restaurantLists.isEmpty()) {
            restaurantLists.clear();
        }
        restaurantLists.addAll(searchRestaurantsList);
        if (!restaurantLists.isEmpty()) {
            nestedScroolView.setVisibility(View.VISIBLE);
            explore_view.setVisibility(View.VISIBLE);
            noRecordsView.setVisibility(View.GONE);
            linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
            more_view_recyclerView.setLayoutManager(linearLayoutManager);
            more_view_recyclerView.setItemAnimator(new DefaultItemAnimator());
            more_view_recyclerView.setHasFixedSize(true);
            moreViewRestaurantListAdapter = new RestaurantListAdapter(getLifecycleActivity(), restaurantLists,
                    true, this, translationsManager);
            more_view_recyclerView.setAdapter(moreViewRestaurantListAdapter);
            nearMeList.clear();
            // popularList is not cleared, so it keeps earlier entries and relies on contains,
            // which uses the model's equals, to skip repeats.
            for (RestaurantListResponse.RestaurantLists restaurantList : restaurantLists) {
                if (restaurantList.is_popular.equalsIgnoreCase("Yes")) {
                    if (!popularList.contains(restaurantList)) {
                        popularList.add(restaurantList);
                    }
                }
                if (Integer.parseInt(restaurantList.estimate_time.trim()) <= 50) {
                    nearMeList.add(restaurantList);
                }
            }
            cuisinesList1 = response.result.allCuisinesLists;

            if (!popularList.isEmpty()) {
                popularLayout.setVisibility(View.VISIBLE);
                popularResRecyclerView.setVisibility(View.VISIBLE);
                linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.HORIZONTAL, false);
                popularResRecyclerView.setLayoutManager(linearLayoutManager);
                popularResRecyclerView.setItemAnimator(new DefaultItemAnimator());
                popularResRecyclerView.setHasFixedSize(true);
                restaurantListAdapter = new RestaurantListAdapter(getLifecycleActivity(), popularList, false, this, translationsManager);
                popularResRecyclerView.setAdapter(restaurantListAdapter);
                Hawk.put("trending", popularList);
            }
            // In this mode the "view all" links take the brand color, and their titles come from
            // string resources rather than the translations manager.
            txt_viewall_trending.setTextColor(colorHandler.getMainColor());
            txt_viewall_trending.setOnClickListener(v -> {
                explore_view.setVisibility(View.GONE);
                explore_more_view.setVisibility(View.VISIBLE);
                setMargins(for_responsive_layout, 0, 0, 0, 0);

                Text_viewall.setText(getString(R.string.trending_near_you));
                view_all_imageView.setImageResource(R.drawable.trending);
                if (moreRestaurantListAdapter != null) {
                    moreViewRestaurantListAdapter.updateRestaurantList(popularList);
                }
                txt_viewall_goback.setVisibility(View.VISIBLE);
            });


            if (!nearMeList.isEmpty()) {
                nearYouLayout.setVisibility(View.VISIBLE);
                linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.HORIZONTAL, false);
                nearByResRecyclerView.setLayoutManager(linearLayoutManager);
                nearByResRecyclerView.setItemAnimator(new DefaultItemAnimator());
                nearByResRecyclerView.setHasFixedSize(true);
                restaurantListAdapter = new RestaurantListAdapter(getLifecycleActivity(), nearMeList, false, this, translationsManager);
                nearByResRecyclerView.setAdapter(restaurantListAdapter);
            }
            txt_viewall_under_fifity.setTextColor(colorHandler.getMainColor());
            txt_viewall_under_fifity.setOnClickListener(v -> {
                explore_view.setVisibility(View.GONE);
                explore_more_view.setVisibility(View.VISIBLE);
                setMargins(for_responsive_layout, 0, 0, 0, 0);

                Text_viewall.setText(getString(R.string.under_50_mins));
                view_all_imageView.setImageResource(R.drawable.under_fifty);
                txt_viewall_goback.setVisibility(View.VISIBLE);
                if (moreRestaurantListAdapter != null) {
                    moreViewRestaurantListAdapter.updateRestaurantList(nearMeList);
                }
            });


            linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.HORIZONTAL, false);
            restaurantListRecyclerView.setLayoutManager(linearLayoutManager);
            restaurantListRecyclerView.setItemAnimator(new DefaultItemAnimator());
            restaurantListRecyclerView.setHasFixedSize(true);
            moreRestaurantListAdapter = new RestaurantListAdapter(getLifecycleActivity(), restaurantLists, false, this, translationsManager);
            restaurantListRecyclerView.setAdapter(moreRestaurantListAdapter);
            txt_viewall_under_more_restaurant.setTextColor(colorHandler.getMainColor());
            txt_viewall_under_more_restaurant.setOnClickListener(v -> {
                explore_view.setVisibility(View.GONE);
                explore_more_view.setVisibility(View.VISIBLE);
                setMargins(for_responsive_layout, 0, 0, 0, 0);
                Text_viewall.setText(getString(R.string.cashback_restaurants));
                view_all_imageView.setImageResource(R.drawable.nd_cashback_icon);
                txt_viewall_goback.setVisibility(View.VISIBLE);
                if (moreRestaurantListAdapter != null) {
                    moreViewRestaurantListAdapter.updateRestaurantList(searchRestaurantsList);
                }
            });

            setCousineRecyclerView();
            if (popularList.size() == 0) {
                popularLayout.setVisibility(View.GONE);
            }
            if (nearMeList.size() == 0) {
                nearYouLayout.setVisibility(View.GONE);
            }
        } else {
            Log.e("no", "no");
            nestedScroolView.setVisibility(View.GONE);
            noRecordsView.setVisibility(View.VISIBLE);
            Hawk.delete("trending");
            nd_app_card.setVisibility(View.GONE);
        }
        hideProgressDialog();

    }

    /**
     * Before Android M the overlay permission is granted at install, so this check passes on older
     * versions.
     */
    private boolean isLayoutOverlayPermissionGranted() {
        Log.v(TAG, "Granting Layout Overlay Permission..");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(getLifecycleActivity())) {
                Log.v(TAG, "Permission is denied");
                return false;
            } else {
                Log.v(TAG, "Permission is granted");
                return true;
            }
        } else {
            Log.v(TAG, "Permission is granted");
            return true;
        }
    }

    /**
     * Opens this app's overlay-permission settings page; nothing happens when the permission is
     * already granted or the version is older than M.
     */
    private void grantLayoutOverlayPermission(Context context) {
        //If the draw over permission is not available open the settings screen
        //to grant the permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(context)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + context.getPackageName()));
                startActivityForResult(intent, CODE_DRAW_OVER_OTHER_APP_PERMISSION);
            }
        }
    }


    @Override
    public void onFailure(String message, RequestID requestCode) {
        // Clearing the loading flag lets the next bottom scroll retry the failed page.
        if (requestCode == RequestID.REQ_TO_GET_SLIDERS) slidersLoading = false;
        // Shows the empty state only when nothing has been loaded in the active mode, so a failed
        // later page leaves the content already shown in place.
        if (loginSession.getIsMobileSlider()) {
            if (slidersDataList.isEmpty()) noDataFound(message);
        } else {
            if (searchRestaurantsList.isEmpty()) noDataFound(message);
        }
    }

    /**
     * Besides showing the message and the empty view, this hides the app bar card and the plugin
     * slider and removes the stored trending list.
     */
    private void noDataFound(String message) {
        hideProgressDialog();
        toast(message);
        noRecordsView.setVisibility(View.VISIBLE);
        Hawk.delete("trending");
        nd_app_card.setVisibility(View.GONE);
        motionLayout.setVisibility(View.GONE);
    }

    @Override
    public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Scrolling down removes the app bar card from the layout. Scrolling up only makes it
        // invisible, so it keeps its space, and brings the plugin slider back when plugins are on.
        if (scrollY > oldScrollY) {
            Log.i("NSScroll", "Scroll DOWN");
            nd_app_card.setVisibility(View.GONE);
        }
        if (scrollY < oldScrollY) {
            Log.i("NSScroll", "Scroll UP");
            nd_app_card.setVisibility(View.INVISIBLE);
            if (isGoldPluginsOn) motionLayout.setVisibility(View.VISIBLE);
        }
        if (scrollY == 0) {
            Log.i("NSScroll", "TOP SCROLL");
        }
        // Bottom is reached when scrollY equals content height minus viewport height. Example:
        // 3000px of content in a 1800px viewport reaches bottom at scrollY 1200. Each time, the
        // next sliders page is requested while pages remain and no sliders request is pending.
        if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
            Log.i("NSScroll", "BOTTOM SCROLL");

            if (!slidersLoading && currentSlidersPage <= totalSlidersPages) {
                getSliders();
            }
        }
    }

    /**
     * Loads the restaurants for a tapped cuisine, up to 100 from offset 0. The header and go-back
     * link change at once, even when there is no connection and no request is sent.
     */
    @Override
    public void onClick(CuisinesList obj) {
        slidersRV.setVisibility(View.GONE);
        txt_viewall_goback.setVisibility(View.VISIBLE);
        filteredStoriesList.clear();
        view_all_imageView.setImageDrawable(null);
        Text_viewall.setText(obj.getCuisineName());
        if (isConnectingToInternet()) {
            showProgressDialog();
            JSONObject json = new JSONObject();
            try {
                json.put("domain", "advice");
                json.put("cuisine_id", obj.id);
                json.put("limit", 100);
                json.put("offset", 0);
                json.put("sourcelongitude", loginSession.getLong());
                json.put("sourcelatitude", loginSession.getLat());
                json.put("searchLocation", loginSession.getAreaName());
                json.put("storeType", loginSession.getUserTypeState());
                AndroidNetworking.post("https://api.foodorder.example/account/cuisine_restaurants")
                        .addJSONObjectBody(json)
                        .build()
                        .getAsOkHttpResponseAndObject(CuisineRestaurantList.class, new OkHttpResponseAndParsedRequestListener<CuisineRestaurantList>() {
                            @Override
                            public void onResponse(Response okHttpResponse, CuisineRestaurantList response) {
                                hideProgressDialog();
                                // The vertical list gets a cuisine-specific adapter in place of
                                // the restaurant adapter. The screen scrolls to the top, and the
                                // scroll listener is removed so a bottom scroll cannot load slider
                                // pages under this list; go-back reattaches it.
                                CuisineListAdapter moreRestaurantListAdapter = new CuisineListAdapter(getContext(), (ArrayList<CuisineRestaurantList.Result.Data>) response.getResult().getData(), true, MainRestaurantListScreen.this, translationsManager);
                                linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
                                more_view_recyclerView.setLayoutManager(linearLayoutManager);
                                more_view_recyclerView.setItemAnimator(new DefaultItemAnimator());
                                more_view_recyclerView.setHasFixedSize(true);
                                more_view_recyclerView.setAdapter(moreRestaurantListAdapter);
                                nestedScroolView.fullScroll(View.FOCUS_UP);
                                nestedScroolView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
                                explore_more_view.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError(ANError anError) {
                                hideProgressDialog();
                            }
                        });
            } catch (JSONException e) {
                e.printStackTrace();
                hideProgressDialog();
            }
        }
    }

    @Override
    public void onClick(final RestaurantListResponse.RestaurantLists store) {
        // A non-empty cart with a different store ID, compared ignoring case, asks before
        // switching. The same store, or an empty cart, opens the details screen straight away.
        if (cartCount > 0) {
            if (restaurantID.equalsIgnoreCase(store.id)) {
                Intent intent = new Intent(getLifecycleActivity(), RestaurantDetailsActivity.class);
                intent.putExtra("res_id", store.id);
                intent.putExtra("res_cuisineLists", store.cuisineLists);
                intent.putExtra("res_deliveryCharge", store.delivery_charge);
                intent.putExtra("res_distance", store.to_distance);
                intent.putExtra("rating", store.finalReview);
                intent.putExtra("symbol", store.currency_symbol);
                // Verification is false only when is_verify contains "No": for example "No" gives
                // false and "Yes" gives true.
                if (store.is_verify.contains("No")) {
                    intent.putExtra("res_verify", false);
                } else {
                    intent.putExtra("res_verify", true);
                }
                startActivity(intent);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(getLifecycleActivity());
                LayoutInflater inflater = LayoutInflater.from(getLifecycleActivity());
                View dialogView = inflater.inflate(R.layout.alert_builder, null);
                builder.setView(dialogView);

                TextView alertBuilderTitle = dialogView.findViewById(R.id.alertBuilderTitle);
                LinearLayout no = dialogView.findViewById(R.id.no);
                LinearLayout yes = dialogView.findViewById(R.id.yes);
                TextView message = dialogView.findViewById(R.id.alertBuilderMessage);
                TextView alertBuilderYesTV = dialogView.findViewById(R.id.alertBuilderYesTV);
                TextView alertBuilderNoTV = dialogView.findViewById(R.id.alertBuilderNoTV);
                final AlertDialog alertDialogg = builder.create();
                alertBuilderTitle.setText(translationsManager.getString("alert"));
                message.setText(translationsManager.getString("change_restaurant"));
                alertBuilderYesTV.setText(translationsManager.getString("yes"));
                alertBuilderNoTV.setText(translationsManager.getString("no"));
                no.setOnClickListener(v -> alertDialogg.cancel());
                // Confirming clears the cart database, the saved restaurant and the stored cart
                // count before opening the new store, so the details screen starts with an empty
                // cart.
                yes.setOnClickListener(v -> {
                    alertDialogg.cancel();
                    cartViewModel.clearDB();
                    loginSession.clear_restaurant();
                    alertDialogg.cancel();
                    loginSession.saveCardCount(0);
                    Intent intent = new Intent(getLifecycleActivity(), RestaurantDetailsActivity.class);
                    intent.putExtra("res_id", store.id);
                    intent.putExtra("res_cuisineLists", store.cuisineLists);
                    intent.putExtra("res_deliveryCharge", store.delivery_charge);
                    intent.putExtra("res_distance", store.to_distance);
                    intent.putExtra("rating", store.finalReview);
                    intent.putExtra("symbol", store.currency_symbol);
                    if (store.is_verify.contains("No")) {
                        intent.putExtra("res_verify", false);
                    } else {
                        intent.putExtra("res_verify", true);
                    }

                    startActivity(intent);
                });
                // The rounded background is applied to the dialog window before it is shown.
                alertDialogg.getWindow().setBackgroundDrawableResource(R.drawable.round_corner);
                alertDialogg.show();
            }

        } else {
            Intent intent = new Intent(getLifecycleActivity(), RestaurantDetailsActivity.class);
            intent.putExtra("res_id", store.id);
            intent.putExtra("res_cuisineLists", store.cuisineLists);
            intent.putExtra("res_deliveryCharge", store.delivery_charge);
            intent.putExtra("res_distance", store.to_distance);
            intent.putExtra("rating", store.finalReview);
            intent.putExtra("symbol", store.currency_symbol);
            if (store.is_verify.contains("No")) {
                intent.putExtra("res_verify", false);
            } else {
                intent.putExtra("res_verify", true);
            }
            startActivity(intent);
        }

    }

    /**
     * Opens the full-screen section overlay in place of the main layout and sets the global flag
     * that its go-back clears. Section items arrive as generic maps and are parsed by section
     * type; any other type leaves the adapter empty.
     */
    @Override
    public void onViewAllClicked(SlidersResponse.SliderSection sectionData) {
        Utility.SECTIONS_VIEW_MORE_OPENED = true;
        mainRestaurantsScreenRootLayout.setVisibility(View.GONE);
        sectionsViewMoreCL.setVisibility(View.VISIBLE);
        sectionsViewMoreTitleTV.setText(sectionData.title);

        sectionsViewAllAdapter = new SectionsViewAllAdapter(this, sectionData.type, translationsManager, this);
        sectionsViewMoreRV.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false));
        sectionsViewMoreRV.setAdapter(sectionsViewAllAdapter);

        switch (sectionData.type) {
            case "restaurant":
                ArrayList<RestaurantListResponse.RestaurantLists> moreRestaurants = new ArrayList<>();
                for (Object obj : sectionData.data) {
                    Gson gson = new Gson();
                    JsonObject obj2 = gson.toJsonTree(obj).getAsJsonObject();
                    RestaurantListResponse.RestaurantLists restaurantLists = gson.fromJson(obj2, RestaurantListResponse.RestaurantLists.class);
                    moreRestaurants.add(restaurantLists);
                }
                sectionsViewAllAdapter.updateList(moreRestaurants);
                break;

            case "offer":
                ArrayList<RestaurantListResponse.RestOffers> offersList = new ArrayList<>();
                for (Object obj : sectionData.data) {
                    Gson gson = new Gson();
                    ((LinkedTreeMap<String, Object>) obj).put("type", "offer");
                    JsonObject obj2 = gson.toJsonTree(obj).getAsJsonObject();
                    RestaurantListResponse.RestOffers offers = gson.fromJson(obj2, RestaurantListResponse.RestOffers.class);
                    offersList.add(offers);
                }
                sectionsViewAllAdapter.updateList(offersList);
                break;
            case "cuisine":
                // This local list hides the static cuisinesList1 field, so the shared cuisine list
                // is not touched here.
                ArrayList<CuisinesList> cuisinesList1 = new ArrayList<>();
                for (Object obj : sectionData.data) {
                    Gson gson = new Gson();
                    JsonObject obj2 = gson.toJsonTree(obj).getAsJsonObject();
                    CuisinesList cusine = gson.fromJson(obj2, CuisinesList.class);
                    cuisinesList1.add(cusine);
                }
                sectionsViewAllAdapter.updateList(cuisinesList1);
                break;
        }

    }

    /**
     * Static hook for the host's back handling. It replays the overlay's go-back tap on the most
     * recently created view, so it needs initViews to have run at least once.
     */
    public static void onBackPressed() {
        sectionsViewMoreGoBackTV.callOnClick();
    }

    @Override
    public void onRestaurantClicked(RestaurantListResponse.RestaurantLists storesList) {
        onClick(storesList);
    }

    /**
     * Reuses the overlay for a cuisine chosen inside it. The adapter is rebuilt for restaurants,
     * and every entry of restaurantLists whose cuisineLists contains the cuisine name is kept.
     */
    @Override
    public void onCuisineClicked(CuisinesList cuisine) {
        sectionsViewAllAdapter = new SectionsViewAllAdapter(this, "restaurant", translationsManager, this);
        sectionsViewMoreRV.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false));
        sectionsViewMoreRV.setAdapter(sectionsViewAllAdapter);

        filteredStoriesList.clear();
        for (RestaurantListResponse.RestaurantLists store : restaurantLists) {
            if (store.cuisineLists.contains(cuisine.cuisineName)) {
                filteredStoriesList.add(store);
            }
        }
        sectionsViewAllAdapter.updateList(filteredStoriesList);
        sectionsViewMoreTitleTV.setText(cuisine.getCuisineName());
    }

    /**
     * Cuisine search results carry fewer fields, so only the ID, delivery charge and distance are
     * passed to the details screen.
     */
    @Override
    public void onClick(CuisineRestaurantList.Result.Data restaurantList) {
        Intent intent = new Intent(getLifecycleActivity(), RestaurantDetailsActivity.class);
        intent.putExtra("res_id", restaurantList.getId().toString());
        intent.putExtra("res_deliveryCharge", restaurantList.getDeliveryCharge());
        intent.putExtra("res_distance", restaurantList.getToDistance());
        startActivity(intent);
    }

    /**
     * Horizontal cuisine picker with a leading "All" entry. Tapping an entry filters
     * restaurantLists by its name into the vertical list; tapping the selected entry again, or
     * "All", returns to the sliders.
     */
    private class CusinListAdapter extends RecyclerView.Adapter<CusinListAdapter.ViewHolder> {
        Activity activity;
        List<CuisionNames> cuisinesLists;
        LinearLayout _explore_view;
        LinearLayout _explore_more_view;

        public CusinListAdapter(Activity activity, List<CuisionNames> cuisinesLists, LinearLayout explore_view, LinearLayout explore_more_view) {
            this.activity = activity;
            this.cuisinesLists = cuisinesLists;
            this._explore_more_view = explore_more_view;
            this._explore_view = explore_view;
            // The "All" entry is inserted into the caller's list itself, at index 0, so positions
            // shift by one and position 0 always means no filter.
            cuisinesLists.add(0, new CuisionNames("All", "", false));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.nd_cousine_rounded_layout, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Position of the selected entry; 0, the "All" entry, is selected at start.
         */
        int rowIndex = 0;

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.cuisineImageView.setOnClickListener(v -> {
                // The position is read when the tap happens rather than when the row is bound,
                // because positions shift after rows are bound. Tapping the selected row clears
                // the choice back to "All".
                if (rowIndex == holder.getAdapterPosition()) {
                    rowIndex = 0;
                } else {
                    rowIndex = holder.getAdapterPosition();
                }
                notifyDataSetChanged();
                if (rowIndex == 0) {
                    slidersRV.setVisibility(View.VISIBLE);
                    _explore_more_view.setVisibility(View.GONE);

                } else {
                    slidersRV.setVisibility(View.GONE);
                    _explore_more_view.setVisibility(View.VISIBLE);
                    filteredStoriesList.clear();
                    Text_viewall.setText(holder.cuisineTextView.getText().toString());
                    view_all_imageView.setImageDrawable(null);
                    txt_viewall_goback.setVisibility(View.INVISIBLE);
                    for (RestaurantListResponse.RestaurantLists store : restaurantLists) {
                        // Filters by the name stored in the row's tag, which onBindViewHolder sets
                        // to the cuisine's name for that position.
                        if (store.cuisineLists.contains(holder.cuisineTextView.getTag().toString())) {
                            filteredStoriesList.add(store);
                        }
                    }
                    if (moreRestaurantListAdapter != null) {
                        moreViewRestaurantListAdapter.updateRestaurantList(filteredStoriesList);
                    }
                }

            });
            if (position == rowIndex) {
                // mutate gives this row its own drawable, so changing the stroke does not alter
                // the shared background on other rows. The selected row gets a 2.5dp stroke in the
                // brand color; the others get a 1dp grey stroke.
                GradientDrawable shape = (GradientDrawable) holder.dottedLine.getBackground().mutate();
                shape.setStroke((int) AppUtils.convertDpToPixel(2.5f, activity.getBaseContext()), colorHandler.getMainColor());
                holder.dottedLine.setVisibility(View.VISIBLE);
            } else {
                GradientDrawable shape = (GradientDrawable) holder.dottedLine.getBackground().mutate();
                shape.setStroke((int) AppUtils.convertDpToPixel(1f, activity.getBaseContext()), getResources().getColor(R.color.grey));
                holder.dottedLine.setVisibility(View.VISIBLE);
            }
            holder.cuisineTextView.setTag(cuisinesLists.get(position).getName());
            holder.cuisineTextView.setText(cuisinesLists.get(position).getName());
            // Entries without an image, such as the leading "All" entry, show the all-cuisines
            // drawable.
            if (cuisinesLists.get(position).getImage() != null && !cuisinesLists.get(position).getImage().isEmpty()) {
                Glide.with(activity).load(cuisinesLists.get(position).getImage()).into(holder.cuisineImageView);
            } else {
                holder.cuisineImageView.setImageResource(R.drawable.all_cusines);
            }
        }

        @Override
        public int getItemCount() {
            return cuisinesLists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            ImageView cuisineImageView, dottedLine;
            TextView cuisineTextView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                cuisineTextView = itemView.findViewById(R.id.cuisineTextView);
                cuisineImageView = itemView.findViewById(R.id.cuisineImageView);
                dottedLine = itemView.findViewById(R.id.dottedLine);
            }
        }
    }

    /**
     * Builds an alphabetical list of cuisines, flagging the one whose name matches
     * globalCusineName. The list is re-sorted after every add, ignoring case, so "pizza" then
     * "Burger" ends as Burger, pizza.
     */
    private void setCousineRecyclerView() {

        ArrayList<CuisionNames> list = new ArrayList<CuisionNames>();
        for (RestaurantListResponse.AllCuisinesLists s : cuisinesList1) {
            if (s.name.equalsIgnoreCase(globalCusineName)) {
                list.add(new CuisionNames(s.name, s.image, true));
                Collections.sort(list, (o1, o2) -> (o1.getName().compareToIgnoreCase(o2.getName())));
            } else {
                list.add(new CuisionNames(s.name, s.image, false));
                Collections.sort(list, (o1, o2) -> (o1.getName().compareToIgnoreCase(o2.getName())));
            }
        }
    }

    /**
     * PagerSnapHelper makes the horizontal banner list stop on one banner per swipe, and the
     * indicator follows the same snap helper to mark the current page.
     */
    private void setupBanners(ArrayList<Banner> bannerArrayList) {
        try {
            linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.HORIZONTAL, false);
            bannersRV.setLayoutManager(linearLayoutManager);
            bannersRV.setItemAnimator(new DefaultItemAnimator());
            bannersRV.setHasFixedSize(true);
            BannersRVAdapter bannersRVAdapter = new BannersRVAdapter(this, bannerArrayList, translationsManager);
            bannersRV.setAdapter(bannersRVAdapter);
            PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
            pagerSnapHelper.attachToRecyclerView(bannersRV);
            bannersIndicator.attachToRecyclerView(bannersRV, pagerSnapHelper);
        } catch (Exception e) {
        }
    }

    /**
     * The margins are raw pixel values with no dp conversion, so 32 means 32 pixels. Views whose
     * layout params do not support margins are left unchanged.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Looks up the views that ButterKnife does not bind. This must run before loadTranslations and
     * initGoldFeatures, and it refreshes the static go-back view used by onBackPressed.
     */
    private void initViews() {
        sliderCourierTV = rootView.findViewById(R.id.sliderCourierTV);
        sliderImageTV = rootView.findViewById(R.id.sliderCameraTV);
        sliderTextTV = rootView.findViewById(R.id.sliderTextTV);
        sliderVoiceTV = rootView.findViewById(R.id.sliderVoiceTV);
        noRecordsTV=rootView.findViewById(R.id.noRecordsTextView);
        discover=rootView.findViewById(R.id.discoverScreenAppBarDiscoverTV);
        filterRestaurant=rootView.findViewById(R.id.filterRestaurant);
        sliderVoiceIV = rootView.findViewById(R.id.sliderVoiceIV);
        sliderTextIV = rootView.findViewById(R.id.sliderTextIV);
        sliderCourierIV = rootView.findViewById(R.id.sliderCourierIV);
        sliderImageIV = rootView.findViewById(R.id.sliderCameraIV);
        motionLayout = rootView.findViewById(R.id.motionLayout);
        sliderArrowIV = rootView.findViewById(R.id.sliderArrowIV);
        mainRestaurantsTrendingTV = rootView.findViewById(R.id.mainRestaurantsTrendingTV);
        mainRestaurantsNearTV = rootView.findViewById(R.id.mainRestaurantsNearTV);
        mainRestaurantsCashBackTV = rootView.findViewById(R.id.mainRestaurantsCashBackTV);
        sectionsViewMoreTitleTV = rootView.findViewById(R.id.sectionsViewMoreTitleTV);
        sectionsViewMoreGoBackTV = rootView.findViewById(R.id.sectionsViewMoreGoBackTV);
        sectionsViewMoreCL = rootView.findViewById(R.id.sectionsViewMoreCL);
        mainRestaurantsScreenRootLayout = rootView.findViewById(R.id.mainRestaurantsScreenRootLayout);
        sectionsViewMoreRV = rootView.findViewById(R.id.sectionsViewMoreRV);
        // The bottom cart bar opens the cart details screen.
        binding.bottomCartLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), NewCartDetailsScreen.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Takes every visible label from the translations manager by key, so these texts follow the
     * server-provided language rather than string resources.
     */
    private void loadTranslations() {
        sliderCourierTV.setText(translationsManager.getString("courier"));
        sliderImageTV.setText(translationsManager.getString("capture_order"));
        sliderTextTV.setText(translationsManager.getString("write_order"));
        sliderVoiceTV.setText(translationsManager.getString("voice_order"));
        txt_viewall_goback.setText(translationsManager.getString("go_back"));
        noRecordsTV.setText(translationsManager.getString("no_restaurants_err"));
        discover.setText(translationsManager.getString("discover"));
        filterRestaurant.setHint(translationsManager.getString("search_by_name"));
        mainRestaurantsTrendingTV.setText(translationsManager.getString("trending_near_you"));
        mainRestaurantsNearTV.setText(translationsManager.getString("under_50_mins"));
        mainRestaurantsCashBackTV.setText(translationsManager.getString("cashback_restaurants"));
        sectionsViewMoreGoBackTV.setText(translationsManager.getString("go_back"));
    }

    private void initObserver() {
        // Two observers watch the cart count. This one only records the number for the
        // store-switch check in onClick, and a null count counts as an empty cart.
        cartViewModel.getTotalCountOfCart().observe(getViewLifecycleOwner(), integer -> {
            if (integer != null) {
                cartCount = integer;
            } else {
                cartCount = 0;
            }
        });

        // A null store ID leaves the previous restaurantID in place.
        cartViewModel.getRestaurantID().observe(getViewLifecycleOwner(), storeId -> {

            if (storeId != null) {
                restaurantID = storeId;
            }

        });

        // Any non-null total shows the cart bar. The price is formatted with two decimals in
        // Locale.ENGLISH, so 12.5 always becomes "12.50" whatever the device locale.
        cartViewModel.getTotalPrice().observe(getViewLifecycleOwner(), total -> {
            if (total != null) {
                binding.bottomCartLayout.setVisibility(View.VISIBLE);
                binding.amountTextView.setText(loginSession.getCurrencyCodePlusValue(String.format(Locale.ENGLISH, "%.2f", total)));
                binding.resDetailViewCartTV.setText(translationsManager.getString("next"));

            } else {
                binding.bottomCartLayout.setVisibility(View.GONE);
            }
        });
        cartViewModel.getTotalCountOfCart().observe(getViewLifecycleOwner(), count -> {
            if (count != null) {
                binding.bottomCartLayout.setVisibility(View.VISIBLE);
                binding.itemTextView.setText(count.toString() + " " + translationsManager.getString("item"));
                binding.resDetailViewCartTV.setText(translationsManager.getString("next"));
            } else {

                binding.bottomCartLayout.setVisibility(View.GONE);
            }

        });
        // init runs after every observer is registered, so the first values it produces reach all
        // of them.
        cartViewModel.init();
    }

    @Override
    public void onCategorySelected(int position) {
        // The tapped position goes to the category screen under "selectedCategoryKey", and the
        // home screen's category tab is marked active after the swap.
        Bundle bundle = new Bundle();
        bundle.putInt("selectedCategoryKey", position);

        CategoryFragment categoryFragment = new CategoryFragment();

        // Set the bundle as an argument for the fragment
        categoryFragment.setArguments(bundle);

        // Replace the fragment in the current activity
        FragmentTransaction transaction = getLifecycleActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayout, categoryFragment);
        transaction.commit();
        ((NewBaseHomeScreen) getLifecycleActivity()).setCategoryActive();
    }

    /**
     * Saves the page with PaperManager, then sorts it in place by to_distance parsed as a Double,
     * so index 0 is the closest store. For example, "2.5", "0.8" and "1.2" sort with "0.8" first.
     * A non-numeric distance throws.
     */
    private void getRestaurantId(ArrayList<RestaurantListResponse.RestaurantLists> restaurantLists) {
        PaperManager paperManager = new PaperManager(getContext());
        paperManager.saveRestaurantList(restaurantLists);
        if (isAdded()) {
            Collections.sort(restaurantLists, (e1, e2) -> Double.valueOf(e1.to_distance).compareTo(Double.valueOf(e2.to_distance)));
            String restId = restaurantLists.get(0).id;
            getNearestStore(restId);
            // The search bar gets a "search" plus store-name hint only when no slider search title
            // has already been set.
            if (binding.resDetailsSearchText.getText().toString().isEmpty()) {
                String searchText = translationsManager.getString("search") + " " + restaurantLists.get(0).restaurant_name;
                binding.resDetailsSearchText.setText(searchText);
            }


            // The delivery charge and closest store ID are saved only when no store already loaded
            // from earlier pages is closer, so a later page whose nearest store is farther cannot
            // replace a closer choice.
            if (searchRestaurantsList.stream().noneMatch(s -> Double.valueOf(s.to_distance) < Double.valueOf(restaurantLists.get(0).to_distance))) {
                SharedPreferences prefres = requireActivity().getSharedPreferences("restaurant", 0);
                SharedPreferences.Editor editor = prefres.edit();
                editor.putString("delivery", restaurantLists.get(0).delivery_charge);
                editor.putString("res_deliveryCharge", restaurantLists.get(0).delivery_charge);
                editor.apply();
                loginSession.setClosestRestaurantId(Integer.parseInt(restId));
            }

        }
    }

}
