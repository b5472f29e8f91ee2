/*
 * Converts StoreCategoryResponse to and from JSON with the keys code, categories and message.
 * Reading collects each key into a nullable local and skips any name not in the options. The
 * categories array is handed to the adapter Moshi supplies for List<Category>. All three
 * properties are required: an explicit null fails at once with unexpectedNull, and an absent key
 * fails after endObject with missingProperty. Writing emits the same three keys in that order.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class StoreCategoryResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StoreCategoryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "categories", "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  /**
   * Built from a parameterized List<Category> type, so each element goes through the Category
   * adapter that Moshi resolves.
   */
  private val listOfCategoryAdapter: JsonAdapter<List<StoreCategoryResponse.Category>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      StoreCategoryResponse.Category::class.java), emptySet(), "categories")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("StoreCategoryResponse").append(')') }

  override fun fromJson(reader: JsonReader): StoreCategoryResponse {
    var code: Int? = null
    var categories: List<StoreCategoryResponse.Category>? = null
    var message: String? = null
    reader.beginObject()
    // If a key appears twice, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> categories = listOfCategoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories",
            "categories", reader)
        2 -> message = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("message", "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so unknown structured fields are
          // dropped as well.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is required, so the primary constructor is called directly and no default mask
    // is needed.
    return StoreCategoryResponse(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        categories = categories ?: throw Util.missingProperty("categories", "categories", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StoreCategoryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("categories")
    listOfCategoryAdapter.toJson(writer, value_.categories)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
