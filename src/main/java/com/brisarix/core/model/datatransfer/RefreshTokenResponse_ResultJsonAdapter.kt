/*
 * Converts RefreshTokenResponse.Result to and from a JSON object with keys customerId, message,
 * success and token, each handled by its own adapter from Moshi. customerId and token accept a
 * JSON null or a missing key and end up null, while message and success throw in either case.
 * Writing always passes all four names in fixed order, sending nullable values through the
 * nullable adapters.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefreshTokenResponse_ResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RefreshTokenResponse.Result>() {
    private val options: JsonReader.Options = JsonReader.Options.of("customerId", "message", "success", "token")

    /**
     * javaObjectType asks for the boxed Integer type, so this adapter can return null for a JSON
     * null, unlike the primitive int adapter used for success below.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "customerId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "token")

    override fun toString(): String = "GeneratedJsonAdapter(${"RefreshTokenResponse.Result"})"

    override fun fromJson(reader: JsonReader): RefreshTokenResponse.Result {
        // All locals start null, so after the loop a null required field means its key never
        // appeared.
        var customerId: Int? = null
        var message: String? = null
        var success: Int? = null
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here: an explicit JSON null and a missing key both leave
                // customerId null, and token behaves the same way.
                0 -> customerId = nullableIntAdapter.fromJson(reader)
                1 -> message =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                2 -> success =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                3 -> token = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"message":"ok","success":1} yields Result(null, "ok", 1, null), while leaving
        // out "success" throws missingProperty naming success.
        return RefreshTokenResponse.Result(
            customerId = customerId,
            message = message ?: throw Util.missingProperty("message", "message", reader),
            success = success ?: throw Util.missingProperty("success", "success", reader),
            token = token
        )
    }

    override fun toJson(writer: JsonWriter, value_: RefreshTokenResponse.Result?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerId")
        nullableIntAdapter.toJson(writer, value_.customerId)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("success")
        intAdapter.toJson(writer, value_.success)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
