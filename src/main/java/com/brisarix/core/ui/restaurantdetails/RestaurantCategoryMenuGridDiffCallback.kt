/*
 * Tells ListAdapter how to diff section lists: rows match by categoryId, and a matched row is
 * redrawn only when equals reports a change.
 */
package com.brisarix.core.ui.restaurantdetails

import androidx.recyclerview.widget.DiffUtil

object RestaurantCategoryMenuGridDiffCallback :
    DiffUtil.ItemCallback<GridSectionData>() {
    override fun areItemsTheSame(
        oldItem: GridSectionData,
        newItem: GridSectionData,
    ): Boolean {
        return oldItem.categoryId == newItem.categoryId
    }

    override fun areContentsTheSame(
        oldItem: GridSectionData,
        newItem: GridSectionData,
    ): Boolean {
        return oldItem == newItem
    }
}
