/*
 * Tells DiffUtil how to compare categories. A matching categoryId marks the same row, and
 * data-class equality over every property, including offset and isLoaded, decides whether the row
 * must be redrawn.
 */
package com.brisarix.core.model.datatransfer

import androidx.recyclerview.widget.DiffUtil

public object StoreCategoryResponseDiffCallback :
    DiffUtil.ItemCallback<StoreCategoryResponse.Category>() {
    override fun areItemsTheSame(
        oldItem: StoreCategoryResponse.Category,
        newItem: StoreCategoryResponse.Category
    ): Boolean {
        return oldItem.categoryId == newItem.categoryId
    }

    override fun areContentsTheSame(
        oldItem: StoreCategoryResponse.Category,
        newItem: StoreCategoryResponse.Category
    ): Boolean {
        return oldItem == newItem
    }
}
