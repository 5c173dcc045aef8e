package app.graphql.adapter

import app.graphql.InboxDocumentsQuery
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.Optional
import app.graphql.runtime.ResponseAdapter

/**
 * This adapter is used only for writing variables. Reading always throws.
 */
object PageInputAdapter : ResponseAdapter<InboxDocumentsQuery> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): InboxDocumentsQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InboxDocumentsQuery
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InboxDocumentsQuery
    ) {
        // Absent values are left out of the JSON entirely. A Present(null) value is still written,
        // as an explicit JSON null, which is different from leaving the key out.
        if (value.offset is Optional.Present) {
            writer.name("offset")
            Adapters.Optional(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.offset)
        }

        if (value.limit is Optional.Present) {
            writer.name("limit")
            Adapters.Optional(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.limit)
        }

    }
}
