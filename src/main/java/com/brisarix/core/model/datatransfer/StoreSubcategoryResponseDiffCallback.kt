/*
 * Tells a RecyclerView DiffUtil pass which old and new subcategory rows are the same entry, and
 * whether a matched row must be redrawn.
 */
package com.brisarix.core.model.datatransfer

import androidx.recyclerview.widget.DiffUtil

/**
 * Items match by id. Contents compare by data-class equality.
 */
public object StoreSubcategoryResponseDiffCallback :
    DiffUtil.ItemCallback<StoreSubcategoryResponse.Subcategory>() {
    override fun areItemsTheSame(
        oldItem: StoreSubcategoryResponse.Subcategory,
        newItem: StoreSubcategoryResponse.Subcategory
    ): Boolean {
        // An edited subcategory that keeps its id counts as one item, so it is redrawn rather than
        // removed and inserted.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: StoreSubcategoryResponse.Subcategory,
        newItem: StoreSubcategoryResponse.Subcategory
    ): Boolean {
        return oldItem == newItem
    }
}
