/*
 * Converts CategoryMenuDetailsResponse to and from a JSON object with a required result object and
 * an optional status string. Decoding of the nested result is handed to the adapter Moshi supplies
 * for CategoryMenuDetailsResponse.Result. Unknown keys are skipped with their values.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CategoryMenuDetailsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryMenuDetailsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result", "status")

  private val resultAdapter: JsonAdapter<CategoryMenuDetailsResponse.Result> =
      moshi.adapter(CategoryMenuDetailsResponse.Result::class.java, emptySet(), "result")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("CategoryMenuDetailsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): CategoryMenuDetailsResponse {
    var result: CategoryMenuDetailsResponse.Result? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // result may not be JSON null, and the error names both the property and the key.
        0 -> result = resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result",
            reader)
        // status accepts JSON null. An absent status key also leaves it null, so this field never
        // raises a missing-property error.
        1 -> status = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only result is checked here, so {"status":"ok"} with no result throws missingProperty.
    return CategoryMenuDetailsResponse(
        result = result ?: throw Util.missingProperty("result", "result", reader),
        status = status
    )
  }

  override fun toJson(writer: JsonWriter, value_: CategoryMenuDetailsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    resultAdapter.toJson(writer, value_.result)
    // If the writer does not serialize nulls, a null status drops the status key from the output.
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
