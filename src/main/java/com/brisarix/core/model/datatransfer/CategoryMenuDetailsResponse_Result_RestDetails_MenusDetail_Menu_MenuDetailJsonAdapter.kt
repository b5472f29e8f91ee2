/*
 * Converts JSON objects to and from
 * CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Menu.MenuDetail using Moshi adapters
 * for nullable strings, ints and doubles. fromJson reads the seven known keys into locals and
 * skips unknown ones. It tracks in mask0 whether product_mrp, the one defaulted parameter, was
 * present. That decides between the direct constructor and the cached synthetic defaults
 * constructor. toJson writes all seven properties in the same key order.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryMenuDetailsResponse_Result_RestDetails_MenusDetail_Menu_MenuDetailJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Menu.MenuDetail>() {
  /**
   * Index order here must match the when branches in fromJson, since selectName reports a match by
   * position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("created", "id", "menu_id",
      "modified", "orginal_price", "product_mrp", "sub_name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "created")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  /**
   * Both orginal_price and product_mrp are read as nullable boxed Doubles through this single
   * adapter.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "orginalPrice")

  @Volatile
  private var constructorRef: Constructor<CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Menu.MenuDetail>? = null

  override fun toString(): String = buildString(96) {
      append("GeneratedJsonAdapter(")
          .append("CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Menu.MenuDetail")
          .append(')')
    }

  override fun fromJson(reader: JsonReader): CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Menu.MenuDetail {
    var created: String? = null
    var id: Int? = null
    var menuId: Int? = null
    var modified: String? = null
    var orginalPrice: Double? = null
    var productMrp: Double? = null
    var subName: String? = null
    // Only bit 5, for productMrp, is ever cleared; every other bit stays set.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> created = nullableStringAdapter.fromJson(reader)
        1 -> id = nullableIntAdapter.fromJson(reader)
        2 -> menuId = nullableIntAdapter.fromJson(reader)
        3 -> modified = nullableStringAdapter.fromJson(reader)
        4 -> orginalPrice = nullableDoubleAdapter.fromJson(reader)
        // Clearing bit 5, which is 0x20, records that productMrp came from the JSON, even when its
        // value was null.
        5 -> {
          productMrp = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (0x20.inv())
        }
        6 -> subName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // -1 with bit 5 (value 32) cleared is -33, so the direct constructor runs only when
    // product_mrp appeared; otherwise productMrp takes its declared default.
    return if (mask0 == -33) {
      // All parameters with defaults are set, invoke the constructor directly
      CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Menu.MenuDetail(created =
          created, id = id, menuId = menuId, modified = modified, orginalPrice = orginalPrice,
          productMrp = productMrp, subName = subName)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Menu.MenuDetail>
          = this.constructorRef ?:
          CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Menu.MenuDetail::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The lookup needs the seven parameter types plus the primitive int mask and the marker
          // type, in that order.
          this.constructorRef = it }
      // mask0 is passed after the seven values, followed by null for the marker parameter.
      localConstructor.newInstance(created,
          id,
          menuId,
          modified,
          orginalPrice,
          productMrp,
          subName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Menu.MenuDetail?) {
    // Null values must be handled by wrapping with nullSafe(), not here.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are written in the same order and spelling as the options list, so reading written
    // output selects the same branches.
    writer.beginObject()
    writer.name("created")
    nullableStringAdapter.toJson(writer, value_.created)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("menu_id")
    nullableIntAdapter.toJson(writer, value_.menuId)
    writer.name("modified")
    nullableStringAdapter.toJson(writer, value_.modified)
    writer.name("orginal_price")
    nullableDoubleAdapter.toJson(writer, value_.orginalPrice)
    writer.name("product_mrp")
    nullableDoubleAdapter.toJson(writer, value_.productMrp)
    writer.name("sub_name")
    nullableStringAdapter.toJson(writer, value_.subName)
    writer.endObject()
  }
}
