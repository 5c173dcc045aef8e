package de.elnonix.consent.domain

import kotlinx.serialization.Serializable

/** The stored choice for one consent item. */
@Serializable
internal data class ConsentStoreEntry(
    val itemId: ConsentItem.Id,
    val enabled: Boolean,
)
