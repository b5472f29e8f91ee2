/*
 * Converts SearchBody objects to and from JSON objects with Moshi, using one delegate adapter per
 * value type. fromJson matches each key against a fixed option list and collects the values into
 * locals. It then builds SearchBody in one of two ways: through the regular constructor when both
 * limit and offset were present, or otherwise through a reflective defaults constructor that is
 * looked up once and cached. toJson writes all nine fields in the same order as the option list.
 * The options and adapters are created once per adapter instance and shared by every call.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SearchBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchBody>() {
  /**
   * selectName returns the position of the matched name in this list, and fromJson's when branches
   * are keyed by those positions, so inserting or reordering a name means renumbering the
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("domain", "input", "limit",
      "offset", "searchLocation", "sourcelatitude", "sourcelongitude", "type", "storeType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "domain")

  /**
   * Int? adapter for limit and offset, so an explicit JSON null is accepted and kept as null
   * instead of throwing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "limit")

  /**
   * Primitive Int adapter, so storeType cannot be null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "storeType")

  /**
   * Reflective constructor cache, filled on first use by fromJson; volatile so other threads see
   * the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<SearchBody>? = null

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SearchBody").append(')') }

  public override fun fromJson(reader: JsonReader): SearchBody {
    var domain: String? = null
    var input: String? = null
    var limit: Int? = null
    var offset: Int? = null
    var searchLocation: String? = null
    var sourcelatitude: String? = null
    var sourcelongitude: String? = null
    var type: String? = null
    var storeType: Int? = null
    // Each cleared bit marks a defaulted parameter that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key simply overwrites the value read earlier.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // Non-null string fields reject an explicit JSON null at once; a key that is absent is
        // reported only after the whole object has been read.
        0 -> domain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("domain",
            "domain", reader)
        1 -> input = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("input", "input",
            reader)
        2 -> {
          limit = nullableIntAdapter.fromJson(reader)
          // Clears bit 2 even when the value read is null, so a present null stays null rather
          // than being replaced by the default.
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          offset = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> searchLocation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "searchLocation", "searchLocation", reader)
        5 -> sourcelatitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "sourcelatitude", "sourcelatitude", reader)
        6 -> sourcelongitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "sourcelongitude", "sourcelongitude", reader)
        7 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        8 -> storeType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeType",
            "storeType", reader)
        else -> null
      }
    }
    reader.endObject()
    // 0xfffffff3 is -1 with bits 2 and 3 cleared, meaning both limit and offset appeared in the
    // JSON. Example: if only limit is given, mask0 is 0xfffffffb, so the else branch runs and
    // offset gets its default.
    if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SearchBody(
          domain = domain ?: throw Util.missingProperty("domain", "domain", reader),
          input = input ?: throw Util.missingProperty("input", "input", reader),
          limit = limit,
          offset = offset,
          searchLocation = searchLocation ?: throw Util.missingProperty("searchLocation",
              "searchLocation", reader),
          sourcelatitude = sourcelatitude ?: throw Util.missingProperty("sourcelatitude",
              "sourcelatitude", reader),
          sourcelongitude = sourcelongitude ?: throw Util.missingProperty("sourcelongitude",
              "sourcelongitude", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          storeType = storeType ?: throw Util.missingProperty("storeType", "storeType", reader)
      )
    } else {
      // Some defaulted parameters are missing, use the synthetic defaults constructor
      val localConstructor: Constructor<SearchBody> = this.constructorRef
          ?: SearchBody::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Stores the looked-up constructor so later calls skip getDeclaredConstructor.
          this.constructorRef = it }
      // Takes the nine values, then mask0, whose still-set bits tell the constructor which
      // parameters to replace with their defaults, then a null marker argument.
      return localConstructor.newInstance(
          domain ?: throw Util.missingProperty("domain", "domain", reader),
          input ?: throw Util.missingProperty("input", "input", reader),
          limit,
          offset,
          searchLocation ?: throw Util.missingProperty("searchLocation", "searchLocation", reader),
          sourcelatitude ?: throw Util.missingProperty("sourcelatitude", "sourcelatitude", reader),
          sourcelongitude ?: throw Util.missingProperty("sourcelongitude", "sourcelongitude",
              reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          storeType ?: throw Util.missingProperty("storeType", "storeType", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SearchBody?): Unit {
    if (value_ == null) {
      // Null values are refused; callers that need null output wrap the adapter with nullSafe(),
      // as the message says.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, in the same order as the option list; limit and offset go through
    // the nullable adapter, so null values are passed to the writer as null.
    writer.beginObject()
    writer.name("domain")
    stringAdapter.toJson(writer, value_.domain)
    writer.name("input")
    stringAdapter.toJson(writer, value_.input)
    writer.name("limit")
    nullableIntAdapter.toJson(writer, value_.limit)
    writer.name("offset")
    nullableIntAdapter.toJson(writer, value_.offset)
    writer.name("searchLocation")
    stringAdapter.toJson(writer, value_.searchLocation)
    writer.name("sourcelatitude")
    stringAdapter.toJson(writer, value_.sourcelatitude)
    writer.name("sourcelongitude")
    stringAdapter.toJson(writer, value_.sourcelongitude)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("storeType")
    intAdapter.toJson(writer, value_.storeType)
    writer.endObject()
  }
}
