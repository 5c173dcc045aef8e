/*
 * Builds a consent record and writes it into a TCEncoder. Callers go through the public
 * constructor, which fixes most header values and derives the consented purposes and publisher
 * restrictions from the given vendors. encode then writes every field in a fixed order and uses
 * the same date for both timestamps.
 */
package de.elnonix.consent.tcf

import java.util.Date

data class TCModel
/**
 * The constructor is private, so every instance comes through the secondary constructor; the var
 * sets can still be reassigned later, which changes what encode writes.
 */
private constructor(
    val version: ProtocolVersion,
    val updateDate: Date,
    val cmp: Cmp,
    val consentScreen: ConsentScreen,
    val vendorListInfo: VendorListInfo,
    val isServiceSpecific: Boolean,
    val useNonStandardStacks: Boolean,
    var specialFeatureOptIns: Set<SpecialFeature>,
    var purposesConsent: Set<Purpose>,
    var purposesLegitimateInterest: Set<Purpose>,
    val purposeOneTreatment: Boolean,
    val publisherCC: Language,
    var vendorsConsent: Set<Vendor>,
    val vendorsLegitimateInterest: Set<Vendor>,
    var publisherRestrictions: Set<PublisherRestriction>
) : TCEncodable {

    // Purposes consent is the union of all the vendors' purposes: vendors with purposes {1, 2} and
    // {2, 3} give {1, 2, 3}. An empty vendor set gives no purposes and no restrictions.
    constructor(updateDate: Date = Date(), vendorsConsent: Set<Vendor>, vendorListInfo: VendorListInfo) : this(
        ProtocolVersion(2),
        updateDate,
        Cmp.Freenet,
        ConsentScreen(1),
        vendorListInfo,
        true,
        false,
        emptySet(),
        vendorsConsent.flatMap { it.purposes }.toSet(),
        emptySet(),
        false,
        Language.german,
        vendorsConsent,
        emptySet(),
        emptySet()
    ) {
        // Publisher Restrictions
        publisherRestrictions = purposesConsent.map {
            // This runs after delegation, so purposesConsent is already set; it makes one
            // restriction per consented purpose, each naming only Vendor.google.id.
            PublisherRestriction(
                it,
                setOf(Vendor.google.id),
                RestrictionType.RequireConsent
            )
        }.toSet()
    }

    // The order of these calls defines the output layout, so reordering them changes the encoded
    // result.
    override fun encode(encoder: TCEncoder) {
        // Version
        encoder.encode(this.version)

        // Created
        encoder.encode(this.updateDate.toTCEncodable())

        // Last got updated.
        encoder.encode(this.updateDate.toTCEncodable())

        encoder.encode(this.cmp)
        encoder.encode(this.consentScreen)
        encoder.encode(this.vendorListInfo)
        encoder.encode(isServiceSpecific)
        encoder.encode(useNonStandardStacks)
        encoder.encode(specialFeatureOptIns.toTCEncodableSpecialFeature()) // Special Feature Opt Ins
        encoder.encode(purposesConsent.toTCEncodablePurpose()) // Purposes Consent
        encoder.encode(purposesLegitimateInterest.toTCEncodablePurpose()) // Purposes LI Transparency
        encoder.encode(purposeOneTreatment)
        encoder.encode(publisherCC)
        encoder.encode(vendorsConsent.toTCEncodableVendor()) // Vendors Consent
        encoder.encode(vendorsLegitimateInterest.toTCEncodableVendor()) // Vendors Legitimate Interest
        encoder.encode(publisherRestrictions.toTCEncodablePublisherRestriction()) // Publisher Restrictions
    }

    enum class Cmp(
        val id: Int,
        val version: Int
    ) : TCEncodable {
        Freenet(385, 1);

        /**
         * Writes id before version, and passes 12 as the second argument for both.
         */
        override fun encode(encoder: TCEncoder) {
            // cmpId
            encoder.encode(id, 12)

            // cmpVersion
            encoder.encode(version, 12)
        }
    }

    /**
     * What screen the user used when giving consent.
     */
    data class ConsentScreen(override val value: Int) : TCValue6

    data class ProtocolVersion(override val value: Int) : TCValue6
}
