/*
 * Converts StoreMenuResponse.Menu to and from JSON objects for Moshi, using the 73 keys named by
 * @Json plus quantity. The Moshi passed in supplies five value adapters once, at construction.
 * After that, fromJson keeps all parse state in locals: it reads keys in any order into one
 * variable each, while three bit masks record which parameters with defaults (favourite, menu_qty,
 * quantity) were present. It then builds the Menu either through the primary constructor or, when
 * any of those three keys is missing, through Kotlin's default-argument constructor, found by
 * reflection and cached in constructorRef. toJson writes every property back in constructor order.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds no per-call state apart from the cached constructor, so one instance can parse and write
 * any number of menus. Each fromJson call starts from fresh locals and fresh masks.
 */
class StoreMenuResponse_MenuJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreMenuResponse.Menu>() {
  /**
   * The name order fixes the indices that selectName returns, one branch of fromJson each.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "restaurant_id",
      "restaurant_name", "category_id", "menu_name", "menu_description", "menu_image", "menu_type",
      "menu_addon", "price_option", "price", "product_mrp", "product_vat", "spicy_dish",
      "popular_dish", "in_stock", "status", "delete_status", "favourite", "menu_ingredients",
      "menu_calories", "menu_allergens", "menu_disclaimer", "monday_status",
      "monday_breakfast_first_opentime", "monday_breakfast_first_closetime",
      "monday_lunch_first_opentime", "monday_lunch_first_closetime", "monday_dinner_first_opentime",
      "monday_dinner_first_closetime", "tuesday_status", "tuesday_breakfast_first_opentime",
      "tuesday_breakfast_first_closetime", "tuesday_lunch_first_opentime",
      "tuesday_lunch_first_closetime", "tuesday_dinner_first_opentime",
      "tuesday_dinner_first_closetime", "wednesday_status", "wednesday_breakfast_first_opentime",
      "wednesday_breakfast_first_closetime", "wednesday_lunch_first_opentime",
      "wednesday_lunch_first_closetime", "wednesday_dinner_first_opentime",
      "wednesday_dinner_first_closetime", "thursday_status", "thursday_breakfast_first_opentime",
      "thursday_breakfast_first_closetime", "thursday_lunch_first_opentime",
      "thursday_lunch_first_closetime", "thursday_dinner_first_opentime",
      "thursday_dinner_first_closetime", "friday_status", "friday_breakfast_first_opentime",
      "friday_breakfast_first_closetime", "friday_lunch_first_opentime",
      "friday_lunch_first_closetime", "friday_dinner_first_opentime",
      "friday_dinner_first_closetime", "saturday_status", "saturday_breakfast_first_opentime",
      "saturday_breakfast_first_closetime", "saturday_lunch_first_opentime",
      "saturday_lunch_first_closetime", "saturday_dinner_first_opentime",
      "saturday_dinner_first_closetime", "sunday_status", "sunday_breakfast_first_opentime",
      "sunday_breakfast_first_closetime", "sunday_lunch_first_opentime",
      "sunday_lunch_first_closetime", "sunday_dinner_first_opentime",
      "sunday_dinner_first_closetime", "menu_qty", "quantity")

  /**
   * Shared by every Int? property: id, restaurant_id, category_id, in_stock and menu_qty. The last
   * argument to moshi.adapter only labels this lookup in Moshi's error messages; it does not tie
   * the adapter to the id field. A JSON null read through it becomes a Kotlin null rather than an
   * error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  /**
   * Reads and writes every String? property, which make up most of the object: each name, flag,
   * status and weekday time key goes through this one instance.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "restaurantName")

  /**
   * Backs price, the only non-null Double. Its result is still checked for null, so a null from it
   * becomes a JsonDataException naming both orginalPrice and the JSON key price.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "orginalPrice")

  /**
   * product_mrp is a Double?, so it uses the boxed type's adapter and, unlike price, can come back
   * null without an error.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "product_mrp")

  /**
   * Serves only quantity, a non-null Int. As with price, a null result is turned into an error
   * instead of being stored.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "quantity")

  @Volatile
  private var constructorRef: Constructor<StoreMenuResponse.Menu>? = null

  /**
   * Gives a fixed label for debugging. 44 is the exact length of the built text (21 + 22 + 1
   * characters), so the builder never has to grow.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("StoreMenuResponse.Menu").append(')') }

  /**
   * Reads one JSON object key by key; keys may come in any order and any of them may be missing.
   * Only price is required, and a missing price fails with missingProperty only after the whole
   * object has been consumed. A missing nullable key leaves its local at null, so the Menu gets
   * null for it. The exceptions are the three keys with constructor defaults: their absence is
   * tracked in the masks, and the default wins.
   */
  override fun fromJson(reader: JsonReader): StoreMenuResponse.Menu {
    var id: Int? = null
    var restaurantId: Int? = null
    var restaurantName: String? = null
    var categoryId: Int? = null
    var menuName: String? = null
    var menuDescription: String? = null
    var menuImage: String? = null
    var menuType: String? = null
    var menuAddon: String? = null
    var priceOption: String? = null
    // Held as Double? even though the property is a primitive double, so that a price that never
    // appeared can be told apart from any number, 0.0 included.
    var orginalPrice: Double? = null
    var product_mrp: Double? = null
    var productVat: String? = null
    var spicyDish: String? = null
    var popularDish: String? = null
    var inStock: Int? = null
    var status: String? = null
    var deleteStatus: String? = null
    // Starts at null, which is also the constructor default. Which constructor is used still
    // depends on whether favourite was seen, through bit 18 of mask0.
    var isFavourite: String? = null
    var menu_ingredients: String? = null
    var menu_calories: String? = null
    var menu_allergens: String? = null
    var menu_disclaimer: String? = null
    var monday_status: String? = null
    var monday_breakfast_first_opentime: String? = null
    var monday_breakfast_first_closetime: String? = null
    var monday_lunch_first_opentime: String? = null
    var monday_lunch_first_closetime: String? = null
    var monday_dinner_first_opentime: String? = null
    var monday_dinner_first_closetime: String? = null
    var tuesday_status: String? = null
    var tuesday_breakfast_first_opentime: String? = null
    var tuesday_breakfast_first_closetime: String? = null
    var tuesday_lunch_first_opentime: String? = null
    var tuesday_lunch_first_closetime: String? = null
    var tuesday_dinner_first_opentime: String? = null
    var tuesday_dinner_first_closetime: String? = null
    var wednesday_status: String? = null
    var wednesday_breakfast_first_opentime: String? = null
    var wednesday_breakfast_first_closetime: String? = null
    var wednesday_lunch_first_opentime: String? = null
    var wednesday_lunch_first_closetime: String? = null
    var wednesday_dinner_first_opentime: String? = null
    var wednesday_dinner_first_closetime: String? = null
    var thursday_status: String? = null
    var thursday_breakfast_first_opentime: String? = null
    var thursday_breakfast_first_closetime: String? = null
    var thursday_lunch_first_opentime: String? = null
    var thursday_lunch_first_closetime: String? = null
    var thursday_dinner_first_opentime: String? = null
    var thursday_dinner_first_closetime: String? = null
    var friday_status: String? = null
    var friday_breakfast_first_opentime: String? = null
    var friday_breakfast_first_closetime: String? = null
    var friday_lunch_first_opentime: String? = null
    var friday_lunch_first_closetime: String? = null
    var friday_dinner_first_opentime: String? = null
    var friday_dinner_first_closetime: String? = null
    var saturday_status: String? = null
    var saturday_breakfast_first_opentime: String? = null
    var saturday_breakfast_first_closetime: String? = null
    var saturday_lunch_first_opentime: String? = null
    var saturday_lunch_first_closetime: String? = null
    var saturday_dinner_first_opentime: String? = null
    var saturday_dinner_first_closetime: String? = null
    var sunday_status: String? = null
    var sunday_breakfast_first_opentime: String? = null
    var sunday_breakfast_first_closetime: String? = null
    var sunday_lunch_first_opentime: String? = null
    var sunday_lunch_first_closetime: String? = null
    var sunday_dinner_first_opentime: String? = null
    var sunday_dinner_first_closetime: String? = null
    // This null is only a placeholder. When menu_qty is absent its mask bit stays set, and Menu's
    // default of 99999 is used in place of this value.
    var menu_qty: Int? = null
    // Starts at 0 rather than null because this value is passed to the reflective constructor even
    // when quantity is absent, and that constructor's slot for it is a primitive int, which cannot
    // take null. The default still applies, since bit 9 of mask2 stays set.
    var quantity: Int? = 0
    // Bit i of maskN stands for constructor parameter 32*N + i, and a set bit asks the defaults
    // constructor to use the declared default. All bits start set, and a branch clears its bit
    // when its key is read. The 74 parameters need three masks: mask0 covers 0–31 (favourite is
    // 18); mask1 covers 32–63, which have no defaults, so it never changes; mask2 covers 64–73
    // (menu_qty is 72, bit 8; quantity is 73, bit 9).
    var mask0 = -1
    var mask1 = -1
    var mask2 = -1
    // Fails with a JsonDataException if the next token is not an object, for example a JSON array
    // or null.
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in one object lands on the same branch twice, and the later value
      // overwrites the earlier one; a mask bit once cleared stays cleared.
      when (reader.selectName(options)) {
        // A missing or null id leaves id null, and StoreMenuResponseDiffCallback then reports any
        // two id-less menus as the same item.
        0 -> {
          // id
          id = nullableIntAdapter.fromJson(reader)
        }
        1 -> {
          // restaurant_id
          restaurantId = nullableIntAdapter.fromJson(reader)
        }
        2 -> {
          // restaurant_name
          restaurantName = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          // category_id
          categoryId = nullableIntAdapter.fromJson(reader)
        }
        4 -> {
          // menu_name
          menuName = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          // menu_description
          menuDescription = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          // menu_image
          menuImage = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          // menu_type
          menuType = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          // menu_addon
          menuAddon = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          // price_option
          priceOption = nullableStringAdapter.fromJson(reader)
        }
        // A null price fails while this key is being read, with unexpectedNull. A price key that
        // never appears fails later, with missingProperty, when the Menu is built.
        10 -> {
          // price
          orginalPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orginalPrice", "price", reader)
        }
        11 -> {
          // product_mrp
          product_mrp = nullableDoubleAdapter.fromJson(reader)
        }
        12 -> {
          // product_vat
          productVat = nullableStringAdapter.fromJson(reader)
        }
        13 -> {
          // spicy_dish
          spicyDish = nullableStringAdapter.fromJson(reader)
        }
        14 -> {
          // popular_dish
          popularDish = nullableStringAdapter.fromJson(reader)
        }
        15 -> {
          // in_stock
          inStock = nullableIntAdapter.fromJson(reader)
        }
        16 -> {
          // status
          status = nullableStringAdapter.fromJson(reader)
        }
        17 -> {
          // delete_status
          deleteStatus = nullableStringAdapter.fromJson(reader)
        }
        // The bit is cleared even when the value is JSON null, because the key was present.
        // Example: -1 with bit 18 cleared is -262145, the value the direct-constructor test
        // expects.
        18 -> {
          // favourite
          isFavourite = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          // menu_ingredients
          menu_ingredients = nullableStringAdapter.fromJson(reader)
        }
        20 -> {
          // menu_calories
          menu_calories = nullableStringAdapter.fromJson(reader)
        }
        21 -> {
          // menu_allergens
          menu_allergens = nullableStringAdapter.fromJson(reader)
        }
        22 -> {
          // menu_disclaimer
          menu_disclaimer = nullableStringAdapter.fromJson(reader)
        }
        // Indices 23 to 71 form the weekday block. For day d (Monday = 0) the status is at 23 +
        // 7d, followed by six times in the order breakfast, lunch, dinner, open before close.
        // Sunday's status is therefore 23 + 42 = 65, and its dinner close time is 71.
        23 -> {
          // monday_status
          monday_status = nullableStringAdapter.fromJson(reader)
        }
        24 -> {
          // monday_breakfast_first_opentime
          monday_breakfast_first_opentime = nullableStringAdapter.fromJson(reader)
        }
        25 -> {
          // monday_breakfast_first_closetime
          monday_breakfast_first_closetime = nullableStringAdapter.fromJson(reader)
        }
        26 -> {
          // monday_lunch_first_opentime
          monday_lunch_first_opentime = nullableStringAdapter.fromJson(reader)
        }
        27 -> {
          // monday_lunch_first_closetime
          monday_lunch_first_closetime = nullableStringAdapter.fromJson(reader)
        }
        28 -> {
          // monday_dinner_first_opentime
          monday_dinner_first_opentime = nullableStringAdapter.fromJson(reader)
        }
        29 -> {
          // monday_dinner_first_closetime
          monday_dinner_first_closetime = nullableStringAdapter.fromJson(reader)
        }
        30 -> {
          // tuesday_status
          tuesday_status = nullableStringAdapter.fromJson(reader)
        }
        31 -> {
          // tuesday_breakfast_first_opentime
          tuesday_breakfast_first_opentime = nullableStringAdapter.fromJson(reader)
        }
        32 -> {
          // tuesday_breakfast_first_closetime
          tuesday_breakfast_first_closetime = nullableStringAdapter.fromJson(reader)
        }
        33 -> {
          // tuesday_lunch_first_opentime
          tuesday_lunch_first_opentime = nullableStringAdapter.fromJson(reader)
        }
        34 -> {
          // tuesday_lunch_first_closetime
          tuesday_lunch_first_closetime = nullableStringAdapter.fromJson(reader)
        }
        35 -> {
          // tuesday_dinner_first_opentime
          tuesday_dinner_first_opentime = nullableStringAdapter.fromJson(reader)
        }
        36 -> {
          // tuesday_dinner_first_closetime
          tuesday_dinner_first_closetime = nullableStringAdapter.fromJson(reader)
        }
        37 -> {
          // wednesday_status
          wednesday_status = nullableStringAdapter.fromJson(reader)
        }
        38 -> {
          // wednesday_breakfast_first_opentime
          wednesday_breakfast_first_opentime = nullableStringAdapter.fromJson(reader)
        }
        39 -> {
          // wednesday_breakfast_first_closetime
          wednesday_breakfast_first_closetime = nullableStringAdapter.fromJson(reader)
        }
        40 -> {
          // wednesday_lunch_first_opentime
          wednesday_lunch_first_opentime = nullableStringAdapter.fromJson(reader)
        }
        41 -> {
          // wednesday_lunch_first_closetime
          wednesday_lunch_first_closetime = nullableStringAdapter.fromJson(reader)
        }
        42 -> {
          // wednesday_dinner_first_opentime
          wednesday_dinner_first_opentime = nullableStringAdapter.fromJson(reader)
        }
        43 -> {
          // wednesday_dinner_first_closetime
          wednesday_dinner_first_closetime = nullableStringAdapter.fromJson(reader)
        }
        44 -> {
          // thursday_status
          thursday_status = nullableStringAdapter.fromJson(reader)
        }
        45 -> {
          // thursday_breakfast_first_opentime
          thursday_breakfast_first_opentime = nullableStringAdapter.fromJson(reader)
        }
        46 -> {
          // thursday_breakfast_first_closetime
          thursday_breakfast_first_closetime = nullableStringAdapter.fromJson(reader)
        }
        47 -> {
          // thursday_lunch_first_opentime
          thursday_lunch_first_opentime = nullableStringAdapter.fromJson(reader)
        }
        48 -> {
          // thursday_lunch_first_closetime
          thursday_lunch_first_closetime = nullableStringAdapter.fromJson(reader)
        }
        49 -> {
          // thursday_dinner_first_opentime
          thursday_dinner_first_opentime = nullableStringAdapter.fromJson(reader)
        }
        50 -> {
          // thursday_dinner_first_closetime
          thursday_dinner_first_closetime = nullableStringAdapter.fromJson(reader)
        }
        51 -> {
          // friday_status
          friday_status = nullableStringAdapter.fromJson(reader)
        }
        52 -> {
          // friday_breakfast_first_opentime
          friday_breakfast_first_opentime = nullableStringAdapter.fromJson(reader)
        }
        53 -> {
          // friday_breakfast_first_closetime
          friday_breakfast_first_closetime = nullableStringAdapter.fromJson(reader)
        }
        54 -> {
          // friday_lunch_first_opentime
          friday_lunch_first_opentime = nullableStringAdapter.fromJson(reader)
        }
        55 -> {
          // friday_lunch_first_closetime
          friday_lunch_first_closetime = nullableStringAdapter.fromJson(reader)
        }
        56 -> {
          // friday_dinner_first_opentime
          friday_dinner_first_opentime = nullableStringAdapter.fromJson(reader)
        }
        57 -> {
          // friday_dinner_first_closetime
          friday_dinner_first_closetime = nullableStringAdapter.fromJson(reader)
        }
        58 -> {
          // saturday_status
          saturday_status = nullableStringAdapter.fromJson(reader)
        }
        59 -> {
          // saturday_breakfast_first_opentime
          saturday_breakfast_first_opentime = nullableStringAdapter.fromJson(reader)
        }
        60 -> {
          // saturday_breakfast_first_closetime
          saturday_breakfast_first_closetime = nullableStringAdapter.fromJson(reader)
        }
        61 -> {
          // saturday_lunch_first_opentime
          saturday_lunch_first_opentime = nullableStringAdapter.fromJson(reader)
        }
        62 -> {
          // saturday_lunch_first_closetime
          saturday_lunch_first_closetime = nullableStringAdapter.fromJson(reader)
        }
        63 -> {
          // saturday_dinner_first_opentime
          saturday_dinner_first_opentime = nullableStringAdapter.fromJson(reader)
        }
        64 -> {
          // saturday_dinner_first_closetime
          saturday_dinner_first_closetime = nullableStringAdapter.fromJson(reader)
        }
        65 -> {
          // sunday_status
          sunday_status = nullableStringAdapter.fromJson(reader)
        }
        66 -> {
          // sunday_breakfast_first_opentime
          sunday_breakfast_first_opentime = nullableStringAdapter.fromJson(reader)
        }
        67 -> {
          // sunday_breakfast_first_closetime
          sunday_breakfast_first_closetime = nullableStringAdapter.fromJson(reader)
        }
        68 -> {
          // sunday_lunch_first_opentime
          sunday_lunch_first_opentime = nullableStringAdapter.fromJson(reader)
        }
        69 -> {
          // sunday_lunch_first_closetime
          sunday_lunch_first_closetime = nullableStringAdapter.fromJson(reader)
        }
        70 -> {
          // sunday_dinner_first_opentime
          sunday_dinner_first_opentime = nullableStringAdapter.fromJson(reader)
        }
        71 -> {
          // sunday_dinner_first_closetime
          sunday_dinner_first_closetime = nullableStringAdapter.fromJson(reader)
        }
        // An explicit "menu_qty": null clears bit 8 and gives the Menu null. Only a missing key
        // leaves the bit set and yields the default of 99999.
        72 -> {
          // menu_qty
          menu_qty = nullableIntAdapter.fromJson(reader)
          mask2 = mask2 and (1 shl 8).inv()
        }
        // quantity has no @Json name, so the property name is also its key. After both menu_qty
        // and quantity are read, mask2 is -1 with bits 8 and 9 cleared: -(256 + 512) - 1 = -769.
        73 -> {
          // quantity
          quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
          mask2 = mask2 and (1 shl 9).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so the name is skipped first and then
          // its whole value, nested objects and arrays included.
          reader.skipValue()
        }
      }
    }
    // All keys have been consumed here, so the price check that follows runs after the reader has
    // moved past the entire object.
    reader.endObject()
    // Both masks hold these values only when favourite, menu_qty and quantity were all read:
    // -262145 is -1 without bit 18, and -769 is -1 without bits 8 and 9. In that case every
    // argument is known and no reflection runs. If, say, quantity is missing, mask2 is -257, the
    // test fails and the reflective path is taken. mask1 is not tested because it never changes.
    if (mask0 == (-262145) && mask2 == (-769)) {
      // All parameters with defaults are set, invoke the constructor directly
      return StoreMenuResponse.Menu(
          id = id,
          restaurantId = restaurantId,
          restaurantName = restaurantName,
          categoryId = categoryId,
          menuName = menuName,
          menuDescription = menuDescription,
          menuImage = menuImage,
          menuType = menuType,
          menuAddon = menuAddon,
          priceOption = priceOption,
          orginalPrice = orginalPrice ?: throw Util.missingProperty("orginalPrice", "price", reader),
          product_mrp = product_mrp,
          productVat = productVat,
          spicyDish = spicyDish,
          popularDish = popularDish,
          inStock = inStock,
          status = status,
          deleteStatus = deleteStatus,
          isFavourite = isFavourite,
          menu_ingredients = menu_ingredients,
          menu_calories = menu_calories,
          menu_allergens = menu_allergens,
          menu_disclaimer = menu_disclaimer,
          monday_status = monday_status,
          monday_breakfast_first_opentime = monday_breakfast_first_opentime,
          monday_breakfast_first_closetime = monday_breakfast_first_closetime,
          monday_lunch_first_opentime = monday_lunch_first_opentime,
          monday_lunch_first_closetime = monday_lunch_first_closetime,
          monday_dinner_first_opentime = monday_dinner_first_opentime,
          monday_dinner_first_closetime = monday_dinner_first_closetime,
          tuesday_status = tuesday_status,
          tuesday_breakfast_first_opentime = tuesday_breakfast_first_opentime,
          tuesday_breakfast_first_closetime = tuesday_breakfast_first_closetime,
          tuesday_lunch_first_opentime = tuesday_lunch_first_opentime,
          tuesday_lunch_first_closetime = tuesday_lunch_first_closetime,
          tuesday_dinner_first_opentime = tuesday_dinner_first_opentime,
          tuesday_dinner_first_closetime = tuesday_dinner_first_closetime,
          wednesday_status = wednesday_status,
          wednesday_breakfast_first_opentime = wednesday_breakfast_first_opentime,
          wednesday_breakfast_first_closetime = wednesday_breakfast_first_closetime,
          wednesday_lunch_first_opentime = wednesday_lunch_first_opentime,
          wednesday_lunch_first_closetime = wednesday_lunch_first_closetime,
          wednesday_dinner_first_opentime = wednesday_dinner_first_opentime,
          wednesday_dinner_first_closetime = wednesday_dinner_first_closetime,
          thursday_status = thursday_status,
          thursday_breakfast_first_opentime = thursday_breakfast_first_opentime,
          thursday_breakfast_first_closetime = thursday_breakfast_first_closetime,
          thursday_lunch_first_opentime = thursday_lunch_first_opentime,
          thursday_lunch_first_closetime = thursday_lunch_first_closetime,
          thursday_dinner_first_opentime = thursday_dinner_first_opentime,
          thursday_dinner_first_closetime = thursday_dinner_first_closetime,
          friday_status = friday_status,
          friday_breakfast_first_opentime = friday_breakfast_first_opentime,
          friday_breakfast_first_closetime = friday_breakfast_first_closetime,
          friday_lunch_first_opentime = friday_lunch_first_opentime,
          friday_lunch_first_closetime = friday_lunch_first_closetime,
          friday_dinner_first_opentime = friday_dinner_first_opentime,
          friday_dinner_first_closetime = friday_dinner_first_closetime,
          saturday_status = saturday_status,
          saturday_breakfast_first_opentime = saturday_breakfast_first_opentime,
          saturday_breakfast_first_closetime = saturday_breakfast_first_closetime,
          saturday_lunch_first_opentime = saturday_lunch_first_opentime,
          saturday_lunch_first_closetime = saturday_lunch_first_closetime,
          saturday_dinner_first_opentime = saturday_dinner_first_opentime,
          saturday_dinner_first_closetime = saturday_dinner_first_closetime,
          sunday_status = sunday_status,
          sunday_breakfast_first_opentime = sunday_breakfast_first_opentime,
          sunday_breakfast_first_closetime = sunday_breakfast_first_closetime,
          sunday_lunch_first_opentime = sunday_lunch_first_opentime,
          sunday_lunch_first_closetime = sunday_lunch_first_closetime,
          sunday_dinner_first_opentime = sunday_dinner_first_opentime,
          sunday_dinner_first_closetime = sunday_dinner_first_closetime,
          menu_qty = menu_qty,
          quantity = quantity as Int
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<StoreMenuResponse.Menu> = this.constructorRef ?:
          StoreMenuResponse.Menu::class.java.getDeclaredConstructor(
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          String::class.java,
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Double::class.javaPrimitiveType,
          Double::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Arguments go by position in constructor order, followed by the three masks and null for
      // the marker slot. Each set mask bit makes Kotlin substitute that parameter's default for
      // the value passed, which is why placeholders such as quantity's 0 never reach the Menu.
      return localConstructor.newInstance(
          id,
          restaurantId,
          restaurantName,
          categoryId,
          menuName,
          menuDescription,
          menuImage,
          menuType,
          menuAddon,
          priceOption,
          orginalPrice ?: throw Util.missingProperty("orginalPrice", "price", reader),
          product_mrp,
          productVat,
          spicyDish,
          popularDish,
          inStock,
          status,
          deleteStatus,
          isFavourite,
          menu_ingredients,
          menu_calories,
          menu_allergens,
          menu_disclaimer,
          monday_status,
          monday_breakfast_first_opentime,
          monday_breakfast_first_closetime,
          monday_lunch_first_opentime,
          monday_lunch_first_closetime,
          monday_dinner_first_opentime,
          monday_dinner_first_closetime,
          tuesday_status,
          tuesday_breakfast_first_opentime,
          tuesday_breakfast_first_closetime,
          tuesday_lunch_first_opentime,
          tuesday_lunch_first_closetime,
          tuesday_dinner_first_opentime,
          tuesday_dinner_first_closetime,
          wednesday_status,
          wednesday_breakfast_first_opentime,
          wednesday_breakfast_first_closetime,
          wednesday_lunch_first_opentime,
          wednesday_lunch_first_closetime,
          wednesday_dinner_first_opentime,
          wednesday_dinner_first_closetime,
          thursday_status,
          thursday_breakfast_first_opentime,
          thursday_breakfast_first_closetime,
          thursday_lunch_first_opentime,
          thursday_lunch_first_closetime,
          thursday_dinner_first_opentime,
          thursday_dinner_first_closetime,
          friday_status,
          friday_breakfast_first_opentime,
          friday_breakfast_first_closetime,
          friday_lunch_first_opentime,
          friday_lunch_first_closetime,
          friday_dinner_first_opentime,
          friday_dinner_first_closetime,
          saturday_status,
          saturday_breakfast_first_opentime,
          saturday_breakfast_first_closetime,
          saturday_lunch_first_opentime,
          saturday_lunch_first_closetime,
          saturday_dinner_first_opentime,
          saturday_dinner_first_closetime,
          sunday_status,
          sunday_breakfast_first_opentime,
          sunday_breakfast_first_closetime,
          sunday_lunch_first_opentime,
          sunday_lunch_first_closetime,
          sunday_dinner_first_opentime,
          sunday_dinner_first_closetime,
          menu_qty,
          quantity,
          mask0,
          mask1,
          mask2,
          null
      )
    }
  }

  /**
   * Writes all 74 keys in constructor order on every call. Whether a key whose value is null
   * appears in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: StoreMenuResponse.Menu?) {
    // The check runs before beginObject, so nothing has been written to the writer when the
    // exception is thrown.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // No key below is conditional, so output from two Menu values always lists the same keys in
    // the same order, apart from nulls the writer drops.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("restaurant_id")
    nullableIntAdapter.toJson(writer, value_.restaurantId)
    writer.name("restaurant_name")
    nullableStringAdapter.toJson(writer, value_.restaurantName)
    writer.name("category_id")
    nullableIntAdapter.toJson(writer, value_.categoryId)
    writer.name("menu_name")
    nullableStringAdapter.toJson(writer, value_.menuName)
    writer.name("menu_description")
    nullableStringAdapter.toJson(writer, value_.menuDescription)
    writer.name("menu_image")
    nullableStringAdapter.toJson(writer, value_.menuImage)
    writer.name("menu_type")
    nullableStringAdapter.toJson(writer, value_.menuType)
    writer.name("menu_addon")
    nullableStringAdapter.toJson(writer, value_.menuAddon)
    writer.name("price_option")
    nullableStringAdapter.toJson(writer, value_.priceOption)
    // orginalPrice is a primitive double, so price is always written as a number. Moshi's writer
    // rejects NaN and infinite values unless it is lenient.
    writer.name("price")
    doubleAdapter.toJson(writer, value_.orginalPrice)
    writer.name("product_mrp")
    nullableDoubleAdapter.toJson(writer, value_.product_mrp)
    writer.name("product_vat")
    nullableStringAdapter.toJson(writer, value_.productVat)
    writer.name("spicy_dish")
    nullableStringAdapter.toJson(writer, value_.spicyDish)
    writer.name("popular_dish")
    nullableStringAdapter.toJson(writer, value_.popularDish)
    writer.name("in_stock")
    nullableIntAdapter.toJson(writer, value_.inStock)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("delete_status")
    nullableStringAdapter.toJson(writer, value_.deleteStatus)
    // With serializeNulls off, a null favourite is left out. Reading that output back leaves bit
    // 18 set, so the default null is restored through the reflective constructor.
    writer.name("favourite")
    nullableStringAdapter.toJson(writer, value_.isFavourite)
    writer.name("menu_ingredients")
    nullableStringAdapter.toJson(writer, value_.menu_ingredients)
    writer.name("menu_calories")
    nullableStringAdapter.toJson(writer, value_.menu_calories)
    writer.name("menu_allergens")
    nullableStringAdapter.toJson(writer, value_.menu_allergens)
    writer.name("menu_disclaimer")
    nullableStringAdapter.toJson(writer, value_.menu_disclaimer)
    // The 49 weekday keys follow: seven days, each a status plus six times, in the same order as
    // the weekday block of options.
    writer.name("monday_status")
    nullableStringAdapter.toJson(writer, value_.monday_status)
    writer.name("monday_breakfast_first_opentime")
    nullableStringAdapter.toJson(writer, value_.monday_breakfast_first_opentime)
    writer.name("monday_breakfast_first_closetime")
    nullableStringAdapter.toJson(writer, value_.monday_breakfast_first_closetime)
    writer.name("monday_lunch_first_opentime")
    nullableStringAdapter.toJson(writer, value_.monday_lunch_first_opentime)
    writer.name("monday_lunch_first_closetime")
    nullableStringAdapter.toJson(writer, value_.monday_lunch_first_closetime)
    writer.name("monday_dinner_first_opentime")
    nullableStringAdapter.toJson(writer, value_.monday_dinner_first_opentime)
    writer.name("monday_dinner_first_closetime")
    nullableStringAdapter.toJson(writer, value_.monday_dinner_first_closetime)
    writer.name("tuesday_status")
    nullableStringAdapter.toJson(writer, value_.tuesday_status)
    writer.name("tuesday_breakfast_first_opentime")
    nullableStringAdapter.toJson(writer, value_.tuesday_breakfast_first_opentime)
    writer.name("tuesday_breakfast_first_closetime")
    nullableStringAdapter.toJson(writer, value_.tuesday_breakfast_first_closetime)
    writer.name("tuesday_lunch_first_opentime")
    nullableStringAdapter.toJson(writer, value_.tuesday_lunch_first_opentime)
    writer.name("tuesday_lunch_first_closetime")
    nullableStringAdapter.toJson(writer, value_.tuesday_lunch_first_closetime)
    writer.name("tuesday_dinner_first_opentime")
    nullableStringAdapter.toJson(writer, value_.tuesday_dinner_first_opentime)
    writer.name("tuesday_dinner_first_closetime")
    nullableStringAdapter.toJson(writer, value_.tuesday_dinner_first_closetime)
    writer.name("wednesday_status")
    nullableStringAdapter.toJson(writer, value_.wednesday_status)
    writer.name("wednesday_breakfast_first_opentime")
    nullableStringAdapter.toJson(writer, value_.wednesday_breakfast_first_opentime)
    writer.name("wednesday_breakfast_first_closetime")
    nullableStringAdapter.toJson(writer, value_.wednesday_breakfast_first_closetime)
    writer.name("wednesday_lunch_first_opentime")
    nullableStringAdapter.toJson(writer, value_.wednesday_lunch_first_opentime)
    writer.name("wednesday_lunch_first_closetime")
    nullableStringAdapter.toJson(writer, value_.wednesday_lunch_first_closetime)
    writer.name("wednesday_dinner_first_opentime")
    nullableStringAdapter.toJson(writer, value_.wednesday_dinner_first_opentime)
    writer.name("wednesday_dinner_first_closetime")
    nullableStringAdapter.toJson(writer, value_.wednesday_dinner_first_closetime)
    writer.name("thursday_status")
    nullableStringAdapter.toJson(writer, value_.thursday_status)
    writer.name("thursday_breakfast_first_opentime")
    nullableStringAdapter.toJson(writer, value_.thursday_breakfast_first_opentime)
    writer.name("thursday_breakfast_first_closetime")
    nullableStringAdapter.toJson(writer, value_.thursday_breakfast_first_closetime)
    writer.name("thursday_lunch_first_opentime")
    nullableStringAdapter.toJson(writer, value_.thursday_lunch_first_opentime)
    writer.name("thursday_lunch_first_closetime")
    nullableStringAdapter.toJson(writer, value_.thursday_lunch_first_closetime)
    writer.name("thursday_dinner_first_opentime")
    nullableStringAdapter.toJson(writer, value_.thursday_dinner_first_opentime)
    writer.name("thursday_dinner_first_closetime")
    nullableStringAdapter.toJson(writer, value_.thursday_dinner_first_closetime)
    writer.name("friday_status")
    nullableStringAdapter.toJson(writer, value_.friday_status)
    writer.name("friday_breakfast_first_opentime")
    nullableStringAdapter.toJson(writer, value_.friday_breakfast_first_opentime)
    writer.name("friday_breakfast_first_closetime")
    nullableStringAdapter.toJson(writer, value_.friday_breakfast_first_closetime)
    writer.name("friday_lunch_first_opentime")
    nullableStringAdapter.toJson(writer, value_.friday_lunch_first_opentime)
    writer.name("friday_lunch_first_closetime")
    nullableStringAdapter.toJson(writer, value_.friday_lunch_first_closetime)
    writer.name("friday_dinner_first_opentime")
    nullableStringAdapter.toJson(writer, value_.friday_dinner_first_opentime)
    writer.name("friday_dinner_first_closetime")
    nullableStringAdapter.toJson(writer, value_.friday_dinner_first_closetime)
    writer.name("saturday_status")
    nullableStringAdapter.toJson(writer, value_.saturday_status)
    writer.name("saturday_breakfast_first_opentime")
    nullableStringAdapter.toJson(writer, value_.saturday_breakfast_first_opentime)
    writer.name("saturday_breakfast_first_closetime")
    nullableStringAdapter.toJson(writer, value_.saturday_breakfast_first_closetime)
    writer.name("saturday_lunch_first_opentime")
    nullableStringAdapter.toJson(writer, value_.saturday_lunch_first_opentime)
    writer.name("saturday_lunch_first_closetime")
    nullableStringAdapter.toJson(writer, value_.saturday_lunch_first_closetime)
    writer.name("saturday_dinner_first_opentime")
    nullableStringAdapter.toJson(writer, value_.saturday_dinner_first_opentime)
    writer.name("saturday_dinner_first_closetime")
    nullableStringAdapter.toJson(writer, value_.saturday_dinner_first_closetime)
    writer.name("sunday_status")
    nullableStringAdapter.toJson(writer, value_.sunday_status)
    writer.name("sunday_breakfast_first_opentime")
    nullableStringAdapter.toJson(writer, value_.sunday_breakfast_first_opentime)
    writer.name("sunday_breakfast_first_closetime")
    nullableStringAdapter.toJson(writer, value_.sunday_breakfast_first_closetime)
    writer.name("sunday_lunch_first_opentime")
    nullableStringAdapter.toJson(writer, value_.sunday_lunch_first_opentime)
    writer.name("sunday_lunch_first_closetime")
    nullableStringAdapter.toJson(writer, value_.sunday_lunch_first_closetime)
    writer.name("sunday_dinner_first_opentime")
    nullableStringAdapter.toJson(writer, value_.sunday_dinner_first_opentime)
    writer.name("sunday_dinner_first_closetime")
    nullableStringAdapter.toJson(writer, value_.sunday_dinner_first_closetime)
    // With serializeNulls off, a Menu whose menu_qty is null is written without this key. Reading
    // that text back yields the default of 99999 instead of null.
    writer.name("menu_qty")
    nullableIntAdapter.toJson(writer, value_.menu_qty)
    // quantity is written as well, so JSON from this adapter carries the quantity value, and
    // reading it back restores that value instead of 0.
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    // Closes the object opened by beginObject; without it the writer is left inside an unfinished
    // object.
    writer.endObject()
  }
}
