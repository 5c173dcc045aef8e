package app.product

import app.api.model.DateScalarHolder
import h1.w_2

object ValidForAdapter : h1.b_2<CustomerUsageQuotas.ValidFor> {

    /**
     * Indices 0..2 map to the when branches below; keep them aligned.
     */
    private val RESPONSE_NAMES = listOf("__typename", "startDate", "endDate")

    /**
     * Apart from its return type, this matches ValidForDetailAdapter and is used for the top-level
     * validFor.
     */
    override fun b(reader: l1.f_2, customScalarAdapters: w_2): CustomerUsageQuotas.ValidFor {
        var __typename: String? = null
        var startDate: java.util.Date? = null
        var endDate: java.util.Date? = null

        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> __typename = h1.d_2.a.b(reader, customScalarAdapters)
                // The date comes from the scalar adapter registered for DateScalarHolder; a null
                // value stays null.
                1 -> startDate = h1.d_2.b(customScalarAdapters.g(DateScalarHolder.scalarType())).b(reader, customScalarAdapters)
                2 -> endDate = h1.d_2.b(customScalarAdapters.g(DateScalarHolder.scalarType())).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename is required; a missing value throws at the !! assertion.
        return CustomerUsageQuotas.ValidFor(
            __typename = __typename!!,
            startDate = startDate,
            endDate = endDate
        )
    }

    /**
     * Writes both dates through the same registered scalar adapter used for reading.
     */
    override fun a(writer: l1.g_2, customScalarAdapters: w_2, value: CustomerUsageQuotas.ValidFor) {
        writer.d1("__typename")
        h1.d_2.a.a(writer, customScalarAdapters, value.__typename)
        writer.d1("startDate")
        h1.d_2.b(customScalarAdapters.g(DateScalarHolder.scalarType())).a(writer, customScalarAdapters, value.startDate)
        writer.d1("endDate")
        h1.d_2.b(customScalarAdapters.g(DateScalarHolder.scalarType())).a(writer, customScalarAdapters, value.endDate)
    }
}
