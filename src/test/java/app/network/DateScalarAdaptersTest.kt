/*
 * Round-trips the two Apollo custom scalar adapters through okio buffers. write serialises a Date
 * with toJson into a JSON string literal, and read parses one back with fromJson. Each test checks
 * the epoch milliseconds and the exact text.
 */
package app.network

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

/**
 * The formats of the two date scalars: DateTime as UTC with milliseconds, Date as a Berlin calendar day.
 */
class DateScalarAdaptersTest {
    private fun write(adapter: com.apollographql.apollo3.api.Adapter<Date>, date: Date): String {
        val buffer = Buffer()
        // use closes the writer, which flushes it into the buffer before readUtf8 drains it.
        BufferedSinkJsonWriter(buffer).use { adapter.toJson(it, CustomScalarAdapters.Empty, date) }
        return buffer.readUtf8()
    }

    private fun read(adapter: com.apollographql.apollo3.api.Adapter<Date>, json: String): Date =
        adapter.fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)

    @Test
    fun dateTimeIsUtcWithMillis() {
        val date = read(IsoDateAdapter(), "\"2024-01-31T23:30:00.250Z\"")
        assertEquals(1706743800250L, date.time)
        assertEquals("\"2024-01-31T23:30:00.250Z\"", write(IsoDateAdapter(), date))
    }

    @Test
    fun dateIsTheBerlinCalendarDay() {
        // 23:30 UTC on 31 January is already 1 February in Berlin.
        assertEquals("\"2024-02-01\"", write(LocalDateAdapter(), Date(1706743800000L)))
        // Reading the day yields Berlin midnight: 1706743800000 minus 1706742000000 is 1,800,000
        // ms, 30 minutes before 23:30 UTC, i.e. 23:00 UTC, as Berlin is UTC+1 in winter.
        assertEquals(1706742000000L, read(LocalDateAdapter(), "\"2024-02-01\"").time)
    }
}
