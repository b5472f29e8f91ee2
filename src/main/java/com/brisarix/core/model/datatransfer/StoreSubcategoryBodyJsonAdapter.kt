/*
 * Converts StoreSubcategoryBody to and from a JSON object with the keys category_id, domain,
 * limit, offset and store_id. fromJson reads the keys in any order into locals and keeps a bitmask
 * of which optional keys, limit and offset, were present. It then builds the object with the plain
 * constructor or with the Kotlin defaults constructor, which is looked up once and cached in
 * constructorRef. toJson writes all five keys in a fixed order.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StoreSubcategoryBodyJsonAdapter(
  moshi: Moshi)
	:
  JsonAdapter<StoreSubcategoryBody>() {
  /**
   * Cached reflective handle for the defaults constructor. It is volatile so a value stored by one
   * thread is seen by other threads, and a race at worst repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<StoreSubcategoryBody>? = null

  /**
   * The order of these names fixes the index that selectName returns, and the when branches in
   * fromJson depend on that index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category_id", "domain", "limit",
      "offset", "store_id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "categoryId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "domain")

  /**
   * Uses the boxed Int so a JSON null is accepted for limit and offset, whereas intAdapter rejects
   * null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "limit")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("StoreSubcategoryBody").append(')') }

  override fun fromJson(reader: JsonReader): StoreSubcategoryBody {
    var categoryId: Int? = null
    var domain: String? = null
    var limit: Int? = null
    var offset: Int? = null
    var storeId: Int? = null
    // All bits start set. Bit value 4 marks limit as absent and 8 marks offset as absent, and each
    // bit is cleared once its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required field fails here, which is separate from the
          // missing-key check after the loop.
          categoryId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId",
              "category_id", reader)
        }
        1 -> {
          domain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("domain", "domain",
              reader)
        }
        2 -> {
          // A present key clears its bit even when its value is null, so null is passed to the
          // constructor instead of the default.
          limit = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          offset = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          storeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId",
              "store_id", reader)
        }
      }
    }
    reader.endObject()
    // -13 is -1 with bits 4 and 8 cleared, meaning both limit and offset were seen. For example, a
    // body without offset leaves mask0 at -5 and takes the else branch.
    if (mask0 == -13) {
      // All parameters with defaults are set - invoke the constructor directly
      return StoreSubcategoryBody(
        categoryId = categoryId ?: throw Util.missingProperty("categoryId", "category_id", reader),
        domain = domain ?: throw Util.missingProperty("domain", "domain", reader),
        limit = limit,
        offset = offset,
        storeId = storeId ?: throw Util.missingProperty("storeId", "store_id", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<StoreSubcategoryBody> = this.constructorRef ?:
          StoreSubcategoryBody::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask tells the synthetic constructor which parameters to replace with their declared
      // defaults, and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
        categoryId ?: throw Util.missingProperty("categoryId", "category_id", reader),
        domain ?: throw Util.missingProperty("domain", "domain", reader),
        limit,
        offset,
        storeId ?: throw Util.missingProperty("storeId", "store_id", reader),
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: StoreSubcategoryBody?) {
    // Null values are rejected here, so callers that need them wrap the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category_id")
    intAdapter.toJson(writer, value_.categoryId)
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
