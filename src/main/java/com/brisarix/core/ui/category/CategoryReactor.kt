/*
 * Receives category tab taps; CategoryViewModel implements it to load that category.
 */
package com.brisarix.core.ui.category

import com.brisarix.core.model.datatransfer.StoreCategoryResponse

interface CategoryReactor {
    fun onCategoryItemClicked(category: StoreCategoryResponse.Category)
}
