/*
 * Request body that names a customer and a store by integer ids, plus a domain string. When they
 * are omitted, limit defaults to 500 and offset to 0.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreFavoritesBody(
    @Json(name = "customer_id")
    val customerId: Int,
    @Json(name = "domain")
    val domain: String,
    @Json(name = "limit")
    val limit: Int? = 500,
    @Json(name = "offset")
    val offset: Int? = 0,
    @Json(name = "store_id")
    val storeId: Int
)
