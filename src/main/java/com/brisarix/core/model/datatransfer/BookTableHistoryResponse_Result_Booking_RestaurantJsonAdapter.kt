/*
 * Reads and writes the two-field restaurant object nested in a booking-history record. fromJson
 * matches id and restaurant_name by their index in the options table, skips any other key along
 * with its value, and leaves unseen fields null. toJson writes both keys in a fixed order and
 * throws on a null Restaurant unless wrapped with nullSafe().
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BookTableHistoryResponse_Result_Booking_RestaurantJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BookTableHistoryResponse.Result.Booking.Restaurant>() {
    /**
     * Index 0 is id and index 1 is restaurant_name in the when branches below, so the two lists
     * must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "restaurant_name")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "restaurantName")

    /**
     * 72 = 21 for the prefix + 50 for the type name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(72) {
            append("GeneratedJsonAdapter(").append("BookTableHistoryResponse.Result.Booking.Restaurant").append(')') }

    override fun fromJson(reader: JsonReader): BookTableHistoryResponse.Result.Booking.Restaurant = reader.run {
        beginObject()
        var id: Int? = null
        var restaurantName: String? = null
        while (hasNext()) {
            when (selectName(options)) {
                0 ->
                    id = nullableIntAdapter.fromJson(this)
                1 ->
                    restaurantName = nullableStringAdapter.fromJson(this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        BookTableHistoryResponse.Result.Booking.Restaurant(
            id = id,
            restaurantName = restaurantName
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: BookTableHistoryResponse.Result.Booking.Restaurant?): Unit = writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        name("restaurant_name")
        nullableStringAdapter.toJson(writer, value_.restaurantName)
        endObject()
    }
}
