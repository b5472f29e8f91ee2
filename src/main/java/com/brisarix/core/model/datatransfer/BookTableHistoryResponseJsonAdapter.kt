/*
 * Converts between JSON and BookTableHistoryResponse by hand, streaming through a JsonReader or
 * JsonWriter. It delegates the nested result object to Moshi's adapter for Result and the status
 * field to a String adapter, both fetched once at construction. fromJson collects fields in any
 * key order, and toJson writes them back in a fixed order.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BookTableHistoryResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BookTableHistoryResponse>() {
  /**
   * selectName returns a key's index in this list, so the 0 and 1 branches in fromJson depend on
   * this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "result", 
      "status"
  )

  private val nullableResultAdapter: JsonAdapter<BookTableHistoryResponse.Result?> =
      moshi.adapter<BookTableHistoryResponse.Result?>(BookTableHistoryResponse.Result::class.java,
      emptySet(), "result")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "status")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("BookTableHistoryResponse").append(')') }

  /**
   * Keys may come in any order; a repeated key overwrites the earlier value, and a missing key
   * leaves its variable null.
   */
  public override fun fromJson(reader: JsonReader): BookTableHistoryResponse {
    var result: BookTableHistoryResponse.Result? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null here yields a null result, just as an absent key does.
        0 -> result = nullableResultAdapter.fromJson(reader)
        1 -> status = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so unknown structures cannot
          // desynchronise the reader.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BookTableHistoryResponse(
        result = result,
        status = status
    )
  }

  /**
   * Both names are always written; whether null values appear in the output depends on the
   * writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: BookTableHistoryResponse?) {
    if (value_ == null) {
      // A null top-level value is refused outright; wrapping this adapter with nullSafe() makes it
      // write a JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    nullableResultAdapter.toJson(writer, value_.result)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
