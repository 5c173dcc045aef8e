/*
 * Adapts VendorListInfo.PolicyVersion for kotlinx.serialization as a bare integer: the descriptor
 * declares a primitive INT kind, and decoding and encoding pass the wrapped number straight
 * through in both directions.
 */
package de.elnonix.consent.domain

import de.elnonix.consent.tcf.VendorListInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object VendorListPolicyVersionSerializer : KSerializer<VendorListInfo.PolicyVersion> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("de.elnonix.consent.domain.GlobalVendorListVersionSerializer", PrimitiveKind.INT)

    /**
     * Reads one integer and wraps it with no range check.
     */
    override fun deserialize(decoder: Decoder): VendorListInfo.PolicyVersion {
        return VendorListInfo.PolicyVersion(decoder.decodeInt())
    }

    override fun serialize(encoder: Encoder, value: VendorListInfo.PolicyVersion) {
        encoder.encodeInt(value.value)
    }
}
