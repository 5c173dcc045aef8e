/*
 * Defines the serializable JSON request body that carries app metadata, expiry seconds, and
 * per-item consent flags.
 */
package de.elnonix.consent.domain

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiBody(
    val os: String,
    val appIdentifier: String,
    val version: String,
    val expiresAt: Long,
    val consent: Map<ConsentItem.Id, Boolean>,
)
