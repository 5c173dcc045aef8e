/*
 * Three restriction types, each holding the integer code that encode writes through the TCValue2
 * default implementation.
 */
package de.elnonix.consent.tcf;

public enum RestrictionType implements TCValue2 {
    NotAllowed(0),
    RequireConsent(1),
    RequireLegitimateInterest(2);

    private final int value;

    RestrictionType(int i) {
        this.value = i;
    }

    @Override
    public void encode(TCEncoder encoder) {
        TCValue2.DefaultImpls.encode(this, encoder);
    }

    @Override
    public int getValue() {
        return value;
    }

}
