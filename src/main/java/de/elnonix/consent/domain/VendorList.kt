/*
 * Models the consent services and the TCF vendors each one uses, plus vendor-list and policy
 * versions and creation and download times. Lists are read with parseJson and written with
 * toJsonString. getVendors answers per consent item, isOutDated tells whether the downloaded copy
 * is over two days old, and a built-in fallback covers the case of no downloaded list.
 */
package de.elnonix.consent.domain

import de.elnonix.consent.tcf.Vendor
import de.elnonix.consent.tcf.VendorListInfo
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.util.Calendar
import java.util.Date

/**
 * Describes the services used by the application and the TCF vendors used in those services.
 */
@Suppress("MemberVisibilityCanBePrivate")
@Serializable
internal data class VendorList(
    val vendorListVersion: VendorListInfo.Version,
    val policyVersion: VendorListInfo.PolicyVersion,
    @Suppress("unused")
    @Serializable(with = DateSerializer::class)
    var created: Date,
    @Suppress("unused")
    @Serializable(with = DateSerializer::class)
    var downloaded: Date? = null,
    /** List of services used by the application. */
    val services: Set<Entry>,
) {
    /**
     * Built anew on each access, so it reflects the current version fields.
     */
    val info
        get() = VendorListInfo(
            version = vendorListVersion,
            policyVersion = policyVersion,
        )

    /**
     * Returns the TCF vendors for a given consent item [itemID].
     */
    fun getVendors(itemID: ConsentItem.Id): Set<Vendor> {
        // Ids match case-insensitively, so an entry "Taboola" serves a request for "taboola"; with
        // no match the result is an empty set, never null.
        return services.find { it.id.value.lowercase() == itemID.value.lowercase() }
            ?.tcfVendors
            ?: emptySet()
    }

    /* Returns this [VendorList] as a json string. */
    fun toJsonString(): String = Json.encodeToString(serializer(), this)

    fun isOutDated(): Boolean {
        // A missing download date, as in the fallback, counts as outdated.
        val savedDownloadDate = downloaded ?: return true
        // Adds two calendar days in the default time zone, so a list downloaded at time T stays
        // current until T plus two days.
        val savedDownloaded = Calendar.getInstance().apply {
            time = savedDownloadDate
            add(Calendar.DAY_OF_MONTH, 2)
        }.time
        // The comparison is strict, so exactly at the two-day mark the list still counts as
        // current.
        return Calendar.getInstance().time > savedDownloaded
    }

    @Serializable
    internal data class Entry(
        /** The consent id. */
        val id: ConsentItem.Id,
        /** The TCF vendors contained in the service. */
        val tcfVendors: Set<Vendor>,
    )

    /**
     * The fallback's created time is taken when the companion is first initialized, and its
     * download date is null, so isOutDated reports true for it until that date is set.
     */
    companion object {
        /**
         * The fallback definition.
         */
        @Suppress("DEPRECATION")
        var fallback =
            VendorList(
                vendorListVersion = VendorListInfo.Version(122),
                policyVersion = VendorListInfo.PolicyVersion(2),
                /** The date when this list was created. */
                created = Calendar.getInstance().time,
                services = setOf(
                    Entry(
                        id = ConsentItem.Id.googleAdManager,
                        tcfVendors = setOf(
                            Vendor.google,
                            Vendor.stroeer,
                            Vendor.stroeerSSP,
                            Vendor.stroeerDSP,
                        ),
                    ),
                    Entry(
                        id = ConsentItem.Id.taboola,
                        tcfVendors = setOf(
                            Vendor.taboola,
                        ),
                    ),
                    Entry(
                        id = ConsentItem.Id.szm,
                        tcfVendors = setOf(
                            Vendor.infonline,
                            Vendor.agof,
                        ),
                    ),
                    Entry(
                        id = ConsentItem.Id.survey,
                        tcfVendors = setOf(
                            Vendor.agof,
                        ),
                    ),
                ),
            )

        fun parseJson(data: String): VendorList {
            // ignoreUnknownKeys lets JSON with extra fields parse, and isLenient accepts relaxed
            // syntax such as unquoted strings; missing required fields or malformed data still
            // make decoding throw.
            val json = Json {
                ignoreUnknownKeys = true
                isLenient = true
            }
            return json.decodeFromString(serializer(), data)
        }
    }
}
