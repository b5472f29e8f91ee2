/*
 * Gson model for a restaurant list response: the top level carries a status string and a Result,
 * which holds a success value and a list of Data entries, one per restaurant. Each SerializedName
 * maps a JSON key to a property.
 */
package com.brisarix.core.model

import com.google.gson.annotations.SerializedName

data class CuisineRestaurantList(
    @SerializedName("result")
    val `result`: Result,
    @SerializedName("status")
    val status: String?
) {
    data class Result(
        @SerializedName("data")
        val `data`: List<Data>,
        @SerializedName("success")
        val success: Int?
    ) {
        /**
         * Every field is nullable, so a missing or null JSON value stays null and callers must
         * check before use.
         */
        data class Data(
            @SerializedName("currentStatus")
            val currentStatus: String?,
            @SerializedName("delivery_charge")
            val deliveryCharge: Double?,
            @SerializedName("estimate_time")
            val estimateTime: Double?,
            @SerializedName("id")
            val id: Int?,
            @SerializedName("logo_name")
            val logoName: String?,
            @SerializedName("minimum_order")
            val minimumOrder: Int?,
            @SerializedName("restaurant_logo")
            val restaurantLogo: String?,
            @SerializedName("restaurant_name")
            val restaurantName: String?,
            @SerializedName("to_distance")
            val toDistance: Double?
        )
    }
}
