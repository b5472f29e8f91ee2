/*
 * Holds the reply as a required status string plus a nested result, whose message and success are
 * required while customerId and token may be null.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshTokenResponse(
	@Json(name = "result") val result: Result,
	@Json(name = "status") val status: String
) {
	@JsonClass(generateAdapter = true)
	data class Result(
		@Json(name = "customerId") val customerId: Int?,
		@Json(name = "message") val message: String,
		@Json(name = "success") val success: Int,
		@Json(name = "token") val token: String?
	)
}
