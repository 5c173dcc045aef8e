package app.graphql.adapter

import app.api.model.CustomType
import app.graphql.GetBillingAccountPaymentMethodsQuery
import h1.Adapter
import h1.Adapters
import h1.CustomScalarAdapters
import l1.JsonReader
import l1.JsonWriter
import java.util.Date

/**
 * Adapter for a credit card validity range. Both dates are optional, and only __typename is
 * required.
 */
object DateRangeAdapter8 : Adapter<GetBillingAccountPaymentMethodsQuery.CreditCardValidFor> {
    /**
     * The position of each entry selects its branch in fromJson.
     */
    private val RESPONSE_NAMES = listOf(
            "__typename",
            "startDate",
            "endDate"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBillingAccountPaymentMethodsQuery.CreditCardValidFor) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBillingAccountPaymentMethodsQuery.CreditCardValidFor {
        var typename: String? = null
        var startDate: Date? = null
        var endDate: Date? = null

        loop@ while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters)
                // The date scalar comes from the custom scalar registry via CustomType.type, and
                // Adapters.b lets the value be null. Writing uses the same chain so the result
                // round-trips.
                1 -> startDate = Adapters.b(customScalarAdapters.g(CustomType.type)).fromJson(reader, customScalarAdapters)
                2 -> endDate = Adapters.b(customScalarAdapters.g(CustomType.type)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Only typename is asserted. An absent startDate or endDate produces a null in the result.
        return GetBillingAccountPaymentMethodsQuery.CreditCardValidFor(
                typename = typename!!,
                startDate = startDate,
                endDate = endDate
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBillingAccountPaymentMethodsQuery.CreditCardValidFor) {
        writer.d1("__typename")
        Adapters.a.toJson(writer, customScalarAdapters, value.typename)
        writer.d1("startDate")
        Adapters.b(customScalarAdapters.g(CustomType.type)).toJson(writer, customScalarAdapters, value.startDate)
        writer.d1("endDate")
        Adapters.b(customScalarAdapters.g(CustomType.type)).toJson(writer, customScalarAdapters, value.endDate)
    }
}
