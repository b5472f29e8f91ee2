/*
 * Supplies DiffUtil with the per-pair checks for lists of StoreMenuResponse.Menu.
 */
package com.brisarix.core.model.datatransfer

import androidx.recyclerview.widget.DiffUtil

/**
 * Items match by id. Contents compare by data-class equality.
 */
public object StoreMenuResponseDiffCallback :
    DiffUtil.ItemCallback<StoreMenuResponse.Menu>() {
    override fun areItemsTheSame(
        oldItem: StoreMenuResponse.Menu,
        newItem: StoreMenuResponse.Menu
    ): Boolean {
        // Menu.id is an Int?, so two menus that both lack an id count as the same item.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: StoreMenuResponse.Menu,
        newItem: StoreMenuResponse.Menu
    ): Boolean {
        // Equality reads the current var values, so a Menu changed in place that sits in both
        // lists equals itself and no change is reported.
        return oldItem == newItem
    }
}
