/*
 * Converts between JSON objects and StoreSubcategoryResponse.Subcategory in Moshi's
 * generated-adapter style. fromJson matches keys against the options table and hands each value to
 * a per-type adapter. It also records in a bit mask whether the defaulted offset argument was
 * seen. It then builds the object directly or through a cached reflective defaults constructor.
 * toJson writes the same four keys back in a fixed order, and the cached constructor is the only
 * state kept between calls.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.brisarix.core.model.datatransfer.StoreSubcategoryResponse.Subcategory
import java.lang.reflect.Constructor

internal class StoreSubcategoryResponse_SubcategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreSubcategoryResponse.Subcategory>() {
    /**
     * Order matters: selectName returns the index of the matched key, so in fromJson 0 is name, 1
     * is id, 2 is image_path and 3 is offset.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "id", "image_path", "offset")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imagePath")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "offset")


    /**
     * Defaults constructor, looked up on the first read that lacks offset and reused afterwards;
     * volatile so a value stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<Subcategory>? = null
    override fun fromJson(reader: JsonReader): Subcategory {
        var name: String? = null
        var id: Int? = null
        var imagePath: String? = null
        var offset: Int? = null

        // A set bit means the matching constructor argument should take its default value; only
        // bit 3 (offset) is ever cleared here.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    name = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here, which is a separate
                    // error from the missing-key one raised after the loop.
                    name = name ?: throw Util.unexpectedNull("name", "name", reader)
                }

                1 -> {
                    id = intAdapter.fromJson(reader)
                    id = id ?: throw Util.unexpectedNull("id", "id", reader)
                }

                2 -> {
                    imagePath = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    offset = nullableIntAdapter.fromJson(reader)
                    // Cleared even when the value read is JSON null, so an explicit null offset is
                    // passed as null instead of being replaced by the default.
                    mask = mask and (1 shl 3).inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Worked value: -1 with bit 3 cleared is -1 and not 8, which is 0xfffffff7, so this branch
        // runs only when offset was read.
        if (mask == 0xfffffff7.toInt()) {
            // All parameters with default values are present, invoke the constructor directly
            return Subcategory(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                imagePath = imagePath,
                offset = offset
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?: Subcategory::class.java.getDeclaredConstructor(
                java.lang.String::class.java,
                Integer.TYPE,
                java.lang.String::class.java,
                Integer::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Arguments follow the declared signature: the four fields, then the mask so that set
            // bits pick defaults, then null in the marker slot.
            return localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                imagePath,
                offset, mask,
                null
            )
        }

    }

    override fun toJson(writer: JsonWriter, value_: Subcategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("image_path")
        nullableStringAdapter.toJson(writer, value_.imagePath)
        writer.name("offset")
        nullableIntAdapter.toJson(writer, value_.offset)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("StoreSubcategoryResponse.Subcategory")
        append(')')
    }
}
