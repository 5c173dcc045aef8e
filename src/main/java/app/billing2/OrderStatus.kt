/*
 * Maps German status strings to an enum whose entries each carry a label id from StringIds.
 */
package app.billing2

import app.res.StringIds

enum class OrderStatus(val label: Int) {
	IN_PROGRESS(StringIds.orderStatusInProgress),
	COMPLETED(StringIds.orderStatusCompleted),
	SIM_CARD_SENT(StringIds.orderStatusSimCardSent),
	UNKNOWN(StringIds.orderStatusUnknown);

	companion object {
		fun fromStatus(status: String): OrderStatus {
			// Matching is exact and case-sensitive, so any other text yields UNKNOWN.
			return when (status) {
				"in Bearbeitung" -> IN_PROGRESS
				"Auftrag abgeschlossen" -> COMPLETED
				"Karte verschickt" -> SIM_CARD_SENT
				else -> UNKNOWN
			}
		}
	}
}
