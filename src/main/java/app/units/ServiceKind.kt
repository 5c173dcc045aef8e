/*
 * Each kind carries, in value, the name the backend uses for it.
 */
package app.units

/**
 * The kinds of service a usage total or quota is booked for, by the name the backend gives them
 * (usageType / usageTypes).
 */
enum class ServiceKind(val value: String) {
    Message("SMS"),
    Voice("VOICE")
}
