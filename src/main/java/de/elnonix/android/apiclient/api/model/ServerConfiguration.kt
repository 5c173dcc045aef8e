/*
 * Bundles a server's name, URL, API key and optional Auth0 settings.
 */
package de.elnonix.android.apiclient.api.model

data class ServerConfiguration(
    val name: String,
    val url: String,
    val xApiKey: String,
    val auth0Config: Auth0Configuration?
)
