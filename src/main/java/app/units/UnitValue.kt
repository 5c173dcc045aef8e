/*
 * Converts a value between prefixes by going through the base unit. Subclasses supply the prefix
 * list, the base and a copy method, and scaleUp and scaleDown multiply or divide by base raised to
 * a prefix index.
 */
package app.units

import kotlin.math.pow

/**
 * A unit value that is defined by an actual [value] and its [unitPrefix].
 */
abstract class UnitValue(open val value: Double, open val unitPrefix: String) {

    protected abstract fun prefixAt(index: Int): String
    protected abstract fun indexOfPrefix(unitPrefix: String): Int
    abstract fun copyWith(newValue: Double, newUnitPrefix: String): UnitValue

    protected abstract val base: Int

    /**
     * i must be this value's own prefix index. The result carries prefix index 0.
     */
    private fun scaleUp(i: Int) = copyWith(
        this.value * base.toDouble().pow(i.toDouble()),
        prefixAt(0)
    )

    private fun scaleDown(baseValue: Double, i: Int) = copyWith(
        baseValue / base.toDouble().pow(i.toDouble()),
        prefixAt(i)
    )

    /**
     * Goes through the base unit, so any prefix works; 1500 M becomes 1.5 G.
     */
    fun toGigaUnit(): UnitValue {
        // This local base is the index of G and hides the base property. For SI it is 3, so 2 T
        // becomes 2e12 in the base unit and then 2e12 / 1000^3 = 2000 G.
        val base = indexOfPrefix("G")
        val from = indexOfPrefix(unitPrefix)
        var value = this
        if (base == from) {
            return value
        } else {
            val currentBaseValue = value.toBaseUnit().value
            value = value.scaleDown(currentBaseValue, base)
            return value
        }
    }

    fun toBaseUnit(): UnitValue {
        val from = indexOfPrefix(unitPrefix)
        var value = this
        // Index 0 is the base unit, and unknown prefixes also map to it, so both are returned
        // unchanged.
        if (from == 0) {
            return value
        } else {
            value = value.scaleUp(@Suppress("SameParameterValue") from)
            return value
        }
    }
}
