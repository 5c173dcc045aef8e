/*
 * Holds a vendor list's language, version and policy version and writes them to a TCEncoder.
 * Unless given, these default to German, version 122 and policy version 2.
 */
package de.elnonix.consent.tcf

import de.elnonix.consent.domain.VendorListPolicyVersionSerializer
import de.elnonix.consent.domain.VendorListVersionSerializer
import kotlinx.serialization.Serializable

data class VendorListInfo(
    val language: Language = Language.german,
    val version: Version = Version(122),
    val policyVersion: PolicyVersion = PolicyVersion(2)
) : TCEncodable {

    /**
     * The three encode calls run in this order, so reordering them changes the sequence the
     * encoder receives.
     */
    override fun encode(encoder: TCEncoder) {
        encoder.apply {
            encode(language)
            encode(version)
            encode(policyVersion)
        }
    }

    @Serializable(VendorListVersionSerializer::class)
    data class Version(override val value: Int) : TCValue12

    @Serializable(VendorListPolicyVersionSerializer::class)
    data class PolicyVersion(override val value: Int) : TCValue6
}
