/*
 * Stores a restaurant list and a restaurant id in Paper's default book, re-initialising Paper
 * before each read and write. Getters return an empty list or an empty string when nothing is
 * stored.
 */
package com.brisarix.core.common;

import android.content.Context;
import android.util.Log;

import com.brisarix.core.model.RestaurantListResponse;

import io.paperdb.Paper;

import java.util.ArrayList;

public class PaperManager {
    private Context context;

    public PaperManager(Context context) {
        this.context = context;
    }

    public void clearPaperData() {
        Paper.clear(context);
    }

    public void saveRestaurantList(ArrayList<RestaurantListResponse.RestaurantLists> storeData) {

        // Calling size() means a null list throws here, before anything is written.
        Log.e("saveRestaurantList", "" + storeData.size());
        Paper.init(context);

        Paper.book().write("restaurantList", storeData);
    }

    public ArrayList<RestaurantListResponse.RestaurantLists> getRestaurantList() {

        Paper.init(context);

        ArrayList<RestaurantListResponse.RestaurantLists> restaurantLists = Paper.book().read("restaurantList", new ArrayList<>());
        // Guards against a stored null, so callers always get a list.
        if (restaurantLists == null) restaurantLists = new ArrayList<>();
        return restaurantLists;
    }

    public void saveRestaurantId(String restaurantId) {
        Paper.init(context);
        Paper.book().write("restaurantId", restaurantId);
    }

    public String getRestaurantId() {
        Paper.init(context);
        String restaurantId = Paper.book().read("restaurantId");
        // A missing id comes back as an empty string, not null.
        if (restaurantId == null) restaurantId = "";
        return restaurantId;
    }
}
