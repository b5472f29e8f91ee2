/*
 * Holds the fields of a search request that Moshi reads and writes under the JSON keys shown.
 * limit and offset may be null and default to 10 and 0 when omitted, and every other field is
 * required.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchBody(
    @Json(name = "domain")
    val domain: String,
    @Json(name = "input")
    val input: String,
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
    @Json(name = "type")
    val type: String,
    @Json(name = "storeType")
    val storeType: Int
)
