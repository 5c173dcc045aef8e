/*
 * Comparator that swaps the compareTo operands to sort in descending order. Reversing it gives
 * NaturalOrder.
 */
package ordering

import java.util.Comparator

internal object ReverseNaturalOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)

    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrder
}
