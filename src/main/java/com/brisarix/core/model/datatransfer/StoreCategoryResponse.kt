/*
 * Models a store-category response: a status code, a message and a list of categories, each read
 * by a generated Moshi adapter.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class StoreCategoryResponse(
    @Json(name = "code") val code: Int,
    @Json(name = "categories") val categories: List<Category>,
    @Json(name = "message") val message: String
) {
    @JsonClass(generateAdapter = true)
    data class Category(
        @Json(name = "category_id") val categoryId: Int,
        @Json(name = "category_name") val categoryName: String,
        @Json(name = "description") val description: String?,
        @Json(name = "image_path") val imagePath: String?,
        var offset: Int? = 0,
        var isLoaded: Boolean = false,
    )
}
