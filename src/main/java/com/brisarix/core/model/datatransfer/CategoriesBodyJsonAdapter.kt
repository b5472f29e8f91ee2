/*
 * Converts CategoriesBody to and from a JSON object with keys domain, restaurant_id, customer_id,
 * source_latitude and source_longitude. fromJson reads the object once, matching each key against
 * a prebuilt options table and decoding its value into a nullable local. It builds the instance
 * only after the object closes. toJson writes all five keys in a fixed order. Both directions
 * require every property to be present and non-null.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CategoriesBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoriesBody>() {
  /**
   * selectName returns a key's position in this list, so this order must match the 0 to 4 branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "domain", "restaurant_id", "customer_id", "source_latitude", "source_longitude")

  /**
   * This one String adapter is reused for all four string properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "domain")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "restaurantId")

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("CategoriesBody").append(')')
  }

  override fun fromJson(reader: JsonReader): CategoriesBody {
    var domain: String? = null
    var restaurantId: Int? = null
    var customerId: String? = null
    var sourceLatitude: String? = null
    var sourceLongitude: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one in its local.
      when (reader.selectName(options)) {

        // An explicit JSON null fails at once, and the error names both the Kotlin property and
        // the JSON key.
        0 -> domain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("domain",
            "domain", reader)

        1 -> restaurantId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restaurantId",
            "restaurant_id", reader)

        2 -> customerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
            "customer_id", reader)

        3 -> sourceLatitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "sourceLatitude", "source_latitude", reader)
        4 -> sourceLongitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "sourceLongitude", "source_longitude", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key such as "extra": {"a": 1} is skipped together with its whole value,
          // nested content included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves its local null, so this throws missingProperty. For example, an object
    // without source_longitude fails here after every other key has been read.
    return CategoriesBody(
        domain = domain ?: throw Util.missingProperty("domain", "domain", reader),
        restaurantId = restaurantId ?: throw Util.missingProperty("restaurantId", "restaurant_id",
            reader),
        customerId = customerId ?: throw Util.missingProperty("customerId", "customer_id", reader),
        sourceLatitude = sourceLatitude ?: throw Util.missingProperty("sourceLatitude",
            "source_latitude", reader),
        sourceLongitude = sourceLongitude ?: throw Util.missingProperty("sourceLongitude",
            "source_longitude", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: CategoriesBody?) {
    // A null value is rejected here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("domain")
    stringAdapter.toJson(writer, value_.domain)
    writer.name("restaurant_id")
    intAdapter.toJson(writer, value_.restaurantId)
    writer.name("customer_id")
    stringAdapter.toJson(writer, value_.customerId)
    writer.name("source_latitude")
    stringAdapter.toJson(writer, value_.sourceLatitude)
    writer.name("source_longitude")
    stringAdapter.toJson(writer, value_.sourceLongitude)
    writer.endObject()
  }
}
