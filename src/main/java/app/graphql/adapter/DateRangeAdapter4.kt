package app.graphql.adapter

import app.api.model.DateScalarHolder
import app.graphql.CustomerQuery
import h1.b_2
import h1.d_2
import h1.w_2
import l1.f_2
import l1.g_2
import java.util.Date

/**
 * Maps a CustomerQuery.UsagesPeriod, whose two dates go through the custom scalar adapter for
 * DateScalarHolder.type().
 */
object DateRangeAdapter4 : b_2<CustomerQuery.UsagesPeriod> {
    private val RESPONSE_NAMES = listOf("__typename", "startDate", "endDate")

    override fun b(
        reader: f_2,
        customScalarAdapters: w_2
    ): CustomerQuery.UsagesPeriod {
        var __typename: String? = null
        var startDate: Date? = null
        var endDate: Date? = null
        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.b(reader, customScalarAdapters)
                // The Date adapter is looked up from customScalarAdapters on every read. If no
                // adapter is registered for that type, this lookup is where reading fails.
                1 -> startDate = d_2.b(
                    customScalarAdapters.g<Date>(
                        DateScalarHolder.type()
                    )
                ).b(reader, customScalarAdapters)
                2 -> endDate = d_2.b(
                    customScalarAdapters.g<Date>(
                        DateScalarHolder.type()
                    )
                ).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename throws here. A missing startDate or endDate leaves that date null.
        return CustomerQuery.UsagesPeriod(__typename!!, startDate, endDate)
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: w_2,
        value: CustomerQuery.UsagesPeriod
    ) {
        writeDateRange(writer, customScalarAdapters, value)
    }

    /**
     * Writing uses the same scalar lookup as reading, so dates round-trip through one registered
     * adapter.
     */
    fun writeDateRange(
        writer: g_2,
        customScalarAdapters: w_2,
        value: CustomerQuery.UsagesPeriod
    ) {
        writer.d1("__typename")
        d_2.a.a(writer, customScalarAdapters, value.__typename)
        writer.d1("startDate")
        d_2.b(customScalarAdapters.g<Date>(DateScalarHolder.type()))
            .a(writer, customScalarAdapters, value.startDate)
        writer.d1("endDate")
        d_2.b(customScalarAdapters.g<Date>(DateScalarHolder.type()))
            .a(writer, customScalarAdapters, value.endDate)
    }
}
