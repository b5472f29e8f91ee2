/*
 * Converts the Result object of a store-details reply to and from JSON with Moshi, mapping the
 * keys "restDetails" and "success" to the properties of the same names. Reading walks the object
 * once, stores each value in a nullable local, and builds the Result only after the object closes.
 * Writing emits both keys in a fixed order.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoreDetailsResponse_ResultJsonAdapter(moshi: Moshi) : JsonAdapter<StoreDetailsResponse.Result>() {
  /**
   * The indexes here must match the when branches in fromJson: 0 is restDetails and 1 is success.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("restDetails", "success")

  private val restDetailsAdapter: JsonAdapter<StoreDetailsResponse.Result.RestDetails> =
      moshi.adapter(StoreDetailsResponse.Result.RestDetails::class.java, emptySet(), "restDetails")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "success")

  override fun toString(): String = "GeneratedJsonAdapter(" + "StoreDetailsResponse.Result" + ")"

  override fun fromJson(reader: JsonReader): StoreDetailsResponse.Result {
    reader.beginObject()
    var restDetails: StoreDetailsResponse.Result.RestDetails? = null
    var success: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          restDetails = restDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restDetails",
              "restDetails", reader)
        }
        1 -> {
          success = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success",
              reader)
        }
        -1 -> {
          // A key not in options selects -1, and both its name and its value must be skipped so
          // the reader ends up on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys are required: a key that never appears throws a missing-property error, while an
    // explicit JSON null was already rejected inside the loop.
    return StoreDetailsResponse.Result(
        restDetails = restDetails ?: throw Util.missingProperty("restDetails", "restDetails", reader),
        success = success ?: throw Util.missingProperty("success", "success", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StoreDetailsResponse.Result?) {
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
