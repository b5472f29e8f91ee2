/*
 * Reads and writes StoreDetailsBody as a JSON object with domain and store_id keys. fromJson fills
 * two locals in a single pass over the object and then builds the body through its constructor.
 * toJson writes both keys back in the same order.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoreDetailsBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreDetailsBody>() {

    /**
     * Index 0 is domain and index 1 is store_id in the selectName switch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "domain",
        "store_id"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "domain")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "storeId")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("StoreDetailsBody").append(')')
    }

    override fun fromJson(reader: JsonReader): StoreDetailsBody {
        var domain: String? = null
        var storeId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for either key throws at once, while a missing key fails only
                // after the whole object has been read.
                0 -> domain = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("domain", "domain", reader)
                1 -> storeId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("storeId", "store_id", reader)
                else -> {
                    // Unrecognised keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return StoreDetailsBody(
            domain = domain ?: throw Util.missingProperty("domain", "domain", reader),
            storeId = storeId ?: throw Util.missingProperty("storeId", "store_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoreDetailsBody?) {
        // Null bodies are refused; a caller wanting null output must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("domain")
        stringAdapter.toJson(writer, value_.domain)
        writer.name("store_id")
        intAdapter.toJson(writer, value_.storeId)
        writer.endObject()
    }
}
