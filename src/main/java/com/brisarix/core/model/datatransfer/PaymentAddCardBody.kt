/*
 * Carries the fields of an add-card payment request for Moshi to serialize. Each Kotlin property
 * maps to a same-named or snake_case JSON key. amount is a Double, and every other field is a
 * String.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentAddCardBody(
    @Json(name = "amount")
    val amount: Double,
    @Json(name = "currency")
    val currency: String,
    @Json(name = "customer_id")
    val customerId: String,
    @Json(name = "cvc")
    val cvc: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "domain")
    val domain: String,
    @Json(name = "metadata")
    val metadata: String,
    @Json(name = "month")
    val month: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "number")
    val number: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "year")
    val year: String
)
