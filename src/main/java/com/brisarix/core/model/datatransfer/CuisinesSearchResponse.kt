/*
 * Declares the shape of the cuisine search response: a status string and a Result that holds a
 * success code and a list of CuisinesName entries, each with an id, image and name. @Json maps
 * each property to its JSON key.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CuisinesSearchResponse(
    @Json(name = "result")
    var result: Result,
    @Json(name = "status")
    var status: String
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "data")
        var `data`: List<CuisinesName>,
        @Json(name = "success")
        var success: Int
    ) {
        @JsonClass(generateAdapter = true)
        data class CuisinesName(
            @Json(name = "id")
            var id: Int,
            @Json(name = "image")
            var image: String,
            @Json(name = "name")
            var name: String
        )
    }
}
