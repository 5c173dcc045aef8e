package de.elnonix.consent.tcf;

public interface BitMaskOffset {
    /**
     * Zero-based bit position of this item within an encoded bit mask.
     */
    int getOffset();
}
