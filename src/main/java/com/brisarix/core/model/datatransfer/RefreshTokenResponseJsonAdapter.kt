/*
 * Converts RefreshTokenResponse to and from a JSON object with keys "result" and "status". The
 * nested result goes through a RefreshTokenResponse.Result adapter and status through a String
 * adapter, both obtained from Moshi at construction. Both fields are required: reading throws on a
 * JSON null or a missing key, and writing emits result then status.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefreshTokenResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RefreshTokenResponse>() {
    /**
     * Key order here fixes the branch numbers in fromJson: "result" is 0, "status" is 1, and any
     * other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "status")

    private val resultAdapter: JsonAdapter<RefreshTokenResponse.Result> =
        moshi.adapter(RefreshTokenResponse.Result::class.java, emptySet(), "result")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(${"RefreshTokenResponse"})"

    override fun fromJson(reader: JsonReader): RefreshTokenResponse {
        var result: RefreshTokenResponse.Result? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result =
                    resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result", reader)
                1 -> status =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown keys are skipped, name then value, so extra fields in the reply do
                    // not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after the object closes, in argument order, so when both keys
        // are missing the error names result.
        return RefreshTokenResponse(
            result = result ?: throw Util.missingProperty("result", "result", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RefreshTokenResponse?) {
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
