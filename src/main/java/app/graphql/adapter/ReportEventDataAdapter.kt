/*
 * Converts the user object of the last-login tracking mutation, with a typename and an optional
 * reportEvent result parsed by OkResultAdapter9. Reading matches keys by name until selectName
 * stops returning a listed index. Writing emits both names in list order inside an object the
 * caller opens.
 */
package app.graphql.adapter

import app.graphql.TrackLastLoginMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ReportEventDataAdapter : Adapter<TrackLastLoginMutation.User> {

    private val RESPONSE_NAMES: List<String> = listOf("__typename", "reportEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackLastLoginMutation.User {
        var _typename: String? = null
        var reportEvent: TrackLastLoginMutation.ReportEvent? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The nullable() wrapper turns a JSON null reportEvent into null without handing
                // it to OkResultAdapter9.
                1 -> reportEvent = OkResultAdapter9.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TrackLastLoginMutation.User(
                __typename = _typename!!,
                reportEvent = reportEvent
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackLastLoginMutation.User) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("reportEvent")
        // A null reportEvent is still written out, as an explicit JSON null under its name.
        OkResultAdapter9.obj().nullable().toJson(writer, customScalarAdapters, value.reportEvent)
    }
}
