/*
 * Turns CommunicationPreferenceType into its rawValue string for requests and back through
 * safeValueOf for responses. The value is a bare string, not an object.
 */
package app.graphql.adapter2

import app.api.model.CommunicationPreferenceType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlScalarAdapter : Adapter<CommunicationPreferenceType> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommunicationPreferenceType) {
        writer.value(value.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommunicationPreferenceType {
        // The !! throws on a JSON null token.
        return CommunicationPreferenceType.safeValueOf(reader.nextString()!!)
    }
}
