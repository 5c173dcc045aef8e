/*
 * Names the environments and reads the client keys from JVM system properties at each call.
 */
package de.elnonix.android.apiclient

/**
 * The backends the embedded server list names (ServerInfo.name without "partner", upper case).
 */
enum class ApiEnvironment {
    PROD,
    GIT
}

/**
 * Supplies the x-api-key and the Auth0 client id of an environment. The keys are not part of the
 * sources: they come from the settings kundenservice.apiKey and kundenservice.auth0.clientId
 * (system properties), which the stand-ins on this machine set. Without them there is no key.
 */
class ApiClientKeyLoader {

    /**
     * An unset property gives an empty string rather than null. The environment argument does not
     * change the result.
     */
    fun getXApiKey(environment: ApiEnvironment): String = System.getProperty("kundenservice.apiKey").orEmpty()

    /**
     * Returns null when the property is unset; here too the environment does not change the
     * result.
     */
    fun getAuth0AppId(environment: ApiEnvironment): String? = System.getProperty("kundenservice.auth0.clientId")
}
