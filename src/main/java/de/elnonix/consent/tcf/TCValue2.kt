/*
 * Implementers supply only value; encode writes it in 2 bits, 0 to 3.
 */
package de.elnonix.consent.tcf

/**
 * A TCF field whose value is written in 2 bits, for example a publisher restriction type.
 */
interface TCValue2 : TCEncodable {
    val value: Int

    override fun encode(encoder: TCEncoder) {
        encoder.encode(value, 2)
    }
}
