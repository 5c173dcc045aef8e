/*
 * Writes SalesPartnerType as its rawValue string and reads one string token back into the enum via
 * safeValueOf.
 */
package app.graphql.adapter2

import app.api.model.SalesPartnerType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StatusAdapter : Adapter<SalesPartnerType> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalesPartnerType) {
        writer.value(value.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalesPartnerType {
        // The !! means a JSON null here throws rather than returning a value.
        return SalesPartnerType.safeValueOf(reader.nextString()!!)
    }
}
