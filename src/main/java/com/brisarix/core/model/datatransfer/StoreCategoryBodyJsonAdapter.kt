/*
 * Converts StoreCategoryBody to and from a JSON object with the keys domain, limit, offset and
 * store_id. Reading stores each key in its own nullable local and uses a bit mask to record which
 * of limit and offset appeared. If both appeared, it calls the plain constructor. If either was
 * missing, it calls a cached reflective constructor that takes the mask, so the missing ones get
 * their defaults. Writing emits all four keys in a fixed order.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StoreCategoryBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StoreCategoryBody>() {
  /**
   * The key order here fixes the indices that selectName returns: 0 for domain, 1 for limit, 2 for
   * offset and 3 for store_id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("domain", "limit", "offset",
      "store_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "domain")

  /**
   * Both limit and offset use this adapter. Unlike intAdapter, it passes a JSON null through as a
   * Kotlin null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "limit")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "storeId")

  /**
   * Set on the first read that needs defaults and reused afterwards. Concurrent first reads may
   * each look up the constructor and store the same one.
   */
  @Volatile
  private var constructorRef: Constructor<StoreCategoryBody>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("StoreCategoryBody").append(')') }

  override fun fromJson(reader: JsonReader): StoreCategoryBody {
    var domain: String? = null
    var limit: Int? = null
    var offset: Int? = null
    var storeId: Int? = null
    // All bits start set. A cleared bit 1 means limit was seen, and a cleared bit 2 means offset
    // was seen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> domain = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("domain", "domain", reader)
        1 -> {
          limit = nullableIntAdapter.fromJson(reader)
          // The bit is cleared even when the value is an explicit null, so {"limit":null} gives a
          // null limit rather than the default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          offset = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> storeId = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("storeId", "store_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 1 and 2 of -1 gives -7, so this branch runs only when both keys were present.
    // With only limit present the mask is -3, so the else branch passes -3 and offset is
    // defaulted.
    if (mask0 == -7) {
      @Suppress("UNCHECKED_CAST")
      return StoreCategoryBody(
        domain = domain ?: throw Util.missingProperty("domain", "domain", reader),
        limit = limit,
        offset = offset,
        storeId = storeId ?: throw Util.missingProperty("storeId", "store_id", reader)
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<StoreCategoryBody> = this.constructorRef ?:
          StoreCategoryBody::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The required fields are still checked here, so a missing domain or store_id throws before
      // the reflective call.
      return localConstructor.newInstance(
          domain ?: throw Util.missingProperty("domain", "domain", reader),
          limit,
          offset,
          storeId ?: throw Util.missingProperty("storeId", "store_id", reader),
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: StoreCategoryBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("domain")
    stringAdapter.toJson(writer, value_.domain)
    writer.name("limit")
    nullableIntAdapter.toJson(writer, value_.limit)
    writer.name("offset")
    nullableIntAdapter.toJson(writer, value_.offset)
    writer.name("store_id")
    intAdapter.toJson(writer, value_.storeId)
    writer.endObject()
  }
}
