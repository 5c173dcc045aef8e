/*
 * Lets every fetched config type expose its updater settings through one shared property.
 */
package app.update

import reco.model.Updater

/**
 * A config that [RemoteConfigClient] fetches: every such config carries the store-update settings.
 */
interface RemoteConfig {
    val updater: Updater
}
