/*
 * Converts SearchCuisineRestaurantBody to and from JSON with Moshi, using per-type adapters built
 * once in the constructor. fromJson matches each key against a fixed Options table and records in
 * a bitmask which of limit and offset appeared. It then builds the object through the primary
 * constructor, or through a cached reflective constructor that fills in defaults when either key
 * was absent. toJson writes all eight keys in a fixed order.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchCuisineRestaurantBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchCuisineRestaurantBody>() {
    /**
     * Index order here drives the when branches in fromJson, where 0 is domain and 7 is storeType;
     * "cuisine_id" is the only JSON name that differs from its property name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "domain", "cuisine_id", "limit", "offset", "searchLocation", "sourcelatitude", "sourcelongitude", "storeType"
        )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java, emptySet(), "cuisineId"
    )

    /**
     * Int::class.javaObjectType requests the boxed Integer type, so limit and offset can hold JSON
     * null, unlike values read through intAdapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "limit"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "domain"
    )

    @Volatile
    private var constructorRef: Constructor<SearchCuisineRestaurantBody>? = null

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("SearchCuisineRestaurantBody").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchCuisineRestaurantBody {
        var domain: String? = null
        var cuisineId: Int? = null
        var limit: Int? = null
        var offset: Int? = null
        var searchLocation: String? = null
        var sourcelatitude: String? = null
        var sourcelongitude: String? = null
        var storeType: Int? = null
        // All bits start set; reading limit clears bit 2 (value 4) and offset clears bit 3 (value
        // 8), matching their parameter positions, so a bit still set later means that key was
        // absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    domain = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required property fails here, while an absent
                    // key is reported later by missingProperty.
                    if (domain == null) throw Util.unexpectedNull("domain", "domain", reader)
                }

                1 -> {
                    cuisineId = intAdapter.fromJson(reader)
                    if (cuisineId == null) throw Util.unexpectedNull(
                        "cuisineId", "cuisine_id", reader
                    )
                }

                2 -> {
                    // Null is accepted and still clears the bit, so an explicit null is passed
                    // through as null, while an absent key lets the constructor apply its default.
                    limit = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    offset = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    searchLocation = stringAdapter.fromJson(reader)
                    if (searchLocation == null) throw Util.unexpectedNull(
                        "searchLocation", "searchLocation", reader
                    )
                }

                5 -> {
                    sourcelatitude = stringAdapter.fromJson(reader)
                    if (sourcelatitude == null) throw Util.unexpectedNull(
                        "sourcelatitude", "sourcelatitude", reader
                    )
                }

                6 -> {
                    sourcelongitude = stringAdapter.fromJson(reader)
                    if (sourcelongitude == null) throw Util.unexpectedNull(
                        "sourcelongitude", "sourcelongitude", reader
                    )
                }

                7 -> {
                    storeType = intAdapter.fromJson(reader)
                    if (storeType == null) throw Util.unexpectedNull(
                        "storeType", "storeType", reader
                    )
                }

                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested content
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()


        // Both optional properties (limit, offset) were read, so no defaults are needed.
        if (mask0 == 0xFFFFFFF3.toInt()) {
            // The compared value is -1 with bits 4 and 8 cleared (-13), reached only when both the
            // limit and offset keys were present.
            return SearchCuisineRestaurantBody(
                domain = domain ?: throw Util.missingProperty("domain", "domain", reader),
                cuisineId = cuisineId ?: throw Util.missingProperty(
                    "cuisineId", "cuisine_id", reader
                ),
                limit = limit,
                offset = offset,
                searchLocation = searchLocation ?: throw Util.missingProperty(
                    "searchLocation", "searchLocation", reader
                ),
                sourcelatitude = sourcelatitude ?: throw Util.missingProperty(
                    "sourcelatitude", "sourcelatitude", reader
                ),
                sourcelongitude = sourcelongitude ?: throw Util.missingProperty(
                    "sourcelongitude", "sourcelongitude", reader
                ),
                storeType = storeType ?: throw Util.missingProperty(
                    "storeType", "storeType", reader
                )
            )
        } else {
            // Taken when limit or offset is absent; for example, with only limit present the mask
            // is 0xFFFFFFF7, so bit 3 stays set and offset gets its default. Parameter types must
            // match the synthetic constructor exactly: primitive int for Int, boxed Integer for
            // Int?, then the mask int and the marker class.
            val localConstructor: Constructor<SearchCuisineRestaurantBody> =
                constructorRef ?: SearchCuisineRestaurantBody::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it }
            // The trailing null fills the marker parameter; required arguments are evaluated
            // first, so a missing one fails with missingProperty before any reflective call.
            return localConstructor.newInstance(
                domain ?: throw Util.missingProperty("domain", "domain", reader),
                cuisineId ?: throw Util.missingProperty("cuisineId", "cuisine_id", reader),
                limit,
                offset,
                searchLocation ?: throw Util.missingProperty(
                    "searchLocation", "searchLocation", reader
                ),
                sourcelatitude ?: throw Util.missingProperty(
                    "sourcelatitude", "sourcelatitude", reader
                ),
                sourcelongitude ?: throw Util.missingProperty(
                    "sourcelongitude", "sourcelongitude", reader
                ),
                storeType ?: throw Util.missingProperty("storeType", "storeType", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchCuisineRestaurantBody?) {
        // A null root value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // limit and offset go through the nullable adapter, so a null value reaches the writer
        // unchanged.
        writer.beginObject()
        writer.name("domain")
        stringAdapter.toJson(writer, value_.domain)
        writer.name("cuisine_id")
        intAdapter.toJson(writer, value_.cuisineId)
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
        writer.name("storeType")
        intAdapter.toJson(writer, value_.storeType)
        writer.endObject()
    }
}
