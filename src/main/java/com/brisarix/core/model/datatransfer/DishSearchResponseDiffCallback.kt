/*
 * Lets DiffUtil match dish rows by id and rebind a row when any property differs. A quantity
 * change on the dish with id 15 therefore rebinds that row in place instead of removing and
 * re-inserting it.
 */
package com.brisarix.core.model.datatransfer

import androidx.recyclerview.widget.DiffUtil

/**
 * Items match by id. Contents compare by data-class equality.
 */
public object DishSearchResponseDiffCallback :
    DiffUtil.ItemCallback<DishSearchResponse.Result.Data>() {
    override fun areItemsTheSame(
        oldItem: DishSearchResponse.Result.Data,
        newItem: DishSearchResponse.Result.Data
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: DishSearchResponse.Result.Data,
        newItem: DishSearchResponse.Result.Data
    ): Boolean {
        return oldItem == newItem
    }
}
