/*
 * Converts CategoryMenuDetailsResponse.Result to and from a JSON object holding a restDetails
 * object and an integer success field. Both fields are required. Each is decoded into a nullable
 * local while the object is read and checked after endObject. An absent key fails with
 * missingProperty, and an explicit null fails earlier with unexpectedNull. Any other key is
 * skipped.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CategoryMenuDetailsResponse_ResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryMenuDetailsResponse.Result>() {
  /**
   * Index 0 maps to restDetails and index 1 to success in the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("restDetails", "success")

  private val restDetailsAdapter: JsonAdapter<CategoryMenuDetailsResponse.Result.RestDetails> =
      moshi.adapter(CategoryMenuDetailsResponse.Result.RestDetails::class.java, emptySet(),
      "restDetails")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "success")

  /**
   * Capacity 56 is 21 + 34 + 1 characters, the exact length of the resulting text, so the builder
   * never grows.
   */
  override fun toString(): String = buildString(56) {
    append("GeneratedJsonAdapter(").append("CategoryMenuDetailsResponse.Result").append(')')
  }

  override fun fromJson(reader: JsonReader): CategoryMenuDetailsResponse.Result {
    var restDetails: CategoryMenuDetailsResponse.Result.RestDetails? = null
    var success: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> restDetails = restDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "restDetails", "restDetails", reader)
        // A JSON null for success throws rather than defaulting to zero.
        1 -> success = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"success":1} alone, restDetails stays null and this throws missingProperty naming
    // restDetails.
    return CategoryMenuDetailsResponse.Result(
        restDetails = restDetails ?: throw Util.missingProperty("restDetails", "restDetails",
            reader),
        success = success ?: throw Util.missingProperty("success", "success", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CategoryMenuDetailsResponse.Result?) {
    // A null value is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("restDetails")
    restDetailsAdapter.toJson(writer, value_.restDetails)
    writer.name("success")
    intAdapter.toJson(writer, value_.success)
    writer.endObject()
  }
}
