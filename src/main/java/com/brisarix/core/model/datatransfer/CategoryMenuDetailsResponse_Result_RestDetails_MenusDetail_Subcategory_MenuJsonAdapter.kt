/*
 * Reads and writes the JSON object for a single menu item, mapping 27 keys onto the 27 constructor
 * parameters of the Menu model. While collecting values into locals, fromJson tracks in a bit mask
 * which of seven keys were present: restaurantName, favourite, menu_image_path, count,
 * product_vat, quantity and menu_qty. When all seven were seen, it calls the constructor directly.
 * Otherwise it calls Kotlin's synthetic defaults constructor through reflection, caching that
 * Constructor in constructorRef. toJson writes every key back in the options order.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryMenuDetailsResponse_Result_RestDetails_MenusDetail_Subcategory_MenuJsonAdapter(moshi: Moshi) :
    JsonAdapter<CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Subcategory.Menu>() {
    @Volatile
    private var constructorRef:
            Constructor<CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Subcategory.Menu>? = null

    /**
     * Each key's index here equals its constructor parameter position, and for the seven tracked
     * keys that is also the mask bit they clear, e.g. index 23 (count) clears bit 23 (8388608).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("restaurantName", "category_id",
            "created", "favourite", "delete_status", "id", "in_stock", "menu_addon",
            "menu_description", "menu_details", "menu_image", "menu_name", "menu_name_ar",
            "menu_type", "modified", "popular_dish", "price_option", "price", "restaurant_id",
            "sortorder", "spicy_dish", "status", "menu_image_path", "count", "product_vat",
            "quantity", "menu_qty")

    /**
     * One String? adapter serves every string field; the last argument only names a property for
     * Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "restaurantName")

    /**
     * Built for the boxed Integer type, so a JSON null comes back as null for the nullable Int
     * fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "categoryId")

    private val nullableListOfMenuDetailAdapter:
            JsonAdapter<List<CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Subcategory.Menu.MenuDetail>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
            CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Subcategory.Menu.MenuDetail::class.java),
            emptySet(), "menuDetails")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(),
            "orginalPrice")

    /**
     * Primitive int adapter, used only for count and quantity, the two non-null Int fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

    /**
     * Capacity 97 is 21 characters of prefix, 75 of the dotted type path and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(97) {
        append("GeneratedJsonAdapter(").append("CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Subcategory.Menu")
                .append(')') }

    override fun fromJson(reader: JsonReader):
            CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Subcategory.Menu {
      kotlin.run {
        // Bit mask of parameters that were not read and keep their default values.
        var tmp_0 = -1
        var restaurantName: String? = null
        var categoryId: Int? = null
        var created: String? = null
        var favourite: String? = null
        var deleteStatus: String? = null
        var id: Int? = null
        var inStock: Int? = null
        var menuAddon: String? = null
        var menuDescription: String? = null
        var menuDetails:
                List<CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Subcategory.Menu.MenuDetail>?
                = null
        var menuImage: String? = null
        var menuName: String? = null
        var menuNameAr: String? = null
        var menuType: String? = null
        var modified: String? = null
        var popularDish: String? = null
        var priceOption: String? = null
        var price: Double? = null
        var restaurantId: Int? = null
        var sortorder: Int? = null
        var spicyDish: String? = null
        var status: String? = null
        var menuImagePath: String? = null
        // count and quantity start at 0 rather than null, so the reflective call still receives
        // non-null values for their primitive int slots when the keys are absent. Because their
        // mask bits then stay set, the constructor uses its defaults instead.
        var count: Int? = 0
        var productVat: String? = null
        var quantity: Int? = count
        var menuQty: Int? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            restaurantName = nullableStringAdapter.fromJson(reader)
            // 1.inv() is -2, which clears bit 0, the position of restaurantName.
            tmp_0 = tmp_0 and 1.inv()
          }
          1 -> categoryId = nullableIntAdapter.fromJson(reader)
          2 -> created = nullableStringAdapter.fromJson(reader)
          3 -> {
            favourite = nullableStringAdapter.fromJson(reader)
            tmp_0 = tmp_0 and 8.inv()
          }
          4 -> deleteStatus = nullableStringAdapter.fromJson(reader)
          5 -> id = nullableIntAdapter.fromJson(reader)
          6 -> inStock = nullableIntAdapter.fromJson(reader)
          7 -> menuAddon = nullableStringAdapter.fromJson(reader)
          8 -> menuDescription = nullableStringAdapter.fromJson(reader)
          9 -> menuDetails = nullableListOfMenuDetailAdapter.fromJson(reader)
          10 -> menuImage = nullableStringAdapter.fromJson(reader)
          11 -> menuName = nullableStringAdapter.fromJson(reader)
          12 -> menuNameAr = nullableStringAdapter.fromJson(reader)
          13 -> menuType = nullableStringAdapter.fromJson(reader)
          14 -> modified = nullableStringAdapter.fromJson(reader)
          15 -> popularDish = nullableStringAdapter.fromJson(reader)
          16 -> priceOption = nullableStringAdapter.fromJson(reader)
          17 -> price = nullableDoubleAdapter.fromJson(reader)
          18 -> restaurantId = nullableIntAdapter.fromJson(reader)
          19 -> sortorder = nullableIntAdapter.fromJson(reader)
          20 -> spicyDish = nullableStringAdapter.fromJson(reader)
          21 -> status = nullableStringAdapter.fromJson(reader)
          22 -> {
            menuImagePath = nullableStringAdapter.fromJson(reader)
            // -4194305 is the inverse of 1 shl 22, which clears the bit for menu_image_path; the
            // literals below clear bits 23 to 26 in the same way.
            tmp_0 = tmp_0 and -4194305
          }
          23 -> {
            // An explicit JSON null for count or quantity fails here; it does not fall back to the
            // default.
            count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
                reader)
            tmp_0 = tmp_0 and -8388609
          }
          24 -> {
            productVat = nullableStringAdapter.fromJson(reader)
            tmp_0 = tmp_0 and -16777217
          }
          25 -> {
            quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
                "quantity", reader)
            tmp_0 = tmp_0 and -33554433
          }
          26 -> {
            menuQty = nullableIntAdapter.fromJson(reader)
            tmp_0 = tmp_0 and -67108865
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // -130023434 is -1 with bits 0, 3 and 22 to 26 cleared (-1 - 130023433), meaning all seven
      // tracked keys were read and no default is needed. If even one key is absent, e.g. count
      // leaving bit 23 set, the value differs and the else branch runs.
      return if (tmp_0 == -130023434) {
        // On this path count and quantity were both read through intAdapter with a null check, so
        // the !! cannot fail.
        CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Subcategory.Menu(
            restaurantName = restaurantName,
            categoryId = categoryId,
            created = created,
            isFavourite = favourite,
            deleteStatus = deleteStatus,
            id = id,
            inStock = inStock,
            menuAddon = menuAddon,
            menuDescription = menuDescription,
            menuDetails = menuDetails,
            menuImage = menuImage,
            menuName = menuName,
            menuNameAr = menuNameAr,
            menuType = menuType,
            modified = modified,
            popularDish = popularDish,
            priceOption = priceOption,
            orginalPrice = price,
            restaurantId = restaurantId,
            sortorder = sortorder,
            spicyDish = spicyDish,
            status = status,
            menu_image_path = menuImagePath,
            count = count!!,
            productVat = productVat,
            quantity = quantity!!,
            menu_qty = menuQty
        )
      } else {
        // These classes must match the Menu constructor's parameter types one for one, followed by
        // an int for the mask and the marker class. count and quantity use the primitive
        // Int::class.java. If the model's constructor changes, this list must change too, or
        // getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor:
                Constructor<CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Subcategory.Menu> =
                this.constructorRef
                ?: CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Subcategory.Menu::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
              Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
              String::class.java,
              List::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Double::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
              String::class.java, String::class.java, String::class.java, Int::class.java,
              String::class.java,
              Int::class.java, Int::class.javaObjectType, Int::class.java,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // tmp_0 tells the synthetic constructor which parameters to replace with their defaults;
        // the trailing null fills the DefaultConstructorMarker slot.
        localConstructor.newInstance(
            restaurantName,
            categoryId,
            created,
            favourite,
            deleteStatus,
            id,
            inStock,
            menuAddon,
            menuDescription,
            menuDetails,
            menuImage,
            menuName,
            menuNameAr,
            menuType,
            modified,
            popularDish,
            priceOption,
            price,
            restaurantId,
            sortorder,
            spicyDish,
            status,
            menuImagePath,
            count,
            productVat,
            quantity,
            menuQty,
            tmp_0,
            /* DefaultConstructorMarker */ null
        )
      }
      }
    }

    override fun toJson(writer: JsonWriter,
        value_: CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Subcategory.Menu?) {
      // The value itself must be non-null; nullable slots need a nullSafe wrapper around this
      // adapter.
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Every key is written even when its value is null; whether a null actually appears depends
      // on the writer's serializeNulls setting.
      writer.beginObject()
      writer.name("restaurantName")
      nullableStringAdapter.toJson(writer, value_.restaurantName)
      writer.name("category_id")
      nullableIntAdapter.toJson(writer, value_.categoryId)
      writer.name("created")
      nullableStringAdapter.toJson(writer, value_.created)
      writer.name("favourite")
      // The favourite key is filled from the isFavourite property, the same one fromJson passes it
      // to.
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
      writer.name("price")
      // The price key carries the orginalPrice property, matching the parameter fromJson sets from
      // it.
      nullableDoubleAdapter.toJson(writer, value_.orginalPrice)
      writer.name("restaurant_id")
      nullableIntAdapter.toJson(writer, value_.restaurantId)
      writer.name("sortorder")
      nullableIntAdapter.toJson(writer, value_.sortorder)
      writer.name("spicy_dish")
      nullableStringAdapter.toJson(writer, value_.spicyDish)
      writer.name("status")
      nullableStringAdapter.toJson(writer, value_.status)
      writer.name("menu_image_path")
      nullableStringAdapter.toJson(writer, value_.menu_image_path)
      writer.name("count")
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
