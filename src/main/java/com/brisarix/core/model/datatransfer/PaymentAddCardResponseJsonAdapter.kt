/*
 * Converts PaymentAddCardResponse to and from a JSON object with one key, "source". The nested
 * value is handled by an adapter obtained from the Moshi instance at construction. Reading scans
 * every key, parses a matched "source" through that adapter and skips the rest. A JSON null fails
 * at once, while a missing key fails only after the object closes. Writing always emits the single
 * key.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentAddCardResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentAddCardResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("source")

    private val sourceAdapter: JsonAdapter<PaymentAddCardResponse.Source> =
        moshi.adapter(PaymentAddCardResponse.Source::class.java, emptySet(), "source")

    override fun toString(): String = "GeneratedJsonAdapter(${"PaymentAddCardResponse"})"

    override fun fromJson(reader: JsonReader): PaymentAddCardResponse {
        var source: PaymentAddCardResponse.Source? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> source =
                    sourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
                -1 -> {
                    // Unknown keys are consumed name then value, so extra fields in the reply do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentAddCardResponse(
            source = source ?: throw Util.missingProperty("source", "source", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentAddCardResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("source")
        sourceAdapter.toJson(writer, value_.source)
        writer.endObject()
    }
}
