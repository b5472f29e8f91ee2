/*
 * Converts between a JSON object and StoreFavoritesBody with Moshi. fromJson reads keys in any
 * order into nullable locals and rejects null or absent required fields. It also records in a bit
 * mask which of limit and offset were present. When both were present it calls the constructor
 * directly; otherwise it calls the class's defaults-aware constructor through reflection, cached
 * in constructorRef, so absent ones take their declared defaults. toJson writes all five keys in a
 * fixed order.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

/**
 * Moshi adapter for [StoreFavoritesBody].
 */
class StoreFavoritesBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreFavoritesBody>() {
    /**
     * selectName returns the index of a matching key in this list, so the branches in fromJson
     * depend on this order; an unmatched key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "customer_id",
            "domain",
            "limit",
            "offset",
            "store_id"
        )


    /**
     * Shared by customer_id and store_id; the name passed is only used by Moshi in error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "customerId")


    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "domain")


    /**
     * Reads limit and offset, and accepts a JSON null as a value.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "limit")


    /**
     * Volatile so a constructor stored by one thread is seen by others; racing threads at worst
     * each repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<StoreFavoritesBody>? = null


    override fun fromJson(reader: JsonReader): StoreFavoritesBody = reader.run {
        // Each local stays null until its key is read, and a repeated key overwrites the earlier
        // value.
        var customerId: Int? = null
        var domain: String? = null
        var limit: Int? = null
        var offset: Int? = null
        var storeId: Int? = null
        // Cleared bits mark parameters that were read and must not fall back to their defaults
        var mask0 = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    customerId = intAdapter.fromJson(reader)
                    // A JSON null for a required int fails at once, naming both the property and
                    // the key.
                    if (customerId == null) {
                        throw Util.unexpectedNull(
                            "customerId", "customer_id", reader
                        )
                    }
                }
                1 -> {
                    domain = stringAdapter.fromJson(reader)
                    if (domain == null) {
                        throw Util.unexpectedNull(
                            "domain", "domain", reader
                        )
                    }
                }
                2 -> {
                    limit = nullableIntAdapter.fromJson(reader)
                    // Clearing bit 2, the position of limit among the constructor parameters,
                    // marks it as given even when the value was null. An explicit null therefore
                    // replaces the default.
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    offset = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    storeId = intAdapter.fromJson(reader)
                    if (storeId == null) {
                        throw Util.unexpectedNull(
                            "storeId", "store_id", reader
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // 0xFFFFFFF3 is -1 with bits 2 and 3 cleared, meaning limit and offset were both read.
        // With only limit present the mask is 0xFFFFFFFB, so the else branch runs and offset gets
        // its default.
        if (mask0 == 0xFFFFFFF3.toInt()) {
            StoreFavoritesBody(
                customerId = customerId ?: throw Util.missingProperty("customerId",
                    "customer_id", reader),
                domain = domain ?: throw Util.missingProperty("domain", "domain", reader),
                storeId = storeId ?: throw Util.missingProperty("storeId", "store_id", reader),
                limit = limit,
                offset = offset
            )
        } else {
            // The parameter list follows the property order, then adds the int mask and the
            // marker, so it must match the class's constructor exactly.
            val localConstructor: Constructor<StoreFavoritesBody> = this@StoreFavoritesBodyJsonAdapter.constructorRef
                    ?: StoreFavoritesBody::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                            ).also {
                        this@StoreFavoritesBodyJsonAdapter.constructorRef = it
                    }
            // Each bit still set in mask0 makes the constructor use that parameter's default; the
            // trailing null fills the marker slot.
            localConstructor.newInstance(
                customerId ?: throw Util.missingProperty("customerId", "customer_id", reader),
                domain ?: throw Util.missingProperty("domain", "domain", reader),
                limit,
                offset,
                storeId ?: throw Util.missingProperty("storeId", "store_id", reader),
                mask0,
                null
            )
        }
    }


    override fun toJson(writer: JsonWriter, value_: StoreFavoritesBody?) {
        // A null value throws NullPointerException with this message instead of writing JSON null.
        Objects.requireNonNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        with(writer) {
            value_?.let {
                beginObject()

                name("customer_id")
                intAdapter.toJson(writer, value_.customerId)

                name("domain")
                stringAdapter.toJson(writer, value_.domain)

                name("limit")
                nullableIntAdapter.toJson(writer, value_.limit)

                name("offset")
                nullableIntAdapter.toJson(writer, value_.offset)

                name("store_id")
                intAdapter.toJson(writer, value_.storeId)

                endObject()
            }
        }
    }


    /**
     * The capacity 40 equals the result's length: 21 + 18 + 1 characters.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("StoreFavoritesBody").append(')')
    }
}
