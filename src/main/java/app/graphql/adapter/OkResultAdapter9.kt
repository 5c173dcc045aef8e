/*
 * Converts the ReportEvent result of TrackLastLoginMutation between JSON and
 * TrackLastLoginMutation.ReportEvent. The result is a required __typename plus an optional ok
 * flag. Reading accepts the fields in any order, and writing emits __typename first.
 */
package app.graphql.adapter

import app.graphql.TrackLastLoginMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OkResultAdapter9 : Adapter<TrackLastLoginMutation.ReportEvent> {
    private val FIELD_NAMES = listOf("__typename", "ok")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackLastLoginMutation.ReportEvent {
        var __typename: String? = null
        var ok: Boolean? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableBooleanAdapter keeps three states: true, false, or null for a JSON null.
                // If the ok key is absent, ok also stays null.
                1 -> ok = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename is enforced with !!. So an object holding just __typename decodes to ok
        // = null, while one without __typename throws NullPointerException.
        return TrackLastLoginMutation.ReportEvent(
            __typename = __typename!!,
            ok = ok
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackLastLoginMutation.ReportEvent) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("ok")
        // A null ok is written as JSON null rather than omitted.
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
    }
}
