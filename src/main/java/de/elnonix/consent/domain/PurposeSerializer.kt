/*
 * Maps a Purpose to its numeric value and back through the same value field. Decoding a number
 * that no Purpose has throws SerializationException, which fails the decoding of the whole
 * enclosing value.
 */
package de.elnonix.consent.domain

import de.elnonix.consent.tcf.Purpose
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Allows [Purpose] to be serialized as its TCF purpose id, a bare number in json. */
internal object PurposeSerializer : KSerializer<Purpose> {
    override val descriptor = PrimitiveSerialDescriptor(
        serialName = "de.elnonix.consent.domain.PurposeSerializer",
        kind = PrimitiveKind.INT,
    )

    override fun deserialize(decoder: Decoder): Purpose {
        val value = decoder.decodeInt()
        // A linear search over all purposes on each decode.
        return Purpose.values().find { it.value == value }
            ?: throw SerializationException("Unknown purpose $value")
    }

    override fun serialize(encoder: Encoder, value: Purpose) = encoder.encodeInt(value.value)
}
