/*
 * Converts JSON objects to and from
 * CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Menu using Moshi, with one adapter
 * each for nullable strings, nullable ints, a nullable list of MenuDetail, and non-null ints.
 * fromJson reads fields into locals and records in mask0 which of the seven defaulted constructor
 * parameters were present. It then calls the plain constructor when all seven were read. Otherwise
 * it calls the cached synthetic defaults constructor with that mask. toJson writes the properties
 * back in a fixed key order.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryMenuDetailsResponse_Result_RestDetails_MenusDetail_MenuJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Menu>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson must keep this exact order; inserting a name shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("restaurantName",
      "category_id", "created", "favourite", "delete_status", "id",
      "in_stock", "menu_addon", "menu_description", "menu_details",
      "menu_image", "menu_image_path", "menu_name", "menu_name_ar",
      "menu_type", "modified", "popular_dish", "price_option",
      "restaurant_id", "sortorder", "spicy_dish", "status", "count",
      "product_vat", "quantity", "menu_qty")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "restaurantName")

  /**
   * The same nullable Int adapter serves category_id, id, in_stock, restaurant_id, sortorder and
   * menu_qty; its name argument is only the property name Moshi passes along with the lookup.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "categoryId")

  private val nullableListOfMenuDetailAdapter: JsonAdapter<List<CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Menu.MenuDetail>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Menu.MenuDetail::class.java), emptySet(), "menuDetails")

  /**
   * Uses the primitive type, so this adapter handles count and quantity; fromJson throws if either
   * holds an explicit JSON null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "count")

  /**
   * Caches the reflective constructor lookup across calls; concurrent first calls may each look it
   * up, and each stores the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Menu>? = null

  override fun toString(): String = buildString(85) {
      append("GeneratedJsonAdapter(")
          .append("CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Menu")
          .append(')')
    }

  override fun fromJson(reader: JsonReader): CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Menu {
    var restaurantName: String? = null
    var categoryId: Int? = null
    var created: String? = null
    var isFavourite: String? = null
    var deleteStatus: String? = null
    var id: Int? = null
    var inStock: Int? = null
    var menuAddon: String? = null
    var menuDescription: String? = null
    var menuDetails: List<CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Menu.MenuDetail>? = null
    var menuImage: String? = null
    var menu_image_path: String? = null
    var menuName: String? = null
    var menuNameAr: String? = null
    var menuType: String? = null
    var modified: String? = null
    var popularDish: String? = null
    var priceOption: String? = null
    var restaurantId: Int? = null
    var sortorder: Int? = null
    var spicyDish: String? = null
    var status: String? = null
    // These 0 values matter only when the key is present; when count or quantity is absent, its
    // bit stays set and the constructor's own default is used instead.
    var count: Int = 0
    var productVat: String? = null
    var quantity: Int = 0
    var menu_qty: Int? = null
    // Starts with every bit set; a bit is cleared when the parameter at that position has been
    // read, and only bits 0, 3, 11, 22, 23, 24 and 25 are ever cleared.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // A key that repeats overwrites the earlier value, so the last occurrence wins and its bit
      // stays cleared.
      when (reader.selectName(options)) {
        0 -> {
          restaurantName = nullableStringAdapter.fromJson(reader)
          // Bit 0 matches restaurantName's position as the first constructor parameter.
          mask0 = mask0 and (1.inv())
        }
        1 -> categoryId = nullableIntAdapter.fromJson(reader)
        2 -> created = nullableStringAdapter.fromJson(reader)
        3 -> {
          isFavourite = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> deleteStatus = nullableStringAdapter.fromJson(reader)
        5 -> id = nullableIntAdapter.fromJson(reader)
        6 -> inStock = nullableIntAdapter.fromJson(reader)
        7 -> menuAddon = nullableStringAdapter.fromJson(reader)
        8 -> menuDescription = nullableStringAdapter.fromJson(reader)
        9 -> menuDetails = nullableListOfMenuDetailAdapter.fromJson(reader)
        10 -> menuImage = nullableStringAdapter.fromJson(reader)
        11 -> {
          menu_image_path = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x800.inv())
        }
        12 -> menuName = nullableStringAdapter.fromJson(reader)
        13 -> menuNameAr = nullableStringAdapter.fromJson(reader)
        14 -> menuType = nullableStringAdapter.fromJson(reader)
        15 -> modified = nullableStringAdapter.fromJson(reader)
        16 -> popularDish = nullableStringAdapter.fromJson(reader)
        17 -> priceOption = nullableStringAdapter.fromJson(reader)
        18 -> restaurantId = nullableIntAdapter.fromJson(reader)
        19 -> sortorder = nullableIntAdapter.fromJson(reader)
        20 -> spicyDish = nullableStringAdapter.fromJson(reader)
        21 -> status = nullableStringAdapter.fromJson(reader)
        22 -> {
          // An explicit null for count is rejected with a path-bearing error, while a missing
          // count falls back to the default.
          count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
          // Clears bit 22
          mask0 = mask0 and -4194305
        }
        23 -> {
          productVat = nullableStringAdapter.fromJson(reader)
          // Clears bit 23
          mask0 = mask0 and -8388609
        }
        24 -> {
          quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
              "quantity", reader)
          // Clears bit 24
          mask0 = mask0 and -16777217
        }
        25 -> {
          menu_qty = nullableIntAdapter.fromJson(reader)
          // Clears bit 25
          mask0 = mask0 and -33554433
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned at the next key, so
          // unrecognised fields never stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // The mask with bits 0, 3, 11, 22, 23, 24 and 25 cleared is -1 minus
    // 1+8+2048+4194304+8388608+16777216+33554432, which is -1 minus 62916617, giving -62916618;
    // only when all seven defaulted keys appeared does the direct call run.
    return if (mask0 == -62916618) {
      // All parameters with defaults are set, invoke the constructor directly
      CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Menu(restaurantName = restaurantName,
          categoryId = categoryId, created = created, isFavourite = isFavourite,
          deleteStatus = deleteStatus, id = id, inStock = inStock, menuAddon = menuAddon,
          menuDescription = menuDescription, menuDetails = menuDetails, menuImage = menuImage,
          menu_image_path = menu_image_path, menuName = menuName, menuNameAr = menuNameAr,
          menuType = menuType, modified = modified, popularDish = popularDish,
          priceOption = priceOption, restaurantId = restaurantId, sortorder = sortorder,
          spicyDish = spicyDish, status = status, count = count, productVat = productVat,
          quantity = quantity, menu_qty = menu_qty)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Menu>
          = this.constructorRef ?:
          CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Menu::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          String::class.java,
          List::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the constructor's declared parameter order, then mask0 to say which
      // defaults to apply, then null for the marker parameter; reordering them would bind values
      // to the wrong parameters.
      localConstructor.newInstance(restaurantName,
          categoryId,
          created,
          isFavourite,
          deleteStatus,
          id,
          inStock,
          menuAddon,
          menuDescription,
          menuDetails,
          menuImage,
          menu_image_path,
          menuName,
          menuNameAr,
          menuType,
          modified,
          popularDish,
          priceOption,
          restaurantId,
          sortorder,
          spicyDish,
          status,
          count,
          productVat,
          quantity,
          menu_qty,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Menu?) {
    if (value_ == null) {
      // Null input is refused here; callers writing nullable values must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every property is written on each call, in the same order as the options list, using the
    // snake_case key names except restaurantName.
    writer.beginObject()
    writer.name("restaurantName")
    nullableStringAdapter.toJson(writer, value_.restaurantName)
    writer.name("category_id")
    nullableIntAdapter.toJson(writer, value_.categoryId)
    writer.name("created")
    nullableStringAdapter.toJson(writer, value_.created)
    writer.name("favourite")
    nullableStringAdapter.toJson(writer, value_.isFavourite)
    writer.name("delete_status")
    nullableStringAdapter.toJson(writer, value_.deleteStatus)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("in_stock")
    nullableIntAdapter.toJson(writer, value_.inStock)
    writer.name("menu_addon")
    nullableStringAdapter.toJson(writer, value_.menuAddon)
    writer.name("menu_description")
    nullableStringAdapter.toJson(writer, value_.menuDescription)
    writer.name("menu_details")
    nullableListOfMenuDetailAdapter.toJson(writer, value_.menuDetails)
    writer.name("menu_image")
    nullableStringAdapter.toJson(writer, value_.menuImage)
    writer.name("menu_image_path")
    nullableStringAdapter.toJson(writer, value_.menu_image_path)
    writer.name("menu_name")
    nullableStringAdapter.toJson(writer, value_.menuName)
    writer.name("menu_name_ar")
    nullableStringAdapter.toJson(writer, value_.menuNameAr)
    writer.name("menu_type")
    nullableStringAdapter.toJson(writer, value_.menuType)
    writer.name("modified")
    nullableStringAdapter.toJson(writer, value_.modified)
    writer.name("popular_dish")
    nullableStringAdapter.toJson(writer, value_.popularDish)
    writer.name("price_option")
    nullableStringAdapter.toJson(writer, value_.priceOption)
    writer.name("restaurant_id")
    nullableIntAdapter.toJson(writer, value_.restaurantId)
    writer.name("sortorder")
    nullableIntAdapter.toJson(writer, value_.sortorder)
    writer.name("spicy_dish")
    nullableStringAdapter.toJson(writer, value_.spicyDish)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("count")
    // count and quantity go through the non-null Int adapter because the properties themselves are
    // non-null Ints.
    intAdapter.toJson(writer, value_.count)
    writer.name("product_vat")
    nullableStringAdapter.toJson(writer, value_.productVat)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("menu_qty")
    nullableIntAdapter.toJson(writer, value_.menu_qty)
    writer.endObject()
  }
}
