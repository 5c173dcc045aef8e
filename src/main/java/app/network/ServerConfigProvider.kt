package app.network

import app.api.KeyValueStore
import app.api.readServerConfigName
import app.api.setServerConfigName
import de.elnonix.android.apiclient.ApiClientKeyLoader
import de.elnonix.android.apiclient.api.model.ServerConfiguration
import de.elnonix.android.apiclient.api.model.ServerInfo
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class ServerConfigProvider(
    private val keyValueStorage: KeyValueStore,
    private val keyLoader: ApiClientKeyLoader
) {
    /**
     * Parses the embedded config list on each call; each entry gets its API key and optional Auth0
     * setup from the key loader. The setting kundenservice.cucina.url points it at another server.
     */
    private fun loadServerConfigs() = Json.decodeFromString<Array<ServerInfo>>(
        """[{"name":"prod","url":"https://graphql.service.example/cucina","auth0domain":"id.service.example","auth0issuer":"https://id.service.example/","auth0audience":"https://api.service.example"}]"""
    ).map { ServerConfiguration(it.name, System.getProperty("kundenservice.cucina.url") ?: it.url, keyLoader.getXApiKey(it.apiEnvironment), it.toAuth0Configuration(keyLoader)) }.toTypedArray()

    /**
     * Returns the stored choice if it names a known config; otherwise stores and returns the first
     * config, so the stored name is always valid afterwards.
     */
    fun selectServer(): ServerConfiguration {
        val iterator = loadServerConfigs()
        var preferredConfig: ServerConfiguration? =
            iterator.firstOrNull { config -> config.name == keyValueStorage.readServerConfigName() }
        if (preferredConfig == null) {
            // The list is parsed a second time here; the embedded list holds one entry, so first()
            // does not throw.
            preferredConfig = loadServerConfigs().first() // pick the first if none exists
            keyValueStorage.setServerConfigName(preferredConfig.name)
        }
        return preferredConfig
    }

    /**
     * Listeners are kept in insertion order without duplicates; nothing here calls them.
     */
    private val listeners = LinkedHashSet<(ServerConfiguration) -> Unit>()
    fun addListener(listener: (ServerConfiguration) -> Unit) {
        listeners.add(listener)
    }
}
