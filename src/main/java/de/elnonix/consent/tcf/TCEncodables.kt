/*
 * Each function returns a TCEncodable lambda, so nothing is written until an encoder runs it; the
 * fields are then written in the order they follow each other. Set encodings place each item at
 * its BitMaskOffset within a fixed width. Dates are truncated to deciseconds, so 1,234,567 ms
 * becomes 12,345.
 */
@file:JvmName("TCEncodablesKt")

package de.elnonix.consent.tcf

import java.util.Date

/**
 * The fields of the TCF v2.0 core segment that are built from plain values: dates, bit fields,
 * vendor sections and publisher restrictions.
 */

/** Created and LastUpdated: deciseconds since the epoch in 36 bits. */
fun Date.toTCEncodable(): TCEncodable = TCEncodable { encoder -> encoder.encode(time / 100, 36) }

/** SpecialFeatureOptIns: one bit per special feature, 12 bits. */
fun Set<SpecialFeature>.toTCEncodableSpecialFeature(): TCEncodable =
    TCEncodable { encoder -> encoder.encode(this, 12) }

/** PurposesConsent and PurposesLITransparency: one bit per purpose, 24 bits. */
fun Set<Purpose>.toTCEncodablePurpose(): TCEncodable = TCEncodable { encoder -> encoder.encode(this, 24) }

/** A vendor section (consent or legitimate interest) as a bit field. */
fun Set<Vendor>.toTCEncodableVendor(): TCEncodable =
    map { it.id }.toSet().toTCEncodableVendorId(useRanges = false, useBitField = true)

/**
 * Vendor ids, either as a vendor section with a bit field (MaxVendorId 16 bits, IsRangeEncoding 0,
 * one bit per vendor up to MaxVendorId) or as a range list (NumEntries 12 bits, then per entry
 * IsARange 1 bit, StartOrOnlyVendorId 16 bits and, for a range, EndVendorId 16 bits). With
 * useRanges consecutive ids are joined into one range entry; without it each id is its own entry.
 */
fun Set<Vendor.Id>.toTCEncodableVendorId(useRanges: Boolean, useBitField: Boolean): TCEncodable =
    TCEncodable { encoder ->
        val ids = map { it.value }.sorted()
        // Bit field example: ids 3 and 5 give MaxVendorId 5, the flag 0 and five bits with offsets
        // 2 and 4 set; an empty set gives MaxVendorId 0 and no bits.
        if (useBitField) {
            val maxVendorId = ids.lastOrNull() ?: 0
            encoder.encode(maxVendorId, 16)
            encoder.encode(false)
            encoder.encode(this, maxVendorId)
        } else {
            // Range example: ids 1, 2, 3 and 7 give two entries with useRanges, 1..3 and 7..7, and
            // four single entries without it.
            val entries = mutableListOf<IntRange>()
            ids.forEach { id ->
                val last = entries.lastOrNull()
                // Joining relies on the ids being sorted; they are also distinct, since they come
                // from a set of ids.
                if (useRanges && last != null && last.last + 1 == id) {
                    entries[entries.size - 1] = last.first..id
                } else {
                    entries.add(id..id)
                }
            }
            // NumEntries holds up to 4095 entries in its 12 bits.
            encoder.encode(entries.size, 12)
            entries.forEach { entry ->
                val isRange = entry.first != entry.last
                encoder.encode(isRange)
                encoder.encode(entry.first, 16)
                if (isRange) encoder.encode(entry.last, 16)
            }
        }
    }

/** Publisher restrictions: NumPubRestrictions in 12 bits, then each restriction. */
fun Set<PublisherRestriction>.toTCEncodablePublisherRestriction(): TCEncodable = TCEncodable { encoder ->
    encoder.encode(size, 12)
    forEach { encoder.encode(it) }
}
