/*
 * Reads and writes CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail using snake_case
 * JSON keys such as "category_id" for categoryId. fromJson collects every known key into a
 * nullable local and skips unknown keys. It builds the object only after endObject, so a missing
 * required key is reported at that point. category_id, menu and subcategories must be present and
 * non-null, while category_name, delete_status and status accept null or absence. toJson writes
 * the six keys in the same order as the options list.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CategoryMenuDetailsResponse_Result_RestDetails_MenusDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail>() {
  /**
   * A name's position in this list is the index selectName returns, so indices 0 to 5 must stay
   * aligned with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category_id", "category_name",
      "delete_status", "menu", "status", "subcategories")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "categoryId")

  /**
   * One adapter is shared by the category_name, delete_status and status keys, all of which may
   * hold JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "categoryName")

  private val listOfMenuAdapter: JsonAdapter<List<StoreMenuResponse.Menu>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StoreMenuResponse.Menu::class.java),
      emptySet(), "menu")

  private val listOfSubcategoryAdapter:
      JsonAdapter<List<CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Subcategory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Subcategory::class.java),
      emptySet(), "subcategories")

  override fun toString(): String = buildString(80) {
      append("GeneratedJsonAdapter(").append("CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail"
          )
      append(')')
    }

  override fun fromJson(reader: JsonReader):
      CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail {
    // A local that is still null after the loop means its key was absent, or, for the optional
    // strings, that it was explicitly null.
    var categoryId: Int? = null
    var categoryName: String? = null
    var deleteStatus: String? = null
    var menu: List<StoreMenuResponse.Menu>? = null
    var status: String? = null
    var subcategories:
        List<CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Subcategory>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> categoryId = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("categoryId", "category_id", reader)
        // There is no null check here, so a JSON null and a missing key both leave categoryName
        // null.
        1 -> categoryName = nullableStringAdapter.fromJson(reader)
        2 -> deleteStatus = nullableStringAdapter.fromJson(reader)
        3 -> menu = listOfMenuAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("menu", "menu", reader)
        4 -> status = nullableStringAdapter.fromJson(reader)
        5 -> subcategories = listOfSubcategoryAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("subcategories", "subcategories", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next key. Without
          // skipValue, the next loop pass would try to read the unknown value as a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"category_id":3,"menu":[]} satisfies the first two required checks but throws
    // missingProperty for subcategories, because that key never appeared.
    return CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail(
        categoryId = categoryId ?: throw Util.missingProperty("categoryId", "category_id", reader),
        categoryName = categoryName,
        deleteStatus = deleteStatus,
        menu = menu ?: throw Util.missingProperty("menu", "menu", reader),
        status = status,
        subcategories = subcategories ?: throw Util.missingProperty("subcategories", "subcategories", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The write order here mirrors the options order, so output read back by fromJson maps each
    // key to the same branch.
    writer.beginObject()
    writer.name("category_id")
    intAdapter.toJson(writer, value_.categoryId)
    writer.name("category_name")
    nullableStringAdapter.toJson(writer, value_.categoryName)
    writer.name("delete_status")
    nullableStringAdapter.toJson(writer, value_.deleteStatus)
    writer.name("menu")
    listOfMenuAdapter.toJson(writer, value_.menu)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("subcategories")
    listOfSubcategoryAdapter.toJson(writer, value_.subcategories)
    writer.endObject()
  }
}
