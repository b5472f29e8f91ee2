/*
 * Converts between JSON objects and StoreCategoryResponse.Category values with Moshi, mapping
 * snake_case keys such as category_id and image_path onto the Kotlin properties. fromJson collects
 * each field into a local variable, then builds the object in one of two ways. When offset and
 * isLoaded were both present it calls the primary constructor; otherwise it calls a reflectively
 * found constructor that takes a bit mask telling Kotlin which parameters to default. toJson
 * writes all six keys in a fixed order. The delegate adapters are resolved once from the Moshi
 * instance at construction and shared by both directions.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreCategoryResponse_CategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreCategoryResponse.Category>() {

    /**
     * Reflective constructor, looked up lazily and cached; volatile so one thread's value is seen
     * by others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<StoreCategoryResponse.Category>? = null

    /**
     * The order of these keys fixes the indexes that selectName returns in fromJson, so reordering
     * them requires changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "category_id",
        "category_name",
        "description",
        "image_path",
        "offset",
        "isLoaded"
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "categoryId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "categoryName")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * Uses the boxed Integer type so offset can carry null, unlike intAdapter above.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "offset")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isLoaded")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("StoreCategoryResponse.Category").append(')')
    }

    /**
     * Required categoryId and categoryName throw unexpectedNull on an explicit JSON null, and
     * missingProperty when the key never appears; description and imagePath simply stay null when
     * absent and have no mask bit.
     */
    override fun fromJson(reader: JsonReader): StoreCategoryResponse.Category {
        var categoryId: Int? = null
        var categoryName: String? = null
        var description: String? = null
        var imagePath: String? = null
        var offset: Int? = null
        // Placeholder only: if the isLoaded key is missing, its mask bit stays set and the
        // constructor's own default replaces this false.
        var isLoaded = false
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> categoryId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("categoryId", "category_id", reader)
                1 -> categoryName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("categoryName", "category_name", reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> imagePath = nullableStringAdapter.fromJson(reader)
                4 -> {
                    offset = nullableIntAdapter.fromJson(reader)
                    // 0x10 is bit 4, matching offset's place as the fifth constructor parameter.
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    isLoaded = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isLoaded", "isLoaded", reader)
                    // 0x20 is bit 5, for isLoaded, the sixth parameter.
                    mask0 = mask0 and 0x20.inv()
                }
                else -> {
                    // Unknown keys and their values are skipped, so extra fields in the JSON don't
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All defaulted parameters were supplied, so the primary constructor can be used
        if (mask0 == 0x30.inv()) {
            return StoreCategoryResponse.Category(
                categoryId = categoryId ?: throw Util.missingProperty("categoryId", "category_id", reader),
                categoryName = categoryName ?: throw Util.missingProperty("categoryName", "category_name", reader),
                description = description,
                imagePath = imagePath,
                offset = offset,
                isLoaded = isLoaded
            )
        }

        // Otherwise the synthetic defaults constructor fills in the missing values
        val localConstructor = this.constructorRef
            ?: StoreCategoryResponse.Category::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // mask0 is passed unchanged, so each of bits 4 and 5 that is still set makes Kotlin use
        // that parameter's default; the trailing null fills the marker slot.
        return localConstructor.newInstance(
            categoryId ?: throw Util.missingProperty("categoryId", "category_id", reader),
            categoryName ?: throw Util.missingProperty("categoryName", "category_name", reader),
            description,
            imagePath,
            offset,
            isLoaded,
            mask0,
            null
        )
    }

    /**
     * Every key is written, including nullable ones, through the same adapters used for reading.
     */
    override fun toJson(writer: JsonWriter, value_: StoreCategoryResponse.Category?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category_id")
        intAdapter.toJson(writer, value_.categoryId)
        writer.name("category_name")
        stringAdapter.toJson(writer, value_.categoryName)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("image_path")
        nullableStringAdapter.toJson(writer, value_.imagePath)
        writer.name("offset")
        nullableIntAdapter.toJson(writer, value_.offset)
        writer.name("isLoaded")
        booleanAdapter.toJson(writer, value_.isLoaded)
        writer.endObject()
    }
}
