/*
 * Holds the reply to an add-card request. Moshi reads its nested source object, whose
 * transaction_url key becomes transactionUrl.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentAddCardResponse(
    @Json(name = "source")
    val source: Source,
) {

    @JsonClass(generateAdapter = true)
    data class Source(
        @Json(name = "transaction_url")
        val transactionUrl: String,
    )

}
