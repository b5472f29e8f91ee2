/*
 * Reads and writes RestaurantSearchResponse.Result with Moshi, using a list adapter for the data
 * entries and a primitive int adapter for success. fromJson fills nullable locals while walking
 * the object and constructs the Result only after both keys have been seen. toJson emits data and
 * then success.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RestaurantSearchResponse_ResultJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<RestaurantSearchResponse.Result>() {
	private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

	/**
	 * The parameterized type List<Data> makes Moshi return a list adapter that reads each array
	 * element with the Data adapter, so an empty array gives an empty list.
	 */
	private val listOfDataAdapter: JsonAdapter<List<RestaurantSearchResponse.Result.Data>> =
		moshi.adapter<List<RestaurantSearchResponse.Result.Data>>(Types.newParameterizedType(
			List::class.java, RestaurantSearchResponse.Result.Data::class.java), emptySet(),
			"data")

	private val intAdapter: JsonAdapter<Int> =
		moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "success")

	/**
	 * 53 is the exact length: 21 for the opening text, plus 31 for
	 * RestaurantSearchResponse.Result, plus 1 for the closing parenthesis.
	 */
	override fun toString(): String =
		buildString(53) {
			append("GeneratedJsonAdapter(").append("RestaurantSearchResponse.Result")
				.append(')')
		}

	/**
	 * A null for either key throws unexpectedNull, and a missing key throws missingProperty. For
	 * an unknown key, both its name and its value are skipped, so the loop stays aligned on the
	 * next key.
	 */
	override fun fromJson(reader: JsonReader): RestaurantSearchResponse.Result {
		var data: List<RestaurantSearchResponse.Result.Data>? = null
		var success: Int? = null

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> data = listOfDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
					"data", reader)
				1 -> success = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
					"success", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()

		return RestaurantSearchResponse.Result(
			data = data ?: throw Util.missingProperty("data_", "data", reader),
			success = success ?: throw Util.missingProperty("success", "success", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: RestaurantSearchResponse.Result?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("data")
		listOfDataAdapter.toJson(writer, value.data)
		writer.name("success")
		intAdapter.toJson(writer, value.success)
		writer.endObject()
	}
}
