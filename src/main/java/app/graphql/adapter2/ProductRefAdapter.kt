/*
 * Maps RoleType to its rawValue string for output and rebuilds it from a string with safeValueOf
 * when reading.
 */
package app.graphql.adapter2

import app.api.model.RoleType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProductRefAdapter : Adapter<RoleType> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoleType) {
        writer.value(value.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoleType {
        // Reading a JSON null throws at the !! instead of producing a value.
        return RoleType.safeValueOf(reader.nextString()!!)
    }
}
