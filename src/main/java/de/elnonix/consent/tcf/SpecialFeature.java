/*
 * Turns a one-based value into a zero-based bit mask offset by subtracting one.
 */
package de.elnonix.consent.tcf;

public enum SpecialFeature implements BitMaskOffset {
    ;

    private final int value;
    SpecialFeature(int value) {
        this.value = value;
    }

    public int getOffset() {
        return value - 1;
    }
}
