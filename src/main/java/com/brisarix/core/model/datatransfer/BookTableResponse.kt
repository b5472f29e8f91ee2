/*
 * Models the booking reply. Only status is non-null, and generateAdapter makes Moshi use the
 * generated adapter classes for this type and its Result.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookTableResponse(
    @Json(name = "result")
    val result: Result?,
    @Json(name = "status")
    val status: String,
    @Json(name = "message")
    val message: String?
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "message")
        val message: String?,
        @Json(name = "success")
        val success: String?
    )
}
