/*
 * Converts booking-history records between JSON and the Booking model. fromJson reads the object
 * once, matching each key to an index in the options table and handing its value to one of four
 * shared element adapters. It then builds Booking from whatever it found; every field is optional,
 * so a missing key leaves its field null. toJson writes all seventeen keys in one fixed order. A
 * null Booking is rejected unless the adapter is wrapped with nullSafe().
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BookTableHistoryResponse_Result_BookingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BookTableHistoryResponse.Result.Booking>() {
    /**
     * The order here sets the indexes selectName returns: 0 is booking_date and 16 is updated.
     * Adding or reordering a name means renumbering the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("booking_date",
            "booking_email", "booking_id", "booking_instruction", "booking_phone",
            "booking_time", "cancel_reason", "created", "customer_id", "customer_name",
            "guest_count", "id", "restaurant", "restaurant_id", "status", "store_name",
            "updated")

    /**
     * One String adapter serves all eleven string fields. The last argument only labels this
     * lookup in Moshi error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "bookingDate")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null can map to a null Int. It
     * is shared by customerId, guestCount, id and restaurantId, and it throws on a value that is
     * not a whole number in Int range.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "customerId")

    private val nullableRestaurantAdapter: JsonAdapter<BookTableHistoryResponse.Result.Booking.Restaurant?> = moshi.adapter(BookTableHistoryResponse.Result.Booking.Restaurant::class.java,
            emptySet(), "restaurant")

    /**
     * Because updated is typed Any, Moshi's object adapter picks the shape: JSON objects, arrays
     * and numbers come back as maps, lists and doubles.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "updated")

    /**
     * 61 is the exact final length: 21 for the prefix, 39 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(61) {
            append("GeneratedJsonAdapter(").append("BookTableHistoryResponse.Result.Booking").append(')') }

    /**
     * Keys may come in any order. A key that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): BookTableHistoryResponse.Result.Booking = reader.run {
        beginObject()
        var bookingDate: String? = null
        var bookingEmail: String? = null
        var bookingId: String? = null
        var bookingInstruction: String? = null
        var bookingPhone: String? = null
        var bookingTime: String? = null
        var cancelReason: String? = null
        var created: String? = null
        var customerId: Int? = null
        var customerName: String? = null
        var guestCount: Int? = null
        var id: Int? = null
        var restaurant: BookTableHistoryResponse.Result.Booking.Restaurant? = null
        var restaurantId: Int? = null
        var status: String? = null
        var storeName: String? = null
        var updated: Any? = null
        while (hasNext()) {
            // When the name matches an option, selectName consumes it and returns that option's
            // index. On -1 the name has not been consumed, which is why the unknown branch must
            // skip it before skipping the value.
            when (selectName(options)) {
                0 ->
                    bookingDate = nullableStringAdapter.fromJson(this)
                1 ->
                    bookingEmail = nullableStringAdapter.fromJson(this)
                2 ->
                    bookingId = nullableStringAdapter.fromJson(this)
                3 ->
                    bookingInstruction = nullableStringAdapter.fromJson(this)
                4 ->
                    bookingPhone = nullableStringAdapter.fromJson(this)
                5 ->
                    bookingTime = nullableStringAdapter.fromJson(this)
                6 ->
                    cancelReason = nullableStringAdapter.fromJson(this)
                7 ->
                    created = nullableStringAdapter.fromJson(this)
                8 ->
                    customerId = nullableIntAdapter.fromJson(this)
                9 ->
                    customerName = nullableStringAdapter.fromJson(this)
                10 ->
                    guestCount = nullableIntAdapter.fromJson(this)
                11 ->
                    id = nullableIntAdapter.fromJson(this)
                12 ->
                    restaurant = nullableRestaurantAdapter.fromJson(this)
                13 ->
                    restaurantId = nullableIntAdapter.fromJson(this)
                14 ->
                    status = nullableStringAdapter.fromJson(this)
                15 ->
                    storeName = nullableStringAdapter.fromJson(this)
                16 ->
                    updated = nullableAnyAdapter.fromJson(this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    // This discards the whole value, including nested objects and arrays, so an
                    // unknown key never stalls the loop.
                    skipValue()
                }
            }
        }
        endObject()
        BookTableHistoryResponse.Result.Booking(
            bookingDate = bookingDate,
            bookingEmail = bookingEmail,
            bookingId = bookingId,
            bookingInstruction = bookingInstruction,
            bookingPhone = bookingPhone,
            bookingTime = bookingTime,
            cancelReason = cancelReason,
            created = created,
            customerId = customerId,
            customerName = customerName,
            guestCount = guestCount,
            id = id,
            restaurant = restaurant,
            restaurantId = restaurantId,
            status = status,
            storeName = storeName,
            updated = updated
        )
    }

    /**
     * Every key is written even when its value is null; whether such a key appears in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: BookTableHistoryResponse.Result.Booking?): Unit
            = writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("booking_date")
        nullableStringAdapter.toJson(writer, value_.bookingDate)
        name("booking_email")
        nullableStringAdapter.toJson(writer, value_.bookingEmail)
        name("booking_id")
        nullableStringAdapter.toJson(writer, value_.bookingId)
        name("booking_instruction")
        nullableStringAdapter.toJson(writer, value_.bookingInstruction)
        name("booking_phone")
        nullableStringAdapter.toJson(writer, value_.bookingPhone)
        name("booking_time")
        nullableStringAdapter.toJson(writer, value_.bookingTime)
        name("cancel_reason")
        nullableStringAdapter.toJson(writer, value_.cancelReason)
        name("created")
        nullableStringAdapter.toJson(writer, value_.created)
        name("customer_id")
        nullableIntAdapter.toJson(writer, value_.customerId)
        name("customer_name")
        nullableStringAdapter.toJson(writer, value_.customerName)
        name("guest_count")
        nullableIntAdapter.toJson(writer, value_.guestCount)
        name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        name("restaurant")
        nullableRestaurantAdapter.toJson(writer, value_.restaurant)
        name("restaurant_id")
        nullableIntAdapter.toJson(writer, value_.restaurantId)
        name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        name("store_name")
        nullableStringAdapter.toJson(writer, value_.storeName)
        name("updated")
        nullableAnyAdapter.toJson(writer, value_.updated)
        endObject()
    }
}
