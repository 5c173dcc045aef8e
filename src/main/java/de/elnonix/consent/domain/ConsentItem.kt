package de.elnonix.consent.domain

import de.elnonix.consent.tcf.Vendor
import kotlinx.serialization.Serializable

data class ConsentItem(
    val id: Id,
    val name: String,
    val description: String,
    val partners: Set<Vendor> = setOf(),
) {
    /**
     * @param id unique identifier, if two [ConsentItem].[id] are the same they are treated as one
     * @param name user readable name
     * @param description user readable description
     */
    constructor(id: String, name: String, description: String) :
            this(Id(id), name, description)

    /**
     * Represents the id of an [ConsentItem]
     */
    @Serializable(with = ConsentItemIdSerializer::class)
    data class Id(val value: String) {
        // These values are the stored and serialized ids; changing one makes previously saved
        // entries with the old value look like a new item.
        companion object {
            val firebase = Id("Firebase")
            val adjust = Id("Adjust")
            val googleAdManager = Id("GoogleAdManager")
            val szm = Id("SZM")
            val survey = Id("IVWSurvey")
            val taboola = Id("Taboola")
            val trustedDialog = Id("TrustedDialog")
        }
    }
}
