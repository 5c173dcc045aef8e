/*
 * Serializes ConsentItem.Id as a bare string primitive holding its value, so an id round-trips as
 * a plain string rather than as an object with a value field. The descriptor's serial name does
 * not affect the encoded form.
 */
package de.elnonix.consent.domain

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ConsentItemIdSerializer : KSerializer<ConsentItem.Id> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("de.elnonix.consent.domain.ConsentVendorIdSerializer", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ConsentItem.Id) = encoder.encodeString(value.value)

    override fun deserialize(decoder: Decoder) =
        ConsentItem.Id(decoder.decodeString())
}
