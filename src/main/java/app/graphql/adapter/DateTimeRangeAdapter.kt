/*
 * Converts CustomerQuery's ValidFor2 validity window between JSON and objects: a __typename, a
 * required start timestamp and an optional end timestamp. Both timestamps are typed as Date
 * through the custom scalar adapter registered for CustomType.type. fromJson gathers fields in any
 * order and checks the required ones at construction, and toJson writes all three in list order.
 */
package app.graphql.adapter

import app.api.model.CustomType
import app.graphql.CustomerQuery.ValidFor2

import java.util.Date
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object DateTimeRangeAdapter : Adapter<ValidFor2> {
    private val FIELD_NAMES = listOf(
        "__typename", "startDateTime", "endDateTime"
    )
    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidFor2 {
        var typeName: kotlin.String? = null
        var startDate: Date? = null
        var endDate: Date? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                // Unlike the end value below, the start adapter is not wrapped in nullable(), so a
                // JSON null here is handed straight to the registered Date adapter.
                1 -> startDate = customScalarAdapters.responseAdapterFor<Date>(CustomType.type).fromJson(reader, customScalarAdapters)
                2 -> endDate = customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both __typename and startDateTime must have appeared: a missing one leaves its local
        // null and !! throws NullPointerException. An absent endDateTime just yields null.
        return ValidFor2(
            __typename = typeName!!,
            startDateTime = startDate!!,
            endDateTime = endDate
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidFor2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("startDateTime")
        customScalarAdapters.responseAdapterFor<Date>(CustomType.type).toJson(writer, customScalarAdapters, value.startDateTime)
        writer.name("endDateTime")
        customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().toJson(writer, customScalarAdapters, value.endDateTime)
    }
}
