/*
 * handleClick opens the registration URL from the current remote config with ACTION_VIEW. It sets
 * registrationOpened only when some activity took the intent, and shouldFinish() reports that flag
 * to the screen.
 */
package login

import account.AccountRepository
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.config.SessionProvider
import app.res.BaseViewModel

/**
 * State of the registration help screen (RegisterActivity): its button opens the registration page
 * of the remote config in the browser, after which the screen closes.
 */
class SessionViewModel(
    private val accountRepository: AccountRepository,
    private val sessionProvider: SessionProvider
) : BaseViewModel(), ToolbarTemplate {

    private var registrationOpened = false

    fun isLoggedIn(): Boolean = accountRepository.isLoggedIn

    fun shouldFinish(): Boolean = registrationOpened

    override fun handleClick(view: View) {
        val url = sessionProvider.config.value.register.registerAccountURL
        try {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            // Set after startActivity, so a missing browser (ActivityNotFoundException) leaves it
            // false.
            registrationOpened = true
        } catch (e: ActivityNotFoundException) {
            // no browser: the screen stays
        }
    }
}
