package com.brisarix.core.restauranttab;

import com.brisarix.core.model.RestaurantMenuListResponse;

/**
 * Receives the chosen menu category with its position in the sheet and its category id.
 */
public interface StoreCategoryBottomSheetListener {
    void onStoreCategoryClicked(RestaurantMenuListResponse.MenusDetails menusDetails, int position, int categoryId);
}
