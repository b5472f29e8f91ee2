/*
 * Reads and writes the result object of a booking reply, which holds message and success as
 * nullable strings. fromJson picks the two keys by their index in the options table, skips all
 * others with their values, and leaves an absent key null. toJson writes both keys in a fixed
 * order and throws on a null Result unless wrapped with nullSafe().
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("RedundantVisibilityModifier")
public class BookTableResponse_ResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BookTableResponse.Result>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message", "success")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    /**
     * 46 = 21 for the prefix + 24 for the type name + 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("BookTableResponse.Result").append(')') }

    /**
     * Both keys go through one string adapter, so success must be a JSON string, a number or null;
     * a JSON boolean there makes the read fail.
     */
    public override fun fromJson(reader: JsonReader): BookTableResponse.Result = reader.run {
        beginObject()
        var message: String? = null
        var success: String? = null
        while (hasNext()) {
            when (selectName(options)) {
                0 ->
                    message = nullableStringAdapter.fromJson(this)
                1 ->
                    success = nullableStringAdapter.fromJson(this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        BookTableResponse.Result(
            message = message,
            success = success
        )
    }

    public override fun toJson(writer: JsonWriter, value_: BookTableResponse.Result?): Unit =
            writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        name("success")
        nullableStringAdapter.toJson(writer, value_.success)
        endObject()
    }
}
