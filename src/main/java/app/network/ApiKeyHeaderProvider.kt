/*
 * Supplies the x-api-key header, read from the currently selected server configuration.
 */
package app.network

class ApiKeyHeaderProvider(private val serverConfigProvider: ServerConfigProvider) {
    fun headers(): Map<String, String> = mapOf(
        Pair("x-api-key", serverConfigProvider.selectServer().xApiKey)
    )
}
