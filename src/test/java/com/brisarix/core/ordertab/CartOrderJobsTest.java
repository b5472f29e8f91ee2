/*
 * Drives cart, checkout and order screens through the flows the app uses, against a StubServer
 * started per test, with a session logged in during setUp. Screens are chained as the app chains
 * them: a tap records a started intent, and start() pops that intent, checks its target class and
 * builds the next screen from it. Results coming back are delivered with receiveResult, and
 * dialogs, toasts and web view loads are read through Robolectric's shadows. Direct OkHttp POSTs
 * seed data (favourites, placed orders) and read the server's view of an order afterwards. A web
 * payment page is traversed by onThePage, which makes the page's requests itself and reports the
 * landing URL to the web view's client.
 */
package com.brisarix.core.ordertab;

import static com.brisarix.core.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.brisarix.core.R;
import com.brisarix.core.baskettab.CheckoutScreen;
import com.brisarix.core.baskettab.NewCartDetailsScreen;
import com.brisarix.core.chooselocations.ChooseLocationsActivity;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.intro.PlaceOrderModes;
import com.brisarix.core.intro.textorder.TextOrderActivity;
import com.brisarix.core.intro.voiceorder.VoiceOrderActivity;
import com.brisarix.core.model.FoodCartItem;
import com.brisarix.core.model.PlaceOrderData;
import com.brisarix.core.model.RestaurantMenuListResponse;
import com.brisarix.core.model.datatransfer.StoreMenuResponse;
import com.brisarix.core.moretab.CardManagementScreen;
import com.brisarix.core.orderconfirmation.OrderConfirmationActivity;
import com.brisarix.core.restauranttab.AddToCartScreen;
import com.brisarix.core.restauranttab.OrderViewScreen;
import com.brisarix.core.restauranttab.details.RestaurantDetailsActivity;
import com.brisarix.core.start.AppStart;
import com.brisarix.core.testing.AppTestSupport;
import com.brisarix.core.ui.favourite.FavouriteMenuActivity;
import com.brisarix.core.ui.payment.moyaser.AddCardActivity;
import com.brisarix.core.translations.TranslationsManager;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubserver.StubServer;

/** Cart and order jobs as the app's screens hand them on, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class CartOrderJobsTest {

    /**
     * Started per test in setUp and stopped in tearDown, so orders and wallet changes do not carry
     * over.
     */
    private StubServer server;
    /**
     * Logged-in session; its token signs the direct POSTs and its currency formats expected
     * amounts.
     */
    private LoginSession session;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.brisarix.core.firebaseinitprovider");
        session = AppTestSupport.logIn("demo1234");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A simple dish and a dish with options go in; a dish of another store asks to replace the cart. */
    @Test
    public void addToCartSumsTheDishesAndAnotherStoreReplacesTheCart() throws Exception {
        RestaurantDetailsActivity store = openStore("1", "Bella Napoli");
        // onMenuItemClicked receives a Menu parsed from the server's store details, the same type
        // the store screen's list hands on.
        store.onMenuItemClicked(menu("1", "Diavola"));
        // Diavola has no options, so it goes straight into the cart without a second screen.
        waitFor(() -> cart(store).size() == 1);
        store.onMenuItemClicked(menu("1", "Margherita"));
        // Margherita has options, so the click starts AddToCartScreen instead of adding it.
        AddToCartScreen options = start(store, AddToCartScreen.class);
        android.widget.ListView sizes = options.findViewById(R.id.menuSizeOptionListView);
        waitFor(() -> sizes.getAdapter() != null && sizes.getAdapter().getCount() == 2);
        // Picks the first of the two sizes, whose price brings the total to 24.5.
        sizes.performItemClick(sizes.getAdapter().getView(0, null, sizes), 0, 0);
        options.findViewById(R.id.addToCartButton).performClick();
        // the lines and the total are separate queries: wait until both have seen the second dish
        waitFor(() -> cart(store).size() == 2 && viewModel(store).getTotalPrice().getValue() != null
                && viewModel(store).getTotalPrice().getValue() > 13.0);
        // 13.0 for the Diavola plus 11.5 for the chosen Margherita size.
        assertEquals(13.0 + 11.5, viewModel(store).getTotalPrice().getValue(), 0.001);

        RestaurantDetailsActivity other = openStore("2", "Burger Dock");
        other.onMenuItemClicked(menu("2", "Veggie Burger"));
        // A dish from a second store while the cart holds store 1's dishes shows the replace
        // dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog replace = ShadowDialog.getLatestDialog();
        // Until Yes is tapped, the cart still holds store 1's two lines.
        assertEquals(2, cart(other).size());
        replace.findViewById(R.id.yesButton).performClick();
        // After Yes, the old lines are gone and the session's cart count reads "0".
        waitFor(() -> cart(other).isEmpty());
        assertEquals("0", session.getCartCount());
    }

    /** From the favourites: after a dish with options is in the cart, its stock limit still goes to the options screen. */
    @Test
    public void favouriteDishWithOptionsKeepsItsStockLimitOnceInTheCart() throws Exception {
        // Marks dish 1001 as this user's favourite so the favourites screen lists exactly one row.
        post("markItemFavourite", new JSONObject().put("menu_id", 1001).put("is_favourite", 1).put("restaurant_id", 1)
                .put("user_id", session.getUserId()));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FavouriteMenuActivity.class).putExtra("res_id", "1");
        FavouriteMenuActivity favourites = Robolectric.buildActivity(FavouriteMenuActivity.class, intent).setup().get();
        RecyclerView rows = favourites.findViewById(R.id.menu_items_recycler_view);
        waitFor(() -> rows.getChildCount() == 1);

        rows.getChildAt(0).findViewById(R.id.item_plus_image_view).performClick();
        // Tapping plus on a dish with options starts AddToCartScreen for a result; the intent's
        // "menu_qty" carries the dish's stock limit of 40.
        Intent first = shadowOf(favourites).getNextStartedActivityForResult().intent;
        assertEquals(Integer.valueOf(40), first.getSerializableExtra("menu_qty"));
        AddToCartScreen options = Robolectric.buildActivity(AddToCartScreen.class, first).setup().get();
        android.widget.ListView sizes = options.findViewById(R.id.menuSizeOptionListView);
        waitFor(() -> sizes.getAdapter() != null && sizes.getAdapter().getCount() == 2);
        sizes.performItemClick(sizes.getAdapter().getView(0, null, sizes), 0, 0);
        options.findViewById(R.id.addToCartButton).performClick();
        waitFor(() -> cart(favourites).size() == 1);
        // Delivers the options screen's result to the favourites screen as the system would, so
        // its row can refresh.
        shadowOf(favourites).receiveResult(first, shadowOf(options).getResultCode(), shadowOf(options).getResultIntent());
        // The row's count turns "1" only after the result has been handled.
        waitFor(() -> "1".contentEquals(((TextView) rows.getChildAt(0).findViewById(R.id.item_count_text_view)).getText()));

        rows.getChildAt(0).findViewById(R.id.item_plus_image_view).performClick();
        Intent second = shadowOf(favourites).getNextStartedActivityForResult().intent;
        // The second tap must still pass the limit of 40, now that the dish is already in the
        // cart.
        assertEquals(Integer.valueOf(40), second.getSerializableExtra("menu_qty"));
    }

    /** The cart's order types change the totals and go on to checkout. */
    @Test
    public void cartOrderTypeSetsTheTotalsAndGoesToCheckout() throws Exception {
        NewCartDetailsScreen cart = cartWithOneCarbonara();
        // 12.00 + 8% tax 0.96 + delivery 2.50 (below the free 30); no offer below 15.
        waitFor(() -> money("15.46").equals(text(cart, R.id.grandTotalTextView)));
        choosePickup(cart);
        // Pickup drops the 2.50 delivery charge: 15.46 - 2.50 = 12.96.
        assertEquals(money("12.96"), text(cart, R.id.grandTotalTextView));
        assertEquals(View.GONE, cart.findViewById(R.id.deliveryChargLayout).getVisibility());

        cart.findViewById(R.id.checkoutButton).performClick();
        // The checkout button starts CheckoutScreen directly, not for a result.
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(CheckoutScreen.class.getName(), next.getComponent().getClassName());
        // Order type and grand total travel to checkout in the serializable "placeOrderData"
        // extra; the total is a string.
        PlaceOrderData data = (PlaceOrderData) next.getSerializableExtra("placeOrderData");
        assertEquals("pickup", data.getOrderType());
        assertEquals("12.96", data.getGrandTotal());
    }

    /** A pickup order paid with the saved card. */
    @Test
    public void checkoutPlacesAnOrderPaidWithTheSavedCard() throws Exception {
        CheckoutScreen checkout = checkout(pickupCartWithOneCarbonara());

        checkout.findViewById(R.id.payWithCardButton).performClick();
        // Paying by card starts the card list for a result.
        Intent cardsIntent = shadowOf(checkout).getNextStartedActivityForResult().intent;
        CardManagementScreen cards = Robolectric.buildActivity(CardManagementScreen.class, cardsIntent).setup().get();
        RecyclerView rows = cards.findViewById(R.id.cardsRV);
        // The server holds one saved card for this customer.
        waitFor(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.itemPaymentCardLayout).performClick();
        cards.findViewById(R.id.cardManagementSelectBtn).performClick();
        // Hands the card list's result back to checkout; the card radio button must then be
        // checked.
        shadowOf(checkout).receiveResult(cardsIntent, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        assertTrue(((android.widget.RadioButton) checkout.findViewById(R.id.payWithCardButton)).isChecked());

        checkout.findViewById(R.id.proceedButton).performClick();
        // Checkout finishes after the order is placed and starts OrderViewScreen with the new
        // order's id.
        waitFor(checkout::isFinishing);
        Intent next = shadowOf(checkout).getNextStartedActivity();
        assertEquals(OrderViewScreen.class.getName(), next.getComponent().getClassName());
        // Reads the order back from the server to check what was actually stored, not just what
        // the screen showed.
        JSONObject order = orderDetail(next.getStringExtra("orderid"));
        assertEquals("card", order.getString("payment_method"));
        assertEquals("pickup", order.getString("order_type").toLowerCase());
    }

    /** A pickup order paid from the wallet (25.00 seeded), which holds the whole total. */
    @Test
    public void checkoutPlacesAnOrderPaidFromTheWallet() throws Exception {
        CheckoutScreen checkout = payFromTheWallet(pickupCartWithOneCarbonara());
        // payFromTheWallet has already waited for checkout to finish, so the started order view is
        // queued.
        JSONObject order = orderDetail(shadowOf(checkout).getNextStartedActivity().getStringExtra("orderid"));
        assertEquals("wallet", order.getString("payment_method"));
        JSONObject wallet = post("MyAccount", new JSONObject().put("page", "MyWallet")).getJSONObject("result");
        // 25.00 seeded minus the 12.96 total leaves 12.04 in the wallet.
        assertEquals(25.0 - 12.96, Double.parseDouble(wallet.getString("wallet_amount")), 0.001);
    }

    /** PayPal's page in the checkout's web view: cancelled, the order stays unplaced; approved, it is placed paid by PayPal with the page's transaction id. */
    @Test
    public void payPalPageCancelledLeavesTheOrderUnplacedAndApprovedPlacesIt() throws Exception {
        CheckoutScreen checkout = checkout(pickupCartWithOneCarbonara());
        // The PayPal option shows for store 1.
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.paypalLayout).getVisibility());
        checkout.findViewById(R.id.paypalButton).performClick();
        WebView page = checkout.findViewById(R.id.onlinePaymentWebView);

        // With PayPal chosen, proceeding loads PayPal's page in the checkout's web view instead of
        // placing the order.
        checkout.findViewById(R.id.proceedButton).performClick();
        // Posting the cancel decision lands on a cancel URL, which hides the page.
        onThePage(page, "https://www.paypal.com/checkoutnow?amount=12.96", "decision=cancel");
        assertEquals(View.GONE, page.getVisibility());
        // No order was placed: checkout is still open and started nothing.
        assertTrue(!checkout.isFinishing() && shadowOf(checkout).getNextStartedActivity() == null);

        checkout.findViewById(R.id.proceedButton).performClick();
        // A second proceed loads the page again; approving returns the landing URL carrying the
        // transaction id.
        String landed = onThePage(page, "https://www.paypal.com/checkoutnow?amount=12.96", "decision=approve");
        waitFor(checkout::isFinishing);
        JSONObject order = orderDetail(shadowOf(checkout).getNextStartedActivity().getStringExtra("orderid"));
        assertEquals("paypal", order.getString("payment_method"));
        // The "id" query parameter of the approve landing URL must be stored as the order's
        // transaction id.
        assertEquals(Uri.parse(landed).getQueryParameter("id"), order.getString("transaction_id"));
    }

    /** Burger Dock offers Moyasar: its card screen tells a wrong card number, the corrected card gives the payment page, which pays, and the order is placed and named Moyasar's. */
    @Test
    public void moyasarCardPagePaysAndPlacesTheOrder() throws Exception {
        // Store 2 offers Moyasar, so the cart is built from one of its dishes.
        NewCartDetailsScreen cart = cartWith("2", "Burger Dock", "Veggie Burger");
        chooseOrderType(cart, "pickup");
        // The wait confirms pickup applied: the delivery charge row hides.
        waitFor(() -> cart.findViewById(R.id.deliveryChargLayout).getVisibility() == View.GONE);
        CheckoutScreen checkout = checkout(cart);
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.moyasarLayout).getVisibility());
        checkout.findViewById(R.id.moyasarButton).performClick();
        // With Moyasar chosen, proceeding starts the card entry screen for a result.
        checkout.findViewById(R.id.proceedButton).performClick();

        Intent cardIntent = shadowOf(checkout).getNextStartedActivityForResult().intent;
        AddCardActivity card = Robolectric.buildActivity(AddCardActivity.class, cardIntent).setup().get();
        int[] fields = {R.id.add_card_holder_name_text_input, R.id.add_card_number_text_input, R.id.add_card_month_text_input,
                R.id.add_card_year_text_input, R.id.add_card_cvc_text_input};
        String[] values = {"Demo", "1234", "10", "2031", "123"};
        // Fills holder, number, month, year and CVC in that order; the card number "1234" is too
        // short to be accepted.
        for (int i = 0; i < fields.length; i++) ((TextView) card.findViewById(fields[i])).setText(values[i]);
        card.findViewById(R.id.add_card_button).performClick();
        // The number field carries this error after the first tap.
        assertEquals("Please add the card number", ((TextView) card.findViewById(R.id.add_card_number_text_input)).getError().toString());
        ((TextView) card.findViewById(R.id.add_card_number_text_input)).setText("4242424242424242");
        card.findViewById(R.id.add_card_button).performClick();
        // With a full card number, the card screen finishes with a result.
        waitFor(card::isFinishing);
        // Delivering the result makes checkout load Moyasar's payment page in its web view.
        shadowOf(checkout).receiveResult(cardIntent, shadowOf(card).getResultCode(), shadowOf(card).getResultIntent());

        // The payment page URL is captured now, before onThePage reports a landing URL.
        String transaction = shadowOf((WebView) checkout.findViewById(R.id.onlinePaymentWebView)).getLastLoadedUrl();
        // A null form means the page is fetched as is, and only the prefix of the loaded URL is
        // checked.
        onThePage(checkout.findViewById(R.id.onlinePaymentWebView), "https://payments-api.example/v1/transaction/", null);
        waitFor(checkout::isFinishing);
        // start() pops the order view intent checkout started after the order was placed.
        OrderViewScreen view = start(checkout, OrderViewScreen.class);
        JSONObject order = orderDetail(view.getIntent().getStringExtra("orderid"));
        assertEquals("moyasar", order.getString("payment_method"));
        // "P" is the payment status the server stores for this order.
        assertEquals("P", order.getString("payment_status"));
        // Moyasar's page names the sum its transaction was created for: the order's total, in hundredths.
        HttpURLConnection page = (HttpURLConnection) new URL(transaction).openConnection();
        // Redirects are turned off so the page's own body is read, not the page it would redirect
        // to.
        page.setInstanceFollowRedirects(false);
        String paid = new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Locale.US keeps a dot as the decimal separator whatever the default locale is; a grand
        // total of 9.50 would have to appear as " 950.00 paid.".
        assertTrue(paid, paid.contains(String.format(Locale.US, " %.2f paid.", order.getDouble("order_grand_total") * 100)));
        // The order view shows the payment method's label once its details load.
        waitFor(() -> "Pay using Moyasar".equals(text(view, R.id.paymentTypeTextView)));
    }

    /** The browser's part for a payment page in the web view: loads it (posting the form when given), tells the client where it landed. */
    private static String onThePage(WebView page, String expected, String form) throws Exception {
        // The web view's last loaded URL is the payment page the app chose; it must start with the
        // expected prefix.
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith(expected));
        // With a form, the query is dropped and the form is sent to the bare path; without one,
        // the full URL is fetched.
        HttpURLConnection connection = (HttpURLConnection) new URL(form == null ? url : url.split("\\?")[0]).openConnection();
        // Keeps the redirect unfollowed so its Location header says where the browser would have
        // landed.
        connection.setInstanceFollowRedirects(false);
        if (form != null) {
            // setDoOutput(true) makes HttpURLConnection send a POST with the form as its body.
            connection.setDoOutput(true);
            connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        // Reading a header sends the request if it has not gone yet.
        String landed = connection.getHeaderField("Location");
        // Tells the page's WebViewClient a new page started at the landing URL, which is how the
        // app's client learns the outcome.
        shadowOf(page).getWebViewClient().onPageStarted(page, landed, null);
        return landed;
    }

    /** A table pickup from the cart; the placed order shows the table given, its line with quantity and price, and the points it earned. */
    @Test
    public void tablePickupOrderShowsItsTableItsLinesAndItsPoints() throws Exception {
        NewCartDetailsScreen cart = cartWithOneCarbonara();
        waitFor(() -> money("15.46").equals(text(cart, R.id.grandTotalTextView)));
        chooseOrderType(cart, "pickup_table");
        // Idling lets the table pickup sheet, a DialogFragment tagged "pickup", be added before it
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // requireDialog throws if the fragment has no dialog, so a missing sheet fails here.
        Dialog sheet = ((androidx.fragment.app.DialogFragment) cart.getSupportFragmentManager().findFragmentByTag("pickup")).requireDialog();
        ((EditText) sheet.findViewById(R.id.pickup_number_edit_text)).setText("12");
        sheet.findViewById(R.id.pickup_confirm_button).performClick();
        // Confirming table 12 switches the cart to pickup: 15.46 becomes 12.96 without the
        // delivery charge.
        waitFor(() -> money("12.96").equals(text(cart, R.id.grandTotalTextView)));
        CheckoutScreen checkout = payFromTheWallet(cart);

        OrderViewScreen order = start(checkout, OrderViewScreen.class);
        // The order number field fills once the order's details load; the checks after wait on it.
        waitFor(() -> !text(order, R.id.nd_order_number).isEmpty());
        assertEquals("Pickup table 12", text(order, R.id.pickupTypeTextView));
        assertEquals("Earned points 12", text(order, R.id.rewardTextView));
        assertEquals(View.VISIBLE, order.findViewById(R.id.earnpointsLayout).getVisibility());
        // the row as the list draws it (the list's place and height are the layout's)
        android.widget.ListView lines = order.findViewById(R.id.orderMenuListListView);
        // One order line: the single Carbonara.
        assertEquals(1, lines.getAdapter().getCount());
        View line = lines.getAdapter().getView(0, null, lines);
        assertEquals("Spaghetti Carbonara", ((TextView) line.findViewById(R.id.menuNameTextView)).getText().toString());
        assertEquals("1", ((TextView) line.findViewById(R.id.menuQuantityTextView)).getText().toString());
        // The line's price is the 12.00 dish price before tax.
        assertEquals(money("12.00"), ((TextView) line.findViewById(R.id.menuPriceTextView)).getText().toString());
    }

    /** The table pickup's sheet, left open while the phone turns, still hands the table to the cart, which picks up. */
    @Test
    public void tablePickupSheetAnswersTheCartAfterThePhoneTurns() throws Exception {
        // Kept as a controller so the cart can be recreated, as it would be when the phone turns.
        ActivityController<NewCartDetailsScreen> phone = phoneWithCart("1", "Bella Napoli", "Spaghetti Carbonara");
        waitFor(() -> money("15.46").equals(text(phone.get(), R.id.grandTotalTextView)));
        // Opens the table pickup sheet before the turn.
        chooseOrderType(phone.get(), "pickup_table");
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() destroys and rebuilds the cart activity; the fragment manager restores the
        // sheet under the same tag.
        NewCartDetailsScreen cart = phone.recreate().get();
        waitFor(() -> money("15.46").equals(text(cart, R.id.grandTotalTextView)));
        Dialog sheet = ((androidx.fragment.app.DialogFragment) cart.getSupportFragmentManager().findFragmentByTag("pickup")).requireDialog();
        ((EditText) sheet.findViewById(R.id.pickup_number_edit_text)).setText("12");
        // The restored sheet's confirm must reach the new cart instance, whose total then drops to
        // 12.96.
        sheet.findViewById(R.id.pickup_confirm_button).performClick();
        waitFor(() -> money("12.96").equals(text(cart, R.id.grandTotalTextView)));
    }

    /** The order listed in the history; its row opens the order with its details. */
    @Test
    public void orderHistoryListsTheOrderAndOpensItsDetails() throws Exception {
        // Places a pickup order directly, so the history has a known order id to look for.
        String orderId = placeOrderByApi();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Hosts the history fragment in a bare activity; commitNow adds it synchronously so its
        // views exist below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewOrderHistoryScreen()).commitNow();
        RecyclerView list = host.findViewById(R.id.orderHistoryListView);
        waitFor(() -> list.getChildCount() > 0);

        View row = null;
        // Scans the laid-out rows for the one whose id text contains the order id; if several
        // match, the last one is kept.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.orderIdTextView)).getText().toString().contains(orderId)) {
                row = list.getChildAt(i);
            }
        }
        row.findViewById(R.id.itemOrderRootLayout).performClick();
        // The row's tap starts OrderViewScreen from the host activity.
        OrderViewScreen detail = start(host, OrderViewScreen.class);
        // The detail screen shows the id prefixed with "ORD".
        waitFor(() -> ("ORD" + orderId).equals(text(detail, R.id.nd_order_number)));
        assertEquals("Bella Napoli", text(detail, R.id.restaurantNameTextView));

        // The row's review link starts OrderReviewActivity with the same order id.
        row.findViewById(R.id.reviewTextView).performClick();
        Intent review = shadowOf(host).getNextStartedActivity();
        assertEquals(OrderReviewActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(orderId, review.getStringExtra("orderId"));
    }

    /** An order on its way is tracked on the map, with the store and the courier. */
    @Test
    public void orderOnItsWayShowsTheStoreAndTheCourierOnTheMap() throws Exception {
        String orderId = placeOrderByApi();
        // "Collected" puts the order on its way, which makes the detail screen show the tracking
        // map.
        server.setOrderStatus(Integer.parseInt(orderId), "Collected");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OrderViewScreen.class).putExtra("orderid", orderId);
        OrderViewScreen detail = Robolectric.buildActivity(OrderViewScreen.class, intent).setup().get();
        // The map's markers are views built in code, so they are found by text inside the map
        // view.
        View map = AppTestSupport.mapIn(detail.getWindow().getDecorView());
        // Both the store's and the courier's names must be on the map.
        waitFor(() -> ViewGroupText.find(map, "Bella Napoli", false) != null && ViewGroupText.find(map, "Sam Rivera", false) != null);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.mapLayout).getVisibility());
    }

    /** A photo order, sent as the confirmation sends it, shows its photo on the order's line. */
    @Test
    public void photoOrderLineOffersThePhoto() throws Exception {
        // One line with no price, named after the photo file.
        JSONArray lines = new JSONArray().put(new JSONObject().put("menu_id", 3).put("menu_name", "order.jpg").put("Menu_price", 0.0)
                .put("quantity", 1).put("Total", 0.0));
        // order_mode 4 with a base64 image file makes this a photo order; the three bytes are
        // enough for the server to store a file.
        String orderId = post("PlaceOrder", new JSONObject().put("order_type", "delivery").put("payment_method", "cod").put("order_mode", 4)
                .put("destination_latitude", "40.7158").put("destination_longitude", "-74.0090").put("cartdetails", lines.toString())
                .put("fileBase64", java.util.Base64.getEncoder().encodeToString(new byte[]{1, 2, 3})).put("fileType", "image")
                .put("fileName", "order.jpg")).getJSONObject("result").getString("order_id");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OrderViewScreen.class).putExtra("orderid", orderId);
        OrderViewScreen detail = Robolectric.buildActivity(OrderViewScreen.class, intent).setup().get();
        android.widget.ListView list = detail.findViewById(R.id.orderMenuListListView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        View line = list.getAdapter().getView(0, null, list);
        // The photo line's name is replaced by a link to show the photo.
        assertEquals("Show photo", ((TextView) line.findViewById(R.id.menuNameTextView)).getText().toString());
    }

    /** A delivered order reviewed, then an issue reported on it. */
    @Test
    public void deliveredOrderIsReviewedAndAnIssueReported() throws Exception {
        String orderId = placeOrderByApi();
        // Only a delivered order can be reviewed here.
        server.setOrderStatus(Integer.parseInt(orderId), "Delivered");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OrderReviewActivity.class).putExtra("orderId", orderId);
        OrderReviewActivity screen = Robolectric.buildActivity(OrderReviewActivity.class, intent).setup().get();

        // Tapping the fourth star sets a rating of 4.
        screen.findViewById(R.id.rateR4IV).performClick();
        ((EditText) screen.findViewById(R.id.restaurantRateET)).setText("Great pasta");
        screen.findViewById(R.id.restaurantRateBtn).performClick();
        // The submit button turns disabled after the review is accepted.
        waitFor(() -> !screen.findViewById(R.id.restaurantRateBtn).isEnabled());
        // Reads the stored review back from the server, so rating and message are checked where
        // they were saved.
        JSONObject review = post("getReviews", new JSONObject().put("order_id", orderId).put("review_type", "restaurant"))
                .getJSONObject("result").getJSONObject("review");
        assertEquals(4, review.getInt("rating"));
        assertEquals("Great pasta", review.getString("message"));

        screen.findViewById(R.id.reportIssueBtn).performClick();
        // Idling lets the report dialog show before it is read as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.issueET)).setText("Cold food");
        dialog.findViewById(R.id.reportIssueBtn2).performClick();
        // Sending the issue finishes the review screen.
        waitFor(screen::isFinishing);
    }

    /** A text order through the two places and the confirmation to the placed order. */
    @Test
    public void textOrderGoesThroughLocationsAndConfirmationToThePlacedOrder() throws Exception {
        TextOrderActivity text = Robolectric.buildActivity(TextOrderActivity.class).setup().get();
        ((TextView) text.findViewById(R.id.textOrderItem)).setText("Bread");
        ((TextView) text.findViewById(R.id.textOrderQuantity)).setText("2");
        ((TextView) text.findViewById(R.id.textOrderPrice)).setText("3.5");
        // Adds the entered item to the text order; submitting then starts the location screen.
        text.findViewById(R.id.textOrderAdd).performClick();
        text.findViewById(R.id.textOrderSubmitBtn).performClick();

        OrderConfirmationActivity confirm = throughLocations(text);
        confirm.findViewById(R.id.slideToOrderBtn).performClick();
        waitFor(confirm::isFinishing);
        Intent next = shadowOf(confirm).getNextStartedActivity();
        assertEquals(OrderViewScreen.class.getName(), next.getComponent().getClassName());
        JSONObject order = orderDetail(next.getStringExtra("orderid"));
        // Two Bread at 3.5 each: 2 × 3.5 = 7.0 subtotal.
        assertEquals(7.0, order.getDouble("order_sub_total"), 0.001);
    }

    /** A voice order recorded on the phone's microphone is placed through the places, and its order view plays it. */
    @Test
    @Config(shadows = {AppStart.Microphone.class, AppStart.Speaker.class})
    public void voiceOrderIsPlacedAndItsOrderViewPlaysTheRecording() throws Exception {
        // Granted up front so recording starts without a permission prompt.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        VoiceOrderActivity voice = Robolectric.buildActivity(VoiceOrderActivity.class).setup().get();
        voice.findViewById(R.id.voiceOrderRecord).performClick();
        // Advances the main looper's clock by three seconds between record and stop, which sets
        // the recording's length.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        voice.findViewById(R.id.voiceOrderStop).performClick();
        // Sending the voice order starts the location screen.
        voice.findViewById(R.id.voiceOrderSendOrder).performClick();

        OrderConfirmationActivity confirm = throughLocations(voice);
        confirm.findViewById(R.id.slideToOrderBtn).performClick();
        waitFor(confirm::isFinishing);
        OrderViewScreen order = start(confirm, OrderViewScreen.class);
        android.widget.ListView lines = order.findViewById(R.id.orderMenuListListView);
        waitFor(() -> lines.getAdapter() != null && lines.getAdapter().getCount() == 1);
        // Tapping the voice line's name opens the player dialog.
        lines.getAdapter().getView(0, null, lines).findViewById(R.id.menuNameTextView).performClick();
        Dialog player = ShadowDialog.getLatestDialog();
        // The total time fills in once the recording has loaded in the player.
        waitFor(() -> ((TextView) player.findViewById(R.id.dialogVoicePlayerTotalTimeTV)).length() > 0);
        // the player's length is the time recorded, to a frame of sound
        assertEquals(3000, ((ProgressBar) player.findViewById(R.id.dialogVoicePlayerPB)).getMax(), 128);
    }

    /** The pickup on the map is named by the phone's geocoder, from the stand-in's places. */
    @Test
    @Config(shadows = AppStart.PhoneGeocoder.class)
    public void pickupIsNamedByThePhonesGeocoder() throws Exception {
        // Puts the phone at this place before the screen asks for its location.
        AppTestSupport.phoneAt(null, 40.7195, -74.0089);
        ChooseLocationsActivity locations = Robolectric.buildActivity(ChooseLocationsActivity.class).setup().get();
        // The shown pickup address must come from the geocoder's answer for the phone's place.
        waitFor(() -> text(locations, R.id.locationsPickUpAddress).contains("Hudson Street, Tribeca, New York"));
    }

    /** A pickup dragged beyond the delivery range after a charge was known is not confirmed with that charge. */
    @Test
    public void pickupMovedOutOfRangeIsNotConfirmed() throws Exception {
        // Same start as throughLocations: phone placed, pickup dragged, first saved address
        // chosen.
        AppTestSupport.phoneAt(null, 40.758, -73.9855);
        ChooseLocationsActivity locations = Robolectric.buildActivity(ChooseLocationsActivity.class).setup().get();
        AppTestSupport.dragMap(locations, 40.7359, -73.9911);
        RecyclerView addresses = locations.findViewById(R.id.savedAddressesRV);
        waitFor(() -> addresses.getChildCount() == 2);
        addresses.getChildAt(0).findViewById(R.id.itemSavedAddressLayout).performClick();
        // Retries submit and Yes until the charge is known and a screen is started.
        waitFor(() -> {
            locations.findViewById(R.id.textOrderSubmitBtn).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.alertYes).performClick();
            // getNextStartedActivity removes the start from the queue, so the null check further
            // down sees only later starts.
            return shadowOf(locations).getNextStartedActivity() != null;
        });

        // Philadelphia, farther from the delivery address than the stand-in's 25 km.
        AppTestSupport.dragMap(locations, 39.9526, -75.1652);
        // The toast text is the translated "out_of_delivery" string, looked up the way the
        // screen's language setting gives it.
        String outOfRange = new TranslationsManager(locations, session.getIsLocalization()).getString("out_of_delivery");
        waitFor(() -> outOfRange.equals(ShadowToast.getTextOfLatestToast()));
        locations.findViewById(R.id.textOrderSubmitBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.alertYes).performClick();
        // With the pickup out of range, Yes starts nothing.
        assertNull(shadowOf(locations).getNextStartedActivity());
    }

    /** A courier request goes from the confirmation to checkout and is placed there, paid in cash. */
    @Test
    public void courierRequestGoesThroughLocationsToCheckout() throws Exception {
        // As IntroActivity's courier item starts it for a logged-in user.
        Activity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The mode extra's key is a string resource, so it is read through getString.
        from.startActivity(new Intent(from, ChooseLocationsActivity.class)
                .putExtra(from.getString(R.string.intent_from_intro_data_mode), PlaceOrderModes.REQUEST_COURIER));

        OrderConfirmationActivity confirm = throughLocations(from);
        confirm.findViewById(R.id.slideToOrderBtn).performClick();
        // The confirmation goes to checkout instead of placing the order itself.
        Intent next = shadowOf(confirm).getNextStartedActivity();
        assertEquals(CheckoutScreen.class.getName(), next.getComponent().getClassName());
        // Checkout receives mode 5 and a delivery order type.
        assertEquals(5, next.getIntExtra("mode", 0));
        assertEquals("delivery", ((PlaceOrderData) next.getSerializableExtra("placeOrderData")).getOrderType());

        CheckoutScreen checkout = Robolectric.buildActivity(CheckoutScreen.class, next).setup().get();
        // Paying on delivery, so the order is placed as soon as proceed is tapped.
        checkout.findViewById(R.id.codButton).performClick();
        checkout.findViewById(R.id.proceedButton).performClick();
        waitFor(checkout::isFinishing);
        JSONObject order = orderDetail(shadowOf(checkout).getNextStartedActivity().getStringExtra("orderid"));
        // The courier request is stored as a single line named "Request Courier".
        assertEquals("Request Courier", order.getJSONArray("carts").getJSONObject(0).getString("menu_name"));
    }

    /** ChooseLocationsActivity as started from {@code from}: the pickup on the map, a saved address, Yes once the charge is known. */
    private OrderConfirmationActivity throughLocations(Activity from) throws Exception {
        // Places the phone before the location screen starts, so its map opens there.
        AppTestSupport.phoneAt(null, 40.758, -73.9855);
        // Pops the location screen intent the caller's last tap queued.
        ChooseLocationsActivity locations = start(from, ChooseLocationsActivity.class);
        // The map (the Maps stand-in) comes up on the phone's place; the pickup is dragged to Union Square.
        AppTestSupport.dragMap(locations, 40.7359, -73.9911);

        RecyclerView addresses = locations.findViewById(R.id.savedAddressesRV);
        waitFor(() -> addresses.getChildCount() == 2);
        // Tapping the first saved address sets it as the delivery address; the charge request
        // follows.
        addresses.getChildAt(0).findViewById(R.id.itemSavedAddressLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A Yes before the charge is known asks for it; once it is known, Yes goes on.
        waitFor(() -> {
            locations.findViewById(R.id.textOrderSubmitBtn).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.alertYes).performClick();
            // peekNextStartedActivity leaves the intent in the queue, so start() below can still
            // pop it.
            return shadowOf(locations).peekNextStartedActivity() != null;
        });
        // start() checks that Yes opened the confirmation screen and builds it.
        OrderConfirmationActivity confirm = start(locations, OrderConfirmationActivity.class);
        return confirm;
    }

    /** Views made in code, found by hint or text. */
    private static final class ViewGroupText {
        /**
         * Depth-first, in child order: the view itself is checked before its children, and the
         * first match wins; null when nothing matches.
         */
        private static TextView find(View view, String name, boolean hint) {
            if (view instanceof TextView) {
                // hint chooses between the hint and the text; a null value never matches.
                CharSequence s = hint ? ((TextView) view).getHint() : ((TextView) view).getText();
                if (s != null && name.contentEquals(s)) return (TextView) view;
            }
            if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                    TextView found = find(((android.view.ViewGroup) view).getChildAt(i), name, hint);
                    if (found != null) return found;
                }
            }
            return null;
        }
    }

    /** Checks out, and with the seeded wallet (25.00) shown, pays from it and places the order. */
    private CheckoutScreen payFromTheWallet(NewCartDetailsScreen cart) throws Exception {
        CheckoutScreen checkout = checkout(cart);
        // The wait holds until checkout shows the wallet's 25.00, so the balance has loaded before
        // paying from it.
        waitFor(() -> money("25.00").equals(text(checkout, R.id.walletAmountTextView)));
        ((android.widget.CompoundButton) checkout.findViewById(R.id.walletButton)).setChecked(true);
        checkout.findViewById(R.id.proceedButton).performClick();
        // Checkout finishes once the wallet order is placed; callers read the started order view
        // afterwards.
        waitFor(checkout::isFinishing);
        return checkout;
    }

    /** The cart's checkout button; the checkout screen it opens. */
    private static CheckoutScreen checkout(NewCartDetailsScreen cart) {
        cart.findViewById(R.id.checkoutButton).performClick();
        // Pops the checkout intent the button queued and builds CheckoutScreen from it.
        return start(cart, CheckoutScreen.class);
    }

    /** One Carbonara in the cart, its totals loaded, picked up. */
    private NewCartDetailsScreen pickupCartWithOneCarbonara() throws Exception {
        NewCartDetailsScreen cart = cartWithOneCarbonara();
        // Waits for the delivery total first, so pickup is chosen after the totals are known.
        waitFor(() -> money("15.46").equals(text(cart, R.id.grandTotalTextView)));
        choosePickup(cart);
        return cart;
    }

    /** Taps the pickup row of the order types. */
    private void choosePickup(NewCartDetailsScreen cart) throws Exception {
        chooseOrderType(cart, "pickup");
        // Waits until pickup has removed the delivery charge from the total.
        waitFor(() -> money("12.96").equals(text(cart, R.id.grandTotalTextView)));
    }

    /** Taps the order type row titled by the key (bound off-screen: the rows are wider than the screen). */
    @SuppressWarnings("unchecked")
    private void chooseOrderType(NewCartDetailsScreen cart, String title) {
        RecyclerView types = cart.findViewById(R.id.deliveryPickupRecyclerView);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = types.getAdapter();
        // The row titles are translated text, so the key is looked up the same way before
        // comparing.
        String pickup = new TranslationsManager(cart, session.getIsLocalization()).getString(title);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Creates and binds a holder for each position, so rows are reached even when not laid
            // out; every row whose title matches is clicked.
            RecyclerView.ViewHolder row = adapter.createViewHolder(types, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            if (pickup.contentEquals(((TextView) row.itemView.findViewById(R.id.order_type_title_text_view)).getText())) {
                row.itemView.findViewById(R.id.orderTypeLayout).performClick();
            }
        }
    }

    private RestaurantDetailsActivity openStore(String id, String name) throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RestaurantDetailsActivity.class).putExtra("res_id", id);
        // "res_id" picks the store whose details screen opens.
        RestaurantDetailsActivity store = Robolectric.buildActivity(RestaurantDetailsActivity.class, intent).setup().get();
        // The banner name appears once the store's details have loaded.
        waitFor(() -> text(store, R.id.bannerResName).startsWith(name));
        return store;
    }

    private NewCartDetailsScreen cartWithOneCarbonara() throws Exception {
        return cartWith("1", "Bella Napoli", "Spaghetti Carbonara");
    }

    private NewCartDetailsScreen cartWith(String storeId, String storeName, String dish) throws Exception {
        // Builds the cart screen and returns the activity without its controller.
        return phoneWithCart(storeId, storeName, dish).get();
    }

    /** The cart screen's controller, which turns the phone. */
    private ActivityController<NewCartDetailsScreen> phoneWithCart(String storeId, String storeName, String dish) throws Exception {
        RestaurantDetailsActivity store = openStore(storeId, storeName);
        // Adds a dish as the store's menu list would.
        store.onMenuItemClicked(menu(storeId, dish));
        waitFor(() -> cart(store).size() == 1);
        // The bottom cart bar starts the cart screen; its intent is reused to build the cart.
        store.findViewById(R.id.bottomCartLayout).performClick();
        // Returns the controller so callers can recreate the activity.
        return Robolectric.buildActivity(NewCartDetailsScreen.class, shadowOf(store).getNextStartedActivity()).setup();
    }

    private String placeOrderByApi() throws Exception {
        // One line: one Carbonara at 12.0, with total 12.0.
        JSONArray lines = new JSONArray().put(new JSONObject().put("menu_id", "1004").put("menu_name", "Spaghetti Carbonara")
                .put("Menu_price", 12.0).put("quantity", 1).put("Total", 12.0));
        // A cash pickup order for store 1; returns the order_id, not the order number.
        return post("PlaceOrder", new JSONObject().put("resid", "1").put("order_type", "pickup")
                .put("payment_method", "cod").put("cartdetails", lines.toString())).getJSONObject("result").getString("order_id");
    }

    private JSONObject orderDetail(String orderId) throws Exception {
        // The order's details, from the MyAccount page named OrderDetail.
        return post("MyAccount", new JSONObject().put("page", "OrderDetail").put("orderId", orderId))
                .getJSONObject("result").getJSONObject("OrderDetail");
    }

    private StoreMenuResponse.Menu menu(String storeId, String name) throws Exception {
        // Fetches the store's details, as the store screen would, to get the dish in the form the
        // app uses.
        JSONObject reply = post("store/details", new JSONObject().put("store_id", Integer.parseInt(storeId)));
        // Gson maps the reply onto the app's response class, so the Menu returned has the fields
        // the screen reads.
        RestaurantMenuListResponse details = new Gson().fromJson(reply.toString(), RestaurantMenuListResponse.class);
        for (RestaurantMenuListResponse.MenusDetails category : details.result.restDetails.menusDetails) {
            for (StoreMenuResponse.Menu menu : category.menu) {
                if (name.equals(menu.getMenuName())) return menu;
            }
        }
        // Fails with the dish name when no category holds a dish of that name.
        throw new AssertionError("no dish " + name);
    }

    /**
     * Returns the parsed reply whatever its success field says; callers read the fields they need.
     */
    private JSONObject post(String path, JSONObject body) throws Exception {
        Request request = new Request.Builder().url("https://api.foodapp.example/" + path)
                .header("Authorization", "Bearer " + session.getLoginToken())
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        // try-with-resources closes the OkHttp response and its body.
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    private static <T extends Activity> T start(Activity from, Class<T> cls) {
        // Each call removes the next started intent, so calls consume starts in order.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    private static CartViewModel viewModel(Activity activity) {
        // Returns the CartViewModel stored for this activity, creating one if none is stored yet.
        return new ViewModelProvider((androidx.activity.ComponentActivity) activity).get(CartViewModel.class);
    }

    private static List<FoodCartItem> cart(Activity activity) {
        // getValue is null until the LiveData has a value; an empty list lets size checks in waits
        // run without a NullPointerException.
        List<FoodCartItem> items = viewModel(activity).getAllCartItems().getValue();
        return items == null ? Collections.emptyList() : items;
    }

    private String money(String value) {
        // Expected amounts are built with the session's currency code, so comparisons follow
        // whatever currency the site settings stored.
        return session.getCurrencyCodePlusValue(value);
    }

    private static String text(Activity activity, int id) {
        // Throws a ClassCastException if the id is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
