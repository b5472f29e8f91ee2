/*
 * JSON body written by a Moshi generated adapter; limit and offset default to 100 and 0 when
 * omitted.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreCategoryBody(
    @Json(name = "domain")
    val domain: String,
    @Json(name = "limit")
    val limit: Int? = 100,
    @Json(name = "offset")
    val offset: Int? = 0,
    @Json(name = "store_id")
    val storeId: Int,
)
