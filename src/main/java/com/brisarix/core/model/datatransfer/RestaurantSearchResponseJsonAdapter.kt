/*
 * Reads and writes RestaurantSearchResponse with Moshi, handing the result object to the Result
 * adapter and the status to the String adapter. fromJson gathers each property into a nullable
 * local while walking the object and builds the response only once both are set. toJson writes
 * result and then status.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestaurantSearchResponseJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<RestaurantSearchResponse>() {
	/**
	 * Index 0 is result and 1 is status, and the cases in fromJson depend on this order.
	 */
	private val options: JsonReader.Options =
		JsonReader.Options.of("result", "status")

	private val resultAdapter: JsonAdapter<RestaurantSearchResponse.Result> =
		moshi.adapter<RestaurantSearchResponse.Result>(RestaurantSearchResponse.Result::class.java,
			emptySet(), "result")

	private val stringAdapter: JsonAdapter<String> =
		moshi.adapter<String>(String::class.java, emptySet(), "status")

	/**
	 * A capacity of 46 is the exact length: 21 for the opening text, 24 for the type name and 1
	 * for the closing parenthesis.
	 */
	override fun toString(): String =
		buildString(46) {
			append("GeneratedJsonAdapter(").append("RestaurantSearchResponse")
				.append(')')
		}

	/**
	 * A key given a JSON null throws unexpectedNull at once. An absent key throws missingProperty
	 * after the object ends. If a key repeats, its last value wins.
	 */
	override fun fromJson(reader: JsonReader): RestaurantSearchResponse {
		var result: RestaurantSearchResponse.Result? = null
		var status: String? = null

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> result = resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
					"result", reader)
				1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
					"status", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()

		return RestaurantSearchResponse(
			result = result ?: throw Util.missingProperty("result", "result", reader),
			status = status ?: throw Util.missingProperty("status", "status", reader)
		)
	}

	/**
	 * A null value is rejected because the output object always has both properties.
	 */
	override fun toJson(writer: JsonWriter, value: RestaurantSearchResponse?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("result")
		resultAdapter.toJson(writer, value.result)
		writer.name("status")
		stringAdapter.toJson(writer, value.status)
		writer.endObject()
	}
}
