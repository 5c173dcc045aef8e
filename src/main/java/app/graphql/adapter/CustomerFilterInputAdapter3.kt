package app.graphql.adapter

import app.api.Adapters
import app.api.CustomScalarAdapters
import app.api.ResponseAdapter
import app.api.model.CustomType
import app.graphql.CustomerQuery
import app.json.JsonReader
import app.json.JsonWriter

/**
 * This adapter only serializes; it is used for variables, never for parsing.
 */
object CustomerFilterInputAdapter3 : ResponseAdapter<CustomerQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery {
        // Reading this type from a response is unsupported and always throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery) {
        writer.name("customerFilter")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.customerFilter)

        writer.name("terminatedAfter")
        // terminatedAfter is written with the registered DATE adapter, not as a plain string.
        customScalarAdapters.adapterFor(CustomType.DATE).toJson(writer, customScalarAdapters, value.terminatedAfter)

    }
}
