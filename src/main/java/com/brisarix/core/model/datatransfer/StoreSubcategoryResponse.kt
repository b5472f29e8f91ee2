/*
 * Holds a subcategory listing with a code, a message and subcategories, each with a name, an id,
 * an optional image path and a mutable offset that defaults to 0.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreSubcategoryResponse(
    @Json(name = "code") val code: Int,
    @Json(name = "subcategories") val subcategories: List<Subcategory>,
    @Json(name = "message") val message: String,
) {
    @JsonClass(generateAdapter = true)
    data class Subcategory(
        @Json(name = "name") val name: String,
        @Json(name = "id") val id: Int,
        @Json(name = "image_path") val imagePath: String?,
        var offset: Int? = 0
    )
}
