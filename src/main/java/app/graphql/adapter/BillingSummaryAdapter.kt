package app.graphql.adapter

import app.api.Adapters
import app.api.CustomScalarAdapters
import app.api.ResponseAdapter
import app.api.model.CustomType
import app.graphql.CustomerQuery
import app.json.JsonReader
import app.json.JsonWriter
import java.util.Date

object BillingSummaryAdapter : ResponseAdapter<CustomerQuery.CostUsageBalance> {
    /**
     * Index order 0 to 7 must match the when branches; adding a field means appending here and
     * adding a branch.
     */
    private val FIELD_NAMES = listOf("__typename", "totals", "billItems", "usagesSinceDate", "usagesPeriod",
            "usageTotals", "usageQuotas", "billingPeriod")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.CostUsageBalance {
        var __typename: String? = null
        var totals: CustomerQuery.Totals? = null
        var billItems: List<CustomerQuery.BillItem>? = null
        var usagesSinceDate: Date? = null
        var usagesPeriod: CustomerQuery.UsagesPeriod? = null
        var usageTotals: List<CustomerQuery.UsageTotal>? = null
        var usageQuotas: List<CustomerQuery.UsageQuota>? = null
        var billingPeriod: CustomerQuery.BillingPeriod? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> totals = Adapters.nullable(Adapters.obj(TaxedPriceAdapter)).fromJson(reader, customScalarAdapters)
                2 -> billItems = Adapters.nullable(Adapters.list(Adapters.obj(PriceAdapter))).fromJson(reader, customScalarAdapters)
                // Dates are decoded by whatever adapter is registered for CustomType.DATE in
                // customScalarAdapters.
                3 -> usagesSinceDate = Adapters.nullable(customScalarAdapters.adapterFor(CustomType.DATE)).fromJson(reader, customScalarAdapters)
                4 -> usagesPeriod = Adapters.nullable(Adapters.obj(DateRangeAdapter4)).fromJson(reader, customScalarAdapters)
                // The usage total and usage quota lists use buffered object reading, flagged by
                // the true argument.
                5 -> usageTotals = Adapters.nullable(Adapters.list(Adapters.obj(TypenameFragmentAdapter3, true))).fromJson(reader, customScalarAdapters)
                6 -> usageQuotas = Adapters.nullable(Adapters.list(Adapters.obj(TypenameNodeAdapter, true))).fromJson(reader, customScalarAdapters)
                7 -> billingPeriod = Adapters.nullable(Adapters.obj(DateRangeAdapter6)).fromJson(reader, customScalarAdapters)
                else -> {
                    // An index outside the list ends the object.
                    break
                }
            }
        }
        // Only __typename is required; every other field may stay null when absent.
        return CustomerQuery.CostUsageBalance(
                    __typename = __typename!!,
                    totals = totals,
                    billItems = billItems,
                    usagesSinceDate = usagesSinceDate,
                    usagesPeriod = usagesPeriod,
                    usageTotals = usageTotals,
                    usageQuotas = usageQuotas,
                    billingPeriod = billingPeriod
                )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.CostUsageBalance) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("totals")
        Adapters.nullable(Adapters.obj(TaxedPriceAdapter)).toJson(writer, customScalarAdapters, value.totals)

        writer.name("billItems")
        Adapters.nullable(Adapters.list(Adapters.obj(PriceAdapter))).toJson(writer, customScalarAdapters, value.billItems)

        writer.name("usagesSinceDate")
        // Serialization uses the same DATE scalar adapter, so reading and writing stay symmetric.
        Adapters.nullable(customScalarAdapters.adapterFor(CustomType.DATE)).toJson(writer, customScalarAdapters, value.usagesSinceDate)

        writer.name("usagesPeriod")
        Adapters.nullable(Adapters.obj(DateRangeAdapter4)).toJson(writer, customScalarAdapters, value.usagesPeriod)

        writer.name("usageTotals")
        Adapters.nullable(Adapters.list(Adapters.obj(TypenameFragmentAdapter3, true))).toJson(writer, customScalarAdapters, value.usageTotals)

        writer.name("usageQuotas")
        Adapters.nullable(Adapters.list(Adapters.obj(TypenameNodeAdapter, true))).toJson(writer, customScalarAdapters, value.usageQuotas)

        writer.name("billingPeriod")
        Adapters.nullable(Adapters.obj(DateRangeAdapter6)).toJson(writer, customScalarAdapters, value.billingPeriod)

    }
}
