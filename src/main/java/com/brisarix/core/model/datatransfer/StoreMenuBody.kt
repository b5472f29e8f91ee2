/*
 * Holds values that Moshi serialises through StoreMenuBodyJsonAdapter under the @Json keys. limit,
 * offset and subcategoryId default to 500, 0 and 0, while the nullable customerId has no default.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreMenuBody(
    @Json(name = "category_id")
    val categoryId: Int,
    @Json(name = "domain")
    val domain: String,
    @Json(name = "limit")
    val limit: Int? = 500,
    @Json(name = "offset")
    val offset: Int? = 0,
    @Json(name = "store_id")
    val storeId: Int,
    @Json(name = "subcategory_id")
    val subcategoryId: Int? = 0,
    @Json(name = "customer_id")
    val customerId: String?,
)
