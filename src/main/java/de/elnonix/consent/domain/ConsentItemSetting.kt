/*
 * Pairs a ConsentItem with a mutable enabled flag and exposes the item's fields directly.
 */
package de.elnonix.consent.domain

data class ConsentItemSetting(
    val item: ConsentItem,
    var enabled: Boolean,
) {
    val id
        get() = item.id
    val name
        get() = item.name
    val description
        get() = item.description
    val partners
        get() = item.partners
}
