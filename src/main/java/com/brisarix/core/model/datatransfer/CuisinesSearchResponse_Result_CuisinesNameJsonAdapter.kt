/*
 * Reads and writes one cuisine entry with Moshi. fromJson walks the object once, matches each key
 * by its position in options, hands the value to the Int or String adapter and skips unknown keys.
 * It builds the object only if all three keys were seen with non-null values. toJson writes the
 * same three keys in a fixed order. Both delegate adapters are looked up once, at construction.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CuisinesSearchResponse_Result_CuisinesNameJsonAdapter(moshi: Moshi) : JsonAdapter<CuisinesSearchResponse.Result.CuisinesName>() {
    /**
     * The order sets the selectName indices 0, 1 and 2 used below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "image", "name")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    /**
     * This one String adapter reads and writes both image and name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "image")

    /**
     * 21 + 42 ("CuisinesSearchResponse.Result.CuisinesName") + 1 = 64, the exact string length.
     */
    override fun toString(): String = buildString(64) {
            append("GeneratedJsonAdapter(").append("CuisinesSearchResponse.Result.CuisinesName").append(')') }

    override fun fromJson(reader: JsonReader): CuisinesSearchResponse.Result.CuisinesName {
        var id: Int? = null
        var image: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options. That branch skips both the name and
            // its value, so a key such as "extra" is ignored.
            when (reader.selectName(this.options)) {
                // All three fields are required. An explicit null throws here, and a key never
                // seen throws after the loop.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // If a key appears twice, the later value overwrites the earlier one.
                1 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":4,"name":"Thai"} fills id and name, then throws on the image argument
        // because image stayed null.
        return CuisinesSearchResponse.Result.CuisinesName(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                image = image ?: throw Util.missingProperty("image", "image", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader))
    }

    override fun toJson(writer: JsonWriter, value_: CuisinesSearchResponse.Result.CuisinesName?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as options, and a parsed entry written back out
        // parses to an equal object.
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
