/*
 * Converts StoreSubcategoryResponse to and from a JSON object with the keys code, subcategories
 * and message. fromJson accepts the keys in any order, skips unknown ones, and requires all three
 * to be present and non-null, throwing otherwise. The subcategory list is handled by the adapter
 * that the Moshi instance supplies for a List of Subcategory, and toJson writes the three keys
 * back in a fixed order.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class StoreSubcategoryResponseJsonAdapter(
  moshi: Moshi)
	:
  JsonAdapter<StoreSubcategoryResponse>() {
  /**
   * The index of each name here is the case number matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "subcategories",
      "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "code")

  /**
   * Built once from a parameterized List type, so each element is decoded through the Subcategory
   * adapter that Moshi provides.
   */
  private val listOfSubcategoryAdapter: JsonAdapter<List<StoreSubcategoryResponse.Subcategory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      StoreSubcategoryResponse.Subcategory::class.java), emptySet(), "subcategories")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("StoreSubcategoryResponse").append(')') }

  override fun fromJson(reader: JsonReader): StoreSubcategoryResponse {
    var code: Int? = null
    var subcategories: List<StoreSubcategoryResponse.Subcategory>? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Names outside options return -1 and are skipped together with their values, so extra
      // fields do not make parsing fail.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        }
        1 -> {
          // A JSON null list throws here, while an empty array is accepted and yields an empty
          // list.
          subcategories = listOfSubcategoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subcategories", "subcategories", reader)
        }
        2 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
        }
      }
    }
    reader.endObject()
    // No parameter here has a default, so a missing key throws and the constructor is called
    // directly without reflection.
    return StoreSubcategoryResponse(
      code = code ?: throw Util.missingProperty("code", "code", reader),
      subcategories = subcategories ?: throw Util.missingProperty("subcategories", "subcategories",
          reader),
      message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StoreSubcategoryResponse?) {
    // A null value throws instead of writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("subcategories")
    listOfSubcategoryAdapter.toJson(writer, value_.subcategories)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
