package app.account.dashboard

import android.view.View

/** The my-data tab's clicks, as its layout binds them. */
interface AccountActions {
    fun onChangePasswordClick(view: View)
    fun onAddressClick(view: View)
    fun onChangeEmailClick(view: View)
    fun onClick(view: View)
}
