/*
 * Sets out what a restaurant details list adapter must offer: replacing its list, taking new items
 * with categories, rebinding one holder, reading items and count, and a pagination stop flag.
 */
package com.brisarix.core

import androidx.recyclerview.widget.RecyclerView

import com.brisarix.core.model.RestaurantCategory
import com.brisarix.core.model.RestaurantCategoryMenu

interface RestaurantDetailsAdapter {

    fun submitLists(list: ArrayList<RestaurantCategoryMenu>)
    fun updateItems(newItems: ArrayList<RestaurantCategoryMenu>, categories: ArrayList<RestaurantCategory>)
    fun updateItem(holder: RecyclerView.ViewHolder, position: Int, item: RestaurantCategoryMenu)
    fun getItems(): List<*>
    fun notifyDataSetChanges()
    fun count(): Int
    var shouldStopPagination: Boolean

}
