/*
 * Request body holding a domain, a numeric restaurant id, a customer id and source coordinates
 * kept as strings, each mapped to a snake_case JSON key.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoriesBody(
    @Json(name = "domain")
    val domain: String,
    @Json(name = "restaurant_id")
    val restaurantId: Int,
    @Json(name = "customer_id")
    val customerId: String,
    @Json(name = "source_latitude")
    val sourceLatitude: String,
    @Json(name = "source_longitude")
    val sourceLongitude: String
)
