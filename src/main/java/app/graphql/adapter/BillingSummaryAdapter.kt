/*
 * Converts the cost, usage and billing part of a CustomerQuery response between JSON and
 * CustomerQuery.CostUsageBalance, and hands each nested object, list or date to its own adapter.
 * fromJson stores field values in local variables as the reader names them, then builds the result
 * once the loop ends. toJson writes the same eight fields back in a fixed order. Neither method
 * opens or closes the JSON object, so both expect a caller, such as an obj() wrapper, to have
 * placed the reader or writer inside it.
 */
package app.graphql.adapter

import app.api.model.CustomType
import app.graphql.CustomerQuery

import java.util.Date
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object BillingSummaryAdapter : Adapter<CustomerQuery.CostUsageBalance> {
    /**
     * Order matters here: selectName returns a position in this list, and the when branches in
     * fromJson are keyed to those positions. Adding or reordering a name means renumbering the
     * branches.
     */
    private val FIELD_NAMES = listOf("__typename", "totals", "billItems", "usagesSinceDate", "usagesPeriod",
            "usageTotals", "usageQuotas", "billingPeriod")

    /**
     * Every field except __typename may be absent or null and then stays null in the result. A
     * missing __typename makes the !! in the constructor call throw NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.CostUsageBalance {
        var __typename: String? = null
        var totals: CustomerQuery.Totals? = null
        var billItems: List<CustomerQuery.BillItem>? = null
        var usagesSinceDate: Date? = null
        var usagesPeriod: CustomerQuery.UsagesPeriod? = null
        var usageTotals: List<CustomerQuery.UsageTotal>? = null
        var usageQuotas: List<CustomerQuery.UsageQuota>? = null
        var billingPeriod: CustomerQuery.BillingPeriod? = null
        // Each pass reads one field name, and any result that matches no branch ends the loop. If
        // a field appears twice, it keeps its last value.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> totals = TaxedPriceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> billItems = PriceAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                // Dates are decoded by whatever adapter is registered for CustomType.type in
                // customScalarAdapters.
                3 -> usagesSinceDate = customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().fromJson(reader, customScalarAdapters)
                4 -> usagesPeriod = DateRangeAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
                // obj(true) buffers each list element so that its adapter can rewind the reader if
                // it needs to; toJson passes the same flag.
                5 -> usageTotals = TypenameFragmentAdapter3.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                6 -> usageQuotas = TypenameNodeAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                7 -> billingPeriod = DateRangeAdapter6.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }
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

    /**
     * Writes every field, including nulls, which the nullable wrappers emit as JSON null. The
     * output therefore always has all eight names, in FIELD_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.CostUsageBalance) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("totals")
        TaxedPriceAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.totals)

        writer.name("billItems")
        PriceAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.billItems)

        writer.name("usagesSinceDate")
        // Looks up the same registered Date adapter that fromJson uses for this field.
        customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().toJson(writer, customScalarAdapters, value.usagesSinceDate)

        writer.name("usagesPeriod")
        DateRangeAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.usagesPeriod)

        writer.name("usageTotals")
        TypenameFragmentAdapter3.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.usageTotals)

        writer.name("usageQuotas")
        TypenameNodeAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.usageQuotas)

        writer.name("billingPeriod")
        DateRangeAdapter6.obj().nullable().toJson(writer, customScalarAdapters, value.billingPeriod)

    }
}
