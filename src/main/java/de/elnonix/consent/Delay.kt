package de.elnonix.consent

/**
 * Specifies when the user should be notified about cookie preferences - on which day
 * and on which app open.
 *
 * @property value Number of app opens or day (e.g. 2nd app open or Monday)
 * @property field Type of info, e.g. Monday, or 2nd app open
 */
data class Delay(
    val field: Int,
    val value: Int
)
