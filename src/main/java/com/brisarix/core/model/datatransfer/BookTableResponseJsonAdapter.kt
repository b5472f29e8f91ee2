/*
 * Converts the booking reply envelope between JSON and BookTableResponse. fromJson collects
 * result, status and message in any order and skips other keys before building the object. status
 * is the only required field, so the read fails if it is null or absent. toJson writes the three
 * keys in a fixed order and passes result to whatever adapter Moshi supplies for
 * BookTableResponse.Result.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("RedundantVisibilityModifier")
public class BookTableResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BookTableResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result", "status", "message")

    private val nullableResultAdapter: JsonAdapter<BookTableResponse.Result?> =
            moshi.adapter(BookTableResponse.Result::class.java, emptySet(), "result")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("BookTableResponse").append(')') }

    public override fun fromJson(reader: JsonReader): BookTableResponse = reader.run {
        beginObject()
        var result: BookTableResponse.Result? = null
        var status: String? = null
        var message: String? = null
        while (hasNext()) {
            when (selectName(options)) {
                0 ->
                    result = nullableResultAdapter.fromJson(this)
                // A JSON null for status fails at once through unexpectedNull, which builds a
                // JsonDataException naming the field and the reader's path.
                1 ->
                    status = stringAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("status", "status", this)
                2 ->
                    message = nullableStringAdapter.fromJson(this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // If the status key never appeared, status is still null here and missingProperty throws.
        // So a body holding only message yields an error rather than an object.
        BookTableResponse(
            result = result,
            status = status ?: throw Util.missingProperty("status", "status", reader),
            message = message
        )
    }

    /**
     * A null response is rejected with NullPointerException here; write nullable values through
     * nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: BookTableResponse?): Unit = writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("result")
        nullableResultAdapter.toJson(writer, value_.result)
        name("status")
        stringAdapter.toJson(writer, value_.status)
        name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        endObject()
    }
}
