/*
 * Writes a SalutationType as its rawValue string and reads it back through safeValueOf.
 * AddressInputAdapter wraps it with nullable() and present() for its optional salutation field, so
 * a null never reaches this toJson.
 */
package app.graphql.adapter2

import app.api.model.SalutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NameScalarAdapter : Adapter<SalutationType> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalutationType) {
        writer.value(value.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalutationType {
        return SalutationType.safeValueOf(reader.nextString()!!)
    }
}
