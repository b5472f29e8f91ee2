/*
 * Reads and writes the top-level cuisine search response. fromJson matches the two keys by index
 * and reads "status" as a string. It passes the "result" object to the Result adapter that Moshi
 * supplies and skips any other key. toJson writes both keys back in a fixed order. Both fields are
 * required and must be non-null.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CuisinesSearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CuisinesSearchResponse>() {
    /**
     * Index 0 is "result" and index 1 is "status", which matches the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "status")
    private val resultAdapter: JsonAdapter<CuisinesSearchResponse.Result> = moshi.adapter(CuisinesSearchResponse.Result::class.java, emptySet(), "result")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("CuisinesSearchResponse").append(')') }

    override fun fromJson(reader: JsonReader): CuisinesSearchResponse {
        var result_: CuisinesSearchResponse.Result? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A key that is present but null throws unexpectedNull at once, before the rest of
                // the object is read.
                0 -> result_ = resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result", reader)
                1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key throws missingProperty, so a body such as {"status":"ok"} fails as a whole
        // rather than giving a partial response.
        return CuisinesSearchResponse(
            result = result_ ?: throw Util.missingProperty("result", "result", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CuisinesSearchResponse?) {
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
