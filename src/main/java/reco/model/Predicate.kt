/*
 * Tests app version, OS version and environment in turn, returning false at the first failure.
 */
package reco.model

import kotlinx.serialization.Serializable

@Serializable
data class Predicate(
    val app: VersionPredicate? = null,
    val os: VersionPredicate? = null,
    val environment: Environment? = null,
) {
    @Serializable
    data class VersionPredicate(
        val from: Version? = null,
        val to: Version? = null,
        val exact: Version? = null,
    ) {
        /**
         * Exact wins over any bounds; bounds are inclusive, so from 1.0 to 2.0 accepts 2.0.0, and
         * no fields set accepts everything.
         */
        fun accepts(version: Version): Boolean = when {
            exact != null -> version == exact
            from != null && to != null -> version >= from && version <= to
            from != null -> version >= from
            to != null -> version <= to
            else -> true
        }
    }

    fun matches(appVersion: Version, osVersion: Version, environment: String): Boolean {
        // A null predicate yields null here rather than false, so the check passes.
        if (this.app?.accepts(appVersion) == false) return false
        if (this.os?.accepts(osVersion) == false) return false
        if (!environment.matches(this.environment)) return false
        return true
    }
}
