package app.graphql.adapter

import app.graphql.CustomerQuery
import app.api.model.CustomType
import h1.b_2
import h1.d_2
import h1.w_2
import java.util.Date
import l1.f_2
import l1.g_2

/**
 * Reads a validity period whose two dates come from the date custom scalar registered in
 * customScalarAdapters.
 */
object DateRangeAdapter5 : b_2<CustomerQuery.ValidFor1> {

    private val RESPONSE_NAMES = listOf("__typename", "startDate", "endDate")

    override fun b(reader: f_2, customScalarAdapters: w_2): CustomerQuery.ValidFor1 {
        var typename: String? = null
        var startDate: Date? = null
        var endDate: Date? = null
        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.b(reader, customScalarAdapters) as String?
                1 -> startDate = d_2.b(
                    customScalarAdapters.g(CustomType.dateScalarHolder.scalarType()),
                ).b(reader, customScalarAdapters) as Date?
                2 -> endDate = d_2.b(
                    customScalarAdapters.g(CustomType.dateScalarHolder.scalarType()),
                ).b(reader, customScalarAdapters) as Date?
                else -> break
            }
        }
        // Only typename is required. A period with neither start nor end date is still accepted.
        return CustomerQuery.ValidFor1(
            typename = typename!!,
            startDate = startDate,
            endDate = endDate
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: CustomerQuery.ValidFor1) {
        writer.d1("__typename")
        d_2.a.a(writer, customScalarAdapters, value.typename)
        writer.d1("startDate")
        // Each write has to use the same scalar lookup as the read, so that dates round-trip in
        // the same format.
        d_2.b(customScalarAdapters.g(CustomType.dateScalarHolder.scalarType()))
            .a(writer, customScalarAdapters, value.startDate)
        writer.d1("endDate")
        d_2.b(customScalarAdapters.g(CustomType.dateScalarHolder.scalarType()))
            .a(writer, customScalarAdapters, value.endDate)
    }
}
