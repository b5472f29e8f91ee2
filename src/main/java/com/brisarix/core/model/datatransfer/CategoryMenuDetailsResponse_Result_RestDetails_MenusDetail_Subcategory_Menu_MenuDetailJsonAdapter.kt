/*
 * Converts between a JSON object and a MenuDetail value for Moshi. fromJson reads the object's
 * keys in whatever order they arrive and maps each key to an index through the options table. It
 * hands each value to one of four delegate adapters, which are fetched once from Moshi at
 * construction, and builds the value at the end. Only "id" is required. toJson writes the seven
 * keys in a fixed order through the same delegates, so reading and writing share one name mapping.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CategoryMenuDetailsResponse_Result_RestDetails_MenusDetail_Subcategory_Menu_MenuDetailJsonAdapter(moshi: Moshi
) : JsonAdapter<CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Subcategory.Menu.MenuDetail>() {
    /**
     * selectName returns a key's position in this list, so the order must match the when branches
     * in fromJson: "menu_id" is 2 and "sub_name" is 6, and any key not listed here gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("created", "id", "menu_id", "modified", "orginal_price", "product_mrp", "sub_name")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "created")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    /**
     * javaObjectType asks Moshi for the boxed Integer adapter, which accepts JSON null.
     * Int::class.java on the line above gives the primitive adapter, which rejects null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "menuId")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "orginalPrice")

    override fun toString(): String = buildString(108) {
            append("GeneratedJsonAdapter(").append("CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Subcategory.Menu.MenuDetail").append(')') }

    override fun fromJson(reader: JsonReader): CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Subcategory.Menu.MenuDetail {
        var created: String? = null
        var id: Int? = null
        var menuId: Int? = null
        var modified: String? = null
        var orginalPrice: Double? = null
        var productMrp: String? = null
        var subName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> created = nullableStringAdapter.fromJson(reader)
                // An explicit "id": null fails here with unexpectedNull, while a missing "id" is
                // caught only after the loop ends.
                1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> menuId = nullableIntAdapter.fromJson(reader)
                3 -> modified = nullableStringAdapter.fromJson(reader)
                4 -> orginalPrice = nullableDoubleAdapter.fromJson(reader)
                5 -> productMrp = nullableStringAdapter.fromJson(reader)
                6 -> subName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Each unknown key is skipped together with its whole value, nested objects
                    // included, so extra fields from the server do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field except id may be absent and then stays null. For example, {"id":5} gives
        // MenuDetail(null, 5, null, null, null, null, null).
        return CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Subcategory.Menu.MenuDetail(created, id ?: throw Util.missingProperty("id", "id", reader), menuId, modified, orginalPrice, productMrp, subName)
    }

    override fun toJson(writer: JsonWriter, value_: CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Subcategory.Menu.MenuDetail?
    ) {
        // A null value cannot be written directly. Callers that need null output wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created")
        nullableStringAdapter.toJson(writer, value_.created)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("menu_id")
        nullableIntAdapter.toJson(writer, value_.menuId)
        writer.name("modified")
        nullableStringAdapter.toJson(writer, value_.modified)
        writer.name("orginal_price")
        nullableDoubleAdapter.toJson(writer, value_.orginalPrice)
        writer.name("product_mrp")
        nullableStringAdapter.toJson(writer, value_.productMrp)
        writer.name("sub_name")
        nullableStringAdapter.toJson(writer, value_.subName)
        writer.endObject()
    }
}
