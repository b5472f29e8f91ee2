/*
 * Converts between JSON objects and RestaurantSearchResponse.Result.Data with Moshi. fromJson
 * matches each key against options, reads its value with the shared String, Int or Double adapter,
 * and holds it in a local. After the object closes, fromJson builds the instance and rejects any
 * required field that is missing. A bitmask records whether currencySymbol, the only parameter it
 * tracks, appeared in the JSON. That mask chooses between the plain constructor and a reflective
 * defaults constructor, which is looked up once and cached in constructorRef. toJson writes all
 * eleven keys back in a fixed order.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RestaurantSearchResponse_Result_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RestaurantSearchResponse.Result.Data>() {
    /**
     * The capacity of 58 is the exact length of the result: 21 characters for the prefix, 36 for
     * the class name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("RestaurantSearchResponse.Result.Data")
            append(')')
        }

    @Volatile
    private var constructorRef: Constructor<RestaurantSearchResponse.Result.Data>? = null

    /**
     * The order of these keys sets the index that selectName returns, so it must match the
     * branches in fromJson; for example "id" gives 4. A key not in this list returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency_symbol", "currentStatus",
            "delivery_charge", "estimate_time", "id", "logo_name", "minimum_order", "openlose",
            "restaurant_logo", "restaurant_name", "to_distance")

    /**
     * Only currency_symbol is read through this adapter, so it is the one String field where a
     * JSON null is accepted.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "currencySymbol")

    /**
     * This adapter is shared by every required String field; a JSON null read through it is
     * rejected by the ?: throw checks in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "currentStatus")

    /**
     * Built from the primitive int type and shared by estimateTime, id and openlose.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "estimateTime")

    /**
     * Shared by minimumOrder and toDistance, both read as primitive doubles.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "minimumOrder")

    public override fun fromJson(reader: JsonReader): RestaurantSearchResponse.Result.Data {
        var _reader: JsonReader = reader
        _reader.beginObject()
        // Cleared bits mark parameters with defaults that were present in the JSON
        var mask0 = -1
        // Each local stays null until its key is read, which is how an absent key is detected
        // after the loop; a key repeated in the JSON overwrites the earlier value.
        var currencySymbol_: String? = null
        var currentStatus_: String? = null
        var deliveryCharge_: String? = null
        var estimateTime_: Int? = null
        var id_: Int? = null
        var logoName_: String? = null
        var minimumOrder_: Double? = null
        var openlose_: Int? = null
        var restaurantLogo_: String? = null
        var restaurantName_: String? = null
        var toDistance_: Double? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> {
                    currencySymbol_ = nullableStringAdapter.fromJson(_reader)
                    // Bit 0 is cleared even for an explicit JSON null, so a null currency_symbol
                    // is passed on as null rather than replaced by the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // A key that is present with a null value fails here at once with unexpectedNull,
                // while an absent key fails later with missingProperty.
                1 -> currentStatus_ = stringAdapter.fromJson(_reader) ?: throw
                        Util.unexpectedNull("currentStatus", "currentStatus", _reader)
                2 -> deliveryCharge_ = stringAdapter.fromJson(_reader) ?: throw
                        Util.unexpectedNull("deliveryCharge", "delivery_charge", _reader)
                3 -> estimateTime_ = intAdapter.fromJson(_reader) ?: throw
                        Util.unexpectedNull("estimateTime", "estimate_time", _reader)
                4 -> id_ = intAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("id", "id",
                        _reader)
                5 -> logoName_ = stringAdapter.fromJson(_reader) ?: throw
                        Util.unexpectedNull("logoName", "logo_name", _reader)
                6 -> minimumOrder_ = doubleAdapter.fromJson(_reader) ?: throw
                        Util.unexpectedNull("minimumOrder", "minimum_order", _reader)
                7 -> openlose_ = intAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("openlose",
                        "openlose", _reader)
                8 -> restaurantLogo_ = stringAdapter.fromJson(_reader) ?: throw
                        Util.unexpectedNull("restaurantLogo", "restaurant_logo", _reader)
                9 -> restaurantName_ = stringAdapter.fromJson(_reader) ?: throw
                        Util.unexpectedNull("restaurantName", "restaurant_name", _reader)
                10 -> toDistance_ = doubleAdapter.fromJson(_reader) ?: throw
                        Util.unexpectedNull("toDistance", "to_distance", _reader)
                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so the key is
                    // ignored and reading continues with the next one.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // Example: when currency_symbol is present, mask0 goes from -1 to -2, which equals
        // 0xfffffffe.toInt(), and this branch runs; when it is absent, mask0 stays -1 and the else
        // branch runs.
        if (mask0 == 0xfffffffe.toInt()) {
            // Every parameter with a default was given, so the primary constructor is used directly
            return RestaurantSearchResponse.Result.Data(
                currencySymbol = currencySymbol_,
                currentStatus = currentStatus_ ?: throw Util.missingProperty("currentStatus",
                        "currentStatus", _reader),
                deliveryCharge = deliveryCharge_ ?: throw Util.missingProperty("deliveryCharge",
                        "delivery_charge", _reader),
                estimateTime = estimateTime_ ?: throw Util.missingProperty("estimateTime",
                        "estimate_time", _reader),
                id = id_ ?: throw Util.missingProperty("id", "id", _reader),
                logoName = logoName_ ?: throw Util.missingProperty("logoName", "logo_name", _reader),
                minimumOrder = minimumOrder_ ?: throw Util.missingProperty("minimumOrder",
                        "minimum_order", _reader),
                openlose = openlose_ ?: throw Util.missingProperty("openlose", "openlose", _reader),
                restaurantLogo = restaurantLogo_ ?: throw Util.missingProperty("restaurantLogo",
                        "restaurant_logo", _reader),
                restaurantName = restaurantName_ ?: throw Util.missingProperty("restaurantName",
                        "restaurant_name", _reader),
                toDistance = toDistance_ ?: throw Util.missingProperty("toDistance", "to_distance",
                        _reader)
            )
        } else {
            // Missing defaults are filled in by the synthetic defaults constructor
            val localConstructor: Constructor<RestaurantSearchResponse.Result.Data> =
                    this.constructorRef ?: RestaurantSearchResponse.Result.Data::class.java
                    .getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                    Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                    String::class.java, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the parameter list looked up above: the eleven values, then
            // mask0, whose set bit 0 makes the constructor use the default for currencySymbol,
            // then null for the marker parameter.
            return localConstructor.newInstance(
                currencySymbol_,
                currentStatus_ ?: throw Util.missingProperty("currentStatus", "currentStatus",
                        _reader),
                deliveryCharge_ ?: throw Util.missingProperty("deliveryCharge", "delivery_charge",
                        _reader),
                estimateTime_ ?: throw Util.missingProperty("estimateTime", "estimate_time", _reader),
                id_ ?: throw Util.missingProperty("id", "id", _reader),
                logoName_ ?: throw Util.missingProperty("logoName", "logo_name", _reader),
                minimumOrder_ ?: throw Util.missingProperty("minimumOrder", "minimum_order", _reader),
                openlose_ ?: throw Util.missingProperty("openlose", "openlose", _reader),
                restaurantLogo_ ?: throw Util.missingProperty("restaurantLogo", "restaurant_logo",
                        _reader),
                restaurantName_ ?: throw Util.missingProperty("restaurantName", "restaurant_name",
                        _reader),
                toDistance_ ?: throw Util.missingProperty("toDistance", "to_distance", _reader),
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: RestaurantSearchResponse.Result.Data?):
            Unit {
        // A null value throws NullPointerException instead of writing a JSON null; a nullSafe()
        // wrapper handles null itself before this method would be reached.
        var value_ = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe()" +
                " to write nullable values.")
        writer.beginObject()
        // The key names written here are the same ones fromJson reads, so output from toJson can
        // be read back by fromJson.
        writer.name("currency_symbol")
        nullableStringAdapter.toJson(writer, value_.currencySymbol)
        writer.name("currentStatus")
        stringAdapter.toJson(writer, value_.currentStatus)
        writer.name("delivery_charge")
        stringAdapter.toJson(writer, value_.deliveryCharge)
        writer.name("estimate_time")
        intAdapter.toJson(writer, value_.estimateTime)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("logo_name")
        stringAdapter.toJson(writer, value_.logoName)
        writer.name("minimum_order")
        doubleAdapter.toJson(writer, value_.minimumOrder)
        writer.name("openlose")
        intAdapter.toJson(writer, value_.openlose)
        writer.name("restaurant_logo")
        stringAdapter.toJson(writer, value_.restaurantLogo)
        writer.name("restaurant_name")
        stringAdapter.toJson(writer, value_.restaurantName)
        writer.name("to_distance")
        doubleAdapter.toJson(writer, value_.toDistance)
        writer.endObject()
    }
}
