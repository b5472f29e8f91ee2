/*
 * Shows one store's header, category chips and menu, keeps item quantities in step with the cart,
 * and offers machine translation of the menu. onCreate posts a store-details request; its success
 * calls initNetwork, whose categories observer runs loadUI to fill the header and rebuild both
 * lists and the cart observers. Menus then load one category at a time: each response appends a
 * header row and item rows to the shared restaurantMenu list and requests the next category, and
 * the last one triggers onAllMenusLoaded. Cart observers write quantities onto the menu models and
 * refresh single rows, in list or grid mode.
 */
package com.brisarix.core.restauranttab.details;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.squareup.picasso.Picasso;
import com.brisarix.core.AppUtils;
import com.brisarix.core.R;
import com.brisarix.core.RestaurantCategoryMenuDiffCallback;
import com.brisarix.core.RestaurantDetailsAdapter;
import com.brisarix.core.baskettab.NewCartDetailsScreen;
import com.brisarix.core.common.ColorHandler;
import com.brisarix.core.common.KotlinHelper;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.common.MyApplication;
import com.brisarix.core.common.PaperDB;
import com.brisarix.core.common.Utility;
import com.brisarix.core.model.CartDetails;
import com.brisarix.core.model.FoodCartItem;
import com.brisarix.core.model.LanguageRoutes;
import com.brisarix.core.model.RestaurantCategory;
import com.brisarix.core.model.RestaurantCategoryMenu;
import com.brisarix.core.model.RestaurantMenuListResponse;
import com.brisarix.core.model.TranslationLanguagesResponse;
import com.brisarix.core.model.datatransfer.StoreCategoryResponse;
import com.brisarix.core.model.datatransfer.StoreMenuResponse;
import com.brisarix.core.network.Resource;
import com.brisarix.core.restauranttab.AddToCartScreen;
import com.brisarix.core.restauranttab.CategoryBottomSheetFragment;
import com.brisarix.core.restauranttab.StoreCategoryBottomSheetListener;
import com.brisarix.core.restauranttab.TranslationLanguagesAdapter;
import com.brisarix.core.restauranttab.TranslationLanguagesInterface;
import com.brisarix.core.restauranttab.details.adapters.RestaurantCategoriesInterface;
import com.brisarix.core.restauranttab.details.adapters.RestaurantMenuAdapter;
import com.brisarix.core.restauranttab.details.adapters.RestaurantMenuInterface;
import com.brisarix.core.restauranttab.details.adapters.RestaurantSubcategoriesInterface;
import com.brisarix.core.restauranttab.search.SearchActivity;
import com.brisarix.core.ui.category.CategoryAdapter;
import com.brisarix.core.ui.restaurantdetails.GridSectionData;
import com.brisarix.core.ui.restaurantdetails.GridSectionsAdapter;
import com.brisarix.core.ui.restaurantdetails.RestaurantCategoryMenuGridDiffCallback;
import com.brisarix.core.vm.CartViewModel;
import com.brisarix.core.vm.RestaurantDetailsVM;
import com.brisarix.core.widgets.CustomTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;

import dagger.hilt.android.AndroidEntryPoint;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that the menu adapters, the translation dialog and the category bottom sheet call back
 * into through the implemented interfaces. RestaurantDetailsVM reaches it through
 * CategoryScrolling once the categories observer registers it as the scroll listener.
 */
@AndroidEntryPoint
public class RestaurantDetailsActivity extends Hilt_RestaurantDetailsActivity implements TranslationLanguagesInterface, RestaurantMenuInterface, RestaurantCategoriesInterface, StoreCategoryBottomSheetListener, RestaurantSubcategoriesInterface,
     RestaurantDetailsVM.CategoryScrolling {

    /**
     * Request code passed with startActivityForResult when opening AddToCartScreen;
     * onActivityResult here only hands the result on to the superclass.
     */
    public static final int CARD_UPDATE_REQUEST_CODE = 1111;
    private static final String TAG = "RestaurantDetailsActivity";
    private TextView itemTextView, amountTextView, resDetailViewCartTV, resDetailsSearchText, closingSoonTV;
    private TextView restaurantAddTextView, bannerResName, deliveryTime, storeType, resRating;
    private CardView showDifferentLanguage, showOriginalLanguage;
    private TextView showOriginal, showDifferentNever, showDifferentAlways, showDifferentTranslate;
    private TextView showDifferentLanguageMessage, showOriginalLanguageMessage;
    private ConstraintLayout bottomCartLayout, restaurantDetailsSearchLayout, closingSoonCL;
    private ImageView backArrowBtn, bannerImageView, rewardIcon, restaurantDetailsSearchIV, restaurantDetailsShareIV, verified_restaurant_IV, categoryStyleSelection_btn;
    private Button closingSoonBtn;
    private CategoryAdapter categoriesAdapter;
    private CartViewModel cartViewModel;
    private ColorHandler colorHandler;
    private CustomTextView viewInfo;
    private LinearLayout showDifferentLanguageLL, showOriginalLanguageLL;
    private LoginSession loginSession;
    private RestaurantDetailsAdapter restaurantMenuAdapter;
    private RestaurantDetailsVM restaurantDetailsVM;
    private RecyclerView restaurantDetailsCategoriesRV, restaurantDetailsMenuRV;
    private MotionLayout restaurantDetailsML;
    private LinearLayoutManager restaurantMenuManager;
    private RecyclerView.OnScrollListener scrollListener;
    private BroadcastReceiver broadcastReceiver;
    /**
     * Created by showBottomSheet and dismissed from onStoreCategoryClicked, so a selection is
     * expected to come from the sheet shown last.
     */
    CategoryBottomSheetFragment bottomSheet;
    /**
     * Holds the store-details response from a successful request. The categories observer passes
     * it to loadUI on every categories success, so it must be set before initNetwork runs.
     */
    RestaurantMenuListResponse restaurantMenuListResponse;
    private Dialog replaceCartAlert, dialog;
    /**
     * The payment flags hold "YES" or "NO" and the matching names hold a display name or null.
     * savePayments fills them and saveRestaurantDate reads them, so they reflect the last
     * savePayments call. originalLanguage is the code detected by getMenuLanguage and is used in
     * the show-original message.
     */
    private String restaurantMenuImagesPath, originalLanguage = "", payPalPayment = "", payPalPaymentName = "", codPayment = "", codPaymentName = "", moyasarPayment = "", moyasarPaymentName = "", ipay88Payment = "", ipay88PaymentName = "", cardPaymentName = "";
    /**
     * Replaced wholesale when the languages response arrives. The translation dialog reads it at
     * the moment it opens, so opening the dialog before that response lists no languages.
     */
    private ArrayList<TranslationLanguagesResponse.Data.TranslationLanguage> availableTranslationLanguages = new ArrayList<>();
    /**
     * One entry per store category in category-response order, emptied in loadUI and then filled
     * by the categories observer. translateMenu sends the names in this order and relies on it to
     * match the first block of allTranslations.
     */
    private ArrayList<RestaurantCategory> categories = new ArrayList<>();
    /**
     * Flat list of rows: each loaded category contributes one header row followed by one row per
     * menu item, kept in category order by sortMenusBasedOnCategories. In list mode an adapter
     * position equals an index here. Cart syncing, search and translation all read it.
     */
    private ArrayList<RestaurantCategoryMenu> restaurantMenu = new ArrayList<>();
    /**
     * Filled by translateMenu in request order: all category names first, then every item name,
     * then every item description.
     */
    private ArrayList<String> allTranslations = new ArrayList<>();
    private RestaurantMenuListResponse.RestDetails restaurantDetails = null;
    /**
     * Menu ids returned by the favourites request; only a GridSectionsAdapter receives them.
     */
    private ArrayList<String> favoriteItems = new ArrayList<>();
    private ArrayList<RestaurantMenuListResponse.Subcategory> subcategories = new ArrayList<>();
    /**
     * Subset of subcategories whose category id matches the last category clicked in list mode.
     * onSubcategoryClicked sets the active flag by position in this list.
     */
    private ArrayList<RestaurantMenuListResponse.Subcategory> listSubcategories = new ArrayList<>();
    /**
     * Last total item count from the cart observer; a positive value makes onBackPressed ask
     * before leaving.
     */
    private int cartCount = 0;
    /**
     * Set just before AddToCartScreen opens so that the next onResume skips the favourites refresh
     * once; onResume clears it again.
     */
    boolean isBackFromAddToCartScreen = false;
    /**
     * Restaurant id of the first cart row, passed on to AddToCartScreen; stays empty while the
     * cart is empty.
     */
    String dbRestaurantID = "";
    /**
     * Position in the category adapter's list of the last category whose menus were requested.
     * loadUI resets it to 0 and loadMenuItemInAdapter advances it by one for each chained request.
     */
    int loadedCategoryIndx = 0;
    /**
     * Makes the first scrollToCategory call a no-op; later calls scroll.
     */
    private Boolean isFirstLunch = true;

    /**
     * Order matters here: the views must be bound before loadTranslations and initColors touch
     * them, and both view models must exist before getRestaurant starts the request chain. The
     * store id extra is parsed as a double and truncated, so "12" and "12.0" both give 12, while a
     * missing extra makes parseDouble throw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restaurant_details);
        restaurantDetailsVM = new ViewModelProvider(this).get(RestaurantDetailsVM.class);
        restaurantDetailsVM.setRestId((int) Double.parseDouble(getIntent().getStringExtra("res_id")));

        cartViewModel = new ViewModelProvider(this).get(CartViewModel.class);
        cartViewModel.setActivity(this);

        loginSession = LoginSession.getInstance(this);
        colorHandler = ColorHandler.getInstance(loginSession);
        initViews();
        loadTranslations();
        initColors();
        getRestaurant();
        controlParentVisibility();
        loadAvailableTranslationLanguages();
    }

    /**
     * restaurantMenuAdapter stays null until loadUI runs, so the resume right after creation does
     * nothing. Later resumes refresh favourites and redraw the menu, except the one that follows
     * AddToCartScreen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isBackFromAddToCartScreen && restaurantMenuAdapter != null) {
            getFavorites();
            restaurantMenuAdapter.notifyDataSetChanges();
        }
        isBackFromAddToCartScreen = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made by controlParentVisibility during onCreate.
        unregisterReceiver(broadcastReceiver);
    }

    private void initViews() {
        restaurantDetailsML = findViewById(R.id.restaurantDetailsML);
        showDifferentLanguage = findViewById(R.id.showDifferentLanguage);
        showOriginalLanguage = findViewById(R.id.showOriginalLanguage);
        showDifferentLanguageMessage = findViewById(R.id.showDifferentLanguageMessage);
        showOriginalLanguageMessage = findViewById(R.id.showOriginalLanguageMessage);
        showOriginal = findViewById(R.id.showOriginal);
        showDifferentNever = findViewById(R.id.showDifferentNever);
        showDifferentAlways = findViewById(R.id.showDifferentAlways);
        showDifferentTranslate = findViewById(R.id.showDifferentTranslate);
        restaurantAddTextView = findViewById(R.id.restaurantAddTextView);
        bannerResName = findViewById(R.id.bannerResName);
        deliveryTime = findViewById(R.id.deliveryTime);
        storeType = findViewById(R.id.storeType);
        resRating = findViewById(R.id.resRating);
        itemTextView = findViewById(R.id.itemTextView);
        amountTextView = findViewById(R.id.amountTextView);
        resDetailViewCartTV = findViewById(R.id.resDetailViewCartTV);
        resDetailsSearchText = findViewById(R.id.resDetailsSearchText);
        closingSoonTV = findViewById(R.id.closingSoonTV);
        viewInfo = findViewById(R.id.viewInfo);
        showOriginalLanguageLL = findViewById(R.id.showOriginalLanguageLL);
        showDifferentLanguageLL = findViewById(R.id.showDifferentLanguageLL);
        bottomCartLayout = findViewById(R.id.bottomCartLayout);
        restaurantDetailsSearchLayout = findViewById(R.id.restaurantDetailsSearchLayout);
        closingSoonCL = findViewById(R.id.closingSoonCL);
        backArrowBtn = findViewById(R.id.back_arrow_btn);
        rewardIcon = findViewById(R.id.rewardicon);
        bannerImageView = findViewById(R.id.bannerImageView);
        restaurantDetailsSearchIV = findViewById(R.id.restaurantDetailsSearchIV);
        restaurantDetailsShareIV = findViewById(R.id.restaurantDetailsShareIV);
        categoryStyleSelection_btn = findViewById(R.id.categoryStyleSelection_btn);
        // The list-or-grid toggle is offered only when the session enables grid mode; initMenuRV
        // still picks the adapter from the saved style either way.
        if (loginSession.isGridEnabled()) categoryStyleSelection_btn.setVisibility(View.VISIBLE);
        else categoryStyleSelection_btn.setVisibility(View.GONE);
        verified_restaurant_IV = findViewById(R.id.verified_restaurant_IV);
        restaurantDetailsCategoriesRV = findViewById(R.id.restaurantDetailsCategoriesRV);
        restaurantDetailsMenuRV = findViewById(R.id.restaurantDetailsMenuRV);
        closingSoonBtn = findViewById(R.id.closingSoonBtn);
    }

    /**
     * loadUI can run more than once, for example after showOriginal requests the categories again,
     * so earlier observers are removed first. Without this, each run would add another observer
     * and every cart change would be handled several times over.
     */
    private void initObservers() {
        cartViewModel.getTotalPrice().removeObservers(this);
        cartViewModel.getTotalCountOfCart().removeObservers(this);
        cartViewModel.getAllCartItems().removeObservers(this);
        // A null total hides the cart bar. The price is formatted with two decimals in an English
        // locale, so 12.5 becomes "12.50" with a dot separator, and the session then adds its
        // currency.
        cartViewModel.getTotalPrice().observe(this, price -> {
            if (price != null) {
                bottomCartLayout.setVisibility(View.VISIBLE);
                amountTextView.setText(loginSession.getCurrencyCodePlusValue(String.format(Locale.ENGLISH, "%.2f", price)));
            } else bottomCartLayout.setVisibility(View.GONE);
        });
        // The count also feeds cartCount, which onBackPressed checks before leaving.
        cartViewModel.getTotalCountOfCart().observe(this, updateCartValues -> {
            if (updateCartValues != null) {
                bottomCartLayout.setVisibility(View.VISIBLE);
                itemTextView.setText(updateCartValues + " " + translationsManager.getString("item"));
                cartCount = updateCartValues;
            } else bottomCartLayout.setVisibility(View.GONE);
        });
        // For each cart row, finds the menu row with the same menu id in restaurantMenu and writes
        // the cart quantity onto its model. A cart row whose category has not loaded yet finds no
        // row and is skipped.
        cartViewModel.getAllCartItems().observe(this, foodCartItems -> {

            if (foodCartItems != null && !foodCartItems.isEmpty()) {
                dbRestaurantID = foodCartItems.get(0).getRestaurantId();

                // Nothing is synced until the adapter exists and at least one category's menus are
                // in restaurantMenu.
                if (foodCartItems.size() > 0 && restaurantMenuAdapter != null && restaurantMenu.size() > 0) {

                    for (int i = 0; i < foodCartItems.size(); i++) {
                        Log.e("-", "-------------------------------------------------");
                        ArrayList<RestaurantCategoryMenu> filterArray = (ArrayList<RestaurantCategoryMenu>) Utility.getMenuItemsUsingID(restaurantMenu, foodCartItems.get(i).getMenuId());
                        int menuPos;
                        // Only the first matching row is used; -1 marks an item that is not in the
                        // loaded menu yet.
                        if (!filterArray.isEmpty()) menuPos = restaurantMenu.indexOf(filterArray.get(0));
                        else menuPos = -1;
                        if (menuPos > -1) {
                            if (!restaurantMenu.get(menuPos).isHeader()) {
                                StoreMenuResponse.Menu menu = restaurantMenu.get(menuPos).getMenu();
                                // only in grid mode check from list
                                if (loginSession.isRestaurantDetailsStyleGrid()) {
                                    Log.e("updateItemCounter##", loginSession.isRestaurantDetailsStyleGrid() + "");
                                    int sectionPos = -1;
                                    // In grid mode each adapter item is a whole section, so the
                                    // section to refresh is found by comparing the cart row's
                                    // category id text with each section's category id, ignoring
                                    // case.
                                    for (int j = 0; j < restaurantMenuAdapter.count(); j++) {
                                        if (foodCartItems.get(i).getCategoryId().equalsIgnoreCase(String.valueOf(((GridSectionData) ((GridSectionsAdapter) restaurantMenuAdapter).getItems().get(j)).getCategoryId()))) {
                                            sectionPos = j;
                                            Log.e("updateItemCounter$$", "sectionPosition " + sectionPos + "  " + ((GridSectionData) restaurantMenuAdapter.getItems().get(j)).getCategoryName());
                                            break;
                                        }
                                    }
                                    // Returning here leaves the whole observer callback, so cart
                                    // rows after one without a matching section are not processed
                                    // in this pass.
                                    if (sectionPos < 0) return;
                                    updateItemCounter(menu, foodCartItems, i, menuPos, sectionPos);
                                } else {
                                    // List mode refreshes the row at menuPos itself, so no section
                                    // position is needed.
                                    updateItemCounter(menu, foodCartItems, i, menuPos, -1);
                                }
                            }
                        }
                    }
                    Log.e("-", "-------------------------------------------------");
                }
                Log.e("#", "#################################################################");

            }
        });
    }

    /**
     * Sets the displayed quantity on the menu model from the cart, then refreshes its row. A
     * simple item, with no add-ons and a single price, takes the quantity of this one cart row.
     * Any other item can sit in several cart rows, one per option choice, so their quantities are
     * summed: rows of 2 and 1 give 3. Rows whose quantity has reached 0 are passed to
     * finallyRemoveItem and add nothing to the sum.
     */
    private void updateItemCounter(StoreMenuResponse.Menu menu, List<FoodCartItem> foodCartItems, int i, int menuPos, int sectionPosition) {
        int quantity = 0;

        if (String.valueOf(menu.getId()).equals(foodCartItems.get(i).getMenuId())) {
            if (menu.getMenuAddon().equalsIgnoreCase("No") && menu.getPriceOption().equalsIgnoreCase("single")) {
                menu.setQuantity(foodCartItems.get(i).getQuantity());
                if (foodCartItems.get(i).getQuantity() == 0) cartViewModel.finallyRemoveItem(foodCartItems.get(i));
            } else {

                for (int i1 = 0; i1 < foodCartItems.size(); i1++) {
                    if (String.valueOf(menu.getId()).equals(foodCartItems.get(i1).getMenuId())) {
                        if (foodCartItems.get(i1).getQuantity() == 0) cartViewModel.finallyRemoveItem(foodCartItems.get(i1));
                        quantity = quantity + foodCartItems.get(i1).getQuantity();
                    }
                }

                menu.setQuantity(quantity);
            }
            Log.e("updateItemCounter5##", menuPos + " " + sectionPosition + "  " + restaurantDetailsMenuRV.getAdapter().getItemCount());

            // A new Handler is created per update on the thread running the observer, which is the
            // main thread, so the retries below run on the main looper.
            postAndNotifyAdapter(new Handler(), restaurantDetailsMenuRV, sectionPosition, menuPos, 0);
        }
    }

    /**
     * Refreshes one bound row once the list has had a chance to lay out. Each attempt is posted to
     * the handler; if the target view holder is not bound yet or has the wrong type, it reposts
     * with counter plus one, so at most four attempts are made (counter 0 to 3) before it gives up
     * without refreshing. Grid mode targets the section at sectionPosition and list mode the item
     * row at position, and both pass the restaurantMenu entry at position.
     */
    private void postAndNotifyAdapter(Handler handler, RecyclerView recyclerView, int sectionPosition, int position, int counter) {
        handler.post(() -> {
            if (counter < 4) {
                // The style is read when each attempt runs, so a toggle between attempts changes
                // which position is looked up.
                if (loginSession.isRestaurantDetailsStyleGrid()) {
                    if (recyclerView.findViewHolderForAdapterPosition(sectionPosition) != null && recyclerView.findViewHolderForLayoutPosition(sectionPosition) instanceof GridSectionsAdapter.MenuSectionViewHolder) {
                        if (sectionPosition < 0) return;
                        restaurantMenuAdapter.updateItem(recyclerView.findViewHolderForAdapterPosition(sectionPosition), sectionPosition, restaurantMenu.get(position));
                    } else
                        postAndNotifyAdapter(handler, recyclerView, sectionPosition, position, counter + 1);
                } else if (restaurantDetailsMenuRV.findViewHolderForAdapterPosition(position) != null && recyclerView.findViewHolderForLayoutPosition(position) instanceof RestaurantMenuAdapter.MenuViewHolder) {
                    // List mode: the item row at position is refreshed only when it is a bound
                    // MenuViewHolder.
                    restaurantMenuAdapter.updateItem(restaurantDetailsMenuRV.findViewHolderForAdapterPosition(position), position, restaurantMenu.get(position));
                } else postAndNotifyAdapter(handler, recyclerView, sectionPosition, position, counter + 1);
            }
        });
    }

    /**
     * Sets the fixed labels from keys of the inherited translationsManager. It runs once from
     * onCreate, so a later menu translation does not change these labels.
     */
    private void loadTranslations() {
        showOriginal.setText(translationsManager.getString("show_original"));
        showDifferentNever.setText(translationsManager.getString("never"));
        showDifferentAlways.setText(translationsManager.getString("always"));
        showDifferentTranslate.setText(translationsManager.getString("translate"));
        viewInfo.setText(translationsManager.getString("more_info"));
        resDetailViewCartTV.setText(translationsManager.getString("next"));
    }

    /**
     * Applies the session's brand colours. The cart bar and both banner backgrounds are tinted
     * rather than replaced, so their drawable shapes stay as they are.
     */
    private void initColors() {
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
     * Binds the header, cart, search, share, banner and style-toggle handlers. It runs from loadUI
     * on each categories load, and setOnClickListener replaces any earlier handler, so restDetails
     * comes from the latest run. The cart and search handlers use the captured restDetails, while
     * the info and share handlers read the restaurantDetails field.
     */
    private void initListeners(RestaurantMenuListResponse.RestDetails restDetails) {
        backArrowBtn.setOnClickListener(view -> onBackPressed());
        // Opens the info screen only once store details have loaded, forwarding the four extras
        // this activity was started with.
        viewInfo.setOnClickListener(view -> {
            if (restaurantDetails != null) {
                Intent restaurantInfoActivity = new Intent(RestaurantDetailsActivity.this, RestaurantInfoActivity.class);
                restaurantInfoActivity.putExtra("res_cuisineLists", getIntent().getStringExtra("res_cuisineLists"));
                restaurantInfoActivity.putExtra("res_distance", getIntent().getStringExtra("res_distance"));
                restaurantInfoActivity.putExtra("res_deliveryCharge", getIntent().getStringExtra("res_deliveryCharge"));
                restaurantInfoActivity.putExtra("res_id", getIntent().getStringExtra("res_id"));
                startActivity(restaurantInfoActivity);
            }
        });
        // savePayments must run before saveRestaurantDate, because the latter stores the payment
        // flags and names that the former has just computed.
        bottomCartLayout.setOnClickListener(view -> {
            savePayments(restDetails);
            saveRestaurantDate(restDetails);
            startActivity(new Intent(this, NewCartDetailsScreen.class));
        });
        // Status 1 means never: getMenuLanguage changes the banners only while the status is 0,
        // and onAllMenusLoaded auto-translates only at status 2.
        showDifferentNever.setOnClickListener(view -> {
            loginSession.saveChangeLanguageStatus(1);
            showDifferentLanguage.setVisibility(View.GONE);
        });
        // The status given here travels through the dialog adapter back to
        // onTranslationLanguageSelected and then translateMenu: 0 translates this screen only,
        // while 2 also saves the language for later visits.
        showDifferentTranslate.setOnClickListener(view -> openTranslationLanguagesDialog(0));
        showDifferentAlways.setOnClickListener(view -> openTranslationLanguagesDialog(2));
        // Requests the categories again with a null first argument. The categories observer then
        // reruns loadUI, which empties restaurantMenu and resets loadedCategoryIndx, so the menu
        // is rebuilt from the responses that follow.
        showOriginal.setOnClickListener(view -> {
            showProgressDialog();
            restaurantDetailsVM.getCategories(null, (int) Double.parseDouble(getIntent().getStringExtra("res_id")));
        });
        // Both search entry points store payment and restaurant data in the session before opening
        // search, the same steps the cart bar takes before opening the cart.
        restaurantDetailsSearchIV.setOnClickListener(view -> {
            savePayments(restDetails);
            saveRestaurantDate(restDetails);
            openSearchActivity();
        });
        restaurantDetailsSearchLayout.setOnClickListener(view -> {
            savePayments(restDetails);
            saveRestaurantDate(restDetails);
            openSearchActivity();
        });
        // Only completion is handled: once the collapsing header finishes a transition, the
        // category chips are shown, and in grid mode favourites are reloaded.
        restaurantDetailsML.setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int i, int i1) {

            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int i, int i1, float v) {

            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int i) {
                if (loginSession.isRestaurantDetailsStyleGrid()) getFavorites();
                restaurantDetailsCategoriesRV.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int i, boolean b, float v) {

            }
        });
        // Initial badge state from the caller's extra. loadUI sets the badge again from the
        // response's is_verify right after this method returns, so the response decides the final
        // state.
        if (!getIntent().getBooleanExtra("res_verify", false)) verified_restaurant_IV.setVisibility(View.GONE);
        else verified_restaurant_IV.setVisibility(View.VISIBLE);

        // Shares a link built from shareUrl, but only when restaurantDetails exists and
        // AppUtils.isEmptyAndNullSafe accepts shareUrl. The chooser is titled with the translated
        // "share" key.
        restaurantDetailsShareIV.setOnClickListener(view -> {
            if (restaurantDetails != null && AppUtils.isEmptyAndNullSafe(restaurantDetails.shareUrl)) {
                String shareLink = "https://share.foodapp.example/menu/" + restaurantDetails.shareUrl;
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareLink);
                startActivity(Intent.createChooser(sendIntent, translationsManager.getString("share")));
            }
        });
        // Hides the closing-soon banner for now; checkStoreClosing can show it again if loadUI
        // runs again.
        closingSoonBtn.setOnClickListener(v -> closingSoonCL.setVisibility(View.GONE));

        categoryStyleSelection_btn.setColorFilter(colorHandler.getMainColor(), PorterDuff.Mode.SRC_IN);
        // Flips the saved style, swaps in a new adapter of the other kind over the same
        // restaurantMenu, and resets the chip selection to the first category. A new
        // LinearLayoutManager is made and stored in restaurantMenuManager because canSwitch and
        // onAllMenusLoaded read positions from that field, so it must be the manager attached to
        // the list.
        categoryStyleSelection_btn.setOnClickListener(v -> {
            categoryStyleSelection_btn.clearAnimation();

            // Switching to grid: the icon rotates to 180 degrees, and favourites are reloaded
            // because only a GridSectionsAdapter receives them.
            if (!loginSession.isRestaurantDetailsStyleGrid()) {
                loginSession.setRestaurantDetailsStyle(true);
                categoryStyleSelection_btn.setImageResource(R.drawable.menu_svg);
                categoryStyleSelection_btn.animate().rotation(180).setDuration(200).start();
                restaurantMenuAdapter = new GridSectionsAdapter(translationsManager, this, loginSession, colorHandler, this, true, false, RestaurantCategoryMenuGridDiffCallback.INSTANCE);
                restaurantMenuManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                ((GridSectionsAdapter) restaurantMenuAdapter).submitLists(restaurantMenu);
                getFavorites();
                loginSession.setRestaurantDetailsStyle(true);
                categoriesAdapter.updateSelectedCategory(categoriesAdapter.getSelected(), 0);
            } else {
                loginSession.setRestaurantDetailsStyle(false);
                categoryStyleSelection_btn.animate().rotation(0).setDuration(0).start();
                categoryStyleSelection_btn.setImageResource(R.drawable.tab_category_unselected);
                restaurantMenuAdapter = new RestaurantMenuAdapter(this, restaurantMenuImagesPath, loginSession, colorHandler, translationsManager, this, RestaurantCategoryMenuDiffCallback.INSTANCE);
                restaurantMenuAdapter.submitLists(restaurantMenu);
                restaurantMenuManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                loginSession.setRestaurantDetailsStyle(false);
                categoriesAdapter.updateSelectedCategory(categoriesAdapter.getSelected(), 0);
            }
            restaurantDetailsMenuRV.setLayoutManager(restaurantMenuManager);
            restaurantDetailsMenuRV.setAdapter((RecyclerView.Adapter) restaurantMenuAdapter);
        });

    }

    /**
     * Needs restaurantDetails, which loadUI sets. The sheet lists menusDetails and reports a
     * choice through onStoreCategoryClicked.
     */
    private void showBottomSheet() {
        bottomSheet = new CategoryBottomSheetFragment(this::onStoreCategoryClicked, restaurantDetails.menusDetails);
        bottomSheet.show(getSupportFragmentManager(), "CategoryBottomSheetFragment");
    }

    /**
     * Runs after each successful store-details response. It attaches observers to the view model's
     * categories and menus streams, then requests the categories for this store. A categories
     * success builds the screen, and each menus success feeds loadMenuItemInAdapter, which
     * requests the next category.
     */
    private void initNetwork() {
        restaurantDetailsVM.getStoreCategories().observe(this, categoryResponseResource -> {
            if (categoryResponseResource instanceof Resource.Error) {
                Log.e(TAG, "####error " + categoryResponseResource.getThrowable().getMessage());
                hideProgressDialog();
                toast(Objects.requireNonNull(categoryResponseResource.getThrowable()).getLocalizedMessage());
            } else if (categoryResponseResource instanceof Resource.Loading) {
                showProgressDialog();
            } else if (categoryResponseResource instanceof Resource.Success) {
                // Order matters: loadUI creates categoriesAdapter and replaces categories with an
                // empty list, so submitting and filling categories must come after it. Doing it
                // the other way round would lose the entries, or on the first run use an adapter
                // that does not exist yet.
                Log.e(TAG, "####Sucess " + categoryResponseResource.getData().getCategories().size());
                hideProgressDialog();
                loadUI(restaurantMenuListResponse);
                categoriesAdapter.submitList(categoryResponseResource.getData().getCategories());
                // Mirrors each store category as a RestaurantCategory in response order, for click
                // handling and for translateMenu.
                for (StoreCategoryResponse.Category category : categoryResponseResource.getData().getCategories()) categories.add(new RestaurantCategory(category.getCategoryName(), false, category.getCategoryId(), category.getDescription()));
                // Only from this point is the activity registered to receive scrollToCategory
                // calls from the view model.
                restaurantDetailsVM.setScrollListener(this);
            }
        });
        restaurantDetailsVM.getStoreMenus().observe(this, menuResponse -> {
            if (menuResponse instanceof Resource.Error) {
                hideProgressDialog();
                toast(Objects.requireNonNull(menuResponse.getThrowable()).getLocalizedMessage());
                // An error also tells the adapter to stop asking for more pages.
                restaurantMenuAdapter.setShouldStopPagination(true);
            } else if (menuResponse instanceof Resource.Loading) {
                // The progress dialog appears only while the menu adapter holds fewer than two
                // items, that is while the first category loads, and not for each chained category
                // after it.
                if (restaurantMenuAdapter.count() < 2) showProgressDialog();
            } else if (menuResponse instanceof Resource.Success) {
                // Setting the flag makes the next canSwitch pass leave the chip selection alone
                // and clear the flag, so appending rows does not move the selected category.
                restaurantDetailsVM.setAlreadyScrolled(true);
                hideProgressDialog();
                loadMenuItemInAdapter(menuResponse);
            }
        });
        restaurantDetailsVM.getCategories(null, (int) Double.parseDouble(getIntent().getStringExtra("res_id")));
    }

    /**
     * Appends the menus of the view model's selected category, then continues the chain. When data
     * is present and the category is not yet loaded, it marks it loaded, adds a header row plus
     * one row per menu, re-sorts restaurantMenu into category order and resubmits it. Then it
     * requests the next category if one exists; otherwise, if this call appended rows, all
     * categories are done. With three categories, the responses for indexes 0 and 1 each request
     * the next, and the response for index 2 finds 2 + 1 < 3 false and calls onAllMenusLoaded.
     */
    private void loadMenuItemInAdapter(Resource<StoreMenuResponse> menuResponse) {
        StoreCategoryResponse.Category currentCategory = restaurantDetailsVM.getSelectedCategory();

        boolean added = false;
        // The loaded flag keeps a repeated response for the same category from adding duplicate
        // rows.
        if (menuResponse.getData() != null && !currentCategory.isLoaded()) {
            added = true;
            // The category is looked up in the adapter's current list so that its chip can be
            // redrawn in the loaded state.
            int index = categoriesAdapter.getCurrentList().indexOf(currentCategory);
            categoriesAdapter.getCurrentList().get(index).setLoaded(true);
            categoriesAdapter.notifyItemChanged(index);
            currentCategory.setLoaded(true);

            RestaurantCategoryMenu menu = new RestaurantCategoryMenu();
            menu.setCategory(currentCategory.getCategoryName());
            menu.setCategoryId(currentCategory.getCategoryId());
            menu.setHeader(true);

            // The description is copied when AppUtils.isEmptyAndNullSafe accepts it; otherwise an
            // empty string is stored.
            if (AppUtils.isEmptyAndNullSafe(currentCategory.getDescription())) menu.setCategoryDescription(currentCategory.getDescription());
            else menu.setCategoryDescription("");
            Log.e("LoadedCategory", currentCategory.getCategoryId()+"  "+ currentCategory.getCategoryName());

            restaurantMenu.add(menu);
            for (StoreMenuResponse.Menu i : menuResponse.getData().getMenus()) {
                RestaurantCategoryMenu m = new RestaurantCategoryMenu();
                m.setCategory(currentCategory.getCategoryName());
                m.setCategoryId(currentCategory.getCategoryId());
                m.setMenu(i);
                m.setHeader(false);
                restaurantMenu.add(m);
            }
            // Sorting after each append keeps headers in chip order whatever order the responses
            // arrive in. restaurantMenu is reassigned, so the adapter receives the sorted list.
            restaurantMenu = KotlinHelper.INSTANCE.sortMenusBasedOnCategories(restaurantMenu,categoriesAdapter.getCurrentList());
            restaurantMenuAdapter.submitLists(restaurantMenu);
        }

        if (loadedCategoryIndx + 1 < categoriesAdapter.getItemCount()) {
            // The pre-increment moves loadedCategoryIndx to the category being requested; its
            // response comes back here through the menus observer.
            restaurantDetailsVM.getMenuCategory(categoriesAdapter.getCurrentList().get(++loadedCategoryIndx));
        } else if (added) {
            // The last category of the chain has just been appended.
            onAllMenusLoaded();
        }
    }

    /**
     * Posts the store-details request with the store id and the session's coordinates. A
     * successful response that has restDetails is saved and starts initNetwork. A failed status,
     * missing restDetails or a network error toasts the translated error and finishes the
     * activity. Without internet no request is sent and the no-internet dialog is shown. The
     * progress dialog shown here is hidden later by the categories observer or by onError.
     */
    private void getRestaurantInfo() {
        Intent intent = getIntent();
        if (intent != null) {
            int restId = (int) Double.parseDouble(intent.getStringExtra("res_id"));
            if (checkInternet()) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("domain", "advice");
                    jsonObject.put("store_id", restId);
                    jsonObject.put("source_latitude", loginSession.getLat());
                    jsonObject.put("source_longitude", loginSession.getLong());
                    Log.e("RESTAURANT_DETAILS", jsonObject.toString());
                    showProgressDialog();
                    AndroidNetworking.post("https://api.foodapp.example/store/details")
                            .addJSONObjectBody(jsonObject)
                            .setPriority(Priority.HIGH)
                            .build()
                            .getAsOkHttpResponseAndObject(RestaurantMenuListResponse.class, new OkHttpResponseAndParsedRequestListener<RestaurantMenuListResponse>() {
                                @Override
                                public void onResponse(Response okHttpResponse, RestaurantMenuListResponse response) {
                                    if (okHttpResponse.isSuccessful()) {
                                        if (response.result.restDetails != null) {
                                            restaurantMenuListResponse = response;
                                            initNetwork();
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
                    // Failures while building the JSON body are only logged, and the screen stays
                    // without data.
                    Log.e(TAG, "getRestaurant: " + e + " " + e.getMessage().toString());
                }
            } else noInternetAlertDialog();
        }
    }

    /**
     * Single entry point from onCreate; it only delegates to getRestaurantInfo.
     */
    private void getRestaurant() {
        getRestaurantInfo();
    }

    /**
     * Fills the header from the store details and resets the menu state. It clears the saved menu
     * list in PaperDB, binds listeners, and stores the tax settings, logo, name, search hint,
     * badge, cuisines, rating, reward and opening status. It then empties categories and
     * restaurantMenu, resets loadedCategoryIndx, and builds both lists and the cart observers
     * afresh. Because it runs on every categories success, a second run starts the menu over.
     */
    private void loadUI(RestaurantMenuListResponse restaurantMenuListResponse) {

        PaperDB paperDB = new PaperDB(this);
        paperDB.saveMenuList(new ArrayList<>());

        Log.e(TAG, "restaurantDetails###: " + (restaurantMenuListResponse == null) + "  " + (restaurantMenuListResponse.result == null) + " " + (restaurantMenuListResponse.result.restDetails == null));
        if (restaurantMenuListResponse != null && restaurantMenuListResponse.result != null && restaurantMenuListResponse.result.restDetails != null) {
            initListeners(restaurantMenuListResponse.result.restDetails);
            restaurantDetails = restaurantMenuListResponse.result.restDetails;
            // Tax is shown only when the rate parses above zero and show_tax is "1": a rate of "5"
            // with "1" stores "1", while a rate of "0" stores "0". The rate itself is saved either
            // way.
            if (Double.parseDouble(restaurantDetails.restaurant_tax) > 0 && restaurantDetails.show_tax.equals("1")) {
                loginSession.saveShowTax("1");
            } else loginSession.saveShowTax("0");
            loginSession.saveTax(restaurantDetails.restaurant_tax);

            if (!restaurantDetails.restaurant_logo.isEmpty())
                Picasso.get().load(restaurantDetails.restaurant_logo).into(bannerImageView);
            bannerResName.setText(restaurantDetails.restaurant_name + " ");
            String searchInText = translationsManager.getString("search") + " " + restaurantDetails.restaurant_name;
            resDetailsSearchText.setText(searchInText);

            // Any is_verify value containing "No" hides the badge.
            if (restaurantDetails.is_verify.contains("No")) verified_restaurant_IV.setVisibility(View.GONE);
            else verified_restaurant_IV.setVisibility(View.VISIBLE);
            String cuisineLists = restaurantMenuListResponse.result.restDetails.cuisineLists;

            Log.e("cuisineLists", "   " + cuisineLists);
            // Commas become spaced bullets, so "Pizza,Pasta" shows as "Pizza • Pasta".
            if (cuisineLists != null && !cuisineLists.isEmpty())
                restaurantAddTextView.setText(cuisineLists.replace(",", " \u2022 "));

            String finalReview = restaurantDetails.finalReview;

            // An empty review shows "0.0" instead.
            if (finalReview.equals("") || finalReview.isEmpty()) resRating.setText("0.0");
            else resRating.setText(finalReview);
            // Without rewards, both the reward text and its icon are hidden.
            if (restaurantDetails.reward_option.equalsIgnoreCase("Yes")) {
                storeType.setText(restaurantDetails.reward_text);
            } else {
                storeType.setVisibility(View.GONE);
                rewardIcon.setVisibility(View.GONE);
            }
            // The estimate goes into a static field on MyApplication, which is shared across the
            // process.
            MyApplication.estimateTime = restaurantDetails.estimate_time;
            // Closed, PreOrder and Busy, in any letter case, set the pre-order flag and show the
            // matching label. Any other status counts as open: it clears the flag, shows the
            // approximate delivery time and checks whether closing is near.
            if (restaurantDetails.currentStatus.equalsIgnoreCase("closed")) {
                deliveryTime.setText(translationsManager.getString("closed"));
                paperDB.setPreOrderFlag(true);
            } else if (restaurantDetails.currentStatus.equalsIgnoreCase("PreOrder")) {
                deliveryTime.setText(translationsManager.getString("pre_order"));
                paperDB.setPreOrderFlag(true);
            } else if (restaurantDetails.currentStatus.equalsIgnoreCase("Busy")) {
                deliveryTime.setText(translationsManager.getString("busy"));
                paperDB.setPreOrderFlag(true);
            } else {
                paperDB.setPreOrderFlag(false);

                String deliveryTimeString = translationsManager.getString("delivery_in_approx") + " " + restaurantDetails.estimate_time + translationsManager.getString("mins");
                deliveryTime.setText(deliveryTimeString);
                checkStoreClosing();
            }

            // The fresh lists mean a rerun of loadUI keeps no rows or categories from the previous
            // load. initObservers runs after initMenuRV so that it works against the new adapter.
            categories = new ArrayList<>();
            restaurantMenu = new ArrayList<>();
            loadedCategoryIndx = 0;
            restaurantMenuImagesPath = restaurantDetails.menu_image_path;
            initCategoriesRV();
            initMenuRV();
            initObservers();
        }
    }

    /**
     * Derives the payment flags, names and card gateway from the store's payment list and saves
     * the gateway to the session. Null entries are skipped and slugs are lowercased before
     * matching. With an empty list, all four flags become "NO", the gateway is cleared and the
     * method returns, leaving the name fields as they were.
     */
    private void savePayments(RestaurantMenuListResponse.RestDetails restaurantDetails) {
        ArrayList<String> paymentNames = new ArrayList<>();
        ArrayList<String> paymentSlugs = new ArrayList<>();

        if (!restaurantDetails.restaurant_payments.isEmpty())
            for (RestaurantMenuListResponse.RestaurantPayments i : restaurantDetails.restaurant_payments) {
                if (i != null) {
                    paymentNames.add(i.payment_method_name);
                    paymentSlugs.add(i.payment_slug.toLowerCase());
                }
            }
        else {
            codPayment = "NO";
            payPalPayment = "NO";
            moyasarPayment = "NO";
            ipay88Payment = "NO";
            loginSession.setPaymentGateway("");
            return;
        }
        // Each known method becomes "YES" with the display name at the same index as its slug, or
        // "NO" with a null name. Slugs ["cod", "stripe"] with names ["Cash", "Card"] give cod
        // "YES" named "Cash" and paypal "NO".
        if (paymentSlugs.contains("cod")) {
            codPayment = "YES";
            codPaymentName = paymentNames.get(paymentSlugs.indexOf("cod"));
        } else {
            codPayment = "NO";
            codPaymentName = null;
        }
        if (paymentSlugs.contains("paypal")) {
            payPalPayment = "YES";
            payPalPaymentName = paymentNames.get(paymentSlugs.indexOf("paypal"));
        } else {
            payPalPayment = "NO";
            payPalPaymentName = null;
        }
        if (paymentSlugs.contains("moyasar")) {
            moyasarPayment = "YES";
            moyasarPaymentName = paymentNames.get(paymentSlugs.indexOf("moyasar"));
        } else {
            moyasarPayment = "NO";
            moyasarPaymentName = null;
        }
        if (paymentSlugs.contains("ipay88")) {
            ipay88Payment = "YES";
            ipay88PaymentName = paymentNames.get(paymentSlugs.indexOf("ipay88"));
        } else {
            ipay88Payment = "NO";
            ipay88PaymentName = null;
        }
        // Later checks overwrite earlier ones, so when several card gateways exist the last match
        // wins, in this order: ideal, then pay by card or paypipes, then bluesnap, then stripe. A
        // "pay by card" slug selects "paypipes".
        String selectedPG = "";
        if (paymentSlugs.contains("stripe"))
            selectedPG = "stripe";
        if (paymentSlugs.contains("bluesnap"))
            selectedPG = "bluesnap";
        if (paymentSlugs.contains("paypipes"))
            selectedPG = "paypipes";
        if (paymentSlugs.contains("pay by card"))
            selectedPG = "paypipes";
        if (paymentSlugs.contains("ideal"))
            selectedPG = "ideal";
        // The card name comes from the slug that chose the gateway. When "pay by card" chose
        // "paypipes" and no "paypipes" slug exists, the "pay by card" entry supplies the name:
        // slugs ["stripe", "pay by card"] give gateway "paypipes" and that entry's name.
        if (!selectedPG.isEmpty()) {
            cardPaymentName = paymentNames.get(paymentSlugs.indexOf(paymentSlugs.contains(selectedPG) ? selectedPG : "pay by card"));
        } else {
            cardPaymentName = null;
        }
        loginSession.setPaymentGateway(selectedPG);
        // Only a chosen gateway updates the web-view flag: paypipes and ideal set it true, stripe
        // and bluesnap set it false, and with no gateway the earlier value stays.
        if (!selectedPG.isEmpty())
            loginSession.setIsPaymentUsingWebView(!selectedPG.equalsIgnoreCase("stripe") &&
                    !selectedPG.equalsIgnoreCase("bluesnap"));
    }

    /**
     * Stores the store's details in the session along with the payment fields, so savePayments
     * must run first. first_user is also saved on its own, but only for a logged-in user.
     */
    private void saveRestaurantDate(RestaurantMenuListResponse.RestDetails restaurantDetails) {
        loginSession.saveResDetails(restaurantDetails.id, restaurantDetails.restaurant_name,
                restaurantDetails.contact_address, restaurantDetails.delivery_charge,
                restaurantDetails.free_delivery, restaurantDetails.restaurant_tax,
                restaurantDetails.minimum_order, restaurantDetails.restaurant_delivery,
                restaurantDetails.restaurant_pickup, restaurantDetails.currentStatus, restaurantDetails.first_user,
                codPayment, payPalPayment, moyasarPayment, ipay88Payment, codPaymentName, payPalPaymentName, moyasarPaymentName, ipay88PaymentName, cardPaymentName, restaurantDetails.offers, restaurantDetails.drive_in, restaurantDetails.eat_in);

        if (loginSession.isLoggedIn()) {
            loginSession.setFirstUser(restaurantDetails.first_user);
        }
    }

    /**
     * Shows the closing-soon banner when the store's first closing time for today falls within the
     * next 30 minutes. The weekday name comes from an English formatter so that it matches the
     * switch labels. The current time is formatted to "hh:mm a" and parsed back, so that it is
     * compared, like the closing time, as a time of day in that format.
     */
    private void checkStoreClosing() {

        Date now = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        String day = sdf.format(now.getTime());

        Date currentTime = Utility.stringToDate(Utility.dateToString(new Date(), "hh:mm a"), "hh:mm a");

        Date closingTime = new Date();

        // Each of the seven lowercase English day names has a case, so closingTime is taken from
        // the store's data for today; only the first closing time of the day is checked.
        switch (day.toLowerCase()) {
            case "monday":
                closingTime = Utility.stringToDate(restaurantDetails.monday_first_closetime, "hh:mm a");
                break;
            case "tuesday":
                closingTime = Utility.stringToDate(restaurantDetails.tuesday_first_closetime, "hh:mm a");
                break;
            case "wednesday":
                closingTime = Utility.stringToDate(restaurantDetails.wednesday_first_closetime, "hh:mm a");
                break;
            case "thursday":
                closingTime = Utility.stringToDate(restaurantDetails.thursday_first_closetime, "hh:mm a");
                break;
            case "friday":
                closingTime = Utility.stringToDate(restaurantDetails.friday_first_closetime, "hh:mm a");
                break;
            case "saturday":
                closingTime = Utility.stringToDate(restaurantDetails.saturday_first_closetime, "hh:mm a");
                break;
            case "sunday":
                closingTime = Utility.stringToDate(restaurantDetails.sunday_first_closetime, "hh:mm a");
                break;
        }
        // show the banner when the store closes within the next 30 minutes
        if (closingTime != null && currentTime != null && currentTime.getTime() < closingTime.getTime() && currentTime.getTime() + (1000 * 60 * 30) >= closingTime.getTime()) {
            // Reached only when now is before closing and within 1000 * 60 * 30 = 1,800,000 ms of
            // it. With a 10:00 PM close, 9:40 PM shows the banner, while 9:20 PM or 10:05 PM hides
            // it. A null from either parse also hides it.
            String closingTimeText = translationsManager.getString("home_delivery_close_at") + " " + Utility.dateToString(closingTime, "hh:mm a") + ". " + translationsManager.getString("want_order_delivered_please_quick");
            closingSoonTV.setText(closingTimeText);
            closingSoonCL.setVisibility(View.VISIBLE);
        } else closingSoonCL.setVisibility(View.GONE);
    }

    /**
     * Horizontal chip list. The CategoryAdapter is given the view model rather than this activity,
     * and the categories observer submits its data.
     */
    private void initCategoriesRV() {
        LinearLayoutManager categoryManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);

        restaurantDetailsCategoriesRV.setLayoutManager(categoryManager);
        categoriesAdapter = new CategoryAdapter(restaurantDetailsVM, loginSession, true);
        restaurantDetailsCategoriesRV.setAdapter(categoriesAdapter);
    }

    /**
     * Builds the menu adapter for the saved style and sets the toggle icon to match: rotated to
     * 180 degrees for grid and 0 for list. Any earlier scroll listener is removed before the new
     * one is added, so reruns of loadUI leave a single listener. Each scroll calls canSwitch.
     */
    private void initMenuRV() {
        if (loginSession.isRestaurantDetailsStyleGrid()) {
            restaurantMenuAdapter = new GridSectionsAdapter(translationsManager, this, loginSession, colorHandler, this, true, false, RestaurantCategoryMenuGridDiffCallback.INSTANCE);
            categoryStyleSelection_btn.setImageResource(R.drawable.menu_svg);
            categoryStyleSelection_btn.animate().rotation(180).setDuration(200).start();
        } else {
            restaurantMenuAdapter = new RestaurantMenuAdapter(this, restaurantMenuImagesPath, loginSession, colorHandler, translationsManager, this, RestaurantCategoryMenuDiffCallback.INSTANCE);
            categoryStyleSelection_btn.animate().rotation(0).setDuration(0).start();
            categoryStyleSelection_btn.setImageResource(R.drawable.tab_category_unselected);
        }
        restaurantMenuManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        restaurantDetailsMenuRV.setLayoutManager(restaurantMenuManager);
        restaurantDetailsMenuRV.setAdapter((RecyclerView.Adapter) restaurantMenuAdapter);

        if (scrollListener != null) restaurantDetailsMenuRV.removeOnScrollListener(scrollListener);
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                canSwitch();
            }
        };
        restaurantDetailsMenuRV.addOnScrollListener(scrollListener);
    }

    /**
     * Runs once every category's menus have been loaded into restaurantMenu.
     */
    private void onAllMenusLoaded() {
        // Language detection runs first in both branches; the banners it may show depend on the
        // change-language status.
        getMenuLanguage();
        // With status 2, the saved target language is applied once every category's menus have
        // loaded. Otherwise the list scrolls to a menu item passed as "clicked_menu_id".
        if (loginSession.loadChangeLanguageStatus() == 2) {
            String translateLangCode = loginSession.loadChangeLanguageCode();
            // new Locale(code).getDisplayName() gives the name in the device's default locale, for
            // example "fr" gives "French" on an English device.
            Locale translateLang = new Locale(translateLangCode);
            String translateLangName = translateLang.getDisplayName();

            translateMenu(translateLangName, translateLangCode, 2);
        }
        else {
            Intent intent = getIntent();
            if (intent != null) {
                String menuId = intent.getStringExtra("clicked_menu_id");
                // The scroll target is used only when AppUtils.isEmptyAndNullSafe accepts the
                // extra. Items are matched by comparing the menu id as text, header rows are
                // skipped, and only the first match is used.
                if (AppUtils.isEmptyAndNullSafe(menuId)) {
                    for (int i = 0; i < restaurantMenu.size(); i++) {
                        RestaurantCategoryMenu m = restaurantMenu.get(i);
                        if (!m.isHeader() && String.valueOf(m.getMenu().getId()).equals(menuId)) {
                            int pos = i;
                            // The first 500 ms delay lets the appended rows settle before
                            // scrolling and selecting the item's chip. The second waits for the
                            // scrolled-to row to be laid out before shaking it; if the row has no
                            // view yet, the shake is skipped.
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                restaurantDetailsMenuRV.scrollToPosition(pos);
                                int index = getNearestHeaderPosition(pos);
                                categoriesAdapter.updateSelectedCategory(categoriesAdapter.getSelected(), index);
                                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    View v = restaurantMenuManager.findViewByPosition(pos);
                                    if (v != null) {
                                        v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_anim));
                                    }
                                }, 500);
                            }, 500);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Finds the chip index just before the category of a menu row. The row at position, or at
     * position - 1 when fromPrevious is true, is matched to a category by id, and that category's
     * index minus one is returned, so a row in the category at index 3 gives 2. Returns -1 when no
     * category matches.
     */
    private int getNextCategoryIndex(int position, Boolean fromPrevious) {
        List<StoreCategoryResponse.Category> list;
        if (fromPrevious) {
            RestaurantCategoryMenu m = (RestaurantCategoryMenu) restaurantMenuAdapter.getItems().get(position - 1);
            list = categoriesAdapter.getCurrentList().stream().filter(category -> category.getCategoryId() == m.getCategoryId()).collect(Collectors.toList());
        } else {
            RestaurantCategoryMenu m = (RestaurantCategoryMenu) restaurantMenuAdapter.getItems().get(position);
            list = categoriesAdapter.getCurrentList().stream().filter(category -> category.getCategoryId() == m.getCategoryId()).collect(Collectors.toList());
        }

        if (list != null && !list.isEmpty()) {
            StoreCategoryResponse.Category category = list.get(0);
            return categoriesAdapter.getCurrentList().indexOf(category) - 1;
        } else return -1;
    }

    /**
     * Keeps the selected chip in step with scrolling. It does nothing while the progress dialog
     * shows or while no row is fully visible (a position of -1). When the already-scrolled flag is
     * set, one pass is skipped and the flag is cleared. Otherwise list mode selects the category
     * of the first fully visible row, and grid mode, where each row is a section, uses the first
     * fully visible position directly as the chip index.
     */
    private void canSwitch() {
        int firstCompletelyVisible = restaurantMenuManager.findFirstCompletelyVisibleItemPosition();
        int lastCompletelyVisible = restaurantMenuManager.findLastCompletelyVisibleItemPosition();

        if (progressdialog == null || !progressdialog.isShowing()) {

            if (firstCompletelyVisible < 0 || lastCompletelyVisible < 0) return;

            if (!restaurantDetailsVM.getAlreadyScrolled()) {
                if (!loginSession.isRestaurantDetailsStyleGrid()) {
                    int index = getNearestHeaderPosition(firstCompletelyVisible);

                    if (index > -1) {
                        categoriesAdapter.updateSelectedCategory(categoriesAdapter.getSelected(), index);
                        restaurantDetailsCategoriesRV.scrollToPosition(index);
                    }
                } else {
                    categoriesAdapter.updateSelectedCategory(categoriesAdapter.getSelected(), firstCompletelyVisible);
                    restaurantDetailsCategoriesRV.scrollToPosition(firstCompletelyVisible);
                }
            }
            // Cleared on every pass that gets this far, so a skip set by a menu load lasts for
            // only one scroll event.
            restaurantDetailsVM.setAlreadyScrolled(false);
        }
    }

    /**
     * Sends every item name, joined with commas and ending with one (for example "Pizza,Pasta,"),
     * to the translation service's detect endpoint and keeps the first detection's language code
     * in originalLanguage. The banners change only while the change-language status is 0: with no
     * saved target language it offers translation, and with one it shows the machine-translation
     * notice naming both languages. Failures are only logged.
     */
    private void getMenuLanguage() {
        try {
            StringBuilder str = new StringBuilder();
            for (RestaurantCategoryMenu restaurantCategoryMenu : restaurantMenu)
                if (!restaurantCategoryMenu.isHeader()) str.append(restaurantCategoryMenu.getMenu().getMenuName()).append(",");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("q", str.toString());

            AndroidNetworking.post("https://translation.googleapis.com/language/translate/v2/detect")
                    .addQueryParameter("key", getString(R.string.api_google_new))
                    .addJSONObjectBody(jsonObject)
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                JSONArray detections = response.getJSONObject("data").getJSONArray("detections");
                                JSONArray orgLangArr = detections.getJSONArray(0);
                                originalLanguage = orgLangArr.getJSONObject(0).getString("language");
                                String originalLanguageName = LanguageRoutes.getLanguageValue(RestaurantDetailsActivity.this, originalLanguage);
                                if (loginSession.loadChangeLanguageStatus() == 0) {
                                    if (loginSession.loadChangeLanguageCode().equals("")) {
                                        String message = translationsManager.getString("this_menu_is_language") + " " + originalLanguageName + ", " + translationsManager.getString("would_you_like_try_language");
                                        showDifferentLanguageMessage.setText(message);
                                        showDifferentLanguage.setVisibility(View.VISIBLE);
                                        showOriginalLanguage.setVisibility(View.GONE);
                                    } else {
                                        String translateLangCode = loginSession.loadChangeLanguageCode();
                                        Locale translateLang = new Locale(translateLangCode);
                                        String translateLangName = translateLang.getDisplayName();
                                        String message = translationsManager.getString("apologize_for_machine_translation1") + " " + originalLanguageName + " " + translationsManager.getString("to") + " " + translateLangName + " " + translationsManager.getString("apologize_for_machine_translation2");
                                        showOriginalLanguageMessage.setText(message);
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
                                Log.e(TAG, "onError errorCode : " + anError.getErrorCode());
                                Log.e(TAG, "onError errorBody : " + anError.getErrorBody());
                                Log.e(TAG, "onError errorDetail : " + anError.getErrorDetail());
                            } else {
                                Log.e(TAG, "onError errorDetail : " + anError.getErrorDetail());
                            }
                        }
                    });
        } catch (Exception e) {
            Log.e("RestaurantDetails", "getMenuLanguage: ", e);
        }
    }

    /**
     * Maps a menu adapter position to a chip index by finding the category with the row's category
     * id, scanning the chips from the first. When none matches, the currently selected index is
     * returned, so the selection stays where it was.
     */
    private int getNearestHeaderPosition(int pos) {
        int index = 0;
        RestaurantCategoryMenu m = (RestaurantCategoryMenu) restaurantMenuAdapter.getItems().get(pos);
        for (int i = index; i < categoriesAdapter.getItemCount(); i++) {
            Log.e("getNearestHeaderPosition", "ttt "+ i);
            if (categoriesAdapter.getCurrentList().get(i).getCategoryId() == m.getCategoryId()) {
                Log.e("getNearestHeaderPosition",i+"");
                return i;
            }
        }
        return categoriesAdapter.getSelected();
    }

    /**
     * Registers a receiver that finishes this screen when a broadcast with the "finish_activity"
     * action arrives; onDestroy unregisters it.
     */
    private void controlParentVisibility() {
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals("finish_activity")) {
                    finish();
                }
            }
        };
        registerReceiver(broadcastReceiver, new IntentFilter("finish_activity"));
    }

    /**
     * Fetches the languages the translation service offers. The target is the saved
     * change-language code or, when none is saved, the app's language code. A success replaces
     * availableTranslationLanguages; errors are only logged, leaving the list as it was.
     */
    private void loadAvailableTranslationLanguages() {
        String translateLangCode = loginSession.loadChangeLanguageCode();
        if (translateLangCode.equals(""))
            translateLangCode = LanguageRoutes.getLanguageCode(this);
        AndroidNetworking.post("https://translation.googleapis.com/language/translate/v2/languages")
                .addQueryParameter("key", getString(R.string.api_google_new))
                .addQueryParameter("google", String.valueOf(true))
                .addQueryParameter("target", translateLangCode)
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
                            Log.e(TAG, "onError errorCode : " + anError.getErrorCode());
                            Log.e(TAG, "onError errorBody : " + anError.getErrorBody());
                            Log.e(TAG, "onError errorDetail : " + anError.getErrorDetail());
                        } else {
                            Log.e(TAG, "onError errorDetail : " + anError.getErrorDetail());
                        }
                    }
                });
    }

    /**
     * Opens a full-screen translation dialog on a translucent background. It is stored in the
     * dialog field because onTranslationLanguageSelected dismisses it through that field. The
     * target line shows the saved language or the app language. The list adapter receives
     * availableTranslationLanguages as it is at this moment, plus status, which comes back with
     * the chosen language.
     */
    private void openTranslationLanguagesDialog(int status) {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_translation_languages);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.blacktrans)));
        dialog.show();
        TextView doneTV = dialog.findViewById(R.id.translationsDoneTV);
        TextView titleTV = dialog.findViewById(R.id.translationsTitleTV);
        TextView availableTV = dialog.findViewById(R.id.translationsAvailableLanguagesTV);
        TextView automaticTV = dialog.findViewById(R.id.translationsAutomaticTV);
        TextView theseTV = dialog.findViewById(R.id.translationsTheseTranslationsTV);
        TextView targetTV = dialog.findViewById(R.id.translationsTargetLanguageTV);
        RecyclerView languagesRV = dialog.findViewById(R.id.translationsRV);

        doneTV.setText(translationsManager.getString("done"));
        doneTV.getBackground().setTintList(ColorStateList.valueOf(colorHandler.getMainLightColor()));
        titleTV.setText(translationsManager.getString("change_language"));
        availableTV.setText(translationsManager.getString("available_menu_language"));
        automaticTV.setText(translationsManager.getString("automatic_translation"));
        theseTV.setText(translationsManager.getString("these_translations_are_machine"));
        String translateLangCode = loginSession.loadChangeLanguageCode();
        if (translateLangCode.equals(""))
            translateLangCode = LanguageRoutes.getLanguageCode(this);
        String translateLangName = LanguageRoutes.getLanguageValue(this, translateLangCode);
        targetTV.setText(translateLangName);

        languagesRV.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        languagesRV.setAdapter(new TranslationLanguagesAdapter(this, availableTranslationLanguages, this, status));

        doneTV.setOnClickListener(view -> dialog.dismiss());
    }

    /**
     * Translates category names, item names and item descriptions into toLanguageCode with three
     * chained requests, each started from the previous response, so the blocks land in
     * allTranslations in that order. With two categories and three items, indexes 0–1 hold
     * category names, 2–4 item names and 5–7 descriptions. The final response writes the
     * translations onto the rows and categories and refreshes both lists; each error hides the
     * progress dialog and logs.
     */
    private void translateMenu(String toLanguageName, String toLanguageCode, int status) {
        showProgressDialog();
        allTranslations = new ArrayList<>();

        JSONObject jsonObject = new JSONObject();
        JSONArray arrq = new JSONArray();

        // Names go in categories order; the final mapping depends on this to find a category's
        // translation at the same index.
        for (int j = 0; j < categories.size(); j++) arrq.put(categories.get(j).getName());

        try {
            jsonObject.put("q", arrq);
            jsonObject.put("target", toLanguageCode);
        } catch (Exception e) {
            Log.e(TAG, "onTranslationLanguageSelected: ", e);
        }

        AndroidNetworking.post("https://translation.googleapis.com/language/translate/v2")
                .addQueryParameter("key", getString(R.string.api_google_new))
                .addQueryParameter("google", String.valueOf(true))
                .addJSONObjectBody(jsonObject)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject result) {
                        try {

                            // The mapping relies on the response listing translations in the order
                            // the texts were sent.
                            JSONArray translations = result.getJSONObject("data").getJSONArray("translations");
                            for (int i = 0; i < translations.length(); i++) {
                                JSONObject obj = translations.getJSONObject(i);
                                String translatedText = obj.getString("translatedText");
                                allTranslations.add(translatedText);
                            }

                            //call for getting all menu item names
                            JSONObject jsonObject = new JSONObject();
                            JSONArray arrq = new JSONArray();
                            // The loop variable shadows the field only inside the loop body; the
                            // collection iterated is the field restaurantMenu, with header rows
                            // skipped.
                            for (RestaurantCategoryMenu restaurantMenu : restaurantMenu) {
                                if (!restaurantMenu.isHeader())
                                    arrq.put(restaurantMenu.getMenu().getMenuName());
                            }
                            try {
                                jsonObject.put("q", arrq);
                                jsonObject.put("target", toLanguageCode);
                            } catch (Exception e) {
                                Log.e(TAG, "onTranslationLanguageSelected: ", e);
                            }
                            AndroidNetworking.post("https://translation.googleapis.com/language/translate/v2")
                                    .addQueryParameter("key", getString(R.string.api_google_new))
                                    .addQueryParameter("google", String.valueOf(true))
                                    .addJSONObjectBody(jsonObject)
                                    .setPriority(Priority.HIGH)
                                    .build()
                                    .getAsJSONObject(new JSONObjectRequestListener() {
                                        @Override
                                        public void onResponse(JSONObject result) {
                                            try {
                                                JSONArray translations = result.getJSONObject("data").getJSONArray("translations");
                                                for (int i = 0; i < translations.length(); i++) {
                                                    JSONObject obj = translations.getJSONObject(i);
                                                    String translatedText = obj.getString("translatedText");
                                                    allTranslations.add(translatedText);
                                                }
                                                //call for getting all menu item Description
                                                JSONObject jsonObject = new JSONObject();
                                                JSONArray arrq = new JSONArray();
                                                // Descriptions are collected over the same rows in
                                                // the same order as the names, so the two blocks
                                                // line up item by item.
                                                for (RestaurantCategoryMenu restaurantMenu : restaurantMenu) {
                                                    if (!restaurantMenu.isHeader())
                                                        arrq.put(restaurantMenu.getMenu().getMenuDescription());
                                                }
                                                try {
                                                    jsonObject.put("q", arrq);
                                                    jsonObject.put("target", toLanguageCode);
                                                } catch (Exception e) {
                                                    Log.e(TAG, "onTranslationLanguageSelected: ", e);
                                                }
                                                AndroidNetworking.post("https://translation.googleapis.com/language/translate/v2")
                                                        .addQueryParameter("key", getString(R.string.api_google_new))
                                                        .addQueryParameter("google", String.valueOf(true))
                                                        .addJSONObjectBody(jsonObject)
                                                        .setPriority(Priority.HIGH)
                                                        .build()
                                                        .getAsJSONObject(new JSONObjectRequestListener() {
                                                            @Override
                                                            public void onResponse(JSONObject result) {
                                                                try {
                                                                    JSONArray translations = result.getJSONObject("data").getJSONArray("translations");
                                                                    for (int i = 0; i < translations.length(); i++) {
                                                                        JSONObject obj = translations.getJSONObject(i);
                                                                        String translatedText = obj.getString("translatedText");
                                                                        allTranslations.add(translatedText);
                                                                    }

                                                                    // These copies hold the same objects as the
                                                                    // originals, so the names and descriptions set
                                                                    // through them change the rows and categories in
                                                                    // place.
                                                                    ArrayList<RestaurantCategory> tempcategories = new ArrayList<>(categories);
                                                                    ArrayList<RestaurantCategoryMenu> tempRestaurantMenu = new ArrayList<>(restaurantMenu);

                                                                    // countTrackerIndex walks the names and then the
                                                                    // descriptions of allTranslations, in the order the
                                                                    // requests filled it. The name loop must run before
                                                                    // the description loop, or every offset shifts.
                                                                    int categoryTrackerIndex = 0;
                                                                    int countTrackerIndex = 0;

                                                                    // Each header row takes the translation of its own
                                                                    // entry of categories, found by category id, as
                                                                    // categories may hold entries whose menus have no
                                                                    // header yet. The names start after all category
                                                                    // translations.
                                                                    for (int i = 0; i < restaurantMenu.size(); i++) {
                                                                        RestaurantCategoryMenu menu = tempRestaurantMenu.get(i);
                                                                        if (menu.isHeader()) {
                                                                            for (categoryTrackerIndex = 0; tempcategories.get(categoryTrackerIndex).getCategoryId() != menu.getCategoryId(); categoryTrackerIndex++);
                                                                            String category = allTranslations.get(categoryTrackerIndex);
                                                                            tempcategories.get(categoryTrackerIndex).setName(category);
                                                                            menu.setCategory(category);
                                                                        }
                                                                    }
                                                                    // With two categories, the first item name is read
                                                                    // at index 2.
                                                                    countTrackerIndex = categories.size();

                                                                    for (int i = 0; i < restaurantMenu.size(); i++) {
                                                                        RestaurantCategoryMenu menu = tempRestaurantMenu.get(i);
                                                                        if (!menu.isHeader()) {
                                                                            menu.getMenu().setMenuName(allTranslations.get(countTrackerIndex));
                                                                            countTrackerIndex++;
                                                                        }
                                                                    }
                                                                    // Continues from where the name loop stopped, so
                                                                    // with two categories and three items the first
                                                                    // description is read at index 5.
                                                                    for (int i = 0; i < restaurantMenu.size(); i++) {
                                                                        RestaurantCategoryMenu menu = tempRestaurantMenu.get(i);
                                                                        if (!menu.isHeader()) {
                                                                            menu.getMenu().setMenuDescription(allTranslations.get(countTrackerIndex));
                                                                            countTrackerIndex++;
                                                                        }
                                                                    }
                                                                    // The updated categories and rows go to both
                                                                    // adapters, and their redraw shows the translated
                                                                    // text.
                                                                    categories = tempcategories;
                                                                    categoriesAdapter.notifyDataSetChanged();
                                                                    restaurantMenuAdapter.updateItems(tempRestaurantMenu, categories);
                                                                    restaurantMenuAdapter.notifyDataSetChanges();
                                                                    // Status 2 ("always") stores the target language, so
                                                                    // onAllMenusLoaded translates automatically on later
                                                                    // visits. Any other status translates this screen
                                                                    // only and shows the show-original banner.
                                                                    if (status == 2) {
                                                                        showOriginalLanguage.setVisibility(View.GONE);
                                                                        showDifferentLanguage.setVisibility(View.GONE);
                                                                        loginSession.saveChangeLanguageStatus(2);
                                                                        loginSession.saveChangeLanguageCode(toLanguageCode);
                                                                    } else {
                                                                        String originalLanguageName = LanguageRoutes.getLanguageValue(RestaurantDetailsActivity.this, originalLanguage);
                                                                        String message = translationsManager.getString("this_menu_is_language") + " " + originalLanguageName + " " + translationsManager.getString("to") + " " + toLanguageName + " " + translationsManager.getString("would_you_like_try_language");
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
                                                            public void onError(ANError anError) {
                                                                hideProgressDialog();
                                                                if (anError.getErrorCode() != 0) {
                                                                    Log.e(TAG, "onError errorCode : " + anError.getErrorCode());
                                                                    Log.e(TAG, "onError errorBody : " + anError.getErrorBody());
                                                                    Log.e(TAG, "onError errorDetail : " + anError.getErrorDetail());
                                                                } else {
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
                                                Log.e(TAG, "onError errorCode : " + anError.getErrorCode());
                                                Log.e(TAG, "onError errorBody : " + anError.getErrorBody());
                                                Log.e(TAG, "onError errorDetail : " + anError.getErrorDetail());
                                            } else {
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
                            Log.e(TAG, "onError errorCode : " + anError.getErrorCode());
                            Log.e(TAG, "onError errorBody : " + anError.getErrorBody());
                            Log.e(TAG, "onError errorDetail : " + anError.getErrorDetail());
                        } else {
                            Log.e(TAG, "onError errorDetail : " + anError.getErrorDetail());
                        }
                    }
                });
    }

    /**
     * Hands restaurantDetails and the whole restaurantMenu to the search screen through
     * MyApplication setters, and passes the same four caller extras through the intent.
     */
    private void openSearchActivity() {
        Intent intent = new Intent(getApplicationContext(), SearchActivity.class);
        MyApplication myApplication = ((MyApplication) getApplicationContext());
        myApplication.setData(restaurantDetails);
        myApplication.setRestaurantCategoryMenu(restaurantMenu);
        intent.putExtra("res_cuisineLists", getIntent().getStringExtra("res_cuisineLists"));
        intent.putExtra("res_distance", getIntent().getStringExtra("res_distance"));
        intent.putExtra("res_deliveryCharge", getIntent().getStringExtra("res_deliveryCharge"));
        intent.putExtra("res_id", getIntent().getStringExtra("res_id"));
        startActivity(intent);
    }

    /**
     * No result handling here; the return from AddToCartScreen is noticed in onResume through
     * isBackFromAddToCartScreen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called by the languages adapter with the status the dialog was opened with. The dialog field
     * must still hold the open dialog.
     */
    @Override
    public void onTranslationLanguageSelected(TranslationLanguagesResponse.Data.TranslationLanguage translationLanguage, int status) {
        dialog.dismiss();
        String toLanguageName = translationLanguage.getName();
        String toLanguageCode = translationLanguage.getLanguage();
        translateMenu(toLanguageName, toLanguageCode, status);
    }

    /**
     * Compares by menu name, null-aware through Objects.equals, not by id, so two different items
     * sharing a name count as a match.
     */
    private Boolean isArrayContainMenu(ArrayList<StoreMenuResponse.Menu> restaurantMenuItems, StoreMenuResponse.Menu data) {
        for (StoreMenuResponse.Menu i : restaurantMenuItems) {
            if (Objects.equals(i.getMenuName(), data.getMenuName())) return true;
        }
        return false;
    }

    /**
     * Position-based callbacks index restaurantMenu, so they expect a list-mode position.
     */
    @Override
    public void onMenuDecreased(int position) {
        removeItemFromCart(position, null);
    }

    /**
     * Scrolls the menu to the clicked category after collapsing the header. When the header is not
     * at its end state, it starts the transition and waits 350 ms so that the scroll lands
     * afterwards. List mode scrolls to the first header with the same name, or to the top if none
     * matches, marks the clicked category active, and rebuilds listSubcategories for its id with
     * every entry inactive. Grid mode scrolls to position, since each row there is a section.
     */
    @Override
    public void onCategoryClicked(int position, String category, int categoryId, String categoryDescription) {
        int delay = 0;
        if (restaurantDetailsML.getCurrentState() != R.id.end) {
            delay = 350;
            restaurantDetailsML.transitionToEnd();
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!loginSession.isRestaurantDetailsStyleGrid()) {
                int scrollPosition = 0;
                for (int i = 0; i < restaurantMenu.size(); i++) {
                    RestaurantCategoryMenu m = restaurantMenu.get(i);
                    // Headers are matched by category name, so of two categories sharing a name
                    // the first header wins.
                    if (m.isHeader() && m.getCategory().equals(category)) {
                        scrollPosition = i;
                        break;
                    }
                }
                for (int i = 0; i < categories.size(); i++)
                    categories.get(i).setActive(i == position);
                listSubcategories.clear();
                for (int j = 0; j < subcategories.size(); j++) {
                    RestaurantMenuListResponse.Subcategory s = subcategories.get(j);
                    if (s.categoryId == categoryId) {
                        s.isActive = false;
                        listSubcategories.add(s);
                    }
                }
                Log.e("test", scrollPosition + "  ");
                ((LinearLayoutManager) restaurantDetailsMenuRV.getLayoutManager()).scrollToPositionWithOffset(scrollPosition, 0);
            } else {
                for (int i = 0; i < categories.size(); i++)
                    categories.get(i).setActive(i == position);
                ((LinearLayoutManager) restaurantDetailsMenuRV.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            }
        }, delay);
    }

    @Override
    public void onMenuItemClicked(int position) {
        addItemToCart(position, null);
    }

    @Override
    public void onMenuIncreased(int position) {
        addItemToCart(position, null);
    }

    /**
     * Model-based overloads pass 0 as the position. addItemToCart then reads the model instead of
     * restaurantMenu, but the 0 is still sent to AddToCartScreen as menuItemPosition.
     */
    @Override
    public void onMenuItemClicked(StoreMenuResponse.Menu menuModel) {
        addItemToCart(0, menuModel);
    }

    @Override
    public void onMenuDecreased(StoreMenuResponse.Menu menuModel) {
        removeItemFromCart(0, menuModel);
    }

    @Override
    public void onMenuIncreased(StoreMenuResponse.Menu menuModel) {
        addItemToCart(0, menuModel);
    }

    /**
     * Adds one unit of a menu item, taken from the given model or from restaurantMenu at position.
     * A null stock limit is treated as 999999. A limit of 0, or a displayed quantity already at
     * the limit, only shows the maximum-quantity toast, so with a limit of 5 and a quantity of 5
     * nothing is added. Items without add-ons and with a single price go straight into the cart;
     * others are saved to PaperDB and opened in AddToCartScreen for their options.
     */
    private void addItemToCart(int position, StoreMenuResponse.Menu menu) {
        // The restaurant name shown in the banner is stored before any cart change.
        loginSession.setDbResName(bannerResName.getText().toString());
        StoreMenuResponse.Menu menuModel;
        if (menu == null) menuModel = restaurantMenu.get(position).getMenu();
        else menuModel = menu;

        String menuAddon = menuModel.getMenuAddon();
        String resId = String.valueOf(menuModel.getRestaurantId());
        String inStoreMenuStatus = menuModel.getPriceOption();
        String originalPrice = String.valueOf(menuModel.getOrginalPrice());
        String productId = String.valueOf(menuModel.getId());
        String menuType = menuModel.getMenuType();
        String menuName = menuModel.getMenuName();
        String productVat = menuModel.getProductVat();

        int maxQty = menuModel.getMenu_qty() == null ? 999999 : menuModel.getMenu_qty();
        // A missing VAT becomes "0.0" so that the later parse to double succeeds.
        if (menuModel.getProductVat() == null || menuModel.getProductVat().isEmpty()) {
            productVat = "0.0";
        }

        // --> Check if max qty has been added (for limited stock)
        if (maxQty > 0 && menuModel.getQuantity() < maxQty) {

            // --> No Add Ons Exist
            if (menuAddon.equalsIgnoreCase("No") && inStoreMenuStatus.equalsIgnoreCase("single")) {
                if (productVat != null) {
                    if (productVat.isEmpty()) {
                        productVat = "0.0";
                    }
                } else {
                    productVat = "0.0";
                }

                CartDetails cartModel = new CartDetails();

                // The cart row is created with quantity 1 and the item's original price and VAT
                // parsed as doubles. The cart observer then writes the new quantity back onto the
                // menu row.
                FoodCartItem itemToCart = new FoodCartItem(productId, resId, menuModel.getCategoryId().toString(), menuName, menuType,
                        "", 1, "", 0,
                        Double.parseDouble(originalPrice), Double.parseDouble(productVat), 0, "", maxQty);

                cartModel.setMenuId(productId);
                cartModel.setResId(resId);
                cartModel.setMenuName(menuName);
                cartModel.setMenuType(menuType);
                cartModel.setMenuSize("");
                cartModel.setMenuPrice(originalPrice);

                cartModel.setAddonName("");
                cartModel.setAddonPrice("0");
                cartModel.setQuantity("1");
                cartModel.setTotalPrice(originalPrice);
                cartModel.setInstruction("");
                cartViewModel.insertItemInCart(itemToCart);
            }

            // --> Menu has add ons
            else {
                // The full model is saved for AddToCartScreen, and the flag set below makes the
                // next onResume skip its favourites refresh.
                new PaperDB(this).saveMenuItem(menuModel);
                Intent intent = new Intent(this, AddToCartScreen.class);
                intent.putExtra("menuItemPosition", position);
                intent.putExtra("productid", productId);
                intent.putExtra("productname", menuName);
                intent.putExtra("productimg", restaurantMenuImagesPath + menuModel.getMenuImage());
                intent.putExtra("productdesc", menuModel.getMenuDescription());
                intent.putExtra("restaurantName", bannerResName.getText().toString());
                intent.putExtra("restaurantId", resId);
                intent.putExtra("ItemPrice", menuModel.getOrginalPrice());
                intent.putExtra("menu_qty", menuModel.getMenu_qty());
                intent.putExtra("dbRestaurantID", dbRestaurantID);
                isBackFromAddToCartScreen = true;
                startActivityForResult(intent, CARD_UPDATE_REQUEST_CODE);
            }
        } else toast(translationsManager.getString("maximum_available_quantity") + maxQty);
    }

    /**
     * Decrements by menu id only; updateItemCounter later finalises rows whose quantity has
     * dropped to 0.
     */
    private void removeItemFromCart(int position, StoreMenuResponse.Menu menu) {
        StoreMenuResponse.Menu menuModel;
        if (menu == null) menuModel = restaurantMenu.get(position).getMenu();
        else menuModel = menu;
        String productId = String.valueOf(menuModel.getId());

        cartViewModel.decrementMenuItem(productId);
    }

    /**
     * Decides whether a menu item is available now. It picks today's fields by
     * Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday. A day missing any of its three
     * opening times, or whose status is "1", counts as enabled. Otherwise a meal window counts
     * when the current clock time, formatted as "hh.mm aa" and parsed back, is before its close
     * time and currentTime is after its open time. Breakfast, lunch and dinner are tried in turn,
     * and the first match returns true.
     */
    private Boolean checkIfMenuEnabled(StoreMenuResponse.Menu menuModel) {
        final Date currentTime = Calendar.getInstance().getTime();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentTime);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        switch (dayOfWeek) {
            case 1:
                if (menuModel.getSunday_breakfast_first_opentime() == null || menuModel.getSunday_lunch_first_opentime() == null || menuModel.getSunday_dinner_first_opentime() == null)
                    return true;
                if (menuModel.getSunday_status() != null && menuModel.getSunday_status().equalsIgnoreCase("1"))
                    return true;
                Date sundaybreakfastOpen = parseDate(menuModel.getSunday_breakfast_first_opentime());
                Date sundaybreakfastClose = parseDate(menuModel.getSunday_breakfast_first_closetime());
                Date sundayCurrent = parseDate(new SimpleDateFormat("hh.mm aa").format(new Date()).toString());
                if (sundayCurrent.before(sundaybreakfastClose) && currentTime.after(sundaybreakfastOpen))
                    return true;
                Date sundayLunchOpen = parseDate(menuModel.getSunday_lunch_first_opentime());
                Date sundayLunchClose = parseDate(menuModel.getSunday_lunch_first_closetime());
                sundayCurrent = parseDate(new SimpleDateFormat("hh.mm aa").format(new Date()).toString());
                if (sundayCurrent.before(sundayLunchClose) && currentTime.after(sundayLunchOpen))
                    return true;
                Date sundayDinnerOpenTime = parseDate(menuModel.getSunday_dinner_first_opentime());
                Date sundayDinnerCloseTime = parseDate(menuModel.getSunday_dinner_first_closetime());
                sundayCurrent = parseDate(new SimpleDateFormat("hh.mm aa").format(new Date()).toString());
                if (sundayCurrent.before(sundayDinnerCloseTime) && currentTime.after(sundayDinnerOpenTime))
                    return true;
                return false;
            case 2:
                if (menuModel.getMonday_breakfast_first_opentime() == null || menuModel.getMonday_lunch_first_opentime() == null || menuModel.getMonday_dinner_first_opentime() == null)
                    return true;
                if (menuModel.getMonday_status() != null && menuModel.getMonday_status().equalsIgnoreCase("1"))
                    return true;
                Date mondaybreakfastOpen = parseDate(menuModel.getMonday_breakfast_first_opentime());
                Date mondaybreakfastClose = parseDate(menuModel.getMonday_breakfast_first_closetime());
                Date mondayCurrent = parseDate(new SimpleDateFormat("hh.mm aa").format(new Date()).toString());
                if (mondayCurrent.before(mondaybreakfastClose) && currentTime.after(mondaybreakfastOpen))
                    return true;
                Date mondayLunchOpen = parseDate(menuModel.getMonday_lunch_first_opentime());
                Date mondayLunchClose = parseDate(menuModel.getMonday_lunch_first_closetime());
                mondayCurrent = parseDate(new SimpleDateFormat("hh.mm aa").format(new Date()).toString());
                if (mondayCurrent.before(mondayLunchClose) && currentTime.after(mondayLunchOpen))
                    return true;
                Date mondayDinnerOpenTime = parseDate(menuModel.getMonday_dinner_first_opentime());
                Date mondayDinnerCloseTime = parseDate(menuModel.getMonday_dinner_first_closetime());
                mondayCurrent = parseDate(new SimpleDateFormat("hh.mm aa").format(new Date()).toString());
                if (mondayCurrent.before(mondayDinnerCloseTime) && currentTime.after(mondayDinnerOpenTime))
                    return true;
                return false;
            case 3:
                if (menuModel.getTuesday_breakfast_first_opentime() == null || menuModel.getTuesday_lunch_first_opentime() == null || menuModel.getTuesday_dinner_first_opentime() == null)
                    return true;
                if (menuModel.getTuesday_status() != null && menuModel.getTuesday_status().equalsIgnoreCase("1"))
                    return true;
                Date tuesdaybreakfastOpen = parseDate(menuModel.getTuesday_breakfast_first_opentime());
                Date tuesdaybreakfastClose = parseDate(menuModel.getTuesday_breakfast_first_closetime());
                Date tuesdayCurrent = parseDate(new SimpleDateFormat("hh.mm aa").format(new Date()).toString());
                if (tuesdayCurrent.before(tuesdaybreakfastClose) && currentTime.after(tuesdaybreakfastOpen))
                    return true;
                Date tuesdayLunchOpen = parseDate(menuModel.getTuesday_lunch_first_opentime());
                Date tuesdayLunchClose = parseDate(menuModel.getTuesday_lunch_first_closetime());
                tuesdayCurrent = parseDate(new SimpleDateFormat("hh.mm aa").format(new Date()).toString());
                if (tuesdayCurrent.before(tuesdayLunchClose) && currentTime.after(tuesdayLunchOpen))
                    return true;
                Date tuesdayDinnerOpenTime = parseDate(menuModel.getTuesday_dinner_first_opentime());
                Date tuesdayDinnerCloseTime = parseDate(menuModel.getTuesday_dinner_first_closetime());
                tuesdayCurrent = parseDate(new SimpleDateFormat("hh.mm aa").format(new Date()).toString());
                if (tuesdayCurrent.before(tuesdayDinnerCloseTime) && currentTime.after(tuesdayDinnerOpenTime))
                    return true;
                return false;
            case 4:
                if (menuModel.getWednesday_breakfast_first_opentime() == null || menuModel.getWednesday_lunch_first_opentime() == null || menuModel.getWednesday_dinner_first_opentime() == null)
                    return true;
                if (menuModel.getWednesday_status() != null && menuModel.getWednesday_status().equalsIgnoreCase("1"))
                    return true;
                Date wednesdaybreakfastOpen = parseDate(menuModel.getWednesday_breakfast_first_opentime());
                Date wednesdaybreakfastClose = parseDate(menuModel.getWednesday_breakfast_first_closetime());
                Date wednesdayCurrent = parseDate(new SimpleDateFormat("hh.mm aa").format(new Date()).toString());
                if (wednesdayCurrent.before(wednesdaybreakfastClose) && currentTime.after(wednesdaybreakfastOpen))
                    return true;
                Date wednesdayLunchOpen = parseDate(menuModel.getWednesday_lunch_first_opentime());
                Date wednesdayLunchClose = parseDate(menuModel.getWednesday_lunch_first_closetime());
                wednesdayCurrent = parseDate(new SimpleDateFormat("hh.mm aa").format(new Date()).toString());
                if (wednesdayCurrent.before(wednesdayLunchClose) && currentTime.after(wednesdayLunchOpen))
                    return true;
                Date wednesdayDinnerOpenTime = parseDate(menuModel.getWednesday_dinner_first_opentime());
                Date wednesdayDinnerCloseTime = parseDate(menuModel.getWednesday_dinner_first_closetime());
                wednesdayCurrent = parseDate(new SimpleDateFormat("hh.mm aa").format(new Date()).toString());
                if (wednesdayCurrent.before(wednesdayDinnerCloseTime) && currentTime.after(wednesdayDinnerOpenTime))
                    return true;
                return false;
            case 5:
                if (menuModel.getThursday_breakfast_first_opentime() == null || menuModel.getThursday_lunch_first_opentime() == null || menuModel.getThursday_dinner_first_opentime() == null)
                    return true;
                if (menuModel.getThursday_status() != null && menuModel.getThursday_status().equalsIgnoreCase("1")) {
                    Log.e("thurs", menuModel.getThursday_status());
                    return true;
                }
                Date thursdaybreakfastOpen = parseDate(menuModel.getThursday_breakfast_first_opentime());

                Date thursdaybreakfastClose = parseDate(menuModel.getThursday_breakfast_first_closetime());
                Date thursdayCurrent = parseDate(new SimpleDateFormat("hh.mm aa").format(new Date()).toString());
                if (thursdayCurrent.before(thursdaybreakfastClose) && currentTime.after(thursdaybreakfastOpen))
                    return true;
                Date thursdayLunchOpen = parseDate(menuModel.getThursday_lunch_first_opentime());
                Date thursdayLunchClose = parseDate(menuModel.getThursday_lunch_first_closetime());
                thursdayCurrent = parseDate(new SimpleDateFormat("hh.mm aa").format(new Date()).toString());
                if (thursdayCurrent.before(thursdayLunchClose) && currentTime.after(thursdayLunchOpen))
                    return true;
                Date thursdayDinnerOpenTime = parseDate(menuModel.getThursday_dinner_first_opentime());
                Date thursdayDinnerCloseTime = parseDate(menuModel.getThursday_dinner_first_closetime());
                thursdayCurrent = parseDate(new SimpleDateFormat("hh.mm aa").format(new Date()).toString());
                if (thursdayCurrent.before(thursdayDinnerCloseTime) && currentTime.after(thursdayDinnerOpenTime))
                    return true;
                return false;
            case 6:
                if (menuModel.getFriday_breakfast_first_opentime() == null || menuModel.getFriday_lunch_first_opentime() == null || menuModel.getFriday_dinner_first_opentime() == null)
                    return true;
                if (menuModel.getFriday_status() != null && menuModel.getFriday_status().equalsIgnoreCase("1"))
                    return true;
                Date fridaybreakfastOpen = parseDate(menuModel.getFriday_breakfast_first_opentime());
                Date fridaybreakfastClose = parseDate(menuModel.getFriday_breakfast_first_closetime());
                Date fridayCurrent = parseDate(new SimpleDateFormat("hh.mm aa").format(new Date()).toString());
                if (fridayCurrent.before(fridaybreakfastClose) && currentTime.after(fridaybreakfastOpen))
                    return true;
                Date fridayLunchOpen = parseDate(menuModel.getFriday_lunch_first_opentime());
                Date fridayLunchClose = parseDate(menuModel.getFriday_lunch_first_closetime());
                fridayCurrent = parseDate(new SimpleDateFormat("hh.mm aa").format(new Date()).toString());
                if (fridayCurrent.before(fridayLunchClose) && currentTime.after(fridayLunchOpen))
                    return true;
                Date fridayDinnerOpenTime = parseDate(menuModel.getFriday_dinner_first_opentime());
                Date fridayDinnerCloseTime = parseDate(menuModel.getFriday_dinner_first_closetime());
                fridayCurrent = parseDate(new SimpleDateFormat("hh.mm aa").format(new Date()).toString());
                if (fridayCurrent.before(fridayDinnerCloseTime) && currentTime.after(fridayDinnerOpenTime))
                    return true;
                return false;
            case 7:
                if (menuModel.getSaturday_breakfast_first_opentime() == null || menuModel.getSaturday_lunch_first_opentime() == null || menuModel.getSaturday_dinner_first_opentime() == null)
                    return true;
                if (menuModel.getSaturday_status() != null && menuModel.getSaturday_status().equalsIgnoreCase("1"))
                    return true;
                Date saturdaybreakfastOpen = parseDate(menuModel.getSaturday_breakfast_first_opentime());
                Date saturdaybreakfastClose = parseDate(menuModel.getSaturday_breakfast_first_closetime());
                Date saturdayCurrent = parseDate(new SimpleDateFormat("hh.mm aa").format(new Date()).toString());
                if (saturdayCurrent.before(saturdaybreakfastClose) && currentTime.after(saturdaybreakfastOpen))
                    return true;
                Date saturdayLunchOpen = parseDate(menuModel.getSaturday_lunch_first_opentime());
                Date saturdayLunchClose = parseDate(menuModel.getSaturday_lunch_first_closetime());
                saturdayCurrent = parseDate(new SimpleDateFormat("hh.mm aa").format(new Date()).toString());
                if (saturdayCurrent.before(saturdayLunchClose) && currentTime.after(saturdayLunchOpen))
                    return true;
                Date saturdayDinnerOpenTime = parseDate(menuModel.getSaturday_dinner_first_opentime());
                Date saturdayDinnerCloseTime = parseDate(menuModel.getSaturday_dinner_first_closetime());
                saturdayCurrent = parseDate(new SimpleDateFormat("hh.mm aa").format(new Date()).toString());
                if (saturdayCurrent.before(saturdayDinnerCloseTime) && currentTime.after(saturdayDinnerOpenTime))
                    return true;
                return false;
            default:
                return true;
        }
    }

    /**
     * Parses a time such as "09.30 PM" in the default locale; text that fails to parse yields
     * Date(0), the epoch.
     */
    private Date parseDate(String dateToParse) {
        SimpleDateFormat pre_office_format = new SimpleDateFormat("hh.mm aa", Locale.getDefault());
        try {
            return pre_office_format.parse(dateToParse);
        } catch (ParseException e) {
            return new Date(0);
        }
    }

    /**
     * Forwards the bottom sheet's choice as a category click, with the category's name and
     * description, then closes the sheet.
     */
    @Override
    public void onStoreCategoryClicked(RestaurantMenuListResponse.MenusDetails menusDetails, int position, int categoryId) {
        onCategoryClicked(position, menusDetails.category_name, categoryId, menusDetails.category_description);
        bottomSheet.dismiss();
    }

    /**
     * Scrolls to the first row holding any menu of the clicked subcategory, after the same header
     * collapse and 350 ms wait as category clicks. The scan runs from the end and the break only
     * leaves the inner loop, so the last match found is the lowest index: matches at 7 and 4 leave
     * 4. With no match, the list scrolls to the top. Only listSubcategories gets the active flag,
     * set by position.
     */
    @Override
    public void onSubcategoryClicked(int position, RestaurantMenuListResponse.Subcategory subcategory) {
        int delay = 0;
        if (restaurantDetailsML.getCurrentState() != R.id.end) {
            delay = 350;
            restaurantDetailsML.transitionToEnd();
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            int scrollpPosition = 0;
            for (int i = restaurantMenu.size() - 1; i >= 0; i--) {
                RestaurantCategoryMenu m = restaurantMenu.get(i);
                for (StoreMenuResponse.Menu menu : subcategory.menu) {
                    if (m.getMenu() != null && String.valueOf(m.getMenu().getId()).equals(String.valueOf(menu.getId()))) {
                        scrollpPosition = i;
                        break;
                    }
                }
            }
            for (int j = 0; j < listSubcategories.size(); j++) {
                listSubcategories.get(j).isActive = j == position;
            }
            Log.e("test", scrollpPosition + "  ");
            ((LinearLayoutManager) restaurantDetailsMenuRV.getLayoutManager()).scrollToPositionWithOffset(scrollpPosition, 0);
        }, delay);
    }

    /**
     * Requests up to 100 favourite menus for this store and user, starting from offset 0. A
     * response code of 200 replaces favoriteItems with the returned ids, which only a
     * GridSectionsAdapter receives; other codes and errors are logged. Without internet it shows
     * the no-internet dialog instead, which can happen on each resume or grid transition.
     */
    private void getFavorites() {
        Intent intent = getIntent();
        if (intent != null) {
            int restId = (int) Double.parseDouble(intent.getStringExtra("res_id"));
            if (checkInternet()) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("domain", "advice");
                    jsonObject.put("store_id", restId);
                    jsonObject.put("customer_id", loginSession.getUserId());
                    jsonObject.put("limit", 100);
                    jsonObject.put("offset", 0);
                    AndroidNetworking.post("https://api.foodapp.example/store/favouriteMenus").addJSONObjectBody(jsonObject).setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                int code = response.getInt("code");
                                if (code == 200) {
                                    JSONArray menus = response.getJSONArray("menu");
                                    favoriteItems.clear();
                                    for (int i = 0; i < menus.length(); i++) {
                                        JSONObject obj = menus.getJSONObject(i);
                                        String id = obj.getString("id");
                                        favoriteItems.add(id);
                                    }
                                    if (restaurantMenuAdapter instanceof GridSectionsAdapter) {
                                        ((GridSectionsAdapter) Objects.requireNonNull(restaurantMenuAdapter)).updateFavorites(favoriteItems);
                                        restaurantMenuAdapter.notifyDataSetChanges();
                                    }

                                } else {
                                    Log.e("##1", "fail");

                                }
                            } catch (JSONException e) {
                                Log.e("##2", e.getMessage());
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            Log.e("##3", anError.getMessage());
                        }
                    });
                } catch (Exception e) {
                    Log.e(TAG, "getRestaurant: ", e);
                }
            } else noInternetAlertDialog();
        }
    }

    /**
     * Leaving with items in the cart asks first, unless the session is single-store. Confirming
     * clears the cart database and the saved count before going back; cancelling stays on this
     * screen. An empty cart or a single-store session goes back at once.
     */
    @Override
    public void onBackPressed() {
        if (cartCount > 0 && !loginSession.getIsSingleStore()) {
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
            View v = LayoutInflater.from(this).inflate(R.layout.alert_builder, null);
            alertBuilder.setView(v);

            TextView alertBuilderTitle = v.findViewById(R.id.alertBuilderTitle);
            LinearLayout noLayout = v.findViewById(R.id.no);
            LinearLayout yesLayout = v.findViewById(R.id.yes);
            TextView alertBuilderMessage = v.findViewById(R.id.alertBuilderMessage);
            TextView alertBuilderYesTV = v.findViewById(R.id.alertBuilderYesTV);
            TextView alertBuilderNoTV = v.findViewById(R.id.alertBuilderNoTV);

            final AlertDialog dialog = alertBuilder.create();
            alertBuilderTitle.setText(translationsManager.getString("alert"));
            alertBuilderMessage.setText(translationsManager.getString("change_restaurant"));
            alertBuilderYesTV.setText(translationsManager.getString("yes"));
            alertBuilderNoTV.setText(translationsManager.getString("no"));

            noLayout.setOnClickListener(v12 -> dialog.cancel());

            yesLayout.setOnClickListener(v1 -> {
                dialog.cancel();
                cartViewModel.clearDB();
                dialog.cancel();
                loginSession.saveCardCount(0);
                super.onBackPressed();
            });
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.round_corner);
            dialog.show();
        } else super.onBackPressed();

    }

    /**
     * Groups restaurantMenu into grid sections. Each header followed by at least one row starts a
     * section that collects item rows until it meets a header with a different category name; a
     * header with the same name, including the starting one, is passed over. [H:A, a1, a2, H:B,
     * b1] gives A with a1 and a2, and B with b1, while a header at the very end gives no section.
     */
    private ArrayList<GridSectionData> getGridSections() {
        ArrayList<GridSectionData> sections = new ArrayList<>();

        for (int i = 0; i < restaurantMenu.size(); i++) {
            RestaurantCategoryMenu m = restaurantMenu.get(i);
            if (m.isHeader() && i + 1 < restaurantMenu.size()) {
                ArrayList<RestaurantCategoryMenu> menus = new ArrayList<>();
                for (int j = i; j < restaurantMenu.size(); j++) {
                    RestaurantCategoryMenu menu = restaurantMenu.get(j);
                    if (!menu.isHeader())
                        menus.add(menu);
                    else if (m.getCategory().equalsIgnoreCase(menu.getCategory())) {
                    } else break;
                }
                sections.add(new GridSectionData(m.getCategory(), m.getCategoryId(), m.getCategoryDescription(), menus));
            }
        }

        return sections;
    }

    /**
     * View-model callback that scrolls the menu to a category. The first call after creation is
     * ignored. Later calls collapse the header if needed and wait 350 ms. List mode then scrolls
     * to the first header whose name matches, ignoring case, or to the top. Grid mode scrolls to
     * the section with the category's id, taking the last such section if there are several, and
     * falls back to the category's chip index when none matches.
     */
    @Override
    public void scrollToCategory(StoreCategoryResponse.Category category) {
        int delay = 0;
        if (isFirstLunch) isFirstLunch = false;
        else {
            if (restaurantDetailsML.getCurrentState() != R.id.end) {
                delay = 350;
                restaurantDetailsML.transitionToEnd();
            }

            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                int prevCategorySelectedPosition = categoriesAdapter.getSelected();

                if (!loginSession.isRestaurantDetailsStyleGrid()) {
                    int scrollpPosition = 0;
                    for (int i = 0; i < restaurantMenu.size(); i++) {
                        RestaurantCategoryMenu m = restaurantMenu.get(i);
                        if (m.isHeader() && m.getCategory().equalsIgnoreCase(category.getCategoryName())) {
                            scrollpPosition = i;
                            Log.e("scrollToCategory", category.getCategoryName());
                            break;
                        }
                    }

                    Log.e("test", scrollpPosition + "  ");
                    ((LinearLayoutManager) restaurantDetailsMenuRV.getLayoutManager()).scrollToPositionWithOffset(scrollpPosition, 0);
                }
                else {
                    int categoryIndex = categoriesAdapter.getCurrentList().indexOf(category);
                    Log.e("scrollToCategory##", categoryIndex + " ");
                    // Each grid adapter item is a section, so count() is the number of sections
                    // searched.
                    for (int i = 0; i < ((GridSectionsAdapter) restaurantMenuAdapter).count(); i++) {
                        if (category.getCategoryId() == ((GridSectionData) restaurantMenuAdapter.getItems().get(i)).getCategoryId())
                            categoryIndex = i;
                    }
                    Log.e("scrollToCategory$$", categoryIndex + " ");

                    ((LinearLayoutManager) restaurantDetailsMenuRV.getLayoutManager()).scrollToPositionWithOffset(categoryIndex, 0);
                    // The chip list is moved back to the selection that held before the scroll.
                    restaurantDetailsCategoriesRV.scrollToPosition(prevCategorySelectedPosition);
                }
            }, delay);
        }
    }

    private void smoothScroll(int scrollPosition) {
    }

}
