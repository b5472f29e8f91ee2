/*
 * Persists app state in Paper's default book. Each value sits under its own fixed key and each
 * write replaces the one before. The values are a single menu item, a menu node, a deduplicated
 * menu list, a restaurant list, a pre-order flag and a courier request body. Getters substitute
 * defaults when nothing is stored: null, an empty list, false or an empty JSONObject.
 */
package com.brisarix.core.common;

import android.content.Context;
import android.util.Log;

import com.brisarix.core.model.RestaurantListResponse;
import com.brisarix.core.model.datatransfer.CategoryMenuDetailsResponse;
import com.brisarix.core.model.datatransfer.StoreMenuResponse;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;

import org.json.JSONObject;

public class PaperDB {
    private static final String TAG = "PaperDB";
    /**
     * Kept so that later saves and clearAllPaperData can pass it to Paper.
     */
    private Context context;

    public PaperDB(Context context) {
        this.context = context;
        Paper.init(context);
    }

    public void saveMenuItem(StoreMenuResponse.Menu storeData) {
        Paper.init(context);
        ArrayList<StoreMenuResponse.Menu> testList = new ArrayList<>();
        testList.add(storeData);
        Log.e("saveMenuItem",storeData.getMenuName());
        // The item is wrapped in a one-element list, so each save replaces the item stored before.
        Paper.book().write("Paper_DB_menu_item", testList);
    }

    public StoreMenuResponse.Menu getMenuItem() {

        ArrayList<StoreMenuResponse.Menu> menuList = null;

        // A failed read is logged and then treated as missing.
        try {
            menuList = Paper.book().read("Paper_DB_menu_item", new ArrayList<StoreMenuResponse.Menu>());
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
        }

        // Returns null both when nothing was saved and when the read failed.
        if (menuList == null || menuList.isEmpty()) {
            return null;
        }
        return menuList.get(0);
    }

    public void saveMenuItemNode(CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Menu storeData) {
        Paper.init(context);
        Paper.book().write("Paper_DB_menu_itemNode", storeData);
    }

    public void saveMenuList(ArrayList<StoreMenuResponse.Menu> storeData) {
        // Drop duplicate entries before saving
        HashSet<StoreMenuResponse.Menu> s = new LinkedHashSet<>(storeData);
        storeData = new ArrayList<>(s);
        Paper.book().write("menuItems", storeData);
    }

    public ArrayList<StoreMenuResponse.Menu> getMenuList() {
        ArrayList<StoreMenuResponse.Menu> menuItems = Paper.book().read("menuItems", new ArrayList<>());
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        return menuItems;
    }

    public void saveRestaurantList(ArrayList<RestaurantListResponse.RestaurantLists> storeData) {
        Paper.init(context);
        // "RestaurantListKey" differs from PaperManager's "restaurantList", so a list saved
        // through one class is not visible through the other.
        Paper.book().write("RestaurantListKey", storeData);
    }

    public ArrayList<RestaurantListResponse.RestaurantLists> getRestaurantList() {
        ArrayList<RestaurantListResponse.RestaurantLists> RestaurantLists = Paper.book().read("RestaurantListKey", new ArrayList<>());
        if (RestaurantLists == null) {
            RestaurantLists = new ArrayList<>();
        }
        return RestaurantLists;
    }

    public void clearAllPaperData() {
        // Wipes the stored Paper data, which includes every key written by this class and by
        // PaperManager.
        Paper.clear(context);
    }

    public void setPreOrderFlag(Boolean storeData) {
        Paper.book().write("isPreOrder", storeData);
    }

    public Boolean getPreOrderFlag() {
        // Defaults to false when no flag has been stored.
        return Paper.book().read("isPreOrder", false);
    }

    public void saveCourierRequestBody(JSONObject body) {
        Paper.book().write("requestCourierBody", body);
    }

    public JSONObject getCourierRequestBody() {
        // An empty JSONObject replaces a missing body, so callers never receive null.
        JSONObject body = Paper.book().read("requestCourierBody");
        if (body == null) {
            body = new JSONObject();
        }
        return body;
    }

}
