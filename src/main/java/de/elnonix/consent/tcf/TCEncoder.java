package de.elnonix.consent.tcf;

import java.util.Set;

/**
 * Contract for writing numbers at given bit widths, booleans, encodable values and offset sets up
 * to a maximum vendor id.
 */
public interface TCEncoder {
    void encode(int value, int bits);

    void encode(long value, int bits);

    void encode(boolean value);

    <Value extends TCEncodable> void encode(Value value);

    <Offset extends BitMaskOffset> void encode(Set<? extends Offset> values, int maxVendorId);
}
