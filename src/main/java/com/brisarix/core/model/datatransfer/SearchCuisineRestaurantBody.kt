/*
 * Request body for a cuisine restaurant search; Moshi generates its JSON adapter from the
 * annotations, mapping cuisineId to the key cuisine_id.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchCuisineRestaurantBody(
    @Json(name = "domain")
    val domain: String,
    @Json(name = "cuisine_id")
    val cuisineId: Int,
    @Json(name = "limit")
    val limit: Int? = 10,
    @Json(name = "offset")
    val offset: Int? = 0,
    @Json(name = "searchLocation")
    val searchLocation: String,
    @Json(name = "sourcelatitude")
    val sourcelatitude: String,
    @Json(name = "sourcelongitude")
    val sourcelongitude: String,
    @Json(name = "storeType")
    val storeType: Int
)
