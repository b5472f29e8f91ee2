/*
 * Builds search requests for dishes, restaurants, restaurants of one cuisine and cuisines, and
 * sends each through NodeApi. The area name, coordinates and store type in every request come from
 * the shared LoginSession. Each method returns a cold flow, so nothing is read or sent until a
 * collector starts it, and then exactly one response is emitted. A failing network call throws to
 * that collector.
 */
package com.brisarix.core.repository

import android.content.Context
import com.brisarix.core.common.LoginSession
import com.brisarix.core.model.datatransfer.CuisinesSearchResponse
import com.brisarix.core.model.datatransfer.DishSearchResponse
import com.brisarix.core.model.datatransfer.RestaurantSearchResponse
import com.brisarix.core.model.datatransfer.SearchBody
import com.brisarix.core.model.datatransfer.SearchCuisineRestaurantBody
import com.brisarix.core.network.NodeApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SearchRepository @Inject constructor(private val nodeApi: NodeApi, appContext: Context){

    /**
     * Its fields are read inside each flow block, so a request carries the session values present
     * at collection time, not at the call.
     */
    private val loginSession = LoginSession.getInstance(appContext)

    /**
     * The default offset is 0, and a null passed in goes into the body unchanged. The body is
     * tagged with type "dish" under domain "advice".
     */
    suspend fun getSearchDish(textToSearch: String, pageOffset: Int? = 0): Flow<DishSearchResponse> = flow {
        val request = SearchBody(
            domain = "advice",
            input = textToSearch,
            offset = pageOffset,
            searchLocation = loginSession.areaName,
            sourcelatitude = loginSession.lat,
            sourcelongitude = loginSession.long,
            type = "dish",
            storeType = loginSession.userTypeState
        )
        val response = nodeApi.getSearchDish(request)
        emit(response)
    }

    /**
     * The body matches getSearchDish except that type is "restaurant", and the reply is parsed as
     * RestaurantSearchResponse.
     */
    suspend fun getSearchRestaurant(textToSearch: String, pageOffset: Int? = 0): Flow<RestaurantSearchResponse> = flow {
        val request = SearchBody(
            domain = "advice",
            input = textToSearch,
            offset = pageOffset,
            searchLocation = loginSession.areaName,
            sourcelatitude = loginSession.lat,
            sourcelongitude = loginSession.long,
            type = "restaurant",
            storeType = loginSession.userTypeState
        )
        val response = nodeApi.getSearchRestaurant(request)
        emit(response)
    }

    /**
     * This uses the same request shape as the text searches, but it is keyed by cuisineId and
     * carries no input or type.
     */
    suspend fun getSearchCuisineRestaurant(cuisineId: Int, pageOffset: Int? = 0): Flow<RestaurantSearchResponse> = flow {
        val request = SearchCuisineRestaurantBody(
            domain = "advice",
            cuisineId = cuisineId,
            offset = pageOffset,
            searchLocation = loginSession.areaName,
            sourcelatitude = loginSession.lat,
            sourcelongitude = loginSession.long,
            storeType = loginSession.userTypeState
        )
        // Cuisine filtering uses its own endpoint rather than the text search calls.
        val response = nodeApi.getSearchCuisineRestaurant(request)
        emit(response)
    }

    /**
     * The caller's type fills type, while domain stays "advice". By default up to 600 entries are
     * asked for in one page.
     */
    suspend fun getSearchCuisines(
        textToSearch: String = "",
        pageOffset: Int? = 0,
        type: String = "cuisine",
        limit: Int = 600
    ): Flow<CuisinesSearchResponse> = flow {
        // Only this request sets limit. So with the defaults, an empty text and 600, one page can
        // return every matching cuisine, whereas the dish and restaurant bodies leave limit unset.
        val request = SearchBody(
            domain = "advice",
            input = textToSearch,
            limit = limit,
            offset = pageOffset,
            searchLocation = loginSession.areaName,
            sourcelatitude = loginSession.lat,
            sourcelongitude = loginSession.long,
            type = type,
            storeType = loginSession.userTypeState
        )
        val response = nodeApi.getSearchCuisines(request)
        emit(response)
    }

}
