package app.graphql.adapter

import app.graphql.CustomerQuery
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter

internal object LinkAdapter2 : ResponseAdapter<CustomerQuery.ProviderOptionsBookingUrl> {
    private val RESPONSE_NAMES = listOf("__typename", "type", "url")

    /**
     * Only __typename is required. The type and url fields may be absent or JSON null, and both
     * cases give null.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CustomerQuery.ProviderOptionsBookingUrl {
        var __typename: String? = null
        var type: String? = null
        var url: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If __typename never appeared in the object, the !! throws instead of building a partial
        // value.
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

    /**
     * writeValue writes all three names, even when the value is null. A null field therefore comes
     * out as JSON null rather than being left out.
     */
    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerQuery.ProviderOptionsBookingUrl
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("type")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("url")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

    }
}
