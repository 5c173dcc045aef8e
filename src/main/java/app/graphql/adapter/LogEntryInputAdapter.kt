/*
 * Writes a log entry's message, stack and logLevel as JSON variables for the log mutation. Reading
 * is not supported.
 */
package app.graphql.adapter

import app.graphql.LogToAPIMutation
import app.graphql.adapter2.LogLevelAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LogEntryInputAdapter : Adapter<LogToAPIMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogToAPIMutation {
        // Parsing is refused outright. Every fromJson call throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogToAPIMutation) {
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)

        // stack is written with the non-null StringAdapter, the same way as message.
        writer.name("stack")
        StringAdapter.toJson(writer, customScalarAdapters, value.stack)

        writer.name("logLevel")
        // logLevel is not written as plain text here. It is handed to LogLevelAdapter from the
        // adapter2 package.
        LogLevelAdapter.toJson(writer, customScalarAdapters, value.logLevel)
    }
}
