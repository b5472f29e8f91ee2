/*
 * Tells DiffUtil how to match menu rows across two lists: rows with equal categoryId count as the
 * same item, and equals decides whether that item's content changed. It is a stateless singleton.
 */
package com.brisarix.core.model.datatransfer

import androidx.recyclerview.widget.DiffUtil

object MenuDetailsResponseDiffCallback :
    DiffUtil.ItemCallback<CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail>() {

    override fun areItemsTheSame(
        oldItem: CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail,
        newItem: CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail
    ): Boolean {
        // An equal categoryId makes DiffUtil pair the rows and report a change rather than a
        // removal plus an insertion.
        return oldItem.categoryId == newItem.categoryId
    }

    override fun areContentsTheSame(
        oldItem: CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail,
        newItem: CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail
    ): Boolean {
        // Called only for pairs matched above; relies on the model's equals.
        return oldItem == newItem
    }
}
