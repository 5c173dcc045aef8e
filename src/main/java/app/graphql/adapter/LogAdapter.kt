/*
 * Converts LogToAPIMutation.Client between JSON and Kotlin. It has a required __typename and an
 * optional log flag. Reading loops over the object's fields and assigns each one by its index in
 * RESPONSE_NAMES; writing emits the two fields in the same order.
 */
package app.graphql.adapter

import app.graphql.LogToAPIMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object LogAdapter : Adapter<LogToAPIMutation.Client> {
    private val RESPONSE_NAMES = listOf("__typename", "log")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LogToAPIMutation.Client {
        var __typename: String? = null
        var log: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableBooleanAdapter lets log be true, false or null, and an absent key also
                // leaves it null.
                1 -> log = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only __typename uses !!, so a response missing it throws NullPointerException while a
        // missing log does not.
        return LogToAPIMutation.Client(

            __typename = __typename!!,
            log = log

        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LogToAPIMutation.Client
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LogToAPIMutation.Client
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("log")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.log)

    }
}
