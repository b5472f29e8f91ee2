package com.brisarix.core.restauranttab;

import com.brisarix.core.model.RestaurantMenuListResponse;

/**
 * Receives the chosen menu category along with two int values from the caller.
 */
public interface StoreCategoryBottomSheetListener {
    void onStoreCategoryClicked(RestaurantMenuListResponse.MenusDetails menusDetails, int i, int i2);
}
