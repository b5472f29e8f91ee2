/*
 * Lets the user filter one restaurant's menu by item name and change cart quantities straight from
 * the results. The restaurant details and the full category menu come from the MyApplication
 * object rather than the launch Intent. Each keystroke rebuilds searchedMenu from restaurantMenu
 * and pushes it into the shared RestaurantMenuAdapter. Adapter taps come back by position: simple
 * items are inserted through CartViewModel, while items with add-ons or several price options open
 * AddToCartScreen for a result. LiveData observers on the cart keep the bottom cart bar and each
 * row's quantity badge in step with the stored cart. onCreate must bind views before translations,
 * listeners and the adapter touch them.
 */
package com.brisarix.core.restauranttab.search;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.core.R;
import com.brisarix.core.RestaurantCategoryMenuDiffCallback;
import com.brisarix.core.baskettab.NewCartDetailsScreen;
import com.brisarix.core.common.ColorHandler;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.common.MyApplication;
import com.brisarix.core.common.PaperDB;
import com.brisarix.core.common.Utility;
import com.brisarix.core.model.CartDetails;
import com.brisarix.core.model.FoodCartItem;
import com.brisarix.core.model.RestaurantCategoryMenu;
import com.brisarix.core.model.RestaurantMenuListResponse;
import com.brisarix.core.model.datatransfer.StoreMenuResponse;
import com.brisarix.core.restauranttab.AddToCartScreen;
import com.brisarix.core.restauranttab.details.RestaurantDetailsActivity;
import com.brisarix.core.restauranttab.details.adapters.RestaurantMenuAdapter;
import com.brisarix.core.restauranttab.details.adapters.RestaurantMenuInterface;
import com.brisarix.core.translations.TranslationsManager;
import com.brisarix.core.vm.CartViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt generates Hilt_SearchActivity, the base class extended below, so CartViewModel can be
 * obtained with Hilt-backed construction.
 */
@AndroidEntryPoint

public class SearchActivity extends Hilt_SearchActivity implements RestaurantMenuInterface {

    /**
     * The default pane, empty-result pane and results list are toggled together so exactly one of
     * them shows; the bottom cart bar is driven by the cart observers instead.
     */
    private ConstraintLayout searchDefaultCL, searchEmptyCL, bottomCartLayout;

    private RecyclerView restaurantDetailsMenuRV;
    private EditText searchET;
    private TextView searchTV;
    private TextView itemTextView, amountTextView,viewCartTextView;
    private ImageView backImageView;


    private LoginSession loginSession;
    private RestaurantMenuListResponse.RestDetails restDetails;

    /**
     * restaurantMenu holds the full list, category headers included, as loaded from the
     * application object. searchedMenu is rebuilt on every non-empty query and never holds
     * headers.
     */
    private ArrayList<RestaurantCategoryMenu> restaurantMenu = new ArrayList<>();
    private ArrayList<RestaurantCategoryMenu> searchedMenu = new ArrayList<>();
    private RestaurantMenuAdapter restaurantMenuAdapter;

    /**
     * Prefix joined with a menu item's image name to form the image URL passed to AddToCartScreen.
     */
    private String restaurantMenuImagesPath;


    private TranslationsManager translationsManager;
    private ColorHandler colorHandler;
    private Dialog replaceCartAlert;


    private CartViewModel cartViewModel;
    /**
     * Restaurant id of the first cart row, set by the getAllCartItems observer and forwarded to
     * AddToCartScreen. Stays empty while the cart has no rows.
     */
    String dbRestaurantID = "";

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // The view model is scoped to this activity and is handed the activity itself before any
        // cart call is made.
        cartViewModel = new ViewModelProvider(this).get(CartViewModel.class);
        cartViewModel.setActivity(this);
        loginSession = LoginSession.getInstance(SearchActivity.this);
        colorHandler = ColorHandler.getInstance(loginSession);
        translationsManager = new TranslationsManager(this, loginSession.getIsLocalization());

        if (getIntent() != null) {

            // getData hands back whatever object the previous screen stored; it is cast to
            // RestDetails here. When it is null the method returns before any view is bound,
            // leaving the screen inert with no listeners or observers.
            restDetails = (RestaurantMenuListResponse.RestDetails) ((MyApplication) getApplicationContext()).getData();
            if (restDetails == null) {
                return;
            }
            // Order matters: views must be bound before translations and listeners use them, and
            // the adapter is created in loadMenuItems before the cart observers start reading its
            // items.
            initViews();
            loadTranslations();
            loadMenuItems();
            initListeners();
            initObservers();
        }


    }

    @Override protected void onResume() {
        super.onResume();
    }

    private void initViews() {
        searchDefaultCL = findViewById(R.id.searchDefaultCL);
        searchEmptyCL = findViewById(R.id.searchEmptyCL);
        bottomCartLayout = findViewById(R.id.bottomCartLayout);
        searchET = findViewById(R.id.searchET);
        searchTV = findViewById(R.id.searchTV);
        itemTextView = findViewById(R.id.itemTextView);
        amountTextView = findViewById(R.id.amountTextView);
        viewCartTextView = findViewById(R.id.resDetailViewCartTV);
        backImageView = findViewById(R.id.backImageView);
        restaurantDetailsMenuRV = findViewById(R.id.restaurantDetailsMenuRV);
    }

    private void loadTranslations() {
        searchET.setHint(translationsManager.getString("search"));
        // Joins the "search" translation and the restaurant name with a space, for example
        // "Search" and "Pizza Place" give "Search Pizza Place".
        searchTV.setText(translationsManager.getString("search") + " " + restDetails.restaurant_name);
    }

    private void initListeners() {

        searchET.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // The query is trimmed and lowercased with the default locale, the same way menu names
            // are lowercased in searchMenuItems. An empty or whitespace-only query shows the
            // default pane and hides the list without touching the adapter's data. Any exception
            // is only printed so typing never crashes the screen.
            @Override public void afterTextChanged(Editable editable) {
                try {
                    String searchStr = editable.toString().trim().toLowerCase(Locale.getDefault());
                    if (searchStr.isEmpty()) {
                        searchDefaultCL.setVisibility(View.VISIBLE);
                        searchEmptyCL.setVisibility(View.GONE);
                        restaurantDetailsMenuRV.setVisibility(View.GONE);
                    } else {
                        searchMenuItems(searchStr);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // Back arrow behaves like the system back action.
        backImageView.setOnClickListener(v1 -> onBackPressed());

        // Tapping the cart bar opens the cart screen; the bar is only visible while the cart
        // observers see a total.
        bottomCartLayout.setOnClickListener(v -> startActivity(new Intent(SearchActivity.this, NewCartDetailsScreen.class)));
    }

    private void loadMenuItems() {
        // Full category menu kept on the application object; its image path comes from
        // restDetails.
        restaurantMenu = ((MyApplication) getApplicationContext()).getRestaurantCategoryMenu();

        searchedMenu = new ArrayList<>();
        restaurantMenuImagesPath = restDetails.menu_image_path;

        initMenuRV();
    }

    private void initMenuRV() {
        // This activity is passed twice: as the Context and as the RestaurantMenuInterface that
        // receives row callbacks. The diff callback is used when lists are supplied through
        // submitList.
        restaurantMenuAdapter = new RestaurantMenuAdapter(this, restaurantMenuImagesPath, loginSession, colorHandler, translationsManager, this, RestaurantCategoryMenuDiffCallback.INSTANCE);
        restaurantMenuAdapter.submitList(restaurantMenu);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        restaurantDetailsMenuRV.setLayoutManager(linearLayoutManager);
        restaurantDetailsMenuRV.setAdapter(restaurantMenuAdapter);
    }


    /**
     * Case-insensitive substring match on menu names, skipping headers. Example: query "chick"
     * keeps "Chicken Wrap" and "Spicy Chicken" but not "Chips". Because headers are dropped, a
     * result's position in the adapter differs from its index in restaurantMenu.
     */
    private void searchMenuItems(String query) {
        searchedMenu = new ArrayList<>();
        for (RestaurantCategoryMenu menu : restaurantMenu) {
            // Category headers are never part of the results
            if (menu.isHeader()) { continue; }
            if (menu.getMenu().getMenuName().toLowerCase(Locale.getDefault()).contains(query)) {
                searchedMenu.add(menu);
            }
        }

        // The filtered list replaces the adapter's items and every row is redrawn, since
        // updateItems is not diffed through submitList here.
        restaurantMenuAdapter.updateItems(searchedMenu, null);
        restaurantMenuAdapter.notifyDataSetChanged();

        // No match shows the empty pane and hides the list; any match hides both panes and shows
        // the list.
        if (searchedMenu.isEmpty()) {
            //show search empty state
            searchDefaultCL.setVisibility(View.GONE);
            searchEmptyCL.setVisibility(View.VISIBLE);
            restaurantDetailsMenuRV.setVisibility(View.GONE);
        } else {
            // Show search results
            searchDefaultCL.setVisibility(View.GONE);
            searchEmptyCL.setVisibility(View.GONE);
            restaurantDetailsMenuRV.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Handles the return from AddToCartScreen, started in addItemToCart with this request code.
     * The returned quantity (default 1) is added to the row's current quantity, for example 2 in
     * the row plus 3 returned gives 5, and that row is redrawn. The position is the one sent out
     * as the menuItemPosition extra.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Check which request we're responding to
        if (requestCode == RestaurantDetailsActivity.CARD_UPDATE_REQUEST_CODE && data != null && data.hasExtra("menuItemPosition")) {
            int menuItemPosition = data.getIntExtra("menuItemPosition", 0);
            StoreMenuResponse.Menu menu = restaurantMenuAdapter.getCurrentList().get(menuItemPosition).getMenu();
            int newItemQty = data.getIntExtra("menuItemQty", 1);
            menu.setQuantity(menu.getQuantity() + newItemQty);

            restaurantMenuAdapter.getCurrentList().get(menuItemPosition).setMenu(menu);
            // The row data handed to updateItem is taken from restaurantMenu at the same index,
            // and the view holder lookup returns null when that row is off screen.
            restaurantMenuAdapter.updateItem(restaurantDetailsMenuRV.findViewHolderForAdapterPosition(menuItemPosition), menuItemPosition, restaurantMenu.get(menuItemPosition));

        }
    }

    /**
     * The Menu-object callbacks have empty bodies; this screen acts only on the position-based
     * overloads below.
     */
    @Override public void onMenuItemClicked(StoreMenuResponse.Menu menu) {

    }

    @Override public void onMenuIncreased(StoreMenuResponse.Menu menu) {

    }


    @Override public void onMenuDecreased(StoreMenuResponse.Menu menu) {

    }

    /**
     * Minus on a row removes one unit of that item from the cart.
     */
    @Override public void onMenuDecreased(int position) {
        removeItemFromCart(position);
    }

    /**
     * Tapping the whole row adds the item, exactly like the plus button.
     */
    @Override public void onMenuItemClicked(int position) {
        //for whole item click
        addItemToCart(position);
    }

    @Override public void onMenuIncreased(int position) {
        addItemToCart(position);
    }

    /**
     * Reads the item from the adapter's current items, so the position refers to the filtered
     * list. Adding is allowed only while stock is above zero and the row's quantity is below the
     * cap. Items with no add-ons and a single price go straight into the cart with quantity 1; all
     * others open AddToCartScreen so options can be picked. When the cap is reached a toast is
     * shown instead.
     */
    private void addItemToCart(final int menuItemPosition) {
        // The restaurant name is saved in the session before the cart is changed.
        loginSession.setDbResName(restDetails.restaurant_name);
        final StoreMenuResponse.Menu menu = restaurantMenuAdapter.getItems().get(menuItemPosition).getMenu();
        String addon = menu.getMenuAddon();
        String resId = String.valueOf(menu.getRestaurantId());
        String priceOption = menu.getPriceOption();
        String FoodPrice = String.valueOf(menu.getOrginalPrice());
        String product_id = String.valueOf(menu.getId());
        String item_type = menu.getMenuType();
        String item_name = menu.getMenuName();
        String vat = menu.getProductVat();

        // A null menu_qty means no stock limit, so 999999 is used as the cap. Example: menu_qty 5
        // with quantity 5 already in the row fails the check below and shows the toast.
        int maxQuantity = menu.getMenu_qty() == null ? 999999 : menu.getMenu_qty();

        // Check for inventory and item itself in stock, if null assume in stock
        if (maxQuantity > 0 && menu.getQuantity() < maxQuantity)
        {

            // Both fields must be non-null here, as equalsIgnoreCase is called on them directly.
            if (addon.equalsIgnoreCase("No") && priceOption.equalsIgnoreCase("single")) { //quick add to cart


                // A null or empty VAT becomes "0.0" so Double.parseDouble below does not throw.
                if (vat == null || vat.isEmpty()) {
                    vat = "0.0";
                }
                CartDetails cd = new CartDetails();
                // The cart row carries the parsed original price and VAT plus maxQuantity as its
                // last argument; the price string must parse as a double.
                FoodCartItem item = new FoodCartItem(product_id, resId, menu.getCategoryId().toString(), item_name, item_type, "", 1, "",
                        0.0, Double.parseDouble(FoodPrice), Double.parseDouble(vat), 0.0, "", maxQuantity);
                cd.setMenuId(product_id);
                cd.setResId(resId);
                cd.setMenuName(item_name);
                cd.setMenuType(item_type);
                cd.setMenuSize("");
                cd.setMenuPrice(FoodPrice);
                cd.setAddonName("");
                cd.setAddonPrice("0");
                cd.setQuantity("1");
                cd.setTotalPrice(FoodPrice);
                cd.setInstruction("");
                // The row's own quantity is not bumped here; the getAllCartItems observer reads
                // the updated cart and sets the badge through updateItemCounter.
                cartViewModel.insertItemInCart(item);

            } else {
                // The whole menu object is saved through PaperDB before opening AddToCartScreen,
                // which receives only ids, names, image, price and position as extras.
                PaperDB db = new PaperDB(this);
                db.saveMenuItem(menu);
                Intent ii = new Intent(this, AddToCartScreen.class);
                ii.putExtra("menuItemPosition", menuItemPosition);
                ii.putExtra("productid", product_id);
                ii.putExtra("productname", menu.getMenuName());
                ii.putExtra("productimg", restaurantMenuImagesPath + menu.getMenuImage());
                ii.putExtra("productdesc", menu.getMenuDescription());
                ii.putExtra("restaurantName", restDetails.restaurant_name);
                ii.putExtra("restaurantId", resId);
                ii.putExtra("ItemPrice", menu.getOrginalPrice());
                ii.putExtra("menu_qty", menu.getMenu_qty());
                ii.putExtra("dbRestaurantID", dbRestaurantID);
                // The result comes back to onActivityResult with the same request code and the
                // position sent here.
                startActivityForResult(ii, RestaurantDetailsActivity.CARD_UPDATE_REQUEST_CODE);
            }
        } else {

            // The translation is joined directly to the number with no separator, for example the
            // translated text followed by 5.
            String msgText = translationsManager.getString("maximum_available_quantity") + maxQuantity;

            toast(msgText);
        }
    }

    /**
     * Decrements the cart row by menu id through the view model, then lowers the row's quantity by
     * one and redraws it. The local quantity is not floored at zero here; for simple items the
     * cart observer removes rows whose quantity reaches zero.
     */
    private void removeItemFromCart(int menuItemPosition) {
        StoreMenuResponse.Menu menu = restaurantMenuAdapter.getCurrentList().get(menuItemPosition).getMenu();
        cartViewModel.decrementMenuItem(String.valueOf(menu.getId()));

        int newItemQty = 1;
        menu.setQuantity(menu.getQuantity() - newItemQty);

        restaurantMenuAdapter.getCurrentList().get(menuItemPosition).setMenu(menu);
        restaurantMenuAdapter.updateItem(restaurantDetailsMenuRV.findViewHolderForAdapterPosition(menuItemPosition), menuItemPosition, restaurantMenu.get(menuItemPosition));
    }

    /**
     * Chooses a block by Calendar.DAY_OF_WEEK, 1 for Sunday through 7 for Saturday. In each block,
     * a missing breakfast, lunch or dinner opening time returns true; a status of "1" returns
     * true; otherwise breakfast, lunch and dinner windows are tried in that order and the first
     * match returns true, else false.
     */
    private Boolean checkIfMenuEnabled(RestaurantMenuListResponse.Menu menuItem) {
        // date is the full current moment. It is compared with each opening time, while the
        // reformatted currentTime below is compared with each closing time.
        Date date = Calendar.getInstance().getTime();

        // Get an instance of calendar which has current time
        Calendar c = Calendar.getInstance();
        // set the calendar to current date
        c.setTime(date);
        // get int value of the day of the week
        int day = c.get(Calendar.DAY_OF_WEEK);
        // Default result, returned whenever the day's opening times are not all present.
        Boolean open = true;
        switch (day) {
            //Sunday
            case 1:

                // if both shop nd account timings are null then return true as default open
                if (menuItem.sunday_breakfast_first_opentime != null && menuItem.sunday_lunch_first_opentime != null && menuItem.sunday_dinner_first_opentime != null) {
                    if (menuItem.sunday_status != null && menuItem.sunday_status.equalsIgnoreCase("1"))
                        return true;

                    // Now open times are not null, check if current time is within account time
                    Date openTime1 = parseDate(menuItem.sunday_breakfast_first_opentime);
                    Date closeTime1 = parseDate(menuItem.sunday_breakfast_first_closetime);
                    // The current time is formatted as "hh.mm aa" and parsed back, keeping only
                    // hour, minute and AM/PM; for example 14:05 becomes "02.05 PM".
                    Date currentTime = parseDate(new SimpleDateFormat("hh.mm aa").format(new Date()).toString());

                    if (currentTime.before(closeTime1) && date.after(openTime1)) return true;
                    // Else check if current time is within shop timings

                    Date openTime2 = parseDate(menuItem.sunday_lunch_first_opentime);
                    Date closeTime2 = parseDate(menuItem.sunday_lunch_first_closetime);

                    if (currentTime.before(closeTime2) && date.after(openTime2)) return true;

                    Date openTime3 = parseDate(menuItem.sunday_dinner_first_opentime);
                    Date closeTime3 = parseDate(menuItem.sunday_dinner_first_closetime);

                    if (currentTime.before(closeTime3) && date.after(openTime3)) return true;

                    // If not within shop timings return false
                    return false;
                } else {
                    return open;
                }

            case 2:

                // if both shop nd account timings are null then return true as default open
                if (menuItem.monday_breakfast_first_opentime != null && menuItem.monday_lunch_first_opentime != null && menuItem.monday_dinner_first_opentime != null) {
                    if (menuItem.monday_status != null && menuItem.monday_status.equalsIgnoreCase("1"))
                        return true;
                    // Now open times are not null, check if current time is within account time
                    Date openTime1 = parseDate(menuItem.monday_breakfast_first_opentime);
                    Date closeTime1 = parseDate(menuItem.monday_breakfast_first_closetime);
                    Date currentTime = parseDate(new SimpleDateFormat("hh.mm aa").format(new Date()).toString());

                    if (currentTime.before(closeTime1) && date.after(openTime1)) return true;
                    // Else check if current time is within shop timings

                    Date openTime2 = parseDate(menuItem.monday_lunch_first_opentime);
                    Date closeTime2 = parseDate(menuItem.monday_lunch_first_closetime);

                    if (currentTime.before(closeTime2) && date.after(openTime2)) return true;

                    Date openTime3 = parseDate(menuItem.monday_dinner_first_opentime);
                    Date closeTime3 = parseDate(menuItem.monday_dinner_first_closetime);

                    if (currentTime.before(closeTime3) && date.after(openTime3)) return true;

                    // If not within shop timings return false
                    return false;
                } else {
                    return open;
                }

            case 3:
                // if both shop nd account timings are null then return true as default open
                if (menuItem.tuesday_breakfast_first_opentime != null && menuItem.tuesday_lunch_first_opentime != null && menuItem.tuesday_dinner_first_opentime != null) {
                    if (menuItem.tuesday_status != null && menuItem.tuesday_status.equalsIgnoreCase("1"))
                        return true;
                    // Now open times are not null, check if current time is within account time
                    Date openTime1 = parseDate(menuItem.tuesday_breakfast_first_opentime);
                    Date closeTime1 = parseDate(menuItem.tuesday_breakfast_first_closetime);
                    Date currentTime = parseDate(new SimpleDateFormat("hh.mm aa").format(new Date()).toString());

                    if (currentTime.before(closeTime1) && date.after(openTime1)) return true;
                    // Else check if current time is within shop timings

                    Date openTime2 = parseDate(menuItem.tuesday_lunch_first_opentime);
                    Date closeTime2 = parseDate(menuItem.tuesday_lunch_first_closetime);

                    if (currentTime.before(closeTime2) && date.after(openTime2)) return true;

                    Date openTime3 = parseDate(menuItem.tuesday_dinner_first_opentime);
                    Date closeTime3 = parseDate(menuItem.tuesday_dinner_first_closetime);

                    if (currentTime.before(closeTime3) && date.after(openTime3)) return true;

                    // If not within shop timings return false
                    return false;
                } else {
                    return open;
                }

            case 4:
                // if both shop nd account timings are null then return true as default open
                if (menuItem.wednesday_breakfast_first_opentime != null && menuItem.wednesday_lunch_first_opentime != null && menuItem.wednesday_dinner_first_opentime != null) {
                    if (menuItem.wednesday_status != null && menuItem.wednesday_status.equalsIgnoreCase("1"))
                        return true;
                    // Now open times are not null, check if current time is within account time
                    Date openTime1 = parseDate(menuItem.wednesday_breakfast_first_opentime);
                    Date closeTime1 = parseDate(menuItem.wednesday_breakfast_first_closetime);
                    Date currentTime = parseDate(new SimpleDateFormat("hh.mm aa").format(new Date()).toString());

                    if (currentTime.before(closeTime1) && date.after(openTime1)) return true;
                    // Else check if current time is within shop timings

                    Date openTime2 = parseDate(menuItem.wednesday_lunch_first_opentime);
                    Date closeTime2 = parseDate(menuItem.wednesday_lunch_first_closetime);

                    if (currentTime.before(closeTime2) && date.after(openTime2)) return true;

                    Date openTime3 = parseDate(menuItem.wednesday_dinner_first_opentime);
                    Date closeTime3 = parseDate(menuItem.wednesday_dinner_first_closetime);

                    if (currentTime.before(closeTime3) && date.after(openTime3)) return true;

                    // If not within shop timings return false
                    return false;
                } else {
                    return open;
                }

                //Thursday
            case 5:
                // if both shop nd account timings are null then return true as default open
                if (menuItem.thursday_breakfast_first_opentime != null && menuItem.thursday_lunch_first_opentime != null && menuItem.thursday_dinner_first_opentime != null) {
                    if (menuItem.thursday_status != null && menuItem.thursday_status.equalsIgnoreCase("1")) {
                        // Logs the Thursday status before returning; only this day logs.
                        Log.e("thurs", menuItem.thursday_status);
                        return true;
                    }
                    // Now open times are not null, check if current time is within account time
                    Date openTime1 = parseDate(menuItem.thursday_breakfast_first_opentime);
                    Date closeTime1 = parseDate(menuItem.thursday_breakfast_first_closetime);
                    Date currentTime = parseDate(new SimpleDateFormat("hh.mm aa").format(new Date()).toString());

                    if (currentTime.before(closeTime1) && date.after(openTime1)) return true;
                    // Else check if current time is within shop timings

                    Date openTime2 = parseDate(menuItem.thursday_lunch_first_opentime);
                    Date closeTime2 = parseDate(menuItem.thursday_lunch_first_closetime);

                    if (currentTime.before(closeTime2) && date.after(openTime2)) return true;

                    Date openTime3 = parseDate(menuItem.thursday_dinner_first_opentime);
                    Date closeTime3 = parseDate(menuItem.thursday_dinner_first_closetime);

                    if (currentTime.before(closeTime3) && date.after(openTime3)) return true;

                    // If not within shop timings return false
                    return false;
                } else {
                    return open;
                }

            //Friday
            case 6:
                // if both shop nd account timings are null then return true as default open
                if (menuItem.friday_breakfast_first_opentime != null && menuItem.friday_lunch_first_opentime != null && menuItem.friday_dinner_first_opentime != null) {
                    if (menuItem.friday_status != null && menuItem.friday_status.equalsIgnoreCase("1"))
                        return true;
                    // Now open times are not null, check if current time is within account time
                    Date openTime1 = parseDate(menuItem.friday_breakfast_first_opentime);
                    Date closeTime1 = parseDate(menuItem.friday_breakfast_first_closetime);
                    Date currentTime = parseDate(new SimpleDateFormat("hh.mm aa").format(new Date()).toString());

                    if (currentTime.before(closeTime1) && date.after(openTime1)) return true;
                    // Else check if current time is within shop timings

                    Date openTime2 = parseDate(menuItem.friday_lunch_first_opentime);
                    Date closeTime2 = parseDate(menuItem.friday_lunch_first_closetime);

                    if (currentTime.before(closeTime2) && date.after(openTime2)) return true;

                    Date openTime3 = parseDate(menuItem.friday_dinner_first_opentime);
                    Date closeTime3 = parseDate(menuItem.friday_dinner_first_closetime);

                    if (currentTime.before(closeTime3) && date.after(openTime3)) return true;

                    // If not within shop timings return false
                    return false;
                } else {
                    return open;
                }

            //Saturday
            case 7:
                // if both shop nd account timings are null then return true as default open
                if (menuItem.saturday_breakfast_first_opentime != null && menuItem.saturday_lunch_first_opentime != null && menuItem.saturday_dinner_first_opentime != null) {
                    if (menuItem.saturday_status != null && menuItem.saturday_status.equalsIgnoreCase("1"))
                        return true;
                    // Now open times are not null, check if current time is within account time
                    Date openTime1 = parseDate(menuItem.saturday_breakfast_first_opentime);
                    Date closeTime1 = parseDate(menuItem.saturday_breakfast_first_closetime);
                    Date currentTime = parseDate(new SimpleDateFormat("hh.mm aa").format(new Date()).toString());

                    if (currentTime.before(closeTime1) && date.after(openTime1)) return true;
                    // Else check if current time is within shop timings

                    Date openTime2 = parseDate(menuItem.saturday_lunch_first_opentime);
                    Date closeTime2 = parseDate(menuItem.saturday_lunch_first_closetime);

                    if (currentTime.before(closeTime2) && date.after(openTime2)) return true;

                    Date openTime3 = parseDate(menuItem.saturday_dinner_first_opentime);
                    Date closeTime3 = parseDate(menuItem.saturday_dinner_first_closetime);

                    if (currentTime.before(closeTime3) && date.after(openTime3)) return true;

                    // If not within shop timings return false
                    return false;
                } else {
                    return open;
                }


        }

        return open;
    }

    /**
     * Parses a time such as "07.45 PM" with the "hh.mm aa" pattern in the default locale, giving
     * 19:45 on the parser's base date. A ParseException yields new Date(0) rather than
     * propagating.
     */
    private Date parseDate(String timeStr) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("hh.mm aa", Locale.getDefault());
        Date timeDt;
        try {
            timeDt = dateFormat.parse(timeStr);
        } catch (ParseException e) {
            timeDt = new Date(0);
        }
        return timeDt;
    }

    /**
     * The price and count observers both toggle the cart bar, so whichever fires last decides its
     * visibility; a null value from either hides it.
     */
    private void initObservers() {
        cartViewModel.getTotalPrice().observe(this, sum -> {
            if (sum != null) {
                bottomCartLayout.setVisibility(View.VISIBLE);
                // Locale.ENGLISH keeps a dot as the decimal separator, for example 12.5 becomes
                // "12.50" before the session adds the currency.
                amountTextView.setText(loginSession.getCurrencyCodePlusValue(String.format(Locale.ENGLISH, "%.2f", sum)));
                viewCartTextView.setText(translationsManager.getString("next"));
            } else {
                bottomCartLayout.setVisibility(View.GONE);
            }
        });

        cartViewModel.getTotalCountOfCart().observe(this, totalCount -> {
            if (totalCount != null) {
                bottomCartLayout.setVisibility(View.VISIBLE);
                // Count followed by the "item" translation, for example "3" and the translation
                // give "3 " plus that word.
                itemTextView.setText(totalCount.toString() + " " + translationsManager.getString("item"));
            } else {
                bottomCartLayout.setVisibility(View.GONE);
            }
        });

        // For each cart row, finds the adapter item with the same menu id and refreshes its
        // quantity badge. Nothing happens for an empty cart or before the adapter has items.
        cartViewModel.getAllCartItems().observe(this, resp -> {
            if (resp != null && !resp.isEmpty()) {
                // The first row's restaurant id stands for the whole cart when forwarded to
                // AddToCartScreen.
                dbRestaurantID = resp.get(0).getRestaurantId();

                if (resp.size() > 0) {
                    if (restaurantMenuAdapter != null && restaurantMenuAdapter.getItems().size() > 0) {
                        for (int i = 0; i < resp.size(); i++) {
                            // Returns from the whole observer only when the list is empty. A cart
                            // row with no matching item in the current list is skipped.
                            if (restaurantMenuAdapter.getItems().isEmpty()) return;

                            List<RestaurantCategoryMenu> menuItems = Utility.getMenuItemsUsingID(restaurantMenuAdapter.getItems(), resp.get(i).getMenuId());
                            if (menuItems.isEmpty()) continue;

                            // The first matching item's index in the adapter's items, or -1 when
                            // it is not in the list.
                            int position = !menuItems.isEmpty() ? restaurantMenuAdapter.getItems().indexOf(menuItems.get(0)) : -1;

                            if (position > -1) {
                                // If not header
                                if (!restaurantMenuAdapter.getItems().get(position).isHeader()) {
                                    updateItemCounter(restaurantMenuAdapter.getItems().get(position).getMenu(), resp, i, position);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Simple items take the cart row's quantity directly, and a row at zero is deleted from the
     * cart. Items with add-ons can span several cart rows with the same menu id, so their
     * quantities are summed: rows of 2 and 1 give 3, and rows at zero are deleted. The quantity is
     * set on the adapter's menu object either way; only an attached view holder gets redrawn.
     */
    private void updateItemCounter(StoreMenuResponse.Menu currentMenuItems, List<FoodCartItem> resp, int i, int item_position) {
        // The cart stores menu ids as strings, so the numeric id is converted before comparing.
        if (String.valueOf(currentMenuItems.getId()).equals(resp.get(i).getMenuId())) {

            String menuAddon = currentMenuItems.getMenuAddon();
            String priceOption = currentMenuItems.getPriceOption();
            if (menuAddon.equalsIgnoreCase("No") && priceOption.equalsIgnoreCase("single")) {
                //Update
                currentMenuItems.setQuantity(resp.get(i).getQuantity());
                if (resp.get(i).getQuantity() == 0) {
                    cartViewModel.finallyRemoveItem(resp.get(i));
                }
            } else {
                int addonQuantity = 0;
                for (int j = 0; j < resp.size(); j++) {

                    if (String.valueOf(currentMenuItems.getId()).equals(resp.get(j).getMenuId())) {
                        if (resp.get(j).getQuantity() == 0) {
                            // This contain only addons delete it from cart
                            cartViewModel.finallyRemoveItem(resp.get(j));
                        }
                        addonQuantity += resp.get(j).getQuantity();
                    }
                }

                currentMenuItems.setQuantity(addonQuantity);
            }

            // findViewHolderForAdapterPosition returns null for a row that is off screen, which
            // skips the redraw.
            if (restaurantDetailsMenuRV.findViewHolderForAdapterPosition(item_position) != null) {
                restaurantMenuAdapter.getItems().get(item_position).setMenu(currentMenuItems);
                restaurantMenuAdapter.updateItem(restaurantDetailsMenuRV.findViewHolderForAdapterPosition(item_position), item_position, restaurantMenu.get(item_position));
            }
        }
    }


}
