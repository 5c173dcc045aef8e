/*
 * Builds query results by hand and maps them with ItemizedInvoice.from into rows and a glossary.
 * It checks the German date and time text, a missing target, and a null result.
 */
package app.billing

import app.graphql.ItemizedInvoiceQuery
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

class ItemizedInvoiceTest {

    /**
     * Fills the generated UsageList by position; only the type, target, start time, billed amount
     * and price vary between rows.
     */
    private fun usage(type: String, target: String?, startMillis: Long, billed: String, price: String) =
        ItemizedInvoiceQuery.UsageList("ItemizedInvoiceItem", type, target, "Mobilfunk", Date(startMillis), "COUNT", billed, price)

    @Test
    fun itemisedBillRowsCarryGermanDateTimeTargetAndGlossary() {
        // 2024-04-12T14:03:00Z is 16:03 in Berlin (summer time).
        val bill = ItemizedInvoice.from(
            ItemizedInvoiceQuery.ItemizedInvoice(
                "ItemizedInvoice", "IPG-1", "MSISDN", "01701234567",
                listOf(usage("SMS", "01719876543", 1712930580000L, "1", "0.09"), usage("VOICE", null, 1713174060000L, "180", "0.00")),
                listOf(ItemizedInvoiceQuery.UsageType("UsageTypeDescription", "SMS", "Kurznachrichten"),
                    ItemizedInvoiceQuery.UsageType("UsageTypeDescription", "VOICE", "Telefonie"))
            )
        )
        val first = bill.items[0]
        assertEquals("12.04.2024", first.dateText)
        assertEquals("16:03", first.timeText)
        assertEquals("01719876543", first.targetText)
        assertEquals("0.09", first.amountText)
        // A null target becomes an empty string rather than null.
        assertEquals("", bill.items[1].targetText)
        // Folding from an empty string gives no leading newline; each option appends "type:
        // description" to the summary it receives.
        val glossary = bill.options.fold("") { summary, option -> option.appendSummary(summary) }
        assertEquals("SMS: Kurznachrichten\nVOICE: Telefonie", glossary)
    }

    @Test
    fun missingBillGivesNoRows() {
        val bill = ItemizedInvoice.from(null)
        // A null result must give no items and no options; the sum is zero only when both lists
        // are empty.
        assertEquals(0, bill.items.size + bill.options.size)
    }
}
