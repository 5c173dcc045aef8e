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
 * Reads and writes the validity period of a billing-account payment method.
 */
object DateRangeAdapter10 : Adapter<GetBillingAccountPaymentMethodsQuery.PaymentMethodValidFor> {
    private val FIELD_NAMES = listOf("__typename", "startDate", "endDate")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBillingAccountPaymentMethodsQuery.PaymentMethodValidFor {
        var __typename: String? = null
        var startDate: Date? = null
        var endDate: Date? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // Both dates go through the custom-scalar adapter registered for
                // CustomType.dateScalar. Each one may be null independently.
                1 -> startDate = Adapters.nullable(customScalarAdapters.adapterFor<Date>(CustomType.dateScalar.type)).fromJson(reader, customScalarAdapters)
                2 -> endDate = Adapters.nullable(customScalarAdapters.adapterFor<Date>(CustomType.dateScalar.type)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only "__typename" is required. Neither date is checked against the other, so an endDate
        // before startDate passes through unchanged.
        return GetBillingAccountPaymentMethodsQuery.PaymentMethodValidFor(
            __typename = __typename!!,
            startDate = startDate,
            endDate = endDate
        )
    }

    /**
     * Each date is written with the same registered scalar adapter used when reading. That lets a
     * value written here be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBillingAccountPaymentMethodsQuery.PaymentMethodValidFor) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("startDate")
        Adapters.nullable(customScalarAdapters.adapterFor<Date>(CustomType.dateScalar.type)).toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        Adapters.nullable(customScalarAdapters.adapterFor<Date>(CustomType.dateScalar.type)).toJson(writer, customScalarAdapters, value.endDate)
    }
}
