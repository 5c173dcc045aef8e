/*
 * Maps a row's first and last flags to a corner name wrapped in ContractDetails; a row in the
 * middle gets none.
 */
package app.core

import app.billing2.ContractDetails

object ListPosition {
    /** The first row of a group rounds its top corners, the last its bottom ones, a lone row all four. */
    fun of(isFirst: Boolean, isLast: Boolean) = ContractDetails(
        when {
            isFirst && isLast -> "all"
            isFirst -> "top"
            isLast -> "bottom"
            else -> "none"
        }
    )
}
