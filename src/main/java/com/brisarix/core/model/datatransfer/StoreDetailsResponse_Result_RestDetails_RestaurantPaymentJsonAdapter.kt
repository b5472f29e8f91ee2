/*
 * Reads and writes one payment option of the store details as a JSON object holding an integer id
 * and four strings, translating snake_case keys such as "payment_slug" to camelCase properties.
 * fromJson collects each value into a nullable local while it scans the object, then requires all
 * five values when it builds the object. toJson writes the five keys in the same order as the
 * options list.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoreDetailsResponse_Result_RestDetails_RestaurantPaymentJsonAdapter(moshi: Moshi) :
    JsonAdapter<StoreDetailsResponse.Result.RestDetails.RestaurantPayment>() {
  /**
   * The position of each key in this list is the index selectName returns, so reordering it
   * without changing the when branches would assign values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "payment_method_image", "payment_method_name",
      "payment_slug", "sub_title_text")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * This single String adapter is shared by all four string keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "paymentMethodImage")

  override fun toString(): String =
      "GeneratedJsonAdapter(" + "StoreDetailsResponse.Result.RestDetails.RestaurantPayment" + ")"

  override fun fromJson(reader: JsonReader):
      StoreDetailsResponse.Result.RestDetails.RestaurantPayment {
    reader.beginObject()
    var id: Int? = null
    var paymentMethodImage: String? = null
    var paymentMethodName: String? = null
    var paymentSlug: String? = null
    var subTitleText: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any key throws at once and names both the property and the JSON key:
          // "payment_method_image": null, for example, fails as paymentMethodImage.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          paymentMethodImage = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("paymentMethodImage", "payment_method_image", reader)
        }
        2 -> {
          paymentMethodName = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("paymentMethodName", "payment_method_name", reader)
        }
        3 -> {
          paymentSlug = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("paymentSlug", "payment_slug", reader)
        }
        4 -> {
          subTitleText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subTitleText",
              "sub_title_text", reader)
        }
        -1 -> {
          // Together, skipName and skipValue drop a key that is not in options along with its
          // value, such as an extra "sort_order": 3.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // If a key appears more than once, its last value wins, because each branch simply overwrites
    // its local.
    reader.endObject()
    // Kotlin evaluates these arguments in order, so construction fails on the first absent key: a
    // body missing both id and payment_slug reports id.
    return StoreDetailsResponse.Result.RestDetails.RestaurantPayment(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        paymentMethodImage = paymentMethodImage ?: throw
            Util.missingProperty("paymentMethodImage", "payment_method_image", reader),
        paymentMethodName = paymentMethodName ?: throw
            Util.missingProperty("paymentMethodName", "payment_method_name", reader),
        paymentSlug = paymentSlug ?: throw Util.missingProperty("paymentSlug", "payment_slug",
            reader),
        subTitleText = subTitleText ?: throw Util.missingProperty("subTitleText", "sub_title_text",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: StoreDetailsResponse.Result.RestDetails.RestaurantPayment?) {
    if (value_ == null) {
      // A null value is refused rather than written as JSON null, so callers must wrap the adapter
      // with nullSafe to handle nulls before this method runs.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("payment_method_image")
    stringAdapter.toJson(writer, value_.paymentMethodImage)
    writer.name("payment_method_name")
    stringAdapter.toJson(writer, value_.paymentMethodName)
    writer.name("payment_slug")
    stringAdapter.toJson(writer, value_.paymentSlug)
    writer.name("sub_title_text")
    stringAdapter.toJson(writer, value_.subTitleText)
    writer.endObject()
  }
}
