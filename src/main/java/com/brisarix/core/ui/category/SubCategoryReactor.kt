/*
 * Receives subcategory tab taps; CategoryViewModel implements it to reload the menu.
 */
package com.brisarix.core.ui.category

import com.brisarix.core.model.datatransfer.StoreSubcategoryResponse

interface SubCategoryReactor {
    fun onSubCategoryItemClicked(subcategory: StoreSubcategoryResponse.Subcategory)
}
