package reco.model

/**
 * Matching is case-sensitive, so "MANDATORY" or "High" falls back to NONE.
 */
fun String.parsePriority(): Priority = when (this) {
    "mandatory" -> Priority.MANDATORY
    "low" -> Priority.LOW
    "high" -> Priority.HIGH
    else -> Priority.NONE
}
