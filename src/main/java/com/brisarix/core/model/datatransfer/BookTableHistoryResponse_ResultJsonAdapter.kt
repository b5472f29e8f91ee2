/*
 * Converts between JSON and BookTableHistoryResponse.Result, the object holding the bookings list
 * and its success and message strings. The bookings array goes through a List-of-Booking adapter
 * from Moshi, which decodes each entry with the Booking adapter, while one String adapter serves
 * both text fields. Reading matches keys by index against a fixed options list, and writing emits
 * the three fields in a fixed order.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class BookTableHistoryResponse_ResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BookTableHistoryResponse.Result>() {
  /**
   * The indices 0, 1 and 2 used in fromJson follow this order: bookings, success, message.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bookings", "success", "message")

  /**
   * Types.newParameterizedType builds the runtime type List<Booking>; Java types carry no
   * nullability, so a null element in the array decodes as a null entry.
   */
  private val nullableListOfNullableBookingAdapter:
      JsonAdapter<List<BookTableHistoryResponse.Result.Booking?>?> =
      moshi.adapter<List<BookTableHistoryResponse.Result.Booking?>?>(Types.newParameterizedType(List::class.java,
      BookTableHistoryResponse.Result.Booking::class.java),
      emptySet(), "bookings")

  /**
   * This single adapter instance is used for both the success and message fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "success")

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("BookTableHistoryResponse.Result").append(')') }

  /**
   * For example, {"success":"1","extra":5} gives success "1", skips extra, and leaves bookings and
   * message null.
   */
  public override fun fromJson(reader: JsonReader): BookTableHistoryResponse.Result {
    var bookings: List<BookTableHistoryResponse.Result.Booking?>? = null
    var success: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bookings = nullableListOfNullableBookingAdapter.fromJson(reader)
        1 -> success = nullableStringAdapter.fromJson(reader)
        // Reuses the same String adapter as success, since both fields are plain strings.
        2 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject requires every key in the object to have been consumed, which the skip branch
    // guarantees for unknown ones.
    reader.endObject()
    return BookTableHistoryResponse.Result(
        bookings = bookings,
        success = success,
        message = message
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BookTableHistoryResponse.Result?) {
    // Throws rather than writing a JSON null; callers wanting nulls must use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are always written in this order: bookings, then success, then message.
    writer.beginObject()
    writer.name("bookings")
    nullableListOfNullableBookingAdapter.toJson(writer, value_.bookings)
    writer.name("success")
    nullableStringAdapter.toJson(writer, value_.success)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
