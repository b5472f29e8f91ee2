/*
 * Converts PaymentAddCardBody to and from JSON with Moshi. fromJson reads keys in any order and
 * routes each one through the options table into a local nullable slot. It builds the object only
 * after the closing brace is read, so a null value or a missing key fails with a JSON error.
 * toJson writes all twelve keys in a fixed order. The Double and String adapters are fetched once
 * from the Moshi instance at construction and reused in both directions.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Because of the JsonClass annotation on the data class, Moshi finds this class by name when asked
 * for a PaymentAddCardBody adapter.
 */
class PaymentAddCardBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentAddCardBody>() {
    /**
     * The index order here must match the when branches in fromJson. selectName returns the
     * position of the matched key, so customer_id yields 2 and feeds customerId, while any
     * unlisted key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency",
            "customer_id", "cvc", "description", "domain", "metadata", "month", "name", "number",
            "type", "year")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "amount")

    /**
     * One instance serves all eleven String properties, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "currency")

    /**
     * Builds a fixed label naming the target type. The capacity of 40 only presizes the buffer.
     */
    public override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("PaymentAddCardBody").append(')') }

    public override fun fromJson(reader: JsonReader): PaymentAddCardBody {
        // Each property starts as null so the code can tell an absent key from a present one. A
        // key repeated in the input simply overwrites the earlier value.
        var amount: Double? = null
        var currency: String? = null
        var customerId: String? = null
        var cvc: String? = null
        var description: String? = null
        var domain: String? = null
        var metadata: String? = null
        var month: String? = null
        var name: String? = null
        var number: String? = null
        var type: String? = null
        var year: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here at once, without waiting for the missing-key check. The
                // error names both the Kotlin property and the JSON key, which differ only for
                // customerId and customer_id.
                0 -> amount =
                        doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                        "amount", reader)
                1 -> currency =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                        "currency", reader)
                2 -> customerId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
                        "customer_id", reader)
                3 -> cvc =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvc", "cvc",
                        reader)
                4 -> description =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description", reader)
                5 -> domain =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("domain",
                        "domain", reader)
                6 -> metadata =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata",
                        "metadata", reader)
                7 -> month =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("month",
                        "month", reader)
                8 -> name =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                9 -> number =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
                        "number", reader)
                10 -> type =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                11 -> year =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "year",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the next selectName would
                    // land on the value instead of a key.
                    reader.skipValue()
                }
            }
        }
        // This must follow the loop so that the reader sits past this object for whatever reads
        // next.
        reader.endObject()
        // The arguments are checked in the order written, so when several keys are absent the
        // error names the first one. For example, it reports cvc ahead of year when both are
        // missing.
        return PaymentAddCardBody(
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            currency =
                currency ?: throw Util.missingProperty("currency", "currency", reader),
            customerId =
                customerId ?: throw Util.missingProperty("customerId", "customer_id", reader),
            cvc = cvc ?: throw Util.missingProperty("cvc", "cvc", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                    reader),
            domain = domain ?: throw Util.missingProperty("domain", "domain", reader),
            metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader),
            month = month ?: throw Util.missingProperty("month", "month", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            number = number ?: throw Util.missingProperty("number", "number", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            year = year ?: throw Util.missingProperty("year", "year", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PaymentAddCardBody?): Unit {
        // A null value cannot be written here. Callers who want a JSON null must wrap the adapter
        // with nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All twelve keys are always written, whatever their values, in the same order as the
        // options table.
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("customer_id")
        stringAdapter.toJson(writer, value_.customerId)
        writer.name("cvc")
        stringAdapter.toJson(writer, value_.cvc)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("domain")
        stringAdapter.toJson(writer, value_.domain)
        writer.name("metadata")
        stringAdapter.toJson(writer, value_.metadata)
        writer.name("month")
        stringAdapter.toJson(writer, value_.month)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("number")
        stringAdapter.toJson(writer, value_.number)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("year")
        stringAdapter.toJson(writer, value_.year)
        writer.endObject()
    }
}
