/*
 * Hosts the online inbox screen, swapping one of three fragments into a single container and
 * sending a tracking event for each one shown. onCreate binds the toolbar layout to the
 * ContractCallback view model and redirects to LoginActivity when isLoggedIn is false. It then
 * lets contractsAvailable choose between the overview and the not-subscribed fragment.
 * showConditions is public and pushes the conditions fragment onto the back stack, so back returns
 * to whichever fragment it covered.
 */
package de.elnonix.android.base.onlineinbox

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ToolbarLayoutBinding
import app.res.AuthActivity
import app.res.LayoutIds2
import app.res.ViewIds
import app.contract.ConditionsFragment
import app.contract.ContractCallback
import app.contract.NotSubscribedFragment
import app.contract.OverviewFragment
import de.elnonix.android.base.login.LoginActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnlineInboxActivity : AuthActivity() {

    private val viewModel: ContractCallback by viewModel()
    override val sessionState: ContractCallback get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ToolbarLayoutBinding>(this, LayoutIds2.activityOnlineInbox)
        binding.setAccount(sessionState)
        binding.setClickListener(View.OnClickListener { onBackPressedClick(it) })
        binding.setLifecycleOwner(this)
        // A logged-out session is sent to LoginActivity through openActivityAndFinish.
        if (!sessionState.isLoggedIn()) {
            openActivityAndFinish(LoginActivity::class.java)
        }

        setMainView(findViewById(ViewIds.inboxContentLayout))

        // Every emission replaces the container's fragment; null and false both lead to the
        // not-subscribed view.
        sessionState.contractsAvailable.observe(this) {
            if (it == true) {
                showOverviewFragment()
            }
            else {
                showUnsubscribedFragment()
            }
        }

        // The empty body registers an active observer, so the LiveData is observed while this
        // activity is started, though its values are unused here.
        sessionState.attachmentUpdates.observe(this) {}
    }

    private fun showUnsubscribedFragment() {
        tracker.track("Online-Postfach - nicht abonniert", "Online-Postfach - nicht abonniert")

        // No back-stack entry is added, so back does not undo this swap and instead leaves the
        // screen.
        supportFragmentManager
                .beginTransaction()
                .replace(ViewIds.inboxFragmentContainer, NotSubscribedFragment())
                .commit()
    }

    private fun showOverviewFragment() {
        tracker.track("Online-Postfach - \u00dcbersicht", "Online-Postfach - \u00dcbersicht")

        supportFragmentManager
                .beginTransaction()
                .replace(ViewIds.inboxFragmentContainer, OverviewFragment())
                .commit()
    }

    private fun onBackPressedClick(view: View) = onBackPressed()

    fun showConditions() {
        tracker.track("Online-Postfach - Bedingungen", "Online-Postfach - Bedingungen")

        // Unlike the other two swaps, this one is recorded, so pressing back pops it and restores
        // the replaced fragment.
        supportFragmentManager
                .beginTransaction()
                .replace(ViewIds.inboxFragmentContainer, ConditionsFragment())
                .addToBackStack("test")
                .commit()
    }
}
