/*
 * Converts a DishSearchResponse to and from a JSON object with the keys "result" and "status",
 * using Moshi. Reading passes the nested "result" object to the adapter that Moshi supplies for
 * DishSearchResponse.Result, and passes "status" to Moshi's String adapter. Both keys must be
 * present and non-null, or reading throws. Writing always emits both keys in a fixed order.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DishSearchResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DishSearchResponse>() {
  /**
   * The order here sets the selectName cases below: 0 is "result", 1 is "status", and -1 is any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result", "status")

  private val resultAdapter: JsonAdapter<DishSearchResponse.Result> =
      moshi.adapter(DishSearchResponse.Result::class.java, emptySet(), "result")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DishSearchResponse").append(')') }

  public override fun fromJson(reader: JsonReader): DishSearchResponse {
    var result: DishSearchResponse.Result? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key throws at once instead of leaving the local null. If a key
        // appears twice, the later value replaces the earlier one.
        0 -> result = resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
            "result", reader)
        1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped along with the name so the reader lands on the next name, which
          // means extra keys are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so missingProperty is thrown here, after
    // the object has been closed.
    return DishSearchResponse(
        result = result ?: throw Util.missingProperty("result", "result", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DishSearchResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    // Output order is always "result" then "status", whatever order the keys were read in.
    resultAdapter.toJson(writer, value_.result)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
