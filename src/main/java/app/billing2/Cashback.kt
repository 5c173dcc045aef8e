/*
 * Models one cashback with a status, a name and optional start and end dates. It derives
 * German-formatted date strings and two status flags once, at construction.
 */
package app.billing2

import app.billing2.Cashback.CashbackStatus.*
import app.core.toGermanDate
import java.util.Date

data class Cashback(
    val status: CashbackStatus,
    val name: String,
    val startDate: Date?,
    val endDate: Date?
) {
    val formattedEndDate: String? = endDate?.toGermanDate()
    val formattedStartDate: String? = startDate?.toGermanDate()
    val isPendingActive = status == PENDING_ACTIVE
    /**
     * The when has no else branch, so any new status must be classified here before this compiles;
     * PENDING_TERMINATE and TERMINATED still count as active.
     */
    val isActive = when (status) {
        CREATED, ABORTED, SUSPENDED, CANCELLED, UNKNOWN -> false
        PENDING_ACTIVE, ACTIVE, PENDING_TERMINATE, TERMINATED -> true
    }

    enum class CashbackStatus {
        CREATED,
        ABORTED,
        SUSPENDED,
        PENDING_ACTIVE,
        ACTIVE,
        CANCELLED,
        PENDING_TERMINATE,
        TERMINATED,
        UNKNOWN
    }
}
