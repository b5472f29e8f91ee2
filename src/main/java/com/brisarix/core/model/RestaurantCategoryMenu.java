package com.brisarix.core.model;

import android.util.Log;

import com.brisarix.core.model.datatransfer.StoreMenuResponse;

import java.util.Objects;

/**
 * Class to differentiate between a Category Menu and the menu Item
 */
public class RestaurantCategoryMenu {
    private String category;
    private StoreMenuResponse.Menu menu;
    private boolean isHeader;
    private int categoryId;
    public int subcategory_id;
    private String categoryDescription;

    /**
     * Getter method for category
     *
     * @return category of the item
     */
    public String getCategory() {
        return category;
    }

    /**
     * Setter method for category
     *
     * @param category category of the item
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Getter for the Menu attached with the category
     *
     * @return returns a Menu
     */
    public StoreMenuResponse.Menu getMenu() {
        return menu;
    }

    /**
     * Setter Method for the Menu attached with the category
     *
     * @param menu the Menu
     */
    public void setMenu(StoreMenuResponse.Menu menu) {
        this.menu = menu;
    }

    /**
     * Check whether the item is category or Simple Menu Item.
     *
     * @return returns true if its category, else false
     */
    public boolean isHeader() {
        return isHeader;
    }

    /**
     * Set whether the item is category or Simple Menu Item.
     *
     * @param header is set false when its a menu item
     */
    public void setHeader(boolean header) {
        isHeader = header;
    }

    /**
     * returns whether the items are same or not
     *
     * @param o is the object which has to be compare with `this`
     * @return is true when its same
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o == this) {
            Log.e("TTTT", "equal true");
            return true;
        }
        // Both sides must carry a menu to be equal. Header rows without a menu equal only
        // themselves.
        if (menu == null || ((RestaurantCategoryMenu) o).menu == null) {
            return false;
        }
        StoreMenuResponse.Menu othMenu = ((RestaurantCategoryMenu) o).menu;
        if (!(o instanceof RestaurantCategoryMenu)) {
            Log.e("TTTT", "equal false");
            return false;
        }
        // Ids are compared as their string forms, so 5 and "5" match. If both ids are null, both
        // become "null" and compare equal.
        return Objects.equals(String.valueOf(othMenu.getId()), String.valueOf(menu.getId()));
    }

    @Override
    public int hashCode() {
        return menu == null ? 0 : String.valueOf(menu.getId()).hashCode();
    }

    /**
     * categoryId is 0 until set, so 0 cannot be told apart from "never assigned".
     */
    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryDescription() {
        return categoryDescription;
    }

    public void setCategoryDescription(String categoryDescription) {
        this.categoryDescription = categoryDescription;
    }
}
