/*
 * Maps a validity period that carries only a start date to CustomerQuery.ValidFor3 and back. The
 * date is a custom scalar: on each call its adapter is looked up from customScalarAdapters by
 * CustomType.type and wrapped as nullable. The registered Date adapter therefore decides the wire
 * format in both directions.
 */
package app.graphql.adapter

import app.api.model.CustomType
import app.graphql.CustomerQuery

import java.util.Date
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object StartDateAdapter : Adapter<CustomerQuery.ValidFor3> {
    private val RESPONSE_NAMES = listOf("__typename", "startDate")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.ValidFor3 {
        var __typename: String? = null
        var startDate: Date? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                // The lookup goes through the customScalarAdapters passed into this call, so the
                // Date conversion depends on what the caller registered for CustomType.type.
                1 -> startDate = customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().fromJson(reader, customScalarAdapters) as Date?
                else -> break
            }
        }
        // startDate may be absent or null; only __typename is required.
        return CustomerQuery.ValidFor3(__typename = __typename!!, startDate = startDate)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.ValidFor3) {
        StartDateAdapter.writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.ValidFor3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("startDate")
        // Uses the same lookup as fromJson, so a date written here is formatted by the same
        // adapter that parses it when it is read back.
        customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().toJson(writer, customScalarAdapters, value.startDate)
    }
}
