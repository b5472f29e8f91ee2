/*
 * Defines immutable Moshi-bound data classes for the JSON body of a store details reply, nested
 * four levels deep. The top object holds a status string and a result object. The result holds a
 * success code and one store record. The store record holds contact data, delivery and order
 * figures, weekly opening hours and a list of payment methods. Nothing here computes values: the
 * generated adapters read JSON into these types and write them back out, matching keys by the
 * @Json names rather than by the Kotlin property names.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi's code generator emits a dedicated adapter for this class, and
 * that adapter asks the Moshi instance for adapters of Result and String. Each nested class
 * therefore carries the same annotation, and the codegen processor must be part of the build.
 * Every property is non-null and has no default, so a missing or null "result" or "status" key
 * makes the adapter throw a JsonDataException instead of producing an object.
 */
@JsonClass(generateAdapter = true)
data class StoreDetailsResponse(
    @Json(name = "result")
    val result: Result,
    @Json(name = "status")
    val status: String
) {
    /**
     * Both keys are required. "success" must decode to an Int, while "status" on the enclosing
     * object is a separate String, so they are two distinct values to check when reading the
     * outcome.
     */
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "restDetails")
        val restDetails: RestDetails,
        @Json(name = "success")
        val success: Int
    ) {
        /**
         * All 67 properties are required, so one absent or null key anywhere in the store object
         * fails the whole response. Each weekday contributes a status plus first and second open
         * and close times, all kept as raw strings with no parsing here; coordinates are strings
         * too. Int fields reject non-integer JSON numbers, so a minimum_order of 12.5 would fail
         * decoding. offers and reviews are List<Any>, which Moshi fills with untyped maps, lists,
         * strings, booleans and Double numbers, so an element value of 3 arrives as 3.0.
         */
        @JsonClass(generateAdapter = true)
        data class RestDetails(
            @Json(name = "contact_address")
            val contactAddress: String,
            @Json(name = "contact_email")
            val contactEmail: String,
            @Json(name = "contact_name")
            val contactName: String,
            @Json(name = "contact_phone")
            val contactPhone: String,
            @Json(name = "cuisineLists")
            val cuisineLists: String,
            @Json(name = "estimate_time")
            val estimateTime: Int,
            @Json(name = "free_delivery")
            val freeDelivery: Int,
            @Json(name = "free_delivery_charge")
            val freeDeliveryCharge: Int,
            @Json(name = "friday_first_closetime")
            val fridayFirstClosetime: String,
            @Json(name = "friday_first_opentime")
            val fridayFirstOpentime: String,
            @Json(name = "friday_second_closetime")
            val fridaySecondClosetime: String,
            @Json(name = "friday_second_opentime")
            val fridaySecondOpentime: String,
            @Json(name = "friday_status")
            val fridayStatus: String,
            @Json(name = "id")
            val id: Int,
            @Json(name = "increase_delivery_charges")
            val increaseDeliveryCharges: Int,
            @Json(name = "is_popular")
            val isPopular: String,
            @Json(name = "logo_name")
            val logoName: String,
            @Json(name = "minimum_order")
            val minimumOrder: Int,
            @Json(name = "monday_first_closetime")
            val mondayFirstClosetime: String,
            @Json(name = "monday_first_opentime")
            val mondayFirstOpentime: String,
            @Json(name = "monday_second_closetime")
            val mondaySecondClosetime: String,
            @Json(name = "monday_second_opentime")
            val mondaySecondOpentime: String,
            @Json(name = "monday_status")
            val mondayStatus: String,
            @Json(name = "offers")
            val offers: List<Any>,
            @Json(name = "open")
            val open: Int,
            @Json(name = "restaurant_about")
            val restaurantAbout: String,
            @Json(name = "restaurant_delivery")
            val restaurantDelivery: String,
            @Json(name = "restaurant_header_image")
            val restaurantHeaderImage: String,
            @Json(name = "restaurant_logo")
            val restaurantLogo: String,
            @Json(name = "restaurant_name")
            val restaurantName: String,
            @Json(name = "restaurant_payments")
            val restaurantPayments: List<RestaurantPayment>,
            @Json(name = "restaurant_phone")
            val restaurantPhone: String,
            @Json(name = "restaurant_pickup")
            val restaurantPickup: String,
            @Json(name = "restaurant_tax")
            val restaurantTax: Int,
            @Json(name = "reviews")
            val reviews: List<Any>,
            @Json(name = "reward_option")
            val rewardOption: String,
            @Json(name = "reward_text")
            val rewardText: String,
            @Json(name = "saturday_first_closetime")
            val saturdayFirstClosetime: String,
            @Json(name = "saturday_first_opentime")
            val saturdayFirstOpentime: String,
            @Json(name = "saturday_second_closetime")
            val saturdaySecondClosetime: String,
            @Json(name = "saturday_second_opentime")
            val saturdaySecondOpentime: String,
            @Json(name = "saturday_status")
            val saturdayStatus: String,
            @Json(name = "seo_url")
            val seoUrl: String,
            @Json(name = "show_second_timeslot")
            val showSecondTimeslot: String,
            @Json(name = "show_tax")
            val showTax: Int,
            @Json(name = "sourcelatitude")
            val sourcelatitude: String,
            @Json(name = "sourcelongitude")
            val sourcelongitude: String,
            @Json(name = "sunday_first_closetime")
            val sundayFirstClosetime: String,
            @Json(name = "sunday_first_opentime")
            val sundayFirstOpentime: String,
            @Json(name = "sunday_second_closetime")
            val sundaySecondClosetime: String,
            @Json(name = "sunday_second_opentime")
            val sundaySecondOpentime: String,
            @Json(name = "sunday_status")
            val sundayStatus: String,
            @Json(name = "thursday_first_closetime")
            val thursdayFirstClosetime: String,
            @Json(name = "thursday_first_opentime")
            val thursdayFirstOpentime: String,
            @Json(name = "thursday_second_closetime")
            val thursdaySecondClosetime: String,
            @Json(name = "thursday_second_opentime")
            val thursdaySecondOpentime: String,
            @Json(name = "thursday_status")
            val thursdayStatus: String,
            @Json(name = "tuesday_first_closetime")
            val tuesdayFirstClosetime: String,
            @Json(name = "tuesday_first_opentime")
            val tuesdayFirstOpentime: String,
            @Json(name = "tuesday_second_closetime")
            val tuesdaySecondClosetime: String,
            @Json(name = "tuesday_second_opentime")
            val tuesdaySecondOpentime: String,
            @Json(name = "tuesday_status")
            val tuesdayStatus: String,
            @Json(name = "wednesday_first_closetime")
            val wednesdayFirstClosetime: String,
            @Json(name = "wednesday_first_opentime")
            val wednesdayFirstOpentime: String,
            @Json(name = "wednesday_second_closetime")
            val wednesdaySecondClosetime: String,
            @Json(name = "wednesday_second_opentime")
            val wednesdaySecondOpentime: String,
            @Json(name = "wednesday_status")
            val wednesdayStatus: String
        ) {
            // Each payment method entry needs all five keys. As a data class, its equals compares
            // all five fields, so two entries with the same id but different text are not equal.
            @JsonClass(generateAdapter = true)
            data class RestaurantPayment(
                @Json(name = "id")
                val id: Int,
                @Json(name = "payment_method_image")
                val paymentMethodImage: String,
                @Json(name = "payment_method_name")
                val paymentMethodName: String,
                @Json(name = "payment_slug")
                val paymentSlug: String,
                @Json(name = "sub_title_text")
                val subTitleText: String
            )
        }
    }
}
