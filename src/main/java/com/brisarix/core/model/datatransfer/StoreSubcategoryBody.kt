/*
 * Describes a request body that Moshi serializes to snake_case JSON keys, selecting a store's
 * subcategories with paging values.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Limit and offset default to 100 and 0 when not given, but can still be set to null explicitly.
 */
@JsonClass(generateAdapter = true)
data class StoreSubcategoryBody(
    @Json(name = "category_id")
    val categoryId: Int,
    @Json(name = "domain")
    val domain: String,
    @Json(name = "limit")
    val limit: Int? = 100,
    @Json(name = "offset")
    val offset: Int? = 0,
    @Json(name = "store_id")
    val storeId: Int
)
