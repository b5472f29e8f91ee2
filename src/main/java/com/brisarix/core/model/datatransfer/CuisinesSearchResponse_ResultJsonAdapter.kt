/*
 * Reads and writes the Result part of a cuisine search response: a "data" array of CuisinesName
 * entries and an integer "success". fromJson collects both values by key index and ignores other
 * keys. It requires each value to be present and non-null. toJson writes both keys back in a fixed
 * order. Parsing of each array element is handed to the list adapter.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CuisinesSearchResponse_ResultJsonAdapter(moshi: Moshi) : JsonAdapter<CuisinesSearchResponse.Result>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "success")
    /**
     * Types.newParameterizedType builds the List<CuisinesName> type, so Moshi returns a collection
     * adapter that reads a JSON array and passes each element to the adapter for CuisinesName. An
     * empty array, [], gives an empty list.
     */
    private val listOfCuisinesNameAdapter: JsonAdapter<List<CuisinesSearchResponse.Result.CuisinesName>> = moshi.adapter(Types.newParameterizedType(List::class.java,
    CuisinesSearchResponse.Result.CuisinesName::class.java), emptySet(), "data")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "success")

    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("CuisinesSearchResponse.Result").append(')') }

    override fun fromJson(reader: JsonReader): CuisinesSearchResponse.Result {
        var data_: List<CuisinesSearchResponse.Result.CuisinesName>? = null
        var success: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // "data_" is the property name reported in the error, and "data" is the JSON key.
                0 -> data_ = listOfCuisinesNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                1 -> success = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CuisinesSearchResponse.Result(
                data = data_ ?: throw Util.missingProperty("data_", "data", reader),
                success = success ?: throw Util.missingProperty("success", "success", reader))
    }

    override fun toJson(writer: JsonWriter, value_: CuisinesSearchResponse.Result?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfCuisinesNameAdapter.toJson(writer, value_.data)
        writer.name("success")
        intAdapter.toJson(writer, value_.success)
        writer.endObject()
    }
}
