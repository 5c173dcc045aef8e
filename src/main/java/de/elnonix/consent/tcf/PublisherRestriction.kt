/*
 * Encodes a restriction as purpose, then restriction type, then the vendor ids, always without
 * ranges or a bit field.
 */
package de.elnonix.consent.tcf

data class PublisherRestriction(
    val purpose: Purpose,
    val vendors: Set<Vendor.Id>,
    val type: RestrictionType,
) : TCEncodable {
    override fun encode(encoder: TCEncoder) {
        encoder.encode(purpose)
        encoder.encode(type)
        encoder.encode(vendors.toTCEncodableVendorId(useRanges = false, useBitField = false))
    }
}
