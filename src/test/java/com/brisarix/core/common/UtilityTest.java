/*
 * Exercises Utility's list helpers on RestaurantCategoryMenu rows built here. A header row carries
 * only a category name; a dish row carries a Gson-parsed menu and a category id. The lookups by id
 * text must return the list's own objects. removeDuplicates must keep every header and the first
 * row of each menu, in their original order.
 */
package com.brisarix.core.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.brisarix.core.model.RestaurantCategoryMenu;
import com.brisarix.core.model.datatransfer.StoreMenuResponse;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The list rules the menu and feed screens rest on (RestaurantCategoryMenu logs, hence Robolectric). */
@RunWith(RobolectricTestRunner.class)
public class UtilityTest {

    private static StoreMenuResponse.Menu menu(int id) {
        // Gson builds the menu from JSON, so its id, name and price are set as a server reply
        // would set them; the name is "m" followed by the id.
        return new Gson().fromJson("{\"id\":" + id + ",\"menu_name\":\"m" + id + "\",\"price\":1.0}", StoreMenuResponse.Menu.class);
    }

    private static RestaurantCategoryMenu row(int menuId, int categoryId) {
        RestaurantCategoryMenu row = new RestaurantCategoryMenu();
        row.setMenu(menu(menuId));
        row.setCategoryId(categoryId);
        return row;
    }

    private static RestaurantCategoryMenu header(String category) {
        RestaurantCategoryMenu row = new RestaurantCategoryMenu();
        row.setHeader(true);
        row.setCategory(category);
        return row;
    }

    @Test
    public void menuFiltersFindTheCartItemsRowByItsIdText() {
        List<RestaurantCategoryMenu> rows = Arrays.asList(header("Pizza"), row(1001, 1), row(1002, 1));
        List<RestaurantCategoryMenu> found = Utility.getMenuItemsUsingID(rows, "1002");
        assertEquals(1, found.size());
        // The header sits at index 0, so index 2 shows that the match is the 1002 row and not the
        // header or the 1001 row.
        assertEquals(2, rows.indexOf(found.get(0)));

        List<StoreMenuResponse.Menu> menus = Arrays.asList(menu(1001), menu(1002));
        // assertSame proves the lookup returns the very object in the list, not a copy.
        assertSame(menus.get(0), Utility.getMenuSliderItemsUsingID(menus, "1001").get(0));
        // An id with no match gives an empty list rather than null.
        assertTrue(Utility.getMenuSliderItemsUsingID(menus, "1003").isEmpty());
    }

    @Test
    public void removeDuplicatesKeepsTheFirstOfEachMenuAndEveryHeader() {
        RestaurantCategoryMenu pizza = header("Pizza"), drinks = header("Drinks");
        // again reuses menu 1001 under category 2. It is still dropped, so a different category
        // does not save a repeated menu.
        RestaurantCategoryMenu first = row(1001, 1), other = row(1002, 1), again = row(1001, 2);
        ArrayList<RestaurantCategoryMenu> kept = Utility.removeDuplicates(
                new ArrayList<>(Arrays.asList(pizza, first, other, drinks, again)));

        // Five rows go in and four come out: pizza, first, other and drinks in order, with again
        // removed.
        assertEquals(4, kept.size());
        assertSame(pizza, kept.get(0));
        assertSame(first, kept.get(1));
        assertSame(other, kept.get(2));
        assertSame(drinks, kept.get(3));
    }
}
