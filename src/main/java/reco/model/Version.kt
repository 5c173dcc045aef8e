/*
 * Compares dotted version strings numerically, ignoring text after the first hyphen, non-numeric
 * segments and trailing zeros; equals and hashCode follow the same rules.
 */
package reco.model

import kotlinx.serialization.Serializable
import reco.serialization.VersionSerializer

@Serializable(with = VersionSerializer::class)
data class Version(val value: String) : Comparable<Version> {
    // Base version without prerelease suffix (e.g. "1.2.3" from "1.2.3-rc1")
    private val core: String = value.split("-").first()

    /**
     * Builds a new list on every call, so compareTo can pad it with zeros without changing this
     * instance.
     */
    private fun numericParts(): MutableList<Int> {
        val parts = core.split(".").mapNotNull { it.toIntOrNull() }.toMutableList()
        // Trim trailing zeros so that "1.0.0" == "1"
        while (parts.lastOrNull() == 0) parts.removeAt(parts.lastIndex)
        return parts
    }

    override fun compareTo(other: Version): Int {
        val afirst = numericParts()
        val bsecond = other.numericParts()

        val maxLen = maxOf(afirst.size, bsecond.size)
        while (afirst.size < maxLen) afirst.add(0)
        while (bsecond.size < maxLen) bsecond.add(0)

        if (afirst == bsecond) return 0
        // The first differing segment decides: 1.2 against 1.10 compares 2 with 10 and returns -1.
        for ((a, b) in afirst.zip(bsecond)) {
            if (a < b) return -1
            if (a > b) return 1
        }
        return 0
    }

    override fun equals(other: Any?): Boolean =
        other is Version && compareTo(other) == 0

    override fun hashCode(): Int = numericParts().hashCode()
}
