/*
 * One callback, given the tapped View, that a bound screen model implements; SessionViewModel uses
 * it to open the registration page.
 */
package login

import android.view.View

/**
 * What a screen's confirm/action bar button does when tapped; the bar's binding (ConfirmBarBinding,
 * ActionBarBinding) passes the click on to the bound template.
 */
interface ToolbarTemplate {

    fun handleClick(view: View)
}
