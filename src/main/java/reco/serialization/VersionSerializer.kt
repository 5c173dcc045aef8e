/*
 * Maps Version to a STRING primitive in both directions: serialize writes Version.value, and
 * deserialize passes the decoded string to Version's constructor.
 */
package reco.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import reco.model.Version

/**
 * Reads and writes a [Version] as its plain string, e.g. "5.10.1".
 */
object VersionSerializer : KSerializer<Version> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("reco.model.Version", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Version) = encoder.encodeString(value.value)

    override fun deserialize(decoder: Decoder): Version = Version(decoder.decodeString())
}
