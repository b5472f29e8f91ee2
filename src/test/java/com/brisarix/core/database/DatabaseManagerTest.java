/*
 * Tests the cart kept by DatabaseManager in the form that menu screens write and
 * RestaurantRepository reads. setUp resets AppTestSupport's singletons before asking for the
 * instance. tap inserts one row per dish, opening and closing the database around each insert. The
 * tests then read the row count, store id, quantity per dish, subtotal and raw cursor columns.
 */
package com.brisarix.core.database;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import androidx.test.core.app.ApplicationProvider;

import com.brisarix.core.model.CartDetails;
import com.brisarix.core.testing.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The legacy cart as the menu screens and RestaurantRepository read it. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

    private DatabaseManager cart;

    @Before
    public void setUp() {
        AppTestSupport.resetSingletons();
        // Called after resetSingletons, so the instance is fetched from the reset state.
        cart = DatabaseManager.getInstance(ApplicationProvider.getApplicationContext());
    }

    /** A simple dish added as the menu screens add it: one row per tap, quantity 1, open/close around each step. */
    private void tap(String menuId, String name, String price) {
        CartDetails row = new CartDetails();
        row.setMenuId(menuId);
        row.setResId("1");
        row.setMenuName(name);
        row.setMenuType("3");
        row.setMenuSize("");
        row.setMenuPrice(price);
        row.setAddonName("");
        row.setAddonPrice("0");
        row.setQuantity("1");
        row.setTotalPrice(price);
        row.setInstruction("");
        row.setProductVat("5");
        // Each insert is bracketed by openDatabase and closeDatabase, as on the menu screens; the
        // tests call the read methods without opening.
        cart.openDatabase();
        cart.insert(row);
        cart.closeDatabase();
    }

    @Test
    public void emptyCartReadsAsNoStoreAndZero() {
        // An empty cart reports count 0, an empty store id, and numeric strings for quantity and
        // subtotal, which are parsed here.
        assertEquals(0, cart.getCount());
        assertEquals("", cart.getResId());
        assertEquals(0, Integer.parseInt(cart.getQuantity("1001")));
        assertEquals(0.0, Double.parseDouble(cart.getSubTotal()), 0.0);
    }

    @Test
    public void tapsAddUpToTheCountsAndTotalTheScreensShow() {
        tap("1001", "Margherita", "11.5");
        tap("1001", "Margherita", "11.5");
        tap("1006", "Lemonade", "3.5");

        // The count is of rows, not kinds of dish: three taps give three rows, two of them for
        // menu 1001.
        assertEquals(3, cart.getCount());
        assertEquals("1", cart.getResId());
        // Quantity is summed across rows with the same menu id: 1 + 1 = 2 for menu 1001. Menu 1002
        // was never tapped, so it reads 0.
        assertEquals(2, Integer.parseInt(cart.getQuantity("1001")));
        assertEquals(1, Integer.parseInt(cart.getQuantity("1006")));
        assertEquals(0, Integer.parseInt(cart.getQuantity("1002")));
        // The subtotal is 11.5 + 11.5 + 3.5 = 26.5, summed from the rows' total prices; the 0.001
        // delta absorbs floating-point rounding.
        assertEquals(26.5, Double.parseDouble(cart.getSubTotal()), 0.001);
    }

    @Test
    public void rowsComeBackInTheColumnOrderTheRepositoryReads() {
        tap("1006", "Lemonade", "3.5");
        tap("1001", "Margherita", "11.5");

        // try-with-resources closes the cursor even when an assertion fails.
        try (Cursor rows = cart.getAll()) {
            rows.moveToFirst();
            // Rows come back in insertion order, so Lemonade is first. The repository reads column
            // 1 for the menu id, 3 for the name, 6 for the price, 9 for the quantity, 10 for the
            // total and 12 for the VAT.
            assertEquals("1006", rows.getString(1));
            assertEquals("Lemonade", rows.getString(3));
            assertEquals(3.5, Double.parseDouble(rows.getString(6)), 0.0);
            assertEquals("1", rows.getString(9));
            assertEquals(3.5, Double.parseDouble(rows.getString(10)), 0.0);
            assertEquals("5", rows.getString(12));
            rows.moveToNext();
            assertEquals("Margherita", rows.getString(3));
        }
    }
}
