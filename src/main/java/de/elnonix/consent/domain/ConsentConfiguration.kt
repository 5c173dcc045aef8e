/*
 * Exposes consent settings and an optional last update, and only code inside this module can
 * construct it.
 */
package de.elnonix.consent.domain

import java.util.Date

data class ConsentConfiguration internal constructor(
    val lastUpdate: Date?,
    val settings: List<ConsentItemSetting>,
)
