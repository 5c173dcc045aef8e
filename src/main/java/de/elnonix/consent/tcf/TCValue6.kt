/*
 * Implementers supply only value; encode writes it in 6 bits, 0 to 63.
 */
package de.elnonix.consent.tcf

/**
 * A TCF field whose value is written in 6 bits, for example the version, the consent screen or a
 * purpose id.
 */
interface TCValue6 : TCEncodable {
    val value: Int

    override fun encode(encoder: TCEncoder) {
        encoder.encode(value, 6)
    }
}
