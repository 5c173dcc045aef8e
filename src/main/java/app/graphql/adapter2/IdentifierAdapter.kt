/*
 * Converts AmountType between the enum and its rawValue string, one JSON string token each way.
 * How unknown strings are treated is left to safeValueOf.
 */
package app.graphql.adapter2

import app.api.model.AmountType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdentifierAdapter : Adapter<AmountType> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AmountType) {
        writer.value(value.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AmountType {
        // nextString()!! rejects a null token.
        return AmountType.safeValueOf(reader.nextString()!!)
    }
}
