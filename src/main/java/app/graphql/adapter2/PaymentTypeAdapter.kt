/*
 * Converts PaymentType to and from its JSON string for Apollo: toJson writes rawValue and fromJson
 * maps the read string back through safeValueOf.
 */
package app.graphql.adapter2

import app.api.model.PaymentType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * PaymentType is written as its raw string and read back through safeValueOf.
 */
object PaymentTypeAdapter : Adapter<PaymentType> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentType) {
        writer.value(value.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentType {
        // If nextString returns null, the !! throws a NullPointerException before safeValueOf is
        // reached.
        return PaymentType.safeValueOf(reader.nextString()!!)
    }
}
