/*
 * Turns the top-level data object of the itemized invoice query into ItemizedInvoiceQuery.Data and
 * back. Its single invoice field is handed to ItemizedInvoiceAdapter, wrapped by obj().
 */
package app.graphql.adapter

import app.graphql.ItemizedInvoiceQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object InvoiceFieldAdapter : Adapter<ItemizedInvoiceQuery.Data> {
    private val RESPONSE_NAMES = listOf("invoice")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemizedInvoiceQuery.Data {
        var invoice: ItemizedInvoiceQuery.Invoice? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() wraps ItemizedInvoiceAdapter so that the nested JSON object is opened and
                // closed around its fields.
                0 -> invoice = ItemizedInvoiceAdapter.obj().fromJson(reader, customScalarAdapters) as ItemizedInvoiceQuery.Invoice
                else -> break
            }
        }
        // invoice is required: if the key never appeared, the variable is still null and !! throws
        // NullPointerException.
        return ItemizedInvoiceQuery.Data(invoice = invoice!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemizedInvoiceQuery.Data) {
        InvoiceFieldAdapter.writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemizedInvoiceQuery.Data) {
        writer.name("invoice")
        ItemizedInvoiceAdapter.obj().toJson(writer, customScalarAdapters, value.invoice)
    }
}
