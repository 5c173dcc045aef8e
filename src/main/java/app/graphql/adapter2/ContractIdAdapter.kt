/*
 * Serializes DurationUnit as its raw string and parses it back with safeValueOf, so the value
 * travels as one JSON string token.
 */
package app.graphql.adapter2

import app.api.model.DurationUnit
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContractIdAdapter : Adapter<DurationUnit> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DurationUnit) {
        writer.value(value.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DurationUnit {
        // A null token fails at !! rather than reaching safeValueOf.
        return DurationUnit.safeValueOf(reader.nextString()!!)
    }
}
