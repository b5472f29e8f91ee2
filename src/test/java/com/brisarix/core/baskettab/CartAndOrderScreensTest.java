/*
 * Exercises the cart, checkout and order screens under Robolectric; before each test, setUp starts
 * a StubServer and logs in through AppTestSupport.logIn. Screens are reached in the order the app
 * reaches them. The store's menu activity is built with res_id 1, and dishes are added through its
 * onMenuItemClicked and onMenuIncreased callbacks, using Menu objects parsed from the server's
 * store/details reply. Each following screen is built from the intent the previous one recorded.
 * The cart is read through the activity-scoped CartViewModel's LiveData, and server-side results
 * are checked by posting JSON over OkHttp with the session's bearer token. Expected amounts are
 * formatted through the session's currency, so the comparisons match what the screens show.
 */
package com.brisarix.core.baskettab;

import static com.brisarix.core.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.brisarix.core.R;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.model.AddressList;
import com.brisarix.core.model.FoodCartItem;
import com.brisarix.core.model.RestaurantMenuListResponse;
import com.brisarix.core.model.datatransfer.StoreMenuResponse;
import com.brisarix.core.restauranttab.AddToCartScreen;
import com.brisarix.core.restauranttab.OrderViewScreen;
import com.brisarix.core.restauranttab.details.RestaurantDetailsActivity;
import com.brisarix.core.testing.AppTestSupport;
import com.brisarix.core.vm.CartViewModel;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubserver.StubServer;

/** The cart and order screens, opened as their callers open them, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class CartAndOrderScreensTest {

    private StubServer server;
    private LoginSession session;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        // The providers the app's process starts (from the manifest).
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.brisarix.core.firebaseinitprovider");
        // The logged-in session's token is sent by post(), and its currency formats the expected
        // amounts in money().
        session = AppTestSupport.logIn("demo1234");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void addToCartScreenPutsTheChosenSizeAndQuantityInTheCart() throws Exception {
        RestaurantDetailsActivity store = openStore();
        store.onMenuItemClicked(menu("Margherita"));
        AddToCartScreen screen = start(store, AddToCartScreen.class);
        ListView sizes = screen.findViewById(R.id.menuSizeOptionListView);
        // The sizes load asynchronously, so the adapter is polled until both rows are in.
        // performItemClick needs a row view, which is built here from the adapter.
        waitFor(() -> sizes.getAdapter().getCount() == 2);

        // Picks size row 1, Large, and one plus click takes the quantity from 1 to 2. The total of
        // 29.0 is two items at 14.50, and the result intent reports the dish's list position 0
        // with that quantity.
        sizes.performItemClick(sizes.getAdapter().getView(1, null, sizes), 1, 1);
        screen.findViewById(R.id.plusButton).performClick();
        screen.findViewById(R.id.addToCartButton).performClick();
        waitFor(() -> cart(store).size() == 1);

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(0, shadowOf(screen).getResultIntent().getIntExtra("menuItemPosition", -1));
        assertEquals(2, shadowOf(screen).getResultIntent().getIntExtra("menuItemQty", 0));
        FoodCartItem row = cart(store).get(0);
        assertEquals("Large", row.getMenuSize());
        assertEquals(2, row.getQuantity());
        assertEquals(29.0, row.getTotalPrice(), 0.001);
    }

    @Test
    public void cartScreenShowsTheStoreTotals() throws Exception {
        NewCartDetailsScreen cart = cartWithTwoCarbonara();
        // 24.00 subtotal; first-order offer 20% (-4.80), tax 8% (1.92), delivery 2.50 below the free 30.
        waitFor(() -> money("23.62").equals(text(cart, R.id.grandTotalTextView)));
        // The grand total is 24.00 − 4.80 + 1.92 + 2.50 = 23.62. It is awaited first because the
        // totals fill in only after the server replies, and then each part is checked.
        assertEquals(money("24.00"), text(cart, R.id.subTotalTextView));
        assertEquals("-" + money("4.80"), text(cart, R.id.offerPriceTextView));
        assertEquals(money("1.92"), text(cart, R.id.taxAmountTextView));
        assertEquals(money("2.50"), text(cart, R.id.deliveryChargeTextView));
    }

    @Test
    public void checkoutPlacesACashOrderAndOpensIt() throws Exception {
        NewCartDetailsScreen cart = cartWithTwoCarbonara();
        // Checkout waits for the grand total, so the cart screen has finished loading before the
        // click starts the checkout screen.
        waitFor(() -> money("23.62").equals(text(cart, R.id.grandTotalTextView)));
        cart.findViewById(R.id.checkoutButton).performClick();
        CheckoutScreen checkout = start(cart, CheckoutScreen.class);
        ListView addresses = checkout.findViewById(R.id.addressListView);
        // Polls until both saved addresses are listed, since each row is added only when its
        // delivery-charge reply arrives.
        waitFor(() -> addresses.getAdapter().getCount() == 2);

        // The rows come in the order the delivery-charge replies arrive.
        int home = "Home".equals(((AddressList.AddressBook) addresses.getAdapter().getItem(0)).title) ? 0 : 1;
        // Clicking the Home row's view selects that address; the cod and proceed clicks then place
        // the order.
        addresses.getAdapter().getView(home, null, addresses).performClick();
        checkout.findViewById(R.id.codButton).performClick();
        checkout.findViewById(R.id.proceedButton).performClick();
        waitFor(checkout::isFinishing);

        Intent next = shadowOf(checkout).getNextStartedActivity();
        assertEquals(OrderViewScreen.class.getName(), next.getComponent().getClassName());
        // 1001 is the order id the server returns here. The cart must then empty, and the order is
        // read back through MyAccount OrderDetail to check its payment method, address and
        // subtotal.
        assertEquals("1001", next.getStringExtra("orderid"));
        waitFor(() -> cart(checkout).isEmpty());
        JSONObject order = post("MyAccount", new JSONObject().put("page", "OrderDetail").put("orderId", "1001"))
                .getJSONObject("result").getJSONObject("OrderDetail");
        assertEquals("cod", order.getString("payment_method"));
        assertTrue(order.getString("address").contains("200 Broadway"));
        assertEquals("24.00", order.getString("order_sub_total"));
    }

    @Test
    public void orderViewScreenShowsTheOrderFromTheBackend() throws Exception {
        JSONArray lines = new JSONArray().put(new JSONObject().put("menu_id", "1004").put("menu_name", "Spaghetti Carbonara")
                .put("Menu_price", 12.0).put("quantity", 1).put("Total", 12.0));
        JSONObject placed = post("PlaceOrder", new JSONObject().put("resid", "1").put("order_type", "pickup")
                .put("payment_method", "cod").put("cartdetails", lines.toString()));
        // Places a one-line order for a carbonara at 12.00 straight through the PlaceOrder
        // endpoint, so the screen has a known order to load. The asserted grand total of 12.96
        // equals 12.00 plus 8% of it, 0.96.
        String orderId = placed.getJSONObject("result").getString("order_id");

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OrderViewScreen.class).putExtra("orderid", orderId);
        OrderViewScreen screen = Robolectric.buildActivity(OrderViewScreen.class, intent).setup().get();
        // The order number shows the id prefixed with ORD once the order has loaded, so it serves
        // as the signal that the screen is filled.
        waitFor(() -> ("ORD" + orderId).equals(text(screen, R.id.nd_order_number)));

        assertEquals("Bella Napoli", text(screen, R.id.restaurantNameTextView));
        assertEquals(money("12.00"), text(screen, R.id.subTotalTextView));
        assertEquals(money("12.96"), text(screen, R.id.grandTotalTextView));
    }

    /** The store's menu screen (it keeps the store's details in the session for the cart). */
    private RestaurantDetailsActivity openStore() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RestaurantDetailsActivity.class).putExtra("res_id", "1");
        RestaurantDetailsActivity store = Robolectric.buildActivity(RestaurantDetailsActivity.class, intent).setup().get();
        // The store details arrive asynchronously, so the banner is polled until it begins with
        // the store's name; startsWith allows text after the name.
        waitFor(() -> text(store, R.id.bannerResName).startsWith("Bella Napoli"));
        return store;
    }

    /** Two taps on a simple dish in the menu, then the cart bar. */
    private NewCartDetailsScreen cartWithTwoCarbonara() throws Exception {
        // Each tap waits for the cart LiveData before the next, so the increase acts on the row
        // the first tap made. The cart stays one row with quantity 2, that is 24.00 at 12.00 each.
        RestaurantDetailsActivity store = openStore();
        StoreMenuResponse.Menu carbonara = menu("Spaghetti Carbonara");
        store.onMenuItemClicked(carbonara);
        waitFor(() -> cart(store).size() == 1);
        store.onMenuIncreased(carbonara);
        waitFor(() -> cart(store).size() == 1 && cart(store).get(0).getQuantity() == 2);
        store.findViewById(R.id.bottomCartLayout).performClick();
        return start(store, NewCartDetailsScreen.class);
    }

    /** A dish of store 1 as the menu screen gets it from store/details. */
    private StoreMenuResponse.Menu menu(String name) throws Exception {
        // Posts store/details for store 1, parses the reply with Gson into the app's response
        // model, and scans every category's dishes for an exact name match. An unknown name fails
        // the test with an AssertionError.
        JSONObject reply = post("store/details", new JSONObject().put("store_id", 1));
        RestaurantMenuListResponse details = new Gson().fromJson(reply.toString(), RestaurantMenuListResponse.class);
        for (RestaurantMenuListResponse.MenusDetails category : details.result.restDetails.menusDetails) {
            for (StoreMenuResponse.Menu menu : category.menu) {
                if (name.equals(menu.getMenuName())) return menu;
            }
        }
        throw new AssertionError("no dish " + name);
    }

    private JSONObject post(String path, JSONObject body) throws Exception {
        // Sends a JSON POST synchronously on the test thread with a fresh OkHttpClient and the
        // current session token, then parses the body as a JSONObject; try-with-resources closes
        // the response.
        Request request = new Request.Builder().url("https://api.foodapp.example/" + path)
                .header("Authorization", "Bearer " + session.getLoginToken())
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Activity from, Class<T> cls) {
        // Each call consumes the next start Robolectric recorded for from, so calls must follow
        // the launching clicks in order. The activity is built from that same intent so its extras
        // reach it.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    private static List<FoodCartItem> cart(Activity activity) {
        // The view model is scoped to the activity passed in. getValue returns null until the
        // LiveData has its first value, and that case is read as an empty cart.
        List<FoodCartItem> items = new ViewModelProvider((androidx.activity.ComponentActivity) activity)
                .get(CartViewModel.class).getAllCartItems().getValue();
        return items == null ? Collections.emptyList() : items;
    }

    private String money(String value) {
        // Formats an amount the way the app displays it, so expected strings such as 23.62 match
        // the screens' text.
        return session.getCurrencyCodePlusValue(value);
    }

    private static String text(Activity activity, int id) {
        // Reads the view's text as a String; the cast throws ClassCastException when the id is not
        // a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
