package reco.model

/**
 * How urgently the remote config asks for a store update (see InAppUpdateManager).
 */
enum class Priority { NONE, LOW, HIGH, MANDATORY }

/**
 * Matching is case-sensitive, so "MANDATORY" or "High" falls back to NONE.
 */
fun String.parsePriority(): Priority = when (this) {
    "mandatory" -> Priority.MANDATORY
    "low" -> Priority.LOW
    "high" -> Priority.HIGH
    else -> Priority.NONE
}
