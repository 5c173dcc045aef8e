/*
 * A UnitValue with SI prefixes from none up to E in steps of 1000. It keeps its unit symbol
 * through conversions and prints with German formatting. For example, 1.5 with prefix G and symbol
 * B prints as "1,50 GB".
 */
package app.units

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

data class SiUnitValue(override val value: Double, override val unitPrefix: String, private val unitSymbol: String) : UnitValue(value, unitPrefix) {

    companion object {
        private val prefixes = listOf("", "k", "M", "G", "T", "P", "E")
    }

    override fun prefixAt(index: Int) = prefixes[index]
    override fun indexOfPrefix(unitPrefix: String): Int {
        val index = prefixes.indexOf(unitPrefix)
        // Unknown prefixes map to index 0, so conversions treat them as the base unit.
        return if (index < 0) 0 else index
    }

    override val base: Int
        get() = 1000

    override fun copyWith(newValue: Double, newUnitPrefix: String) = SiUnitValue(newValue, newUnitPrefix, unitSymbol)

    /**
     * Rounds to two decimals through Long divided by Float, so the printed value has Float
     * precision.
     */
    override fun toString() = String.format(Locale.GERMAN, "%s %s%s", DecimalFormat("0.00", DecimalFormatSymbols(Locale.GERMAN)).format(Math.round(value * 100f) / 100f), unitPrefix, unitSymbol)
}
