/*
 * Implementers supply only value; encode always writes it in 12 bits.
 */
package de.elnonix.consent.tcf

/**
 * A TCF field whose value is written in 12 bits, for example the vendor list version.
 */
interface TCValue12 : TCEncodable {
    val value: Int

    override fun encode(encoder: TCEncoder) {
        encoder.encode(value, 12)
    }
}
