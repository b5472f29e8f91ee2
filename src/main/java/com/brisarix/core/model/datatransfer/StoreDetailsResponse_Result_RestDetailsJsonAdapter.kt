/*
 * Converts one restaurant-details JSON object into a StoreDetailsResponse.Result.RestDetails and
 * back, using Moshi's streaming JsonReader and JsonWriter. At construction the class asks the
 * Moshi instance for four delegate adapters (String, Int, List<Any> and List of RestaurantPayment)
 * and reuses each one for every property of the matching type. Reading matches each key by its
 * position in a prebuilt options table and holds values in nullable locals. Only after the closing
 * brace does it build the object, and it fails if any of the 67 keys was absent or held null.
 * Writing emits every property under its JSON key in one fixed order, so each successful write
 * produces all 67 keys.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only to look up the delegate adapters and is not kept as a field.
 * Adapters registered on that Moshi for String, Int or RestaurantPayment therefore decide how the
 * matching properties here are read and written.
 */
public class StoreDetailsResponse_Result_RestDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<StoreDetailsResponse.Result.RestDetails>() {
  /**
   * The position of each name in this list is the number that selectName returns, and the when
   * branches in fromJson depend on it: index 0 is contact_address, 13 is id and 66 is
   * wednesday_status. Inserting or reordering a name without renumbering every branch would send
   * values into the wrong locals. Matching is exact and case-sensitive, so cuisineLists,
   * sourcelatitude and sourcelongitude must arrive spelled exactly as listed here.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contact_address", "contact_email",
      "contact_name", "contact_phone", "cuisineLists", "estimate_time", "free_delivery",
      "free_delivery_charge", "friday_first_closetime", "friday_first_opentime",
      "friday_second_closetime", "friday_second_opentime", "friday_status", "id",
      "increase_delivery_charges", "is_popular", "logo_name", "minimum_order",
      "monday_first_closetime", "monday_first_opentime", "monday_second_closetime",
      "monday_second_opentime", "monday_status", "offers", "open", "restaurant_about",
      "restaurant_delivery", "restaurant_header_image", "restaurant_logo", "restaurant_name",
      "restaurant_payments", "restaurant_phone", "restaurant_pickup", "restaurant_tax", "reviews",
      "reward_option", "reward_text", "saturday_first_closetime", "saturday_first_opentime",
      "saturday_second_closetime", "saturday_second_opentime", "saturday_status", "seo_url",
      "show_second_timeslot", "show_tax", "sourcelatitude", "sourcelongitude",
      "sunday_first_closetime", "sunday_first_opentime", "sunday_second_closetime",
      "sunday_second_opentime", "sunday_status", "thursday_first_closetime",
      "thursday_first_opentime", "thursday_second_closetime", "thursday_second_opentime",
      "thursday_status", "tuesday_first_closetime", "tuesday_first_opentime",
      "tuesday_second_closetime", "tuesday_second_opentime", "tuesday_status",
      "wednesday_first_closetime", "wednesday_first_opentime", "wednesday_second_closetime",
      "wednesday_second_opentime", "wednesday_status")

  /**
   * One String adapter serves all 55 String properties. The "contactAddress" argument only labels
   * the lookup and does not tie the adapter to that property. Moshi's nextString also accepts a
   * bare JSON number and returns its text, so none of these fields is parsed as a number in this
   * class.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "contactAddress")

  /**
   * Shared by the nine Int properties: estimate_time, free_delivery, free_delivery_charge, id,
   * increase_delivery_charges, minimum_order, open, restaurant_tax and show_tax. Int::class.java
   * is Kotlin's primitive int class, so a fractional number such as 2.5 makes the read throw
   * instead of being truncated.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "estimateTime")

  /**
   * Shared by offers and reviews. With element type Any, Moshi builds plain structures: objects
   * become maps, arrays become lists, and every number becomes a Double. For example, an offer
   * entry {"pct": 10} is held as a map whose value is 10.0. Callers must cast the elements
   * themselves.
   */
  private val listOfAnyAdapter: JsonAdapter<List<Any>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "offers")

  /**
   * Used only for restaurant_payments. Moshi resolves the RestaurantPayment element adapter while
   * building this list adapter, so a problem creating it shows up when this class is constructed
   * rather than at the first parse.
   */
  private val listOfRestaurantPaymentAdapter:
      JsonAdapter<List<StoreDetailsResponse.Result.RestDetails.RestaurantPayment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      StoreDetailsResponse.Result.RestDetails.RestaurantPayment::class.java), emptySet(),
      "restaurantPayments")

  /**
   * The capacity hint matches the text exactly: "GeneratedJsonAdapter(" is 21 characters, the type
   * name is 39 and the closing parenthesis is 1, for 61 in total, so the builder never has to
   * grow.
   */
  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("StoreDetailsResponse.Result.RestDetails").append(')')
      }

  /**
   * Reads one object in a single pass. Keys may come in any order because each is dispatched by
   * its options index, and the result is built only after the whole object has been consumed.
   */
  public override fun fromJson(reader: JsonReader): StoreDetailsResponse.Result.RestDetails {
    // Throws unless the next token opens an object. A JSON null or an array in this position fails
    // here instead of producing null, so a nullable field of this type needs the null-safe wrapper
    // of this adapter.
    reader.beginObject()
    // Every local starts as null, which means the key has not been seen yet. A present value can
    // never be stored as null, because each branch throws on null. So null after the loop means
    // only that the key was absent, and the Int fields are boxed as Int? for the same reason.
    var contactAddress: String? = null
    var contactEmail: String? = null
    var contactName: String? = null
    var contactPhone: String? = null
    var cuisineLists: String? = null
    var estimateTime: Int? = null
    var freeDelivery: Int? = null
    var freeDeliveryCharge: Int? = null
    var fridayFirstClosetime: String? = null
    var fridayFirstOpentime: String? = null
    var fridaySecondClosetime: String? = null
    var fridaySecondOpentime: String? = null
    var fridayStatus: String? = null
    var id: Int? = null
    var increaseDeliveryCharges: Int? = null
    var isPopular: String? = null
    var logoName: String? = null
    var minimumOrder: Int? = null
    var mondayFirstClosetime: String? = null
    var mondayFirstOpentime: String? = null
    var mondaySecondClosetime: String? = null
    var mondaySecondOpentime: String? = null
    var mondayStatus: String? = null
    var offers: List<Any>? = null
    var open: Int? = null
    var restaurantAbout: String? = null
    var restaurantDelivery: String? = null
    var restaurantHeaderImage: String? = null
    var restaurantLogo: String? = null
    var restaurantName: String? = null
    var restaurantPayments:
        List<StoreDetailsResponse.Result.RestDetails.RestaurantPayment>? = null
    var restaurantPhone: String? = null
    var restaurantPickup: String? = null
    var restaurantTax: Int? = null
    var reviews: List<Any>? = null
    var rewardOption: String? = null
    var rewardText: String? = null
    var saturdayFirstClosetime: String? = null
    var saturdayFirstOpentime: String? = null
    var saturdaySecondClosetime: String? = null
    var saturdaySecondOpentime: String? = null
    var saturdayStatus: String? = null
    var seoUrl: String? = null
    var showSecondTimeslot: String? = null
    var showTax: Int? = null
    var sourcelatitude: String? = null
    var sourcelongitude: String? = null
    var sundayFirstClosetime: String? = null
    var sundayFirstOpentime: String? = null
    var sundaySecondClosetime: String? = null
    var sundaySecondOpentime: String? = null
    var sundayStatus: String? = null
    var thursdayFirstClosetime: String? = null
    var thursdayFirstOpentime: String? = null
    var thursdaySecondClosetime: String? = null
    var thursdaySecondOpentime: String? = null
    var thursdayStatus: String? = null
    var tuesdayFirstClosetime: String? = null
    var tuesdayFirstOpentime: String? = null
    var tuesdaySecondClosetime: String? = null
    var tuesdaySecondOpentime: String? = null
    var tuesdayStatus: String? = null
    var wednesdayFirstClosetime: String? = null
    var wednesdayFirstOpentime: String? = null
    var wednesdaySecondClosetime: String? = null
    var wednesdaySecondOpentime: String? = null
    var wednesdayStatus: String? = null
    // Runs once per key-value pair until the closing brace. A key that appears twice is simply
    // assigned again, so the last occurrence wins: {"id": 7, "id": 9} leaves id at 9.
    while (reader.hasNext()) {
      // selectName compares the next key with the options table and consumes it when found,
      // returning its index. For an unrecognised key it returns -1 and leaves the key unread,
      // which is why the -1 branch skips the name itself.
      when (reader.selectName(options)) {
        // Every branch follows the same pattern: the shared delegate reads the value, and a null
        // result from a JSON null throws at once through Util.unexpectedNull. That exception names
        // the Kotlin property, the JSON key and the reader's path, so the error points at this
        // field rather than at a later missing-property failure.
        0 -> contactAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contactAddress",
            "contact_address", reader)
        1 -> contactEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contactEmail",
            "contact_email", reader)
        2 -> contactName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contactName",
            "contact_name", reader)
        3 -> contactPhone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contactPhone",
            "contact_phone", reader)
        4 -> cuisineLists = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cuisineLists",
            "cuisineLists", reader)
        // Int branches read through intAdapter. An estimate_time of 25 is stored as 25, while 25.5
        // or a string that is not a number fails inside the delegate before the null check is
        // reached.
        5 -> estimateTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("estimateTime",
            "estimate_time", reader)
        6 -> freeDelivery = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freeDelivery",
            "free_delivery", reader)
        7 -> freeDeliveryCharge = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freeDeliveryCharge",
            "free_delivery_charge", reader)
        8 -> fridayFirstClosetime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fridayFirstClosetime",
            "friday_first_closetime", reader)
        9 -> fridayFirstOpentime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fridayFirstOpentime",
            "friday_first_opentime", reader)
        10 -> fridaySecondClosetime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fridaySecondClosetime",
            "friday_second_closetime", reader)
        11 -> fridaySecondOpentime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fridaySecondOpentime",
            "friday_second_opentime", reader)
        12 -> fridayStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fridayStatus",
            "friday_status", reader)
        13 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        14 -> increaseDeliveryCharges = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("increaseDeliveryCharges",
            "increase_delivery_charges", reader)
        15 -> isPopular = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPopular",
            "is_popular", reader)
        16 -> logoName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logoName",
            "logo_name", reader)
        17 -> minimumOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minimumOrder",
            "minimum_order", reader)
        18 -> mondayFirstClosetime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mondayFirstClosetime",
            "monday_first_closetime", reader)
        19 -> mondayFirstOpentime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mondayFirstOpentime",
            "monday_first_opentime", reader)
        20 -> mondaySecondClosetime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mondaySecondClosetime",
            "monday_second_closetime", reader)
        21 -> mondaySecondOpentime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mondaySecondOpentime",
            "monday_second_opentime", reader)
        22 -> mondayStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mondayStatus",
            "monday_status", reader)
        // An empty array is accepted and stored as an empty list; only a JSON null or an absent
        // key fails. The same holds for reviews and restaurant_payments.
        23 -> offers = listOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offers",
            "offers", reader)
        // The property label passed here is "open_", so read errors for this key mention open_
        // together with the JSON key open. The constructor argument further down is open.
        24 -> open = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("open_", "open",
            reader)
        25 -> restaurantAbout = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restaurantAbout",
            "restaurant_about", reader)
        26 -> restaurantDelivery = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restaurantDelivery",
            "restaurant_delivery", reader)
        27 -> restaurantHeaderImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restaurantHeaderImage",
            "restaurant_header_image", reader)
        28 -> restaurantLogo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restaurantLogo",
            "restaurant_logo", reader)
        29 -> restaurantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restaurantName",
            "restaurant_name", reader)
        // The whole array goes to the RestaurantPayment list adapter. Any error inside an element
        // is raised by that adapter, with a path that includes the element's array index.
        30 -> restaurantPayments = listOfRestaurantPaymentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restaurantPayments",
            "restaurant_payments", reader)
        31 -> restaurantPhone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restaurantPhone",
            "restaurant_phone", reader)
        32 -> restaurantPickup = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restaurantPickup",
            "restaurant_pickup", reader)
        33 -> restaurantTax = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restaurantTax",
            "restaurant_tax", reader)
        // reviews uses the same listOfAnyAdapter as offers, so both lists hold the same untyped
        // elements, and changing that adapter affects both.
        34 -> reviews = listOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reviews",
            "reviews", reader)
        35 -> rewardOption = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardOption",
            "reward_option", reader)
        36 -> rewardText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardText",
            "reward_text", reader)
        37 -> saturdayFirstClosetime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saturdayFirstClosetime",
            "saturday_first_closetime", reader)
        38 -> saturdayFirstOpentime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saturdayFirstOpentime",
            "saturday_first_opentime", reader)
        39 -> saturdaySecondClosetime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saturdaySecondClosetime",
            "saturday_second_closetime", reader)
        40 -> saturdaySecondOpentime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saturdaySecondOpentime",
            "saturday_second_opentime", reader)
        41 -> saturdayStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saturdayStatus",
            "saturday_status", reader)
        42 -> seoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seoUrl",
            "seo_url", reader)
        43 -> showSecondTimeslot = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showSecondTimeslot",
            "show_second_timeslot", reader)
        44 -> showTax = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showTax",
            "show_tax", reader)
        // Coordinates stay as text. A bare number such as 51.5 is accepted by nextString and
        // stored as "51.5"; no numeric conversion happens here.
        45 -> sourcelatitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourcelatitude",
            "sourcelatitude", reader)
        46 -> sourcelongitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourcelongitude",
            "sourcelongitude", reader)
        47 -> sundayFirstClosetime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sundayFirstClosetime",
            "sunday_first_closetime", reader)
        48 -> sundayFirstOpentime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sundayFirstOpentime",
            "sunday_first_opentime", reader)
        49 -> sundaySecondClosetime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sundaySecondClosetime",
            "sunday_second_closetime", reader)
        50 -> sundaySecondOpentime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sundaySecondOpentime",
            "sunday_second_opentime", reader)
        51 -> sundayStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sundayStatus",
            "sunday_status", reader)
        52 -> thursdayFirstClosetime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thursdayFirstClosetime",
            "thursday_first_closetime", reader)
        53 -> thursdayFirstOpentime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thursdayFirstOpentime",
            "thursday_first_opentime", reader)
        54 -> thursdaySecondClosetime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thursdaySecondClosetime",
            "thursday_second_closetime", reader)
        55 -> thursdaySecondOpentime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thursdaySecondOpentime",
            "thursday_second_opentime", reader)
        56 -> thursdayStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thursdayStatus",
            "thursday_status", reader)
        57 -> tuesdayFirstClosetime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tuesdayFirstClosetime",
            "tuesday_first_closetime", reader)
        58 -> tuesdayFirstOpentime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tuesdayFirstOpentime",
            "tuesday_first_opentime", reader)
        59 -> tuesdaySecondClosetime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tuesdaySecondClosetime",
            "tuesday_second_closetime", reader)
        60 -> tuesdaySecondOpentime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tuesdaySecondOpentime",
            "tuesday_second_opentime", reader)
        61 -> tuesdayStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tuesdayStatus",
            "tuesday_status", reader)
        62 -> wednesdayFirstClosetime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wednesdayFirstClosetime",
            "wednesday_first_closetime", reader)
        63 -> wednesdayFirstOpentime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wednesdayFirstOpentime",
            "wednesday_first_opentime", reader)
        64 -> wednesdaySecondClosetime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wednesdaySecondClosetime",
            "wednesday_second_closetime", reader)
        65 -> wednesdaySecondOpentime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wednesdaySecondOpentime",
            "wednesday_second_opentime", reader)
        // A name added to options needs a branch here as well. Otherwise selectName would consume
        // the key and return the new index, nothing would read its value, and the next selectName
        // call would land on that value.
        66 -> wednesdayStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wednesdayStatus",
            "wednesday_status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed. skipName consumes the key that selectName left unread, and
          // skipValue then discards the value together with any nested objects or arrays, so
          // "rating": {"avg": 4} is dropped whole. If the reader was set to fail on unknown names,
          // these calls throw instead. Skipped keys are lost and do not reappear in toJson.
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before any required-field check. The checks below look only at
    // the locals, not at the stream.
    reader.endObject()
    // Named arguments are evaluated in the order written, so when several keys are missing the
    // error names the first one in this list; parsing an empty object {} fails on contact_address.
    // Util.missingProperty is reached only for keys that never appeared, because null values were
    // already rejected inside the loop.
    return StoreDetailsResponse.Result.RestDetails(
        contactAddress = contactAddress ?: throw Util.missingProperty("contactAddress",
            "contact_address", reader),
        contactEmail = contactEmail ?: throw Util.missingProperty("contactEmail", "contact_email",
            reader),
        contactName = contactName ?: throw Util.missingProperty("contactName", "contact_name",
            reader),
        contactPhone = contactPhone ?: throw Util.missingProperty("contactPhone", "contact_phone",
            reader),
        cuisineLists = cuisineLists ?: throw Util.missingProperty("cuisineLists", "cuisineLists",
            reader),
        estimateTime = estimateTime ?: throw Util.missingProperty("estimateTime", "estimate_time",
            reader),
        freeDelivery = freeDelivery ?: throw Util.missingProperty("freeDelivery", "free_delivery",
            reader),
        freeDeliveryCharge = freeDeliveryCharge ?: throw
            Util.missingProperty("freeDeliveryCharge", "free_delivery_charge", reader),
        fridayFirstClosetime = fridayFirstClosetime ?: throw
            Util.missingProperty("fridayFirstClosetime", "friday_first_closetime", reader),
        fridayFirstOpentime = fridayFirstOpentime ?: throw
            Util.missingProperty("fridayFirstOpentime", "friday_first_opentime", reader),
        fridaySecondClosetime = fridaySecondClosetime ?: throw
            Util.missingProperty("fridaySecondClosetime", "friday_second_closetime", reader),
        fridaySecondOpentime = fridaySecondOpentime ?: throw
            Util.missingProperty("fridaySecondOpentime", "friday_second_opentime", reader),
        fridayStatus = fridayStatus ?: throw Util.missingProperty("fridayStatus", "friday_status",
            reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        increaseDeliveryCharges = increaseDeliveryCharges ?: throw
            Util.missingProperty("increaseDeliveryCharges", "increase_delivery_charges", reader),
        isPopular = isPopular ?: throw Util.missingProperty("isPopular", "is_popular", reader),
        logoName = logoName ?: throw Util.missingProperty("logoName", "logo_name", reader),
        minimumOrder = minimumOrder ?: throw Util.missingProperty("minimumOrder", "minimum_order",
            reader),
        mondayFirstClosetime = mondayFirstClosetime ?: throw
            Util.missingProperty("mondayFirstClosetime", "monday_first_closetime", reader),
        mondayFirstOpentime = mondayFirstOpentime ?: throw
            Util.missingProperty("mondayFirstOpentime", "monday_first_opentime", reader),
        mondaySecondClosetime = mondaySecondClosetime ?: throw
            Util.missingProperty("mondaySecondClosetime", "monday_second_closetime", reader),
        mondaySecondOpentime = mondaySecondOpentime ?: throw
            Util.missingProperty("mondaySecondOpentime", "monday_second_opentime", reader),
        mondayStatus = mondayStatus ?: throw Util.missingProperty("mondayStatus", "monday_status",
            reader),
        offers = offers ?: throw Util.missingProperty("offers", "offers", reader),
        open = open ?: throw Util.missingProperty("open_", "open", reader),
        restaurantAbout = restaurantAbout ?: throw Util.missingProperty("restaurantAbout",
            "restaurant_about", reader),
        restaurantDelivery = restaurantDelivery ?: throw
            Util.missingProperty("restaurantDelivery", "restaurant_delivery", reader),
        restaurantHeaderImage = restaurantHeaderImage ?: throw
            Util.missingProperty("restaurantHeaderImage", "restaurant_header_image", reader),
        restaurantLogo = restaurantLogo ?: throw Util.missingProperty("restaurantLogo",
            "restaurant_logo", reader),
        restaurantName = restaurantName ?: throw Util.missingProperty("restaurantName",
            "restaurant_name", reader),
        restaurantPayments = restaurantPayments ?: throw
            Util.missingProperty("restaurantPayments", "restaurant_payments", reader),
        restaurantPhone = restaurantPhone ?: throw Util.missingProperty("restaurantPhone",
            "restaurant_phone", reader),
        restaurantPickup = restaurantPickup ?: throw Util.missingProperty("restaurantPickup",
            "restaurant_pickup", reader),
        restaurantTax = restaurantTax ?: throw Util.missingProperty("restaurantTax",
            "restaurant_tax", reader),
        reviews = reviews ?: throw Util.missingProperty("reviews", "reviews", reader),
        rewardOption = rewardOption ?: throw Util.missingProperty("rewardOption", "reward_option",
            reader),
        rewardText = rewardText ?: throw Util.missingProperty("rewardText", "reward_text", reader),
        saturdayFirstClosetime = saturdayFirstClosetime ?: throw
            Util.missingProperty("saturdayFirstClosetime", "saturday_first_closetime", reader),
        saturdayFirstOpentime = saturdayFirstOpentime ?: throw
            Util.missingProperty("saturdayFirstOpentime", "saturday_first_opentime", reader),
        saturdaySecondClosetime = saturdaySecondClosetime ?: throw
            Util.missingProperty("saturdaySecondClosetime", "saturday_second_closetime", reader),
        saturdaySecondOpentime = saturdaySecondOpentime ?: throw
            Util.missingProperty("saturdaySecondOpentime", "saturday_second_opentime", reader),
        saturdayStatus = saturdayStatus ?: throw Util.missingProperty("saturdayStatus",
            "saturday_status", reader),
        seoUrl = seoUrl ?: throw Util.missingProperty("seoUrl", "seo_url", reader),
        showSecondTimeslot = showSecondTimeslot ?: throw Util.missingProperty("showSecondTimeslot",
            "show_second_timeslot", reader),
        showTax = showTax ?: throw Util.missingProperty("showTax", "show_tax", reader),
        sourcelatitude = sourcelatitude ?: throw Util.missingProperty("sourcelatitude",
            "sourcelatitude", reader),
        sourcelongitude = sourcelongitude ?: throw Util.missingProperty("sourcelongitude",
            "sourcelongitude", reader),
        sundayFirstClosetime = sundayFirstClosetime ?: throw
            Util.missingProperty("sundayFirstClosetime", "sunday_first_closetime", reader),
        sundayFirstOpentime = sundayFirstOpentime ?: throw
            Util.missingProperty("sundayFirstOpentime", "sunday_first_opentime", reader),
        sundaySecondClosetime = sundaySecondClosetime ?: throw
            Util.missingProperty("sundaySecondClosetime", "sunday_second_closetime", reader),
        sundaySecondOpentime = sundaySecondOpentime ?: throw
            Util.missingProperty("sundaySecondOpentime", "sunday_second_opentime", reader),
        sundayStatus = sundayStatus ?: throw Util.missingProperty("sundayStatus", "sunday_status",
            reader),
        thursdayFirstClosetime = thursdayFirstClosetime ?: throw
            Util.missingProperty("thursdayFirstClosetime", "thursday_first_closetime", reader),
        thursdayFirstOpentime = thursdayFirstOpentime ?: throw
            Util.missingProperty("thursdayFirstOpentime", "thursday_first_opentime", reader),
        thursdaySecondClosetime = thursdaySecondClosetime ?: throw
            Util.missingProperty("thursdaySecondClosetime", "thursday_second_closetime", reader),
        thursdaySecondOpentime = thursdaySecondOpentime ?: throw
            Util.missingProperty("thursdaySecondOpentime", "thursday_second_opentime", reader),
        thursdayStatus = thursdayStatus ?: throw Util.missingProperty("thursdayStatus",
            "thursday_status", reader),
        tuesdayFirstClosetime = tuesdayFirstClosetime ?: throw
            Util.missingProperty("tuesdayFirstClosetime", "tuesday_first_closetime", reader),
        tuesdayFirstOpentime = tuesdayFirstOpentime ?: throw
            Util.missingProperty("tuesdayFirstOpentime", "tuesday_first_opentime", reader),
        tuesdaySecondClosetime = tuesdaySecondClosetime ?: throw
            Util.missingProperty("tuesdaySecondClosetime", "tuesday_second_closetime", reader),
        tuesdaySecondOpentime = tuesdaySecondOpentime ?: throw
            Util.missingProperty("tuesdaySecondOpentime", "tuesday_second_opentime", reader),
        tuesdayStatus = tuesdayStatus ?: throw Util.missingProperty("tuesdayStatus",
            "tuesday_status", reader),
        wednesdayFirstClosetime = wednesdayFirstClosetime ?: throw
            Util.missingProperty("wednesdayFirstClosetime", "wednesday_first_closetime", reader),
        wednesdayFirstOpentime = wednesdayFirstOpentime ?: throw
            Util.missingProperty("wednesdayFirstOpentime", "wednesday_first_opentime", reader),
        wednesdaySecondClosetime = wednesdaySecondClosetime ?: throw
            Util.missingProperty("wednesdaySecondClosetime", "wednesday_second_closetime", reader),
        wednesdaySecondOpentime = wednesdaySecondOpentime ?: throw
            Util.missingProperty("wednesdaySecondOpentime", "wednesday_second_opentime", reader),
        wednesdayStatus = wednesdayStatus ?: throw Util.missingProperty("wednesdayStatus",
            "wednesday_status", reader)
    )
  }

  /**
   * Writes a complete object with all 67 keys, in the same order as the options table, each
   * through the delegate matching its type.
   */
  public override fun toJson(writer: JsonWriter, value: StoreDetailsResponse.Result.RestDetails?) {
    // A null value is refused with a NullPointerException whose message points to nullSafe().
    // Callers that may write null must use the null-safe wrapper of this adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written unconditionally: empty strings and zero values are not left out, so a
    // freeDelivery of 0 is written as "free_delivery": 0.
    writer.beginObject()
    // Each name call must be followed by exactly one value write. The writer rejects two names in
    // a row, so keep each pair together when adding or removing a property.
    writer.name("contact_address")
    // The key written here must match the entry in the options table. Otherwise output from toJson
    // could not be read back by fromJson, which would report contact_address as missing.
    stringAdapter.toJson(writer, value.contactAddress)
    writer.name("contact_email")
    stringAdapter.toJson(writer, value.contactEmail)
    writer.name("contact_name")
    stringAdapter.toJson(writer, value.contactName)
    writer.name("contact_phone")
    stringAdapter.toJson(writer, value.contactPhone)
    // cuisineLists is the only key written with an uppercase letter, and it must keep exactly that
    // spelling to match the options entry.
    writer.name("cuisineLists")
    stringAdapter.toJson(writer, value.cuisineLists)
    writer.name("estimate_time")
    intAdapter.toJson(writer, value.estimateTime)
    writer.name("free_delivery")
    intAdapter.toJson(writer, value.freeDelivery)
    writer.name("free_delivery_charge")
    intAdapter.toJson(writer, value.freeDeliveryCharge)
    writer.name("friday_first_closetime")
    stringAdapter.toJson(writer, value.fridayFirstClosetime)
    writer.name("friday_first_opentime")
    stringAdapter.toJson(writer, value.fridayFirstOpentime)
    writer.name("friday_second_closetime")
    stringAdapter.toJson(writer, value.fridaySecondClosetime)
    writer.name("friday_second_opentime")
    stringAdapter.toJson(writer, value.fridaySecondOpentime)
    writer.name("friday_status")
    stringAdapter.toJson(writer, value.fridayStatus)
    writer.name("id")
    // id is written as a JSON number through the same int adapter used for the other eight Int
    // properties.
    intAdapter.toJson(writer, value.id)
    writer.name("increase_delivery_charges")
    intAdapter.toJson(writer, value.increaseDeliveryCharges)
    writer.name("is_popular")
    stringAdapter.toJson(writer, value.isPopular)
    writer.name("logo_name")
    stringAdapter.toJson(writer, value.logoName)
    writer.name("minimum_order")
    intAdapter.toJson(writer, value.minimumOrder)
    writer.name("monday_first_closetime")
    stringAdapter.toJson(writer, value.mondayFirstClosetime)
    writer.name("monday_first_opentime")
    stringAdapter.toJson(writer, value.mondayFirstOpentime)
    writer.name("monday_second_closetime")
    stringAdapter.toJson(writer, value.mondaySecondClosetime)
    writer.name("monday_second_opentime")
    stringAdapter.toJson(writer, value.mondaySecondOpentime)
    writer.name("monday_status")
    stringAdapter.toJson(writer, value.mondayStatus)
    writer.name("offers")
    // Numbers that fromJson turned into Double are written back as decimals, so an input element 5
    // comes out as 5.0. The round trip keeps the values but not their integer form.
    listOfAnyAdapter.toJson(writer, value.offers)
    writer.name("open")
    // Written under the key open, even though read errors for this key label the property open_.
    intAdapter.toJson(writer, value.open)
    writer.name("restaurant_about")
    stringAdapter.toJson(writer, value.restaurantAbout)
    writer.name("restaurant_delivery")
    stringAdapter.toJson(writer, value.restaurantDelivery)
    writer.name("restaurant_header_image")
    stringAdapter.toJson(writer, value.restaurantHeaderImage)
    writer.name("restaurant_logo")
    stringAdapter.toJson(writer, value.restaurantLogo)
    writer.name("restaurant_name")
    stringAdapter.toJson(writer, value.restaurantName)
    writer.name("restaurant_payments")
    // Each payment element is written by the RestaurantPayment adapter that Moshi resolved at
    // construction, so the element's field names and format are defined there, not here.
    listOfRestaurantPaymentAdapter.toJson(writer, value.restaurantPayments)
    writer.name("restaurant_phone")
    stringAdapter.toJson(writer, value.restaurantPhone)
    writer.name("restaurant_pickup")
    stringAdapter.toJson(writer, value.restaurantPickup)
    writer.name("restaurant_tax")
    intAdapter.toJson(writer, value.restaurantTax)
    writer.name("reviews")
    // Written with the same listOfAnyAdapter as offers, so the same Double conversion applies to
    // any numbers inside review entries.
    listOfAnyAdapter.toJson(writer, value.reviews)
    writer.name("reward_option")
    stringAdapter.toJson(writer, value.rewardOption)
    writer.name("reward_text")
    stringAdapter.toJson(writer, value.rewardText)
    writer.name("saturday_first_closetime")
    stringAdapter.toJson(writer, value.saturdayFirstClosetime)
    writer.name("saturday_first_opentime")
    stringAdapter.toJson(writer, value.saturdayFirstOpentime)
    writer.name("saturday_second_closetime")
    stringAdapter.toJson(writer, value.saturdaySecondClosetime)
    writer.name("saturday_second_opentime")
    stringAdapter.toJson(writer, value.saturdaySecondOpentime)
    writer.name("saturday_status")
    stringAdapter.toJson(writer, value.saturdayStatus)
    writer.name("seo_url")
    stringAdapter.toJson(writer, value.seoUrl)
    writer.name("show_second_timeslot")
    stringAdapter.toJson(writer, value.showSecondTimeslot)
    writer.name("show_tax")
    intAdapter.toJson(writer, value.showTax)
    // Coordinates are always written as JSON strings because they are held as String. An input of
    // 51.5 is read as "51.5" and written back as "51.5".
    writer.name("sourcelatitude")
    stringAdapter.toJson(writer, value.sourcelatitude)
    writer.name("sourcelongitude")
    stringAdapter.toJson(writer, value.sourcelongitude)
    writer.name("sunday_first_closetime")
    stringAdapter.toJson(writer, value.sundayFirstClosetime)
    writer.name("sunday_first_opentime")
    stringAdapter.toJson(writer, value.sundayFirstOpentime)
    writer.name("sunday_second_closetime")
    stringAdapter.toJson(writer, value.sundaySecondClosetime)
    writer.name("sunday_second_opentime")
    stringAdapter.toJson(writer, value.sundaySecondOpentime)
    writer.name("sunday_status")
    stringAdapter.toJson(writer, value.sundayStatus)
    writer.name("thursday_first_closetime")
    stringAdapter.toJson(writer, value.thursdayFirstClosetime)
    writer.name("thursday_first_opentime")
    stringAdapter.toJson(writer, value.thursdayFirstOpentime)
    writer.name("thursday_second_closetime")
    stringAdapter.toJson(writer, value.thursdaySecondClosetime)
    writer.name("thursday_second_opentime")
    stringAdapter.toJson(writer, value.thursdaySecondOpentime)
    writer.name("thursday_status")
    stringAdapter.toJson(writer, value.thursdayStatus)
    writer.name("tuesday_first_closetime")
    stringAdapter.toJson(writer, value.tuesdayFirstClosetime)
    writer.name("tuesday_first_opentime")
    stringAdapter.toJson(writer, value.tuesdayFirstOpentime)
    writer.name("tuesday_second_closetime")
    stringAdapter.toJson(writer, value.tuesdaySecondClosetime)
    writer.name("tuesday_second_opentime")
    stringAdapter.toJson(writer, value.tuesdaySecondOpentime)
    writer.name("tuesday_status")
    stringAdapter.toJson(writer, value.tuesdayStatus)
    writer.name("wednesday_first_closetime")
    stringAdapter.toJson(writer, value.wednesdayFirstClosetime)
    writer.name("wednesday_first_opentime")
    stringAdapter.toJson(writer, value.wednesdayFirstOpentime)
    writer.name("wednesday_second_closetime")
    stringAdapter.toJson(writer, value.wednesdaySecondClosetime)
    writer.name("wednesday_second_opentime")
    stringAdapter.toJson(writer, value.wednesdaySecondOpentime)
    writer.name("wednesday_status")
    stringAdapter.toJson(writer, value.wednesdayStatus)
    // Closes the object. The writer throws here if a name was written without its value, so an
    // unpaired name call above would be reported at this point at the latest.
    writer.endObject()
  }
}
