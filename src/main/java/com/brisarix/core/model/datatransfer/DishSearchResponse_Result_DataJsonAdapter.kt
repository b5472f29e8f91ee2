/*
 * Converts between JSON objects and DishSearchResponse.Result.Data with Moshi. fromJson walks the
 * object's keys once, matches each against options by position, hands each value to the adapter
 * for its type and keeps it in a local variable. It then calls the primary constructor, or a
 * defaults constructor found by reflection and driven by a bitmask when menu_qty or quantity was
 * absent. toJson writes every property back under the same JSON names in a fixed order. The cached
 * constructor is the only state kept between calls.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DishSearchResponse_Result_DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DishSearchResponse.Result.Data>() {
  /**
   * Each name's position is the index selectName returns, so the when branches in fromJson depend
   * on this order, and inserting a name in the middle shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category_id", "currency_symbol",
      "id", "menu_addon", "menu_description", "menu_image", "menu_name", "menu_name_ar",
      "menu_type", "popular_dish", "price", "price_option", "restaurant_id", "restaurant_name",
      "spicy_dish", "product_mrp", "menu_qty", "quantity")

  /**
   * One adapter per value type is shared by every property of that type; this one serves
   * category_id, id, restaurant_id and quantity.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "categoryId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currencySymbol")

  /**
   * The nullable adapter lets menu_image and product_mrp carry JSON null without raising an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "menuImage")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "price")

  /**
   * Uses the boxed Int type so that menu_qty can hold null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "menuQty")

  @Volatile
  private var constructorRef: Constructor<DishSearchResponse.Result.Data>? = null

  /**
   * The fixed label names only the target type; 52 just presizes the builder.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("DishSearchResponse.Result.Data").append(')') }

  /**
   * A required property fails in one of two ways: a JSON null throws unexpectedNull inside the
   * loop, and an absent key throws missingProperty when the result is built. A repeated key
   * overwrites the earlier value. Example: {} throws missingProperty for categoryId.
   */
  public override fun fromJson(reader: JsonReader): DishSearchResponse.Result.Data {
    // Placeholder for the Int parameter of the defaults constructor; when the key is absent, bit
    // 17 stays set and the constructor uses the declared default instead of this 0.
    var quantity: Int? = 0
    reader.beginObject()
    // Each cleared bit marks a defaulted property that was present in the JSON.
    var mask0 = -1
    // These locals stay null until their key appears, which is how missing keys are detected after
    // the loop.
    var categoryId: Int? = null
    var currencySymbol: String? = null
    var id: Int? = null
    var menuAddon: String? = null
    var menuDescription: String? = null
    var menuImage: String? = null
    var menuName: String? = null
    var menuNameAr: String? = null
    var menuType: String? = null
    var popularDish: String? = null
    var price: Double? = null
    var priceOption: String? = null
    var restaurantId: Int? = null
    var restaurantName: String? = null
    var spicyDish: String? = null
    var productMrp: String? = null
    var menuQty: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> categoryId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId",
            "category_id", reader)

        1 -> currencySymbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencySymbol",
            "currency_symbol", reader)

        2 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        3 -> menuAddon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menuAddon",
            "menu_addon", reader)

        4 -> menuDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menuDescription",
            "menu_description", reader)

        // menu_image may be JSON null or absent; either way menuImage stays null and no error is
        // raised.
        5 -> menuImage = nullableStringAdapter.fromJson(reader)

        6 -> menuName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menuName",
            "menu_name", reader)

        7 -> menuNameAr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menuNameAr",
            "menu_name_ar", reader)

        8 -> menuType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menuType",
            "menu_type", reader)

        9 -> popularDish = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("popularDish",
            "popular_dish", reader)

        10 -> price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)

        11 -> priceOption = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceOption",
            "price_option", reader)

        12 -> restaurantId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restaurantId",
            "restaurant_id", reader)

        13 -> restaurantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restaurantName",
            "restaurant_name", reader)

        14 -> spicyDish = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spicyDish",
            "spicy_dish", reader)

        // product_mrp follows the same rule as menu_image: null or absent leaves it null.
        15 -> productMrp = nullableStringAdapter.fromJson(reader)

        16 -> {
          menuQty = nullableIntAdapter.fromJson(reader)
          // Clearing the bit records that menu_qty was present, even as JSON null, so an explicit
          // null replaces the default value.
          mask0 = mask0 and (1 shl 16).inv()
        }

        // Unlike the other required ints, quantity may be absent because it has a default, but an
        // explicit JSON null still throws.
        17 -> {
          quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
              "quantity", reader)
          mask0 = mask0 and (1 shl 17).inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and then skipValue discard an unknown key together with its whole value,
          // including any nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both defaulted properties were read, so the primary constructor can be used.
    if (mask0 == -196609) {
      // -1 has every bit set, and clearing bit 16 (65536) and bit 17 (131072) gives -1 - 196608 =
      // -196609, so this branch runs only when both menu_qty and quantity appeared. The `quantity
      // as Int` cast holds because quantity was then set from a non-null read.
      return DishSearchResponse.Result.Data(
          categoryId = categoryId ?: throw Util.missingProperty("categoryId", "category_id", reader),
          currencySymbol = currencySymbol ?: throw Util.missingProperty("currencySymbol",
              "currency_symbol", reader),
          id = id ?: throw Util.missingProperty("id", "id", reader),
          menuAddon = menuAddon ?: throw Util.missingProperty("menuAddon", "menu_addon", reader),
          menuDescription = menuDescription ?: throw Util.missingProperty("menuDescription",
              "menu_description", reader),
          menuImage = menuImage,
          menuName = menuName ?: throw Util.missingProperty("menuName", "menu_name", reader),
          menuNameAr = menuNameAr ?: throw Util.missingProperty("menuNameAr", "menu_name_ar", reader),
          menuType = menuType ?: throw Util.missingProperty("menuType", "menu_type", reader),
          popularDish = popularDish ?: throw Util.missingProperty("popularDish", "popular_dish",
              reader),
          price = price ?: throw Util.missingProperty("price", "price", reader),
          priceOption = priceOption ?: throw Util.missingProperty("priceOption", "price_option",
              reader),
          restaurantId = restaurantId ?: throw Util.missingProperty("restaurantId", "restaurant_id",
              reader),
          restaurantName = restaurantName ?: throw Util.missingProperty("restaurantName",
              "restaurant_name", reader),
          spicyDish = spicyDish ?: throw Util.missingProperty("spicyDish", "spicy_dish", reader),
          productMrp = productMrp,
          menuQty = menuQty,
          quantity = quantity as Int,
      )
    }
    // Otherwise use the synthetic defaults constructor so missing properties get their defaults.
    val localConstructor: Constructor<DishSearchResponse.Result.Data> = this.constructorRef
        ?: DishSearchResponse.Result.Data::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Double::class.javaPrimitiveType, String::class.java,
            Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
            Int::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The arguments follow the constructor's parameter order, then the mask, whose set bits tell
    // the constructor which parameters to replace with defaults, then null for the marker
    // parameter. Example: JSON with quantity but without menu_qty leaves mask0 = -1 - 131072 =
    // -131073, so bit 16 stays set and menuQty gets its default.
    return localConstructor.newInstance(
        categoryId ?: throw Util.missingProperty("categoryId", "category_id", reader),
        currencySymbol ?: throw Util.missingProperty("currencySymbol", "currency_symbol", reader),
        id ?: throw Util.missingProperty("id", "id", reader),
        menuAddon ?: throw Util.missingProperty("menuAddon", "menu_addon", reader),
        menuDescription ?: throw Util.missingProperty("menuDescription", "menu_description", reader),
        menuImage,
        menuName ?: throw Util.missingProperty("menuName", "menu_name", reader),
        menuNameAr ?: throw Util.missingProperty("menuNameAr", "menu_name_ar", reader),
        menuType ?: throw Util.missingProperty("menuType", "menu_type", reader),
        popularDish ?: throw Util.missingProperty("popularDish", "popular_dish", reader),
        price ?: throw Util.missingProperty("price", "price", reader),
        priceOption ?: throw Util.missingProperty("priceOption", "price_option", reader),
        restaurantId ?: throw Util.missingProperty("restaurantId", "restaurant_id", reader),
        restaurantName ?: throw Util.missingProperty("restaurantName", "restaurant_name", reader),
        spicyDish ?: throw Util.missingProperty("spicyDish", "spicy_dish", reader),
        productMrp,
        menuQty,
        quantity,
        mask0,
        null
    )
  }

  /**
   * Writes all 18 keys in options order on every call, nullable ones included, so the output
   * always contains menu_qty and quantity.
   */
  public override fun toJson(writer: JsonWriter, value_: DishSearchResponse.Result.Data?) {
    // A null value throws IllegalArgumentException; a nullable value has to go through a
    // nullSafe() wrapper.
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("category_id")
    intAdapter.toJson(writer, value_.categoryId)
    writer.name("currency_symbol")
    stringAdapter.toJson(writer, value_.currencySymbol)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("menu_addon")
    stringAdapter.toJson(writer, value_.menuAddon)
    writer.name("menu_description")
    stringAdapter.toJson(writer, value_.menuDescription)
    writer.name("menu_image")
    nullableStringAdapter.toJson(writer, value_.menuImage)
    writer.name("menu_name")
    stringAdapter.toJson(writer, value_.menuName)
    writer.name("menu_name_ar")
    stringAdapter.toJson(writer, value_.menuNameAr)
    writer.name("menu_type")
    stringAdapter.toJson(writer, value_.menuType)
    writer.name("popular_dish")
    stringAdapter.toJson(writer, value_.popularDish)
    writer.name("price")
    doubleAdapter.toJson(writer, value_.price)
    writer.name("price_option")
    stringAdapter.toJson(writer, value_.priceOption)
    writer.name("restaurant_id")
    intAdapter.toJson(writer, value_.restaurantId)
    writer.name("restaurant_name")
    stringAdapter.toJson(writer, value_.restaurantName)
    writer.name("spicy_dish")
    stringAdapter.toJson(writer, value_.spicyDish)
    writer.name("product_mrp")
    nullableStringAdapter.toJson(writer, value_.productMrp)
    writer.name("menu_qty")
    nullableIntAdapter.toJson(writer, value_.menuQty)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.endObject()
  }
}
