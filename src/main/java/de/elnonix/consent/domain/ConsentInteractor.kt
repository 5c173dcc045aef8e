/*
 * Coordinates consent state between the tracker's items, local storage and the remote API. The
 * read properties rebuild their answers from the stored config on each access. saveVendorSettings
 * stores the tracker config, then the TCF model and the vendor list it was built from. It then
 * runs the tracker callbacks and finally uploads the config on scope. The TCF steps run only when
 * tracker.enableTCF is set; otherwise any TCF data is removed.
 */
package de.elnonix.consent.domain

import de.elnonix.consent.BuildConfig
import de.elnonix.consent.ConsentTracker
import de.elnonix.consent.tcf.TCModel
import de.elnonix.consent.tcf.Vendor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

internal class ConsentInteractor internal constructor(
    private val tracker: ConsentTracker,
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository,
    val stringsProvider: StringsProvider,
) {

    /**
     * Launches the background upload in saveVendorSettings, so its caller does not wait for the
     * network.
     */
    internal val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)

    internal val consentConfiguration: ConsentConfiguration
        get() {
            val trackerConfig = localRepository.getTrackerConfig()
            // Items come from the tracker, not from storage, so an item added since the last save
            // appears with whatever isEnabled reports for an unknown id.
            val trackerSettings = tracker.items.map { ConsentItemSetting(it, trackerConfig.isEnabled(it.id)) }
            return ConsentConfiguration(trackerConfig.lastUpdate, trackerSettings)
        }

    internal val shouldDisplayConsentNotification: Boolean
        get() {
            val trackerConfig = localRepository.getTrackerConfig()
            val storedVersion = localRepository.storedVersion
            val currentVersion = BuildConfig.LIB_VERSION
            // This overwrites the stored version on every read, so only the first read after a
            // library update sees the version change. storedVersion is captured first for that
            // reason.
            localRepository.storedVersion = currentVersion

            return isAfterSetTime(trackerConfig)
                    || newTrackerAdded(trackerConfig)
                    || showOnVersionUpdate(trackerConfig, storedVersion, currentVersion)
                    || isTCFOutDated()
        }

    internal fun getVendors(itemId: ConsentItem.Id): Set<Vendor> =
        (localRepository.getCurrentVendorList() ?: VendorList.fallback).getVendors(itemId)

    internal suspend fun refreshVendorList() {
        if (tracker.enableTCF) {
            val currentVendorList = localRepository.getCurrentVendorList()
            // Fetches only when no list is stored or the stored one is outdated.
            if (currentVendorList == null || currentVendorList.isOutDated()) {
                apiRepository.refreshVendorList()
            }
        }
    }

    internal fun removeConsent() {
        // Every item is saved as disabled, which still stores a TCModel when TCF is on; removeTCF
        // then deletes the TCF data.
        val defaultSettings = tracker.items.map { ConsentItemSetting(it, false) }
        saveVendorSettings(defaultSettings)
        removeTCF()
    }

    internal fun removeTCF() {
        localRepository.removeTCF()
    }

    internal fun saveVendorSettings(settings: List<ConsentItemSetting>) {
        val currentDate = Calendar.getInstance().time
        val updateAfter = getUpdateAfter(settings)

        val trackerConfig = ConsentStoreModel(
            lastUpdate = currentDate,
            updateAfter = updateAfter,
            entries = settings.map { ConsentStoreEntry(it.id, it.enabled) },
        )
        localRepository.setTrackerConfig(trackerConfig)
        saveTCFConsent(settings, currentDate)
        tracker.performCallbacks(settings)

        scope.launch { apiRepository.sendUpdateTrackers(trackerConfig) }
    }

    private fun saveTCFConsent(settings: List<ConsentItemSetting>, currentDate: Date) {
        if (!tracker.enableTCF) {
            removeTCF()
            return
        }

        val vendorList = localRepository.getCurrentVendorList() ?: VendorList.fallback
        val enabledVendorIds = settings
            .filter { it.enabled }
            .flatMap { vendorList.getVendors(it.id) }
            .toSet()

        localRepository.save(TCModel(currentDate, enabledVendorIds, vendorList.info))
        // Kept so isTCFOutDated can compare each enabled item's vendors against the list the
        // consent was given under.
        localRepository.lastSavedVendorList = vendorList
    }

    private fun getUpdateAfter(settings: List<ConsentItemSetting>): Date {
        // An empty list counts as all accepted, since all() is true when there are no elements.
        val updateInfo = if (settings.all { it.enabled }) {
            tracker.delayConfig.allAccepted
        } else {
            tracker.delayConfig.partiallyAccepted
        }

        // For example, a field of Calendar.MONTH with value 6 gives the date six months from now.
        val updateAfter = Calendar.getInstance().apply { add(updateInfo.field, updateInfo.value) }
        return updateAfter.time
    }

    private fun isAfterSetTime(trackerConfig: ConsentStoreModel): Boolean =
        Calendar.getInstance().time.time > trackerConfig.updateAfter.time

    private fun newTrackerAdded(trackerConfig: ConsentStoreModel): Boolean {
        val storedTrackerIds = trackerConfig.entries.map { it.itemId }.toSet()
        val currentTrackerIds = tracker.items.map { it.id }.toSet()
        // Any difference counts: an added id and a removed id both return true.
        return storedTrackerIds != currentTrackerIds
    }

    private fun showOnVersionUpdate(
        trackerConfig: ConsentStoreModel,
        storedVersion: Int,
        currentVersion: Int,
    ): Boolean {
        val updateAvailable = currentVersion > storedVersion
        // A library version increase alone is not enough; at least one stored item must be
        // declined.
        return updateAvailable && trackerConfig.entries.any { !it.enabled }
    }

    private fun isTCFOutDated(): Boolean {
        if (!tracker.enableTCF) return false
        if (!localRepository.hasTCString) return true

        val lastVendorList = localRepository.lastSavedVendorList
        val currentVendorList = localRepository.getCurrentVendorList() ?: return false

        // If no list was saved, lastVendorList is null, so every enabled item differs and the
        // result is true whenever anything is enabled.
        return consentConfiguration.settings.any { setting ->
            setting.enabled && lastVendorList?.getVendors(setting.id) !=
                    currentVendorList.getVendors(setting.id)
        }
    }

    internal suspend fun sendCurrentConsent() {
        apiRepository.sendUpdateTrackers(localRepository.getTrackerConfig())
    }
}
