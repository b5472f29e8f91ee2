/*
 * Converts the JSON object for one subcategory to and from the Subcategory model using Moshi's
 * streaming reader and writer. The constructor gets three child adapters from the given Moshi: one
 * for ints, one for the list of Menu entries and one for the nullable name. fromJson and toJson
 * route every field through these adapters. Reading collects values into locals in whatever key
 * order the JSON uses. The model is built only after the closing brace, so a missing required key
 * is reported once the whole object has been consumed.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CategoryMenuDetailsResponse_Result_RestDetails_MenusDetail_SubcategoryJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Subcategory>() {
    /**
     * Each key's index in this list is the case label handled in fromJson, so reordering these
     * names without changing the when branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category_id", "menu", "name",
            "subcategory_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "categoryId")

    private val listOfMenuAdapter:
            JsonAdapter<List<CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Subcategory.Menu>>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
            CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Subcategory.Menu::class.java),
            emptySet(), "menu")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Capacity 92 is exact: 21 characters for the prefix, 70 for the dotted type path and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(92) {
        append("GeneratedJsonAdapter(").append("CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Subcategory")
                .append(')') }

    override fun fromJson(reader: JsonReader): CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Subcategory {
      var categoryId: Int? = null
      var menu: List<CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Subcategory.Menu>? =
              null
      var name: String? = null
      var subcategoryId: Int? = null
      reader.beginObject()
      while (reader.hasNext()) {
        // Keys not in options give -1 and are skipped, and a repeated key simply overwrites the
        // value read earlier.
        when (reader.selectName(options)) {
          0 -> categoryId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId",
              "category_id", reader)
          1 -> menu = listOfMenuAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menu",
              "menu", reader)
          2 -> name = nullableStringAdapter.fromJson(reader)
          3 -> subcategoryId = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("subcategoryId", "subcategory_id", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // category_id, menu and subcategory_id are required: an explicit null fails inside the loop,
      // while an absent key fails here through missingProperty; name may be absent or null.
      return CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Subcategory(
          categoryId = categoryId ?: throw Util.missingProperty("categoryId", "category_id",
              reader),
          menu = menu ?: throw Util.missingProperty("menu", "menu", reader),
          name = name,
          subcategoryId = subcategoryId ?: throw Util.missingProperty("subcategoryId",
              "subcategory_id", reader)
      )
    }

    override fun toJson(writer: JsonWriter,
        value_: CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Subcategory?) {
      // The value itself must be non-null here; nullable slots need a nullSafe wrapper around this
      // adapter.
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      // Keys are written in the same order and through the same adapters that fromJson reads them
      // with, so this output can be parsed back by fromJson.
      writer.name("category_id")
      intAdapter.toJson(writer, value_.categoryId)
      writer.name("menu")
      listOfMenuAdapter.toJson(writer, value_.menu)
      writer.name("name")
      nullableStringAdapter.toJson(writer, value_.name)
      writer.name("subcategory_id")
      intAdapter.toJson(writer, value_.subcategoryId)
      writer.endObject()
    }
}
