package app.billing

import java.util.Date

/**
 * One row of the itemised bill: a call, message or data session with its texts for the list, or a
 * placeholder row while loading (isLoading) or when there is nothing to show (isEmpty).
 */
data class BillingListItem(
    val isLoading: Boolean = false,
    val isEmpty: Boolean = false,
    val sortDate: Date? = null,
    val dateText: String = "",
    val timeText: String = "",
    val targetText: String = "",
    val amountText: String = "",
    val durationText: String = "",
    val secondaryText: String = "",
    val tertiaryText: String = ""
)
