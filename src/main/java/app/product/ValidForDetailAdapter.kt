package app.product

import app.api.model.DateScalarHolder
import h1.w_2

object ValidForDetailAdapter : h1.b_2<CustomerUsageQuotas.ValidFor1> {

    /**
     * Indices 0..2 map to the when branches below; keep them aligned.
     */
    private val RESPONSE_NAMES = listOf("__typename", "startDate", "endDate")

    /**
     * Dates are decoded by whichever adapter customScalarAdapters registers for the
     * DateScalarHolder scalar type.
     */
    override fun b(reader: l1.f_2, customScalarAdapters: w_2): CustomerUsageQuotas.ValidFor1 {
        var __typename: String? = null
        var startDate: java.util.Date? = null
        var endDate: java.util.Date? = null

        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> __typename = h1.d_2.a.b(reader, customScalarAdapters)
                // The registered date adapter is wrapped as nullable, so a JSON null gives a null
                // date.
                1 -> startDate = h1.d_2.b(customScalarAdapters.g(DateScalarHolder.scalarType())).b(reader, customScalarAdapters)
                2 -> endDate = h1.d_2.b(customScalarAdapters.g(DateScalarHolder.scalarType())).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename is required; a missing value throws at the !! assertion.
        return CustomerUsageQuotas.ValidFor1(
            __typename = __typename!!,
            startDate = startDate,
            endDate = endDate
        )
    }

    /**
     * Writes both dates through the same registered scalar adapter used for reading.
     */
    override fun a(writer: l1.g_2, customScalarAdapters: w_2, value: CustomerUsageQuotas.ValidFor1) {
        writer.d1("__typename")
        h1.d_2.a.a(writer, customScalarAdapters, value.__typename)
        writer.d1("startDate")
        h1.d_2.b(customScalarAdapters.g(DateScalarHolder.scalarType())).a(writer, customScalarAdapters, value.startDate)
        writer.d1("endDate")
        h1.d_2.b(customScalarAdapters.g(DateScalarHolder.scalarType())).a(writer, customScalarAdapters, value.endDate)
    }
}
