/*
 * Declares the config contract: readers collect or read config, while fetchAndStore suspends and
 * must run in a coroutine.
 */
package app.config

import kotlinx.coroutines.flow.StateFlow

/**
 * Supplies the remote app config to screens and view models: [config] holds the current value
 * (the stored or default one until a fetch succeeds), [fetchAndStore] loads and keeps a new one.
 * Implemented by [ConfigRepository].
 */
interface SessionProvider {
    val config: StateFlow<AppConfig>

    suspend fun fetchAndStore()
}
