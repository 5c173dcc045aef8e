/*
 * Turns an itemised-invoice query result into list rows and glossary entries, one BillingListItem
 * per usage and one ProductOption per usage type.
 */
package app.billing

import app.graphql.ItemizedInvoiceQuery
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The itemised bill of one contract for one invoice: its rows and the usage types they use.
 */
data class ItemizedInvoice(val items: List<BillingListItem>, val options: List<ProductOption>) {

    companion object {

        /**
         * Rows in the order the backend gives them, dates and times in German time; a missing
         * bill gives no rows and no usage types.
         */
        fun from(invoice: ItemizedInvoiceQuery.ItemizedInvoice?): ItemizedInvoice {
            // Dates and times are shown in German time whatever the device's time zone; a usage at
            // 14:05 UTC in winter shows 15:05.
            val zone = TimeZone.getTimeZone("Europe/Berlin")
            // New formatters are made on each call, since SimpleDateFormat keeps mutable state and
            // cannot be shared across threads.
            val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).apply { timeZone = zone }
            val timeFormat = SimpleDateFormat("HH:mm", Locale.GERMANY).apply { timeZone = zone }
            // A usage without startOfUsage gets empty date and time texts; tertiaryText repeats
            // the price with " €", so "1,99" becomes "1,99 €".
            val items = invoice?.usageList.orEmpty().map { usage ->
                BillingListItem(
                    sortDate = usage.startOfUsage,
                    dateText = usage.startOfUsage?.let { dateFormat.format(it) }.orEmpty(),
                    timeText = usage.startOfUsage?.let { timeFormat.format(it) }.orEmpty(),
                    targetText = usage.target.orEmpty(),
                    amountText = usage.taxIncludedPrice,
                    durationText = usage.billedAmount,
                    secondaryText = usage.type,
                    tertiaryText = usage.taxIncludedPrice + " €"
                )
            }
            val options = invoice?.usageTypes.orEmpty().map { ProductOption(it.name, it.description) }
            return ItemizedInvoice(items, options)
        }
    }
}
