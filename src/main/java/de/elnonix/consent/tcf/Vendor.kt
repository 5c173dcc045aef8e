/*
 * Serialized for the vendor lists and parcelled into the partner list's bundle, with Id using its
 * own serializer and parceler. Vendor.Id places a vendor within bit fields through its offset. The
 * companion builds fixed fallback vendors from two shared purpose sets.
 */
package de.elnonix.consent.tcf

import android.os.Parcelable
import de.elnonix.consent.domain.VendorIdParceler
import de.elnonix.consent.domain.VendorIdSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import kotlinx.serialization.Serializable

/**
 * A TCF vendor of the IAB Global Vendor List: its GVL id, its name and the purposes it asks consent
 * for. Read from the consent server's vendor list and handed to the partner list in a bundle.
 */
@Serializable
@Parcelize
@TypeParceler<Vendor.Id, VendorIdParceler>
/**
 * As a data class, equality and hashing cover id, name and purposes, so two vendors with the same
 * id but different purposes are different set members.
 */
data class Vendor(
    val id: Id,
    val name: String,
    val purposes: Set<Purpose> = emptySet(),
) : Parcelable {

    /**
     * The vendor's GVL id; in a vendor bit field id 1 sits at bit 0.
     */
    @Serializable(VendorIdSerializer::class)
    data class Id(val value: Int) : BitMaskOffset {
        /**
         * Id(755), for example, sets bit 754.
         */
        override val offset: Int
            get() = value - 1
    }

    /**
     * The vendors of the fallback vendor list, used until the consent server's list is fetched. Ids
     * and purposes follow the IAB Global Vendor List as far as known here; they could not be checked
     * against it (stroeer and agof least of all).
     */
    companion object {
        /**
         * Shared by several fallback vendors, so a change here changes all of them.
         */
        private val advertising = setOf(
            Purpose.StoreInformation,
            Purpose.SelectBasicAds,
            Purpose.CreatePersonalizedAdsProfile,
            Purpose.SelectPersonalisedAds,
            Purpose.MeasureAdPerformance,
            Purpose.ApplyMarketResearch,
            Purpose.DevelopAndImproveProducts,
        )
        /**
         * Shared by the two vendors below that use it.
         */
        private val measurement = setOf(
            Purpose.StoreInformation,
            Purpose.MeasureContentPerformance,
            Purpose.ApplyMarketResearch,
            Purpose.DevelopAndImproveProducts,
        )

        val google = Vendor(Id(755), "Google Advertising Products", advertising)
        val stroeer = Vendor(Id(1127), "Ströer Media Brands GmbH", advertising)
        val stroeerSSP = Vendor(Id(136), "Ströer SSP GmbH (SSP)", advertising)
        val stroeerDSP = Vendor(Id(137), "Ströer SSP GmbH (DSP)", advertising)
        /**
         * Set plus an element returns a new set, so this vendor gets the advertising purposes and
         * two content purposes while the shared set stays as it is.
         */
        val taboola = Vendor(Id(42), "Taboola Europe Limited", advertising + Purpose.CreatePersonalizedContentProfile + Purpose.SelectPersonalizedContent)
        val infonline = Vendor(Id(730), "INFOnline GmbH", measurement)
        val agof = Vendor(Id(1101), "Arbeitsgemeinschaft Online Forschung e.V.", measurement)
    }
}
