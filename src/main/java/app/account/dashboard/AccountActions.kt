/*
 * Every handler takes the clicked View, which is the signature data binding's onClick expects.
 */
package app.account.dashboard

import android.view.View

/** The my-data tab's clicks, as its layout binds them. */
interface AccountActions {
    fun onChangeBankDetailsClick(view: View)
    fun onAddressClick(view: View)
    fun onChangeEmailClick(view: View)
    fun onChangePasswordClick(view: View)
}
