/*
 * Groups five Auth0 settings as immutable values with generated equality and copy.
 */
package de.elnonix.android.apiclient.api.model

data class Auth0Configuration(
    val clientId: String,
    val domain: String,
    val issuer: String,
    val audience: String,
    val scheme: String
)
