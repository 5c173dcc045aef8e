/*
 * Wraps two SharedPreferences files. The library's private file holds the stored consent as json,
 * the library version, two vendor lists and the device id. The app's default file holds the TCF
 * values. Every write uses apply(), so readers in the process see it at once and the disk write
 * happens later. save writes the TCF keys, and removeTCF clears them together with the last saved
 * vendor list.
 */
package de.elnonix.consent.domain

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import de.elnonix.consent.domain.LocalRepositoryKt.*
import de.elnonix.consent.tcf.BitMaskOffset
import de.elnonix.consent.tcf.TCEncodable
import de.elnonix.consent.tcf.TCModel
import de.elnonix.consent.tcf.Vendor
import de.elnonix.consent.tcf.toBinaryString
import de.elnonix.consent.tcf.toTCEncodablePurpose
import de.elnonix.consent.tcf.toTCEncodableSpecialFeature
import de.elnonix.consent.tcf.toTCString
import kotlinx.serialization.json.Json
import java.util.Date
import java.util.UUID

/**
 * Keeps the consent library's state on the device: the stored choices, the library version, the
 * vendor lists and the device UUID in the library's own preferences, and the IAB TCF data under the
 * IABTCF_* keys in the app's default preferences, where ad SDKs read them.
 */
internal class LocalRepository(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences(CONSENT_TRACKER_STORE, Context.MODE_PRIVATE)

    /**
     * The IABTCF_ keys belong in the default preferences, where the IAB TCF tells apps and SDKs to
     * look for them.
     */
    @Suppress("DEPRECATION")
    private val tcfPrefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Stored json with fields the current model lacks still decodes instead of throwing.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Nothing stored gives no entries and an update time in the past, so the consent screen is
     * due.
     */
    fun getTrackerConfig(): ConsentStoreModel =
        prefs.getString(CONSENT_TRACKER_STORE_KEY, null)
            ?.let { json.decodeFromString(ConsentStoreModel.serializer(), it) }
            ?: ConsentStoreModel(lastUpdate = null, updateAfter = Date(0), entries = emptyList())

    /**
     * Replaces the whole stored model; entries are not merged with the stored ones.
     */
    fun setTrackerConfig(model: ConsentStoreModel) {
        prefs.edit().putString(CONSENT_TRACKER_STORE_KEY, json.encodeToString(ConsentStoreModel.serializer(), model)).apply()
    }

    /**
     * Reads 0 when no version was ever stored.
     */
    var storedVersion: Int
        get() = prefs.getInt(CONSENT_LIB_VERSION, 0)
        set(value) = prefs.edit().putInt(CONSENT_LIB_VERSION, value).apply()

    /**
     * Null until a list has been stored.
     */
    fun getCurrentVendorList(): VendorList? =
        prefs.getString(CONSENT_CURRENT_VENDOR_LIST, null)?.let { VendorList.parseJson(it) }

    fun setCurrentVendorList(vendorList: VendorList) {
        prefs.edit().putString(CONSENT_CURRENT_VENDOR_LIST, vendorList.toJsonString()).apply()
    }

    /**
     * Setting null passes null to putString, which removes the key, so the getter reads null
     * again.
     */
    var lastSavedVendorList: VendorList?
        get() = prefs.getString(CONSENT_LAST_SAVED_VENDOR_LIST, null)?.let { VendorList.parseJson(it) }
        set(value) = prefs.edit().putString(CONSENT_LAST_SAVED_VENDOR_LIST, value?.toJsonString()).apply()

    /**
     * Stores the TC string and the values that the IAB TCF lets apps read without decoding it;
     * the binary strings hold the bit for id 1 first.
     */
    fun save(model: TCModel) {
        // All values go into one editor and are applied in one step. GDPR applies is always
        // written as 1, and the publisher country code is upper-cased.
        tcfPrefs.edit()
            .putString(TCF_TC_STRING, model.toTCString())
            .putInt(TCF_CMP_SDK_ID, model.cmp.id)
            .putInt(TCF_CMP_SDK_VERSION, model.cmp.version)
            .putInt(TCF_POLICY_VERSION, model.vendorListInfo.policyVersion.value)
            .putInt(TCF_GDPR_APPLIES, 1)
            .putString(TCF_PUBLISHER_CC, model.publisherCC.value.uppercase())
            .putInt(TCF_PURPOSE_ONE_TREATMENT, if (model.purposeOneTreatment) 1 else 0)
            .putInt(TCF_USE_NONSTANDARD_STACKS, if (model.useNonStandardStacks) 1 else 0)
            .putString(TCF_VENDOR_CONSENTS, model.vendorsConsent.toBitField())
            .putString(TCF_VENDOR_LEGITIMATE_INTERESTS, model.vendorsLegitimateInterest.toBitField())
            .putString(TCF_PURPOSE_CONSENTS, model.purposesConsent.toTCEncodablePurpose().toBinaryString())
            .putString(TCF_PURPOSE_LEGITIMATE_INTERESTS, model.purposesLegitimateInterest.toTCEncodablePurpose().toBinaryString())
            .putString(TCF_SPECIALFEATURES_OPTINS, model.specialFeatureOptIns.toTCEncodableSpecialFeature().toBinaryString())
            .apply()
    }

    /**
     * Only the TC string key is checked, not the other IABTCF values.
     */
    val hasTCString: Boolean
        get() = tcfPrefs.contains(TCF_TC_STRING)

    fun removeTCF() {
        // The first apply is Kotlin's scope function on the editor; the second is the editor's
        // apply(), which stores the removals.
        tcfPrefs.edit().apply {
            tcfKeys.forEach { remove(it) }
        }.apply()
        prefs.edit().remove(CONSENT_LAST_SAVED_VENDOR_LIST).apply()
    }

    /** Created on first use and kept, so the consent server sees one id per installation. */
    fun getOrCreateUUID(): String =
        prefs.getString(CONSENT_DEVICE_UUID, null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString(CONSENT_DEVICE_UUID, it).apply() }

    /** One character per vendor id up to the highest id in the set. */
    private fun Set<Vendor>.toBitField(): String {
        // Vendor.Id's offset is its value minus one, so id 1 becomes the first character. For
        // vendors 2 and 5 the size is 5 and the string reads 01001; an empty set gives size 0.
        val ids: Set<BitMaskOffset> = map { it.id }.toSet()
        val size = map { it.id.value }.maxOrNull() ?: 0
        return TCEncodable { encoder -> encoder.encode(ids, size) }.toBinaryString()
    }

    private companion object {
        /**
         * Must list every key that save writes, or removeTCF leaves that key behind.
         */
        val tcfKeys = listOf(
            TCF_TC_STRING, TCF_CMP_SDK_ID, TCF_CMP_SDK_VERSION, TCF_POLICY_VERSION, TCF_GDPR_APPLIES,
            TCF_PUBLISHER_CC, TCF_PURPOSE_ONE_TREATMENT, TCF_USE_NONSTANDARD_STACKS, TCF_VENDOR_CONSENTS,
            TCF_VENDOR_LEGITIMATE_INTERESTS, TCF_PURPOSE_CONSENTS, TCF_PURPOSE_LEGITIMATE_INTERESTS,
            TCF_SPECIALFEATURES_OPTINS,
        )
    }
}
