/*
 * Writes a date as plain epoch milliseconds, so the round trip is exact to the millisecond and
 * independent of time zone; Date(1500) is written as 1500 and read back unchanged.
 */
package de.elnonix.consent.domain

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.util.Date

/** Serializes a [Date] as a long holding its epoch milliseconds. */
internal object DateSerializer : KSerializer<Date> {
    override val descriptor = PrimitiveSerialDescriptor("de.elnonix.consent.domain.DateSerializer", PrimitiveKind.LONG)

    override fun serialize(encoder: Encoder, value: Date) = encoder.encodeLong(value.time)

    override fun deserialize(decoder: Decoder): Date = Date(decoder.decodeLong())
}
