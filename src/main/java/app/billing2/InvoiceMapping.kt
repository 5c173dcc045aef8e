/*
 * Flattens the invoice nodes of every billing account in the response into Invoice values,
 * formatting each date and attaching up to two PDF documents.
 */
package app.billing2

import app.graphql.InvoicesQuery
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The invoices of the billing account asked for, in the order the backend gives them. The date
 * starts with the year (yyyy-MM-dd, German time), which the invoice years of the bills tab are
 * taken from; the PDF of the invoice and of the itemised bill (EVN) come from the document
 * references of type INVOICE and ITEMIZED_BILL.
 */
fun InvoicesQuery.Data.toInvoices(): List<Invoice> {
    // Made new on each call, because SimpleDateFormat is not thread-safe.
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.GERMANY).apply { timeZone = TimeZone.getTimeZone("Europe/Berlin") }
    // A missing me, a non-customer or absent billingAccounts gives an empty list.
    return me?.onCustomer?.billingAccounts.orEmpty().flatMap { it.invoices.nodes }.map { node ->
        val date = format.format(node.invoiceDate)
        // The first reference of that type wins, and none gives null; file names join the label
        // and the id, so id 42 gives "EVN-42.pdf".
        fun document(type: String, name: String) = node.documentReferences?.firstOrNull { it.type == type }?.let {
            Attachment(name, it.url, "$name-${node.id}.pdf")
        }
        Invoice(
            id = node.id,
            date = date,
            taxIncludedTotal = node.taxIncludedTotal,
            invoiceDocument = document("INVOICE", "Rechnung"),
            evnDocument = document("ITEMIZED_BILL", "EVN")
        )
    }
}
