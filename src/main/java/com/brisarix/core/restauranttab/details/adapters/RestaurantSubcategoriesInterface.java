/*
 * Receives the tapped subcategory and its list position from RestaurantSubcategoriesAdapter.
 */
package com.brisarix.core.restauranttab.details.adapters;

import com.brisarix.core.model.RestaurantMenuListResponse;

public interface RestaurantSubcategoriesInterface {
    void onSubcategoryClicked(int pos, RestaurantMenuListResponse.Subcategory subcategory);
}
