/*
 * Exercises two network paths other than the login one: the favourites screen, whose menus come
 * through a ViewModel, and the home screen's order history. Each test first creates server-side
 * data through a direct OkHttp POST signed with the session's bearer token, as another device
 * would. It then builds the screen under Robolectric and waits for its list to reach the expected
 * size before checking content. setUp starts the StubServer, sets up the Firebase provider and
 * logs in before any test runs.
 */
package com.brisarix.core.network;

import static com.brisarix.core.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.brisarix.core.R;
import com.brisarix.core.base.NewBaseHomeScreen;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.common.Utility;
import com.brisarix.core.model.datatransfer.StoreMenuResponse;
import com.brisarix.core.testing.AppTestSupport;
import com.brisarix.core.ui.favourite.FavouriteMenuActivity;
import com.brisarix.core.ui.favourite.FavouriteViewModel;
import com.google.firebase.provider.FirebaseInitProvider;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubserver.StubServer;

/** The app's two other clients - NodeApi on NetworkModule's Retrofit/OkHttp, and Volley's order list. */
@RunWith(RobolectricTestRunner.class)
public class NetworkClientsTest {

    /**
     * Started per test in setUp and stopped in tearDown.
     */
    private StubServer server;
    /**
     * Logged-in session from setUp; its token signs the direct POSTs.
     */
    private LoginSession session;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.brisarix.core.firebaseinitprovider");
        // Logs in once for every test here, so the screens start with a valid token.
        session = AppTestSupport.logIn("demo1234");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void favouritesScreenListsTheMarkedDishThroughNodeApi() throws Exception {
        // Marks dish 1002 of store 1 as a favourite on the server before the screen asks for
        // favourites.
        post("markItemFavourite", new JSONObject().put("menu_id", 1002).put("is_favourite", 1).put("restaurant_id", "1"));

        // The "res_id" extra names the store whose favourites the screen loads.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FavouriteMenuActivity.class).putExtra("res_id", "1");
        FavouriteMenuActivity screen = Robolectric.buildActivity(FavouriteMenuActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.menu_items_recycler_view);
        // The adapter may still be null before the first response, so the check guards against
        // that before counting rows.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        // Reads the menus from the ViewModel stored for this activity rather than from the rows,
        // checking what came back over the network.
        List<StoreMenuResponse.Menu> menus = new ViewModelProvider(screen).get(FavouriteViewModel.class).getCategoriesMenu().getValue();
        // The single favourite, dish 1002, is expected back as "Diavola".
        assertEquals("Diavola", menus.get(0).getMenuName());
    }

    @Test
    public void ordersTabListsThePlacedOrderThroughVolley() throws Exception {
        // One line: one Spaghetti Carbonara at 12.0, so the line total is 12.0.
        JSONArray lines = new JSONArray().put(new JSONObject().put("menu_id", "1004").put("menu_name", "Spaghetti Carbonara")
                .put("Menu_price", 12.0).put("quantity", 1).put("Total", 12.0));
        // cartdetails is sent as a JSON string inside the body, not as a nested array.
        JSONObject placed = post("PlaceOrder", new JSONObject().put("resid", "1").put("order_type", "pickup")
                .put("payment_method", "cod").put("cartdetails", lines.toString()));
        // The order number from the reply is what the history row must show.
        String orderNumber = placed.getJSONObject("result").getString("order_number");

        // Gives the home screen a stored location before it is built.
        session.setLatLong("40.7131", "-74.0072");
        // CURRENT_SCREEN is static, so it keeps whatever an earlier activity in the process set;
        // clearing it gives the home screen a known starting value.
        Utility.CURRENT_SCREEN = "";
        NewBaseHomeScreen home = Robolectric.buildActivity(NewBaseHomeScreen.class).setup().get();
        // Opens the order history tab; its list is created only after this tap.
        home.findViewById(R.id.orderhistoryButton).performClick();
        waitFor(() -> {
            // Looked up inside the wait because the list view may not exist until the tab's view
            // is created.
            RecyclerView list = home.findViewById(R.id.orderHistoryListView);
            return list != null && list.getChildCount() == 1;
        });

        RecyclerView list = home.findViewById(R.id.orderHistoryListView);
        // The only row must show the order number the server returned when the order was placed.
        assertEquals(orderNumber, ((TextView) list.getChildAt(0).findViewById(R.id.orderIdTextView)).getText().toString());
    }

    /** The backend as another device would reach it (the dish marked, the order placed, elsewhere). */
    private JSONObject post(String path, JSONObject body) throws Exception {
        // Calls the server directly with the session's token, bypassing the app's own clients.
        Request request = new Request.Builder().url("https://api.foodapp.example/" + path)
                .header("Authorization", "Bearer " + session.getLoginToken())
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        // try-with-resources closes the OkHttp response and its body.
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            JSONObject reply = new JSONObject(response.body().string());
            // The server may encode success as the string "1" or the number 1, so both JSON forms
            // are accepted; the full reply is the failure message.
            assertTrue(reply.toString(), reply.toString().contains("\"success\":\"1\"") || reply.toString().contains("\"success\":1"));
            return reply;
        }
    }
}
