/*
 * Describes one grid section: its heading name, its category or subcategory id, an optional
 * description and its menu items.
 */
package com.brisarix.core.ui.restaurantdetails

import com.brisarix.core.model.RestaurantCategoryMenu

data class GridSectionData(
    val categoryName: String,
    val categoryId: Int,
    val categoryDescription: String? = null,
    val menus: ArrayList<RestaurantCategoryMenu>
)
