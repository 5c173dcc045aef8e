package app.graphql.adapter

import app.graphql.ItemizedInvoiceQuery
import h1.b_2
import h1.d_2
import h1.w_2
import l1.f_2
import l1.g_2

/**
 * Adapter for the root data of the itemized invoice query.
 */
object InvoiceFieldAdapter : b_2<Any?> {
    private val RESPONSE_NAMES = listOf("invoice")
    override fun b(reader: f_2, customScalarAdapters: w_2): ItemizedInvoiceQuery.Data {
        var invoice: ItemizedInvoiceQuery.Invoice? = null
        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> invoice = d_2.d(ItemizedInvoiceAdapter).b(reader, customScalarAdapters) as ItemizedInvoiceQuery.Invoice
                else -> break
            }
        }
        // invoice is required; a response without it throws a NullPointerException.
        return ItemizedInvoiceQuery.Data(invoice = invoice!!)
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: Any?) {
        InvoiceFieldAdapter.writeValue(writer, customScalarAdapters, value as ItemizedInvoiceQuery.Data)
    }

    fun writeValue(writer: g_2, customScalarAdapters: w_2, value: ItemizedInvoiceQuery.Data) {
        writer.d1("invoice")
        // The same nested-object adapter is used for writing and reading, so the invoice
        // round-trips.
        d_2.d(ItemizedInvoiceAdapter).a(writer, customScalarAdapters, value.invoice)
    }
}
