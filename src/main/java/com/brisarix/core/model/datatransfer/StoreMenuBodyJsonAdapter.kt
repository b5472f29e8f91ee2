/*
 * Converts between a JSON object and StoreMenuBody with Moshi. fromJson fills nullable locals from
 * keys in any order and throws on null or missing category_id, domain or store_id. It tracks in a
 * bit mask which defaulted fields (limit, offset and subcategory_id) appeared. If all three
 * appeared, the constructor is called directly; otherwise a reflective defaults-aware constructor,
 * looked up once into constructorRef, fills the missing ones. toJson writes all seven keys in
 * declaration order.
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
 * Moshi adapter for [StoreMenuBody].
 */
class StoreMenuBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreMenuBody>() {
    /**
     * The index selectName returns for a key is its position here, so the when branches in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "category_id",
            "domain",
            "limit",
            "offset",
            "store_id",
            "subcategory_id",
            "customer_id"
        )


    /**
     * Serves both category_id and store_id; the name given is only a label for Moshi's error
     * messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "categoryId")


    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "domain")


    /**
     * Shared by limit, offset and subcategory_id, and accepts JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "limit")


    /**
     * Reads customer_id, which may be null or absent without error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "customerId")


    /**
     * Volatile so the constructor cached by one thread is visible to others; concurrent first
     * calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<StoreMenuBody>? = null


    override fun fromJson(reader: JsonReader): StoreMenuBody = reader.run {
        var categoryId: Int? = null
        var domain: String? = null
        var limit: Int? = null
        var offset: Int? = null
        var storeId: Int? = null
        var subcategoryId: Int? = null
        var customerId: String? = null
        // Cleared bits mark parameters that were read and must not fall back to their defaults
        var mask0 = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    categoryId = intAdapter.fromJson(reader)
                    if (categoryId == null) {
                        throw Util.unexpectedNull(
                            "categoryId", "category_id", reader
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
                    // Bits 2, 3 and 5 match the parameter positions of limit, offset and
                    // subcategoryId. A key that is present clears its bit even with a null value,
                    // so the default is not applied.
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
                5 -> {
                    subcategoryId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    // customerId has no default, so reading it clears no bit; when the key is
                    // absent, null is passed.
                    customerId = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // 0xFFFFFFD3 is -1 with bits 2, 3 and 5 cleared. If limit and offset are present but
        // subcategory_id is not, the mask is 0xFFFFFFF3, so the reflective branch runs and
        // subcategoryId becomes 0.
        if (mask0 == 0xFFFFFFD3.toInt()) {
            StoreMenuBody(
                categoryId = categoryId ?: throw Util.missingProperty("categoryId", "category_id",
                    reader),
                domain = domain ?: throw Util.missingProperty("domain", "domain", reader),
                storeId = storeId ?: throw Util.missingProperty("storeId", "store_id", reader),
                limit = limit,
                offset = offset,
                subcategoryId = subcategoryId,
                customerId = customerId,
            )
        } else {
            // The types mirror the constructor order categoryId, domain, limit, offset, storeId,
            // subcategoryId and customerId, then the int mask and the marker. A change to the
            // class's properties must be reflected here.
            val localConstructor: Constructor<StoreMenuBody> = this@StoreMenuBodyJsonAdapter.constructorRef
                    ?: StoreMenuBody::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaPrimitiveType, Int::class.javaObjectType, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                            ).also {
                        this@StoreMenuBodyJsonAdapter.constructorRef = it
                    }
            // Missing required keys raise missingProperty before the call. Set bits in mask0
            // select defaults, and the final null fills the marker parameter.
            localConstructor.newInstance(
                categoryId ?: throw Util.missingProperty("categoryId", "category_id", reader),
                domain ?: throw Util.missingProperty("domain", "domain", reader),
                limit,
                offset,
                storeId ?: throw Util.missingProperty("storeId", "store_id", reader),
                subcategoryId,
                customerId,
                mask0,
                null
            )
        }
    }


    override fun toJson(writer: JsonWriter, value_: StoreMenuBody?) {
        // A null value throws NullPointerException with this message; wrapping the adapter with
        // nullSafe() is what allows null.
        Objects.requireNonNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        with(writer) {
            value_?.let {
                beginObject()

                name("category_id")
                intAdapter.toJson(writer, value_.categoryId)

                name("domain")
                stringAdapter.toJson(writer, value_.domain)

                name("limit")
                nullableIntAdapter.toJson(writer, value_.limit)

                name("offset")
                nullableIntAdapter.toJson(writer, value_.offset)

                name("store_id")
                intAdapter.toJson(writer, value_.storeId)

                name("subcategory_id")
                // Whether null values for limit, offset, subcategory_id or customer_id are emitted
                // depends on the writer's serializeNulls setting.
                nullableIntAdapter.toJson(writer, value_.subcategoryId)

                name("customer_id")
                nullableStringAdapter.toJson(writer, value_.customerId)

                endObject()
            }
        }
    }


    /**
     * The capacity 35 is the exact result length: 21 + 13 + 1 characters.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("StoreMenuBody").append(')')
    }
}
