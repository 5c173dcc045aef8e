/*
 * Converts GraphQL date-time scalars to and from Date using a fixed UTC millisecond pattern with a
 * literal trailing Z.
 */
package app.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class IsoDateAdapter : Adapter<Date> {

    /**
     * Creates a new formatter on each call, since SimpleDateFormat is not thread-safe.
     */
    private fun dateFormat(): SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss.SSS\'Z\'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Date =
        try {
            // Strings with an offset other than a literal Z, or without milliseconds, fail to
            // parse and surface as a RuntimeException.
            dateFormat().parse(reader.nextString())
        } catch (e: ParseException) {
            throw RuntimeException(e)
        }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Date) {
        val s = dateFormat().format(value)
        writer.value(s)
    }
}
