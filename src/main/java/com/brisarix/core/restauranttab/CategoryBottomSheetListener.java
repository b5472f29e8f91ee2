/*
 * Callback for a category picked in CategoryBottomSheetFragment, receiving the item, its row
 * position and its category id.
 */
package com.brisarix.core.restauranttab;

import com.brisarix.core.model.datatransfer.StoreCategoryResponse;

public interface CategoryBottomSheetListener {
    public void onCategoryClicked(StoreCategoryResponse.Category category, int position,int categoryId);
}
