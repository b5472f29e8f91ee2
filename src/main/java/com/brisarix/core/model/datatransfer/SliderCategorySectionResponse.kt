/*
 * Carries an id, a name and an image path, mapped by Gson from snake_case JSON keys.
 */
package com.brisarix.core.model.datatransfer

import com.google.gson.annotations.SerializedName

data class SliderCategorySectionResponse(
    @SerializedName("category_id") val categoryId: Int,
    @SerializedName("category_name") val categoryName: String,
    @SerializedName("image_path") val imagePath: String
)
