/*
 * Callback through which RestaurantSearchAdapter reports the restaurant whose card was tapped.
 */
package com.brisarix.core.ui.search

import com.brisarix.core.model.datatransfer.RestaurantSearchResponse

interface RestaurantSearchReactor {
    fun onRestaurantItemClicked(restaurantSearchResponse: RestaurantSearchResponse.Result.Data)
}
