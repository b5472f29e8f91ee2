/*
 * Receives a tapped category's position, name, id and description from
 * RestaurantCategoriesAdapter.
 */
package com.brisarix.core.restauranttab.details.adapters;

public interface RestaurantCategoriesInterface {
    void onCategoryClicked(int position, String title, int categoryId, String categoryDescription);
}
