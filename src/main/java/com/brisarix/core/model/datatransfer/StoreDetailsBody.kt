/*
 * Request body holding a domain string and an integer store id, serialised as store_id.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreDetailsBody(
    @Json(name = "domain") val domain: String,
    @Json(name = "store_id") val storeId: Int
)
