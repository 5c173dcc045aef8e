/*
 * Encodes a Vendor.Id as a bare JSON integer by writing its value, and rebuilds the id from the
 * decoded int on read.
 */
package de.elnonix.consent.domain

import de.elnonix.consent.tcf.Vendor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Allows [Vendor.Id] to be serialized to and from json. */
internal object VendorIdSerializer : KSerializer<Vendor.Id> {
    /**
     * The INT primitive kind makes an id appear as a plain number, so a set of ids encodes as a
     * JSON array of numbers.
     */
    override val descriptor = PrimitiveSerialDescriptor(
        serialName = "de.elnonix.consent.domain.VendorIdSerializer",
        kind = PrimitiveKind.INT,
    )

    override fun deserialize(decoder: Decoder) = Vendor.Id(decoder.decodeInt())

    override fun serialize(encoder: Encoder, value: Vendor.Id) = encoder.encodeInt(value.value)
}
