/*
 * Maps a JSON object holding a single "menusDetails" key to
 * CategoryMenuDetailsResponse.Result.RestDetails and back. Each list element is handled by the
 * MenusDetail list adapter that the supplied Moshi resolves once at construction. Reading skips
 * unknown keys and requires "menusDetails" to be present and non-null. Writing emits that one key.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CategoryMenuDetailsResponse_Result_RestDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CategoryMenuDetailsResponse.Result.RestDetails>() {
  /**
   * selectName returns 0 for "menusDetails" and -1 for any other name, so a new name here needs a
   * matching branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("menusDetails")

  private val listOfMenusDetailAdapter: JsonAdapter<List<CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail::class.java),
      emptySet(), "menusDetails")

  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("CategoryMenuDetailsResponse.Result.RestDetails")
      append(')')
    }

  override fun fromJson(reader: JsonReader): CategoryMenuDetailsResponse.Result.RestDetails {
    var menusDetails: List<CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here at once. A key that never appears is caught only after the loop
        // ends.
        0 -> menusDetails = listOfMenusDetailAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("menusDetails", "menusDetails", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"other":1} is skipped entirely, leaving menusDetails null, so missingProperty
    // is thrown here.
    return CategoryMenuDetailsResponse.Result.RestDetails(
        menusDetails = menusDetails ?: throw Util.missingProperty("menusDetails", "menusDetails",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CategoryMenuDetailsResponse.Result.RestDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("menusDetails")
    listOfMenusDetailAdapter.toJson(writer, value_.menusDetails)
    writer.endObject()
  }
}
