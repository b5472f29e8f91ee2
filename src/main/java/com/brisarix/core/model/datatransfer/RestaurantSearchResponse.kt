/*
 * Describes a restaurant search reply as nested Moshi types: a status string beside a result
 * holding an integer success value and a list of restaurant entries, each property bound to its
 * JSON key by @Json.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestaurantSearchResponse(
	@Json(name = "result") val result: Result,
	@Json(name = "status") val status: String,
) {
	@JsonClass(generateAdapter = true)
	data class Result(
		@Json(name = "data") val data: List<Data>,
		@Json(name = "success") val success: Int,
	) {
		/**
		 * Only currencySymbol may be absent or null; every other entry field is non-null with no
		 * default, so a missing key makes the parse fail.
		 */
		@JsonClass(generateAdapter = true)
		data class Data(
			@Json(name = "currency_symbol") val currencySymbol: String? = null,
			@Json(name = "currentStatus") val currentStatus: String,
			@Json(name = "delivery_charge") val deliveryCharge: String,
			@Json(name = "estimate_time") val estimateTime: Int,
			@Json(name = "id") val id: Int,
			@Json(name = "logo_name") val logoName: String,
			@Json(name = "minimum_order") val minimumOrder: Double,
			@Json(name = "openlose") val openlose: Int,
			@Json(name = "restaurant_logo") val restaurantLogo: String,
			@Json(name = "restaurant_name") val restaurantName: String,
			@Json(name = "to_distance") val toDistance: Double,
		)
	}
}
