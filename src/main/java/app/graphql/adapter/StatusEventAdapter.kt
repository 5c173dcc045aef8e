/*
 * Reads and writes one History entry of OrdersQuery: its __typename, a status string and a
 * timestamp converted through the Date adapter registered for CustomType.type. All three fields
 * are required, so fromJson rejects an entry missing any of them. toJson writes them in the same
 * order as the name list.
 */
package app.graphql.adapter

import app.api.model.CustomType
import app.graphql.OrdersQuery.History

import java.util.Date
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StatusEventAdapter : Adapter<History> {
    private val FIELD_NAMES = listOf(
        "__typename", "status", "timestamp"
    )
    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): History {
        var typeName: kotlin.String? = null
        var status: kotlin.String? = null
        var timestamp: Date? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> status = StringAdapter.fromJson(reader, customScalarAdapters)
                // The timestamp adapter is not wrapped in nullable(), so a JSON null timestamp is
                // passed to the registered Date adapter rather than mapped to null here.
                2 -> timestamp = customScalarAdapters.responseAdapterFor<Date>(CustomType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing status or timestamp key, like a missing __typename, leaves its local null, and
        // the !! throws NullPointerException.
        return History(
            __typename = typeName!!,
            status = status!!,
            timestamp = timestamp!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: History) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("status")
        StringAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("timestamp")
        customScalarAdapters.responseAdapterFor<Date>(CustomType.type).toJson(writer, customScalarAdapters, value.timestamp)
    }
}
