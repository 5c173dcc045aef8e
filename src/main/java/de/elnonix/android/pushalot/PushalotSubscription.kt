package de.elnonix.android.pushalot

import kotlinx.serialization.Serializable

/**
 * One push channel subscription as the push server lists it: the channel's identifier
 * ("<appIdentifier>.<channel>") and an optional parameter, such as the customer id.
 */
@Serializable
internal data class PushalotSubscription(
    val identifier: String,
    val parameter: String? = null,
)
