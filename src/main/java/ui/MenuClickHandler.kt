/*
 * A single callback, given the tapped menu View; the implementer decides what it does.
 */
package ui

import android.view.View

/**
 * Receives the tap on a toolbar's menu button (for example the sort button of the itemised bill).
 */
interface MenuClickHandler {
    fun onMenuClicked(view: View)
}
