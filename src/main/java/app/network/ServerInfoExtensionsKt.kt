package app.network

import de.elnonix.android.apiclient.ApiClientKeyLoader
import de.elnonix.android.apiclient.ApiEnvironment
import de.elnonix.android.apiclient.api.model.Auth0Configuration
import de.elnonix.android.apiclient.api.model.ServerInfo

    /**
     * Strips "partner" and uppercases the name, e.g. "prod" gives PROD; any name with no matching
     * constant falls back to GIT.
     */
    val ServerInfo.apiEnvironment: ApiEnvironment
        get() = try {
            ApiEnvironment.valueOf(this.name.replace("partner", "").uppercase())
        } catch (e: Exception) {
            ApiEnvironment.GIT
        }

    /**
     * Returns null unless the app id and all three Auth0 fields are non-empty; null values count
     * as empty. The settings kundenservice.auth0.domain and .issuer point them at another server.
     */
    fun ServerInfo.toAuth0Configuration(keyLoader: ApiClientKeyLoader): Auth0Configuration? {
        val appId = keyLoader.getAuth0AppId(this.apiEnvironment) ?: ""
        val domain = System.getProperty("kundenservice.auth0.domain") ?: this.auth0domain ?: ""
        val issuer = System.getProperty("kundenservice.auth0.issuer") ?: this.auth0issuer ?: ""
        val audience = this.auth0audience ?: ""
        return if (appId.isNotEmpty()
            && domain.isNotEmpty()
            && issuer.isNotEmpty()
            && audience.isNotEmpty()
            && "example-connection".isNotEmpty()
        ) {
            Auth0Configuration(appId, domain, issuer, audience, "example-connection")
        } else {
            null
        }
    }
