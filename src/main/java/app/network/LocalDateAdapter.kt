/*
 * Converts GraphQL calendar-date scalars (yyyy-MM-dd) to and from Date, interpreting the day in
 * the Europe/Berlin time zone.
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

internal class LocalDateAdapter : Adapter<Date> {

    private fun dateFormat(): SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd", Locale.GERMAN).apply {
            // Parsed dates become midnight Berlin time, and formatting writes the Berlin calendar
            // day, so an instant late in the UTC evening can serialize as the next day.
            timeZone = TimeZone.getTimeZone("Europe/Berlin")
        }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Date =
        try {
            dateFormat().parse(reader.nextString())
        } catch (e: ParseException) {
            throw RuntimeException(e)
        }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Date) {
        val s = dateFormat().format(value)
        writer.value(s)
    }
}
