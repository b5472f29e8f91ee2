/*
 * Callbacks a menu list uses to report add-to-cart taps and quantity increases or decreases,
 * either by list position or by menu object.
 */
package com.brisarix.core.restauranttab.details.adapters;

import com.brisarix.core.model.datatransfer.StoreMenuResponse;

public interface RestaurantMenuInterface {
    void onMenuItemClicked(int position);
    void onMenuItemClicked(StoreMenuResponse.Menu menu);
    void onMenuDecreased(int position);
    void onMenuDecreased(StoreMenuResponse.Menu menu);
    void onMenuIncreased(int position);
    void onMenuIncreased(StoreMenuResponse.Menu menu);
}
