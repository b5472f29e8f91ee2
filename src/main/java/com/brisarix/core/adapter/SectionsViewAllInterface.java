/*
 * Callbacks the view-all adapter uses to report taps on restaurant rows and cuisine tiles.
 */
package com.brisarix.core.adapter;

import com.brisarix.core.model.CuisinesList;
import com.brisarix.core.model.RestaurantListResponse;

public interface SectionsViewAllInterface {
    void onRestaurantClicked(RestaurantListResponse.RestaurantLists restaurantLists);

    void onCuisineClicked(CuisinesList cuisine);
}
