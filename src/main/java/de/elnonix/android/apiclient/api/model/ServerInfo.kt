/*
 * Serializable server name and URL with three nullable Auth0 values, for kotlinx.serialization.
 */
package de.elnonix.android.apiclient.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ServerInfo(
    val name: String,
    val url: String,
    val auth0domain: String?,
    val auth0issuer: String?,
    val auth0audience: String?
)
