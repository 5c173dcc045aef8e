/*
 * Lets encoders set one bit per item by its position.
 */
package de.elnonix.consent.tcf

interface BitMaskOffset {
    /**
     * Zero-based bit position of this item within an encoded bit mask.
     */
    val offset: Int
}
