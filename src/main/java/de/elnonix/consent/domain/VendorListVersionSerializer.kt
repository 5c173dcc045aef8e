/*
 * Adapts VendorListInfo.Version for kotlinx.serialization as a plain integer rather than an
 * object. The INT descriptor matches the encodeInt and decodeInt calls below, so a version appears
 * in serialized output as just its number.
 */
package de.elnonix.consent.domain

import de.elnonix.consent.tcf.VendorListInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object VendorListVersionSerializer : KSerializer<VendorListInfo.Version> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("de.elnonix.consent.domain.GlobalVendorListVersionSerializer", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): VendorListInfo.Version {
        return VendorListInfo.Version(decoder.decodeInt())
    }

    /**
     * Writes only the wrapped number, which keeps it symmetric with deserialize.
     */
    override fun serialize(encoder: Encoder, value: VendorListInfo.Version) {
        encoder.encodeInt(value.value)
    }
}
