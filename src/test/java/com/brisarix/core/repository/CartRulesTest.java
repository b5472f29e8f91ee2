/*
 * Drives CartViewModel over a CartRepository built on an in-memory Room CartDB, then reads the
 * rows back through the same CartItemDao to check three things: identical lines merge, decrements
 * take one unit off, and the observed totals are right. setUp builds a fresh database for each
 * test and tearDown closes it, so no line carries over between tests. The view model writes off
 * the test thread, so every change is followed by waitFor, which polls the DAO or the observed
 * values until they match. add() does this by comparing the menu's summed quantity before and
 * after the insert.
 */
package com.brisarix.core.repository;

import static com.brisarix.core.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.brisarix.core.database.CartDB;
import com.brisarix.core.database.CartItemDao;
import com.brisarix.core.model.FoodCartItem;
import com.brisarix.core.vm.CartViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** The cart's rules (CartViewModel over CartRepository and the Room cart): merging, decrementing, totals. */
@RunWith(RobolectricTestRunner.class)
public class CartRulesTest {

    private CartDB db;
    private CartItemDao dao;
    private CartViewModel cart;

    @Before
    public void setUp() {
        Context context = ApplicationProvider.getApplicationContext();
        // allowMainThreadQueries lets the test call the DAO directly from the test thread while
        // polling.
        db = Room.inMemoryDatabaseBuilder(context, CartDB.class).allowMainThreadQueries().build();
        dao = db.foodCartDao();
        // The repository gets the same dao instance, so the view model's writes are visible to the
        // test's direct reads.
        cart = new CartViewModel(new CartRepository(dao, context));
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void identicalLinesMergeAndAnotherSizeOrAddonIsItsOwnLine() throws Exception {
        add(item("1002", "", "", 0, 13.0, 1));
        add(item("1002", "", "", 0, 13.0, 2));
        // A line is looked up by menu id, price, addon and size. Two adds with equal values in all
        // four become one line: 1 + 2 = 3 units, and 3 × 13.0 = 39.0.
        FoodCartItem merged = dao.getCartItem("1002", 13.0, "", "");
        assertEquals(3, merged.getQuantity());
        assertEquals(39.0, merged.getTotalPrice(), 0.001);

        add(item("1001", "Large", "Extra cheese", 1.5, 14.5, 1));
        add(item("1001", "Large", "Extra cheese", 1.5, 14.5, 1));
        add(item("1001", "Medium", "Extra cheese", 1.5, 11.5, 1));
        // The two Large adds make 2 units at 2 × (14.5 + 1.5) = 32.0. The Medium add differs only
        // in size and price, so it gets its own line: 11.5 + 1.5 = 13.0.
        assertEquals(2, dao.getCartItem("1001", 14.5, "Extra cheese", "Large").getQuantity());
        assertEquals(32.0, dao.getCartItem("1001", 14.5, "Extra cheese", "Large").getTotalPrice(), 0.001);
        assertEquals(13.0, dao.getCartItem("1001", 11.5, "Extra cheese", "Medium").getTotalPrice(), 0.001);
        // 2 Large units plus 1 Medium unit give 3 across both lines of menu 1001.
        assertEquals(3, dao.getTotalMenuQuantityByID("1001"));
    }

    @Test
    public void decrementTakesOneUnitOffAndTheLastLeavesAZeroLine() throws Exception {
        add(item("1001", "Large", "Extra cheese", 1.5, 14.5, 2));
        // Starting from 2 units, one decrement leaves 1 unit, and 1 × (14.5 + 1.5) = 16.0.
        cart.decrementMenuItem("1001");
        waitFor(() -> quantityOfLarge() == 1);
        assertEquals(16.0, dao.getCartItem("1001", 14.5, "Extra cheese", "Large").getTotalPrice(), 0.001);

        cart.decrementMenuItem("1001");
        // The last decrement keeps the line stored with quantity 0 and total 0.0 rather than
        // leaving it out.
        waitFor(() -> quantityOfLarge() == 0);
        assertEquals(0.0, dao.getCartItem("1001", 14.5, "Extra cheese", "Large").getTotalPrice(), 0.001);
    }

    @Test
    public void cartTotalsSumEveryLine() throws Exception {
        Double[] total = {null};
        Integer[] count = {null};
        // observeForever needs no lifecycle owner. The one-element arrays let the lambdas store
        // values that the test then reads.
        cart.getTotalPrice().observeForever(value -> total[0] = value);
        cart.getTotalCountOfCart().observeForever(value -> count[0] = value);
        add(item("1002", "", "", 0, 13.0, 2));
        add(item("1001", "Large", "Extra cheese", 1.5, 14.5, 1));
        // the two totals are separate queries: wait until both have seen the second line
        waitFor(() -> count[0] != null && count[0] == 3 && total[0] != null && total[0] > 26.0);
        // 2 × 13.0 = 26.0 for the first line plus 1 × (14.5 + 1.5) = 16.0 for the second.
        assertEquals(26.0 + 16.0, total[0], 0.001);
    }

    /** The line's quantity once it is stored again (a decrement removes it, then writes it back), else -1. */
    private int quantityOfLarge() {
        FoodCartItem line = dao.getCartItem("1001", 14.5, "Extra cheese", "Large");
        // -1 never equals a wanted quantity, so waitFor keeps polling while the line is briefly
        // missing between the removal and the rewrite.
        return line == null ? -1 : line.getQuantity();
    }

    /** Adds through the view model as the menus do, and waits for the line to show the new quantity. */
    private void add(FoodCartItem item) throws Exception {
        // Reading the menu's sum before the insert makes the wait independent of what earlier adds
        // left in the cart.
        int before = dao.getTotalMenuQuantityByID(item.getMenuId());
        cart.insertItemInCart(item);
        waitFor(() -> dao.getTotalMenuQuantityByID(item.getMenuId()) == before + item.getQuantity());
    }

    private static FoodCartItem item(String menuId, String size, String addon, double addonPrice, double price, int quantity) {
        // Only menu id, size, addon, addon price, price and quantity vary. Every other constructor
        // argument is fixed, so two items differ only in the values the cart lookup compares.
        return new FoodCartItem(menuId, "1", "11", "Dish " + menuId, "veg", size, quantity, addon, addonPrice, price, 0.0, 0.0, "", 30);
    }
}
