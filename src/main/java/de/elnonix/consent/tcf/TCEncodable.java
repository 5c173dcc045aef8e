package de.elnonix.consent.tcf;

/**
 * Contract for types that write themselves into a TCEncoder.
 */
public interface TCEncodable {
    void encode(TCEncoder encoder);
}
