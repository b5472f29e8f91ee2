/*
 * Tells RecyclerView's DiffUtil how to compare menu subcategories: items with the same categoryId
 * count as the same row, and that row is rebound only when equals reports a difference.
 */
package com.brisarix.core.model.datatransfer

import androidx.recyclerview.widget.DiffUtil

object SubCategoriesResponseDiffCallback :
    DiffUtil.ItemCallback<CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Subcategory>() {

    override fun areItemsTheSame(
        oldItem: CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Subcategory,
        newItem: CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Subcategory
    ): Boolean {
        return oldItem.categoryId == newItem.categoryId
    }

    override fun areContentsTheSame(
        oldItem: CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Subcategory,
        newItem: CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Subcategory
    ): Boolean {
        return oldItem == newItem
    }

}
