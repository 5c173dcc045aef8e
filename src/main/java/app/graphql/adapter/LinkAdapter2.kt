/*
 * Converts CustomerQuery.ProviderOptionsBookingUrl between JSON and Kotlin. It has a required
 * __typename and optional type and url strings. fromJson scans the object's fields into locals and
 * builds the result once selectName reports nothing further that it knows. writeValue writes all
 * three fields in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.graphql.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object LinkAdapter2 : Adapter<CustomerQuery.ProviderOptionsBookingUrl> {
    private val RESPONSE_NAMES = listOf("__typename", "type", "url")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CustomerQuery.ProviderOptionsBookingUrl {
        var __typename: String? = null
        var type: String? = null
        var url: String? = null

        while (true) {
            // Branch numbers follow RESPONSE_NAMES: 0 is __typename, 1 is type and 2 is url.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only __typename is required. For example, input with __typename and url but no type
        // gives type = null and keeps url.
        return CustomerQuery.ProviderOptionsBookingUrl(

            __typename = __typename!!,
            type = type,
            url = url

        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerQuery.ProviderOptionsBookingUrl
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerQuery.ProviderOptionsBookingUrl
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("type")
        // A null type is written as an explicit JSON null, not left out.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

    }
}
