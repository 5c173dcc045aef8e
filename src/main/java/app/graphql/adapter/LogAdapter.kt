package app.graphql.adapter

import app.graphql.LogToApiMutation
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter

internal object LogAdapter : ResponseAdapter<LogToApiMutation.Client> {
    private val RESPONSE_NAMES = listOf("__typename", "log")

    /**
     * The log field is nullable, so both a missing key and a JSON null give null. A missing
     * __typename throws.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LogToApiMutation.Client {
        var __typename: String? = null
        var log: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // This field is read as Boolean?, which admits true, false or null.
                1 -> log = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return LogToApiMutation.Client(

            __typename = __typename!!,
            log = log

        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LogToApiMutation.Client
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LogToApiMutation.Client
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("log")
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.log)

    }
}
