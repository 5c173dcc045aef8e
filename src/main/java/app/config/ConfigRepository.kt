/*
 * Holds the app's remote configuration as a StateFlow, seeded from JSON saved in DevicePrefs and
 * falling back to AppConfig defaults. fetchAndStore pulls a fresh config through
 * RemoteConfigClient, publishes it to the flow, then saves it as JSON and records a timestamp, so
 * the next start begins from the last fetched config.
 */
package app.config

import android.content.Context
import android.os.Build
import android.util.Log
import app.core.DevicePrefs
import app.model.BuildInfo
import reco.model.Version
import app.network.buildUserAgent
import app.update.RemoteConfigClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class ConfigRepository(private val store: DevicePrefs, context: Context) : SessionProvider {

    /**
     * Ignoring unknown keys lets stored JSON that carries extra fields still decode.
     */
    private val jsonFormat = Json { ignoreUnknownKeys = true }

    private val client = RemoteConfigClient(
        // The system property remoteConfig.url points the fetch at another host (the stand-in).
        url = System.getProperty("remoteConfig.url")
            ?: "https://app-support.example/strapi/kundenservice-md-android-remote-config.json",
        defaultConfig = AppConfig.getDefault(),
        serializer = AppConfig.serializer(),
        appVersion = Version("5.10.1"),
        osVersion = Version(Build.VERSION.RELEASE),
        userAgent = context.buildUserAgent(),
        environment = BuildInfo.label()
    )

    private val stateFlow =
        MutableStateFlow(
            try {
                // No stored JSON, a stored JSON null, or any decode error all end in the defaults.
                val json = store.getAppConfig()
                json?.let {
                    jsonFormat.decodeFromString<AppConfig?>(
                        json
                    )
                } ?: AppConfig.getDefault()
            } catch (e: Exception) {
                AppConfig.getDefault()
            }
        )

    override val config: StateFlow<AppConfig> = stateFlow.asStateFlow()

    override suspend fun fetchAndStore() {
        try {
            val apiConfig = client.fetchConfigFlow()
            // The flow is updated before saving, so a failure while storing leaves collectors on
            // the new config while the store keeps the old one; the catch below logs any failure,
            // including a failed fetch, and keeps the current value.
            stateFlow.value = apiConfig
            val json = jsonFormat.encodeToString(AppConfig.serializer(), apiConfig)
            store.setAppConfig(json)
            store.updateFeatureFlagTimestamp()
        } catch (e: Exception) {
            Log.e(ConfigRepository::class.simpleName, e.stackTraceToString())
        }
    }
}
