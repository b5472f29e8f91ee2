/*
 * Converts PaymentAddCardResponse.Source to and from a JSON object whose one key,
 * "transaction_url", maps to the property transactionUrl. Reading walks the keys, parses a match
 * with a String adapter taken from Moshi and skips everything else. Writing emits just that key
 * with the stored string.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentAddCardResponse_SourceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentAddCardResponse.Source>() {
    /**
     * Matching uses the snake_case JSON spelling, while the errors below name both spellings, so a
     * failure points at the JSON key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transaction_url")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "transactionUrl")

    override fun toString(): String = "GeneratedJsonAdapter(${"PaymentAddCardResponse.Source"})"

    override fun fromJson(reader: JsonReader): PaymentAddCardResponse.Source {
        var transactionUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws unexpectedNull here, keeping it apart from an absent key,
                // which throws missingProperty after the loop; a repeated key overwrites, so the
                // last one wins.
                0 -> transactionUrl =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "transactionUrl",
                        "transaction_url",
                        reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentAddCardResponse.Source(
            transactionUrl = transactionUrl ?: throw Util.missingProperty(
                "transactionUrl",
                "transaction_url",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentAddCardResponse.Source?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transaction_url")
        stringAdapter.toJson(writer, value_.transactionUrl)
        writer.endObject()
    }
}
