/*
 * Makes DiffUtil treat two category menus as the same row when their categoryId matches, and as
 * unchanged only when the whole objects are equal.
 */
package com.brisarix.core

import androidx.recyclerview.widget.DiffUtil

import com.brisarix.core.model.RestaurantCategoryMenu

object RestaurantCategoryMenuDiffCallback : DiffUtil.ItemCallback<RestaurantCategoryMenu>() {
    override fun areItemsTheSame(oldItem: RestaurantCategoryMenu, newItem: RestaurantCategoryMenu): Boolean {
        return oldItem.categoryId == newItem.categoryId
    }
    override fun areContentsTheSame(oldItem: RestaurantCategoryMenu, newItem: RestaurantCategoryMenu): Boolean {
        return oldItem == newItem
    }
}
