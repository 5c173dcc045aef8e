/*
 * Holds the default delays used for all-accepted and partially-accepted consent outcomes.
 */
package de.elnonix.consent

data class NotifyDelayConfig(
    val allAccepted: Delay = Delay(1, 1),
    val partiallyAccepted: Delay = Delay(2, 1),
)
