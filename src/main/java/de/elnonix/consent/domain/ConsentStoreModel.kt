package de.elnonix.consent.domain

import kotlinx.serialization.Serializable
import java.util.Date

/**
 * The stored consent: when it was last saved, when the user is to be asked again, and one entry per
 * consent item.
 */
@Serializable
internal data class ConsentStoreModel(
    @Serializable(with = DateSerializer::class)
    val lastUpdate: Date?,
    @Serializable(with = DateSerializer::class)
    val updateAfter: Date,
    val entries: List<ConsentStoreEntry>,
) {
    /** An item without an entry counts as not enabled. */
    fun isEnabled(id: ConsentItem.Id): Boolean = entries.find { it.itemId == id }?.enabled ?: false
}
