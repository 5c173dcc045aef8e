package app.core

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

object PriceFormatter {

    /**
     * Format string as decimal price format by default 0,00 -> according to the device locale
     * @param price: {String} - a formattable number
     * @param digits: {Int} - fraction of a price as decimal part
     * @return price: {String} - a formatted number
     */
    fun formatPrice(price: String, digits: Int = 2): String {
        // Input that does not parse as a float yields an empty string rather than an exception.
        val value = price.toFloatOrNull()
        val formatter = NumberFormat.getNumberInstance(Locale.getDefault()) as DecimalFormat

        // Setting both bounds to digits pads and rounds to exactly that many places, e.g. "3.5"
        // with 2 gives "3,50" under a German locale.
        formatter.minimumFractionDigits = digits
        formatter.maximumFractionDigits = digits

        val result = value?.let { formatter.format(it) }

        return result ?: ""
    }
}
