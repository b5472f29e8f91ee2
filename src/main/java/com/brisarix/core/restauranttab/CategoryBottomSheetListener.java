package com.brisarix.core.restauranttab;

import com.brisarix.core.model.datatransfer.StoreCategoryResponse;

public interface CategoryBottomSheetListener {
    /**
     * The bottom sheet passes the category id as the third argument.
     */
    public void onCategoryClicked(StoreCategoryResponse.Category category, int position,int venueId);
}
