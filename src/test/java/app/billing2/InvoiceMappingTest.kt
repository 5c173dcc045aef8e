/*
 * Parses an invoices response with two invoices, maps it with toInvoices, and checks each
 * invoice's local date and its documents by reference type.
 */
package app.billing2

import app.api.model.CustomType
import app.api.model.DateScalar
import app.graphql.InvoicesQuery
import app.network.IsoDateAdapter
import app.network.LocalDateAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.parseJsonResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class InvoiceMappingTest {

    @Test
    fun invoicesCarryYearFirstDateAndTheirDocuments() {
        val csa = CustomScalarAdapters.Builder()
            .add(CustomType.type, IsoDateAdapter()).add(DateScalar.type, LocalDateAdapter()).build()
        // Builds one PDF document reference of the given type.
        fun ref(type: String, url: String) = """{"__typename":"DocumentReference","type":"$type","contentType":"application/pdf","url":"$url"}"""
        // Every invoice gets an INVOICE reference, plus an ITEMIZED_BILL reference when evn is
        // true.
        fun node(id: String, date: String, evn: Boolean) = """{"__typename":"Invoice","id":"$id","taxIncludedTotal":"9.99","invoiceDate":"$date","documentReferences":[""" +
            listOfNotNull(ref("INVOICE", "https://x/$id.pdf"), if (evn) ref("ITEMIZED_BILL", "https://x/evn-$id.pdf") else null).joinToString(",") + "]}"
        val json = """{"data":{"me":{"__typename":"Individual","billingAccounts":[{"__typename":"BillingAccount","invoices":{"__typename":"InvoiceConnection","nodes":[${node("I2", "2024-12-31T23:30:00.000Z", true)},${node("I1", "2024-11-30T10:00:00.000Z", false)}],"pageInfo":{"__typename":"PageInfo","offset":0,"hasNextPage":false,"limit":24,"totalCount":2}}}]}}}"""
        val invoices = InvoicesQuery("mdAppCustomers", "BA1").parseJsonResponse(json, csa).dataAssertNoErrors.toInvoices()

        // 23:30 UTC on 31 December is already the new year in Berlin
        assertEquals(listOf("2025-01-01", "2024-11-30"), invoices.map { it.date })
        // The evn document comes from the ITEMIZED_BILL reference and is null when there is none.
        assertEquals("https://x/evn-I2.pdf", invoices[0].evnDocument!!.url)
        assertNull(invoices[1].evnDocument)
        assertEquals("https://x/I1.pdf", invoices[1].invoiceDocument!!.url)
    }
}
