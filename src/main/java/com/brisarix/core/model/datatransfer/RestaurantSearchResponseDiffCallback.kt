/*
 * Supplies DiffUtil with the per-pair checks it uses when a new list of restaurant search results
 * replaces the old one.
 */
package com.brisarix.core.model.datatransfer

import androidx.recyclerview.widget.DiffUtil

/**
 * Items match by id. Contents compare by data-class equality.
 */
public object RestaurantSearchResponseDiffCallback :
    DiffUtil.ItemCallback<RestaurantSearchResponse.Result.Data>() {
    override fun areItemsTheSame(
        oldItem: RestaurantSearchResponse.Result.Data,
        newItem: RestaurantSearchResponse.Result.Data
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: RestaurantSearchResponse.Result.Data,
        newItem: RestaurantSearchResponse.Result.Data
    ): Boolean {
        // Runs only for pairs already matched by id; false makes DiffUtil report that row as
        // changed.
        return oldItem == newItem
    }
}
