/*
 * Decodes a booking-history reply as nested Moshi data classes: the top-level response holds a
 * status and a Result, which holds the bookings list plus success and message strings, and each
 * Booking may embed a Restaurant. Every property is nullable, so a key that is absent or
 * explicitly null decodes to null rather than failing. Each class is marked for Moshi's generated
 * adapters.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookTableHistoryResponse(
    @Json(name = "result")
    val result: Result?,
    @Json(name = "status")
    val status: String?
) {
    /**
     * The success flag is kept as a String, not a Boolean, and both the bookings list and any
     * entry in it may be null, so callers must filter before use.
     */
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "bookings")
        val bookings: List<Booking?>?,
        @Json(name = "success")
        val success: String?,
        @Json(name = "message")
        val message: String?
    ) {
        /**
         * Most identifiers are Int?, but bookingId is a String?; updated is Any?, so Moshi's
         * object adapter decodes whatever JSON shape arrives there (map, list, string, double,
         * boolean or null).
         */
        @JsonClass(generateAdapter = true)
        data class Booking(
            @Json(name = "booking_date")
            val bookingDate: String?,
            @Json(name = "booking_email")
            val bookingEmail: String?,
            @Json(name = "booking_id")
            val bookingId: String?,
            @Json(name = "booking_instruction")
            val bookingInstruction: String?,
            @Json(name = "booking_phone")
            val bookingPhone: String?,
            @Json(name = "booking_time")
            val bookingTime: String?,
            @Json(name = "cancel_reason")
            val cancelReason: String?,
            @Json(name = "created")
            val created: String?,
            @Json(name = "customer_id")
            val customerId: Int?,
            @Json(name = "customer_name")
            val customerName: String?,
            @Json(name = "guest_count")
            val guestCount: Int?,
            @Json(name = "id")
            val id: Int?,
            @Json(name = "restaurant")
            val restaurant: Restaurant?,
            @Json(name = "restaurant_id")
            val restaurantId: Int?,
            @Json(name = "status")
            val status: String?,
            @Json(name = "store_name")
            val storeName: String?,
            @Json(name = "updated")
            val updated: Any?
        ) {
            /**
             * Only the restaurant's id and name are read from the embedded object; any other keys
             * inside it are ignored.
             */
            @JsonClass(generateAdapter = true)
            data class Restaurant(
                @Json(name = "id")
                val id: Int?,
                @Json(name = "restaurant_name")
                val restaurantName: String?
            )
        }
    }
}
