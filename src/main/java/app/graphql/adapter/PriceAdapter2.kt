package app.graphql.adapter

import app.api.model.CustomerProductPricingRecurringPeriod
import app.graphql.BookableProductOptionsMutation
import app.graphql.adapter2.RecurringPeriodAdapter
import h1.b_2
import h1.d_2
import h1.w_2
import l1.f_2
import l1.g_2

/**
 * Adapter for the pricing object in the bookable-options mutation; every field except __typename
 * is optional.
 */
object PriceAdapter2 : b_2<Any?> {
    private val RESPONSE_NAMES = listOf("__typename", "nonRecurringPrice", "recurringPrice", "recurringPeriod")
    override fun b(reader: f_2, customScalarAdapters: w_2): BookableProductOptionsMutation.Pricing {
        var __typename: String? = null
        var nonRecurringPrice: String? = null
        var recurringPrice: String? = null
        var recurringPeriod: CustomerProductPricingRecurringPeriod? = null
        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.b(reader, customScalarAdapters) as String
                // Prices are kept as strings, not parsed as numbers, and d_2.i accepts null as
                // well as a string.
                1 -> nonRecurringPrice = d_2.i.b(reader, customScalarAdapters) as String?
                2 -> recurringPrice = d_2.i.b(reader, customScalarAdapters) as String?
                3 -> recurringPeriod = d_2.b(RecurringPeriodAdapter).b(reader, customScalarAdapters) as CustomerProductPricingRecurringPeriod?
                else -> break
            }
        }
        // A missing __typename fails here, while missing price or period keys simply stay null.
        return BookableProductOptionsMutation.Pricing(typename = __typename!!, nonRecurringPrice = nonRecurringPrice, recurringPrice = recurringPrice, recurringPeriod = recurringPeriod)
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: Any?) {
        PriceAdapter2.writeValue(writer, customScalarAdapters, value as BookableProductOptionsMutation.Pricing)
    }

    fun writeValue(writer: g_2, customScalarAdapters: w_2, value: BookableProductOptionsMutation.Pricing) {
        writer.d1("__typename")
        d_2.a.a(writer, customScalarAdapters, value.typename)
        writer.d1("nonRecurringPrice")
        d_2.i.a(writer, customScalarAdapters, value.nonRecurringPrice)
        writer.d1("recurringPrice")
        d_2.i.a(writer, customScalarAdapters, value.recurringPrice)
        writer.d1("recurringPeriod")
        // The period enum goes through RecurringPeriodAdapter wrapped as nullable, matching how it
        // is read, so a null period round-trips.
        d_2.b(RecurringPeriodAdapter).a(writer, customScalarAdapters, value.recurringPeriod)
    }
}
