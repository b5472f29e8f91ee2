/*
 * Callback through which DishSearchAdapter reports the dish whose card was tapped.
 */
package com.brisarix.core.ui.search

import com.brisarix.core.model.datatransfer.DishSearchResponse

interface DishSearchReactor {
    fun onDishItemClicked(dishSearchResponse: DishSearchResponse.Result.Data)
}
