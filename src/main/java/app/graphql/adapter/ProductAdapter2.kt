package app.graphql.adapter

import app.api.model.CustomerProductState
import app.graphql.GetBillingAccountPaymentMethodsQuery
import app.graphql.adapter2.CustomerProductStateAdapter
import h1.b_2
import h1.d_2
import h1.w_2
import l1.f_2
import l1.g_2

/**
 * Maps GetBillingAccountPaymentMethodsQuery.CustomerProduct. Index order in RESPONSE_NAMES decides
 * which branch handles each field.
 */
object ProductAdapter2 :
    b_2<GetBillingAccountPaymentMethodsQuery.CustomerProduct> {
    private val RESPONSE_NAMES = listOf("__typename", "id", "status", "characteristics")

    override fun b(
        reader: f_2,
        customScalarAdapters: w_2
    ): GetBillingAccountPaymentMethodsQuery.CustomerProduct {
        var __typename: String? = null
        var id: String? = null
        var status: CustomerProductState? = null
        var characteristics: List<GetBillingAccountPaymentMethodsQuery.Characteristic>? = null
        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.b(reader, customScalarAdapters)
                1 -> id = d_2.a.b(reader, customScalarAdapters)
                // Status is decoded by CustomerProductStateAdapter directly, not wrapped in the
                // null-allowing helper used for characteristics. A field that must be present is
                // required here anyway.
                2 -> status = CustomerProductStateAdapter.b(reader, customScalarAdapters)
                // Characteristics is a list of NameValueAdapter items, and the list itself may be
                // absent.
                3 -> characteristics = d_2.b(d_2.a(d_2.d(NameValueAdapter, false, 1, null)))
                    .b(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename, id and status are required, and any one missing throws a
        // NullPointerException. Characteristics may stay null.
        return GetBillingAccountPaymentMethodsQuery.CustomerProduct(
            __typename!!, id!!, status!!,
            characteristics
        )
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: w_2,
        value: GetBillingAccountPaymentMethodsQuery.CustomerProduct
    ) {
        writeProduct(writer, customScalarAdapters, value)
    }

    fun writeProduct(
        writer: g_2,
        customScalarAdapters: w_2,
        value: GetBillingAccountPaymentMethodsQuery.CustomerProduct
    ) {
        writer.d1("__typename")
        d_2.a.a(writer, customScalarAdapters, value.__typename)
        writer.d1("id")
        d_2.a.a(writer, customScalarAdapters, value.id)
        writer.d1("status")
        // Status is written through writeValue, not through the b_2 write method used for the
        // other fields.
        CustomerProductStateAdapter.writeValue(writer, customScalarAdapters, value.status)
        writer.d1("characteristics")
        d_2.b(d_2.a(d_2.d(NameValueAdapter, false, 1, null)))
            .a(writer, customScalarAdapters, value.characteristics)
    }
}
