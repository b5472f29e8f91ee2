/*
 * Checks, under Robolectric, three display rules of the restaurant browsing screens: picking a
 * cuisine from the view-all list narrows the stores already loaded, the in-store search matches
 * dishes but not category headers, and a store row's fee, distance and rating follow the store
 * bound to it. Each test gets a fresh StubServer, so the home and menu screens built by the
 * BrowseJobsTest helpers load their data from it. The adapter tests need no server: they bind rows
 * directly from store JSON parsed with Gson.
 */
package com.brisarix.core.restauranttab;

import static com.brisarix.core.restauranttab.BrowseJobsTest.find;
import static com.brisarix.core.restauranttab.BrowseJobsTest.home;
import static com.brisarix.core.restauranttab.BrowseJobsTest.id;
import static com.brisarix.core.restauranttab.BrowseJobsTest.reveal;
import static com.brisarix.core.restauranttab.BrowseJobsTest.sibling;
import static com.brisarix.core.restauranttab.BrowseJobsTest.storeMenu;
import static com.brisarix.core.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.core.adapter.RestaurantListAdapter;
import com.brisarix.core.base.NewBaseHomeScreen;
import com.brisarix.core.model.RestaurantListResponse;
import com.brisarix.core.restauranttab.search.SearchActivity;
import com.brisarix.core.testing.AppTestSupport;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The rules the browse jobs rest on: the feed's local cuisine filter, the search inside a store, a store row without a fee. */
@RunWith(RobolectricTestRunner.class)
public class BrowseRulesTest {

    /**
     * Created anew before every test and stopped after it, so each test starts against its own
     * server.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void viewAllCuisineKeepsOnlyTheLoadedStoresOfThatCuisine() throws Exception {
        NewBaseHomeScreen home = home();
        sibling(home.getWindow().getDecorView(), 0, "Cuisines", "viewAllTV").performClick();
        // Idling the main looper runs the work queued by the click, so the view-all list is laid
        // out before it is searched.
        shadowOf(Looper.getMainLooper()).idle();
        View viewAll = home.findViewById(id("sectionsViewMoreRV"));
        sibling(viewAll, id("cuisineTV"), "Sushi", "cuisineIV").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(reveal(viewAll, id("restaurantNameTextView"), "Sakura Sushi"));
        // Expecting null for the other store shows that the filter drops loaded stores of other
        // cuisines rather than only adding matches.
        assertEquals(null, reveal(viewAll, id("restaurantNameTextView"), "Bella Napoli"));
    }

    @Test
    public void searchInTheStoreIgnoresCaseAndNeverMatchesCategoryHeaders() throws Exception {
        Activity menu = storeMenu("1");
        menu.findViewById(id("restaurantDetailsSearchIV")).performClick();
        // Robolectric does not launch the activity on click, so the recorded intent is taken from
        // the shadow and SearchActivity is built from it by hand, keeping the store's extras.
        Intent search = shadowOf(menu).getNextStartedActivity();
        Activity inStore = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        ((EditText) inStore.findViewById(id("searchET"))).setText("MARGH");
        // Upper-case "MARGH" finding "Margherita" shows that matching ignores case and accepts a
        // partial name; waitFor polls because the result row is not shown at once.
        waitFor(() -> reveal(inStore.getWindow().getDecorView(), id("menuNameTextView"), "Margherita") != null);

        ((EditText) inStore.findViewById(id("searchET"))).setText("Pizzas");
        // Searching for a category name yields the empty state, and the next check confirms that
        // no header row titled Pizzas is shown either.
        waitFor(() -> inStore.findViewById(id("searchEmptyCL")).getVisibility() == View.VISIBLE);
        assertEquals(null, reveal(inStore.getWindow().getDecorView(), id("mainCategoryNameTextView"), "Pizzas"));
    }

    @Test
    public void compactStoreRowWithoutADeliveryFeeHidesTheDistance() {
        // A bare AppCompatActivity is enough as the adapter's context; no restaurant screen or
        // server is involved.
        Activity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The empty delivery_charge is the case under test: the row must hide the distance too,
        // not only the fee.
        RestaurantListResponse.RestaurantLists store = new Gson().fromJson("{\"restaurant_name\":\"Corner Deli\",\"estimate_time\":\"20\","
                + "\"is_verify\":\"Yes\",\"to_distance\":\"1.2\",\"delivery_charge\":\"\"}", RestaurantListResponse.RestaurantLists.class);
        // List.of is immutable, so the store is copied into an ArrayList; the click callback does
        // nothing because no click is tested.
        RestaurantListAdapter adapter = new RestaurantListAdapter(screen, new ArrayList<>(List.of(store)), false, click -> { }, null);
        // The RecyclerView only serves as the parent for onCreateViewHolder and never receives the
        // adapter.
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        RestaurantListAdapter.MyViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.GONE, row.itemView.findViewById(id("toRestaurantDistanceTV")).getVisibility());
    }

    /** A recycled row shows only what its current store has: fee, distance and rating follow the store bound last. */
    @Test
    public void recycledStoreRowShowsOnlyTheStoreBoundLast() {
        Activity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Gson gson = new Gson();
        RestaurantListResponse.RestaurantLists near = gson.fromJson("{\"restaurant_name\":\"Bella Napoli\",\"estimate_time\":\"25\",\"is_verify\":\"Yes\","
                + "\"to_distance\":\"1.2\",\"delivery_charge\":\"2.5\",\"finalReview\":\"4.5\"}", RestaurantListResponse.RestaurantLists.class);
        RestaurantListResponse.RestaurantLists noFee = gson.fromJson("{\"restaurant_name\":\"Corner Deli\",\"estimate_time\":\"20\",\"is_verify\":\"Yes\","
                + "\"to_distance\":\"1.2\",\"delivery_charge\":\"\"}", RestaurantListResponse.RestaurantLists.class);
        RestaurantListAdapter adapter = new RestaurantListAdapter(screen, new ArrayList<>(List.of(near, noFee)), false, click -> { }, null);
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        RestaurantListAdapter.MyViewHolder row = adapter.onCreateViewHolder(list, 0);
        // Binding position 0 and then position 1 into the same holder mimics recycling: any view
        // that Bella Napoli left visible or filled would leak into Corner Deli's row.
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.GONE, row.itemView.findViewById(id("toRestaurantDeliveryFeesTV")).getVisibility());
        // Corner Deli has no finalReview, so the rating text must be cleared to empty instead of
        // keeping 4.5.
        assertEquals("", ((TextView) row.itemView.findViewById(id("restaurant_ratings"))).getText().toString());

        // Binding the fee-bearing store again checks the reverse case: views hidden for the empty
        // fee must become visible again.
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(id("toRestaurantDistanceTV")).getVisibility());
        assertEquals(View.VISIBLE, row.itemView.findViewById(id("toRestaurantDeliveryFeesTV")).getVisibility());
    }
}
