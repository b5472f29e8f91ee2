/*
 * Reads and writes StoreDetailsResponse, a JSON object holding a nested result object and a status
 * string. The nested result goes through whatever adapter Moshi supplies for
 * StoreDetailsResponse.Result, so this class only walks the outer object. fromJson requires both
 * keys, and toJson writes both in a fixed order.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoreDetailsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreDetailsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "result",
        "status"
    )

    /**
     * Resolved once when this adapter is built, so Moshi must be able to supply a Result adapter
     * at that time.
     */
    private val resultAdapter: JsonAdapter<StoreDetailsResponse.Result> =
        moshi.adapter(StoreDetailsResponse.Result::class.java, emptySet(), "result")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "status")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("StoreDetailsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): StoreDetailsResponse {
        var result: StoreDetailsResponse.Result? = null
        var status: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A result of JSON null is rejected here, not by the Result adapter.
                0 -> result = resultAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("result", "result", reader)
                1 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                else -> {
                    // Unrecognised keys are dropped whole by skipValue, including any nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing key is reported only now, after endObject, naming both the Kotlin property and
        // the JSON key.
        return StoreDetailsResponse(
            result = result ?: throw Util.missingProperty("result", "result", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoreDetailsResponse?) {
        // As with the other adapters, null is refused here unless the adapter is wrapped with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value_.result)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
