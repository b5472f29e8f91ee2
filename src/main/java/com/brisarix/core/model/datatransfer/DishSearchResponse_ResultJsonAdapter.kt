/*
 * Converts a DishSearchResponse.Result to and from a JSON object with the keys "data" and
 * "success". The "data" key is read as a list of DishSearchResponse.Result.Data through an adapter
 * built from a parameterized List type. The "success" key goes through Moshi's int adapter. Both
 * keys are required and non-null. Error messages name the local property data_ together with the
 * JSON key data.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class DishSearchResponse_ResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DishSearchResponse.Result>() {
  /**
   * Positions give the selectName results: 0 for "data", 1 for "success", and -1 for anything
   * else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  /**
   * The parameterized type keeps the element type, so each list element is decoded by the Data
   * adapter.
   */
  private val listOfDataAdapter: JsonAdapter<List<DishSearchResponse.Result.Data>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DishSearchResponse.Result.Data::class.java), emptySet(), "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "success")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("DishSearchResponse.Result").append(')') }

  public override fun fromJson(reader: JsonReader): DishSearchResponse.Result {
    var data_: List<DishSearchResponse.Result.Data>? = null
    // Nullable locals record whether a key was seen, even though the final fields are non-null.
    var success: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data_ = listOfDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        // If a key is repeated, the last occurrence wins.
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
    // Input such as {"success":1} reaches this point with data_ still null, so missingProperty is
    // thrown for data_/data.
    return DishSearchResponse.Result(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        success = success ?: throw Util.missingProperty("success", "success", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DishSearchResponse.Result?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Writing always emits "data" before "success".
    writer.name("data")
    listOfDataAdapter.toJson(writer, value_.data)
    writer.name("success")
    intAdapter.toJson(writer, value_.success)
    writer.endObject()
  }
}
