/*
 * Tests the dashboard that a full login opens. dashboard() starts the login activity, runs the
 * auto-login, completes the browser step through StandIns.auth0.browse and builds
 * DashboardActivity from the intent the login started, optionally with extra keys. start() sets
 * customer id 4711 and saves the customer map as JSON, and stop() puts the saved keys back, resets
 * the id and stops Koin. Views are found by tree walks (texts, all), and asynchronous work is
 * awaited by idleUntil, which idles the main looper for up to ten seconds. The tests cover each
 * tab, picking a contract, push extras, pull-to-refresh, the logout after a deactivation and the
 * customer's observer count.
 */
package dashboard

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.content.DialogInterface
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.account.dashboard.AccountFragment as MyDataFragment
import app.dashboard.AccountFragment
import com.google.gson.Gson
import de.elnonix.android.base.dashboard.ContractFragment
import de.elnonix.android.base.dashboard.ContractListFragment
import de.elnonix.android.base.dashboard.DashboardActivity
import de.elnonix.android.base.account.address.ChangeAddressActivity
import de.elnonix.android.base.account.bank.ChangeBankDetailsActivity
import de.elnonix.android.base.account.email.ChangeEmailActivity
import de.elnonix.android.base.account.password.ChangePasswordActivity
import de.elnonix.android.kundenservice.R
import de.elnonix.android.base.orders.OrdersActivity
import de.elnonix.android.base.web.WebViewActivity
import usage.UsageWidgetFragment
import de.elnonix.android.base.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.StandIns
import settings.SignedIn.customer

/**
 * The dashboard as the login opens it, against the GraphQL stand-in's customer 4711: the start tab
 * with the selected contract's use, the other tabs, push extras, refresh and the logout after a deactivation.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Kept as JSON text: the round trip through Gson yields new nested objects, so changes made
     * during a test do not reach the saved state.
     */
    private lateinit var saved: String

    @Suppress("UNCHECKED_CAST")
    private fun products() = (customer()["me"] as MutableMap<String, Any?>)["customerProducts"] as MutableList<MutableMap<String, Any?>>

    @Before
    fun start() {
        StandIns.start(app)
        StandIns.auth0.customerId = "4711"
        saved = Gson().toJson(customer())
    }

    @After
    fun stop() {
        @Suppress("UNCHECKED_CAST")
        customer().putAll(Gson().fromJson(saved, Map::class.java) as Map<String, Any?>)
        StandIns.auth0.customerId = "1000001"
        stopKoin()
    }

    /**
     * Polls done, idling the main looper and sleeping 20 ms between checks, until it holds or ten
     * seconds pass; it calls done() once more so the caller can assert the final state.
     */
    private fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return done()
    }

    /** Logs in through the stand-ins and opens the dashboard with the intent the login starts. */
    private fun dashboard(extras: Intent.() -> Unit = {}): DashboardActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The auto-login starts the authentication activity; idling the looper lets that start be
        // recorded before the queue is searched.
        login.attemptAutoLogin()
        shadowOf(Looper.getMainLooper()).idle()
        // Skips every other started intent; first throws if the authentication activity was never
        // started.
        val browser = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == "com.auth0.android.provider.AuthenticationActivity" }
        StandIns.auth0.browse(browser)
        // Waits until the login finishes or shows a toast; the outcome is not asserted here, so a
        // failed login only shows when no dashboard intent is found below.
        idleUntil { login.isFinishing || ShadowToast.getTextOfLatestToast() != null }
        val intent = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == DashboardActivity::class.java.name }.apply(extras)
        // Clears the remaining started intents so that nextStarted() in the tests only sees starts
        // made by the dashboard.
        shadowOf(app).clearNextStartedActivities()
        return Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
    }

    /**
     * A view that is not VISIBLE is skipped with its whole subtree: a GONE layout holding a
     * TextView adds nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * first throws if no fragment of that type is attached yet, so callers wait for loading first.
     */
    private fun <T> fragment(activity: DashboardActivity, type: Class<T>): T =
        activity.supportFragmentManager.fragments.filterIsInstance(type).first()

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /**
     * The dashboard counts as loaded once the first contract's tariff name appears anywhere in the
     * pager.
     */
    private fun loaded(activity: DashboardActivity) = assertTrue(idleUntil { "Allnet Flat 10 GB" in texts(activity.binding.pager) })

    /**
     * Returns the class of the next started activity and removes it from the queue, or null if
     * nothing was started.
     */
    private fun nextStarted() = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull()?.component?.className

    @Test
    fun theStartTabShowsTheSelectedContractsUse() {
        val activity = dashboard()
        loaded(activity)
        val start = texts(fragment(activity, UsageWidgetFragment::class.java).requireView())
        // data used and booked, 9 calls of 45 minutes, 12 of 100 SMS
        assertTrue(start.containsAll(listOf("01701234567", "3,22 GB", "10,49 GB", "9", "45", "12", "100")))
    }

    @Test
    fun pickingAnotherContractShowsItsUse() {
        // The JSON round trip makes a separate copy, so editing the second contract leaves the
        // first one unchanged.
        val second = Gson().fromJson(Gson().toJson(products()[0]), MutableMap::class.java) as MutableMap<String, Any?>
        second["id"] = "CP-3"
        second["name"] = "Allnet Flat 20 GB"
        @Suppress("UNCHECKED_CAST")
        (second["characteristics"] as List<MutableMap<String, Any?>>).first { it["name"] == "MSISDN" }["value"] = "01709876543"
        products().add(second)
        val activity = dashboard()
        loaded(activity)
        // The contract picker is the spinner with exactly two entries, matching the two products
        // now in the list.
        val spinner = activity.binding.pager.all().filterIsInstance<Spinner>().first { it.count == 2 }
        spinner.setSelection(1)
        assertTrue(idleUntil { "Allnet Flat 20 GB" in texts(activity.binding.pager) })
    }

    @Test
    fun theContractTabShowsTheContract() {
        val activity = dashboard()
        loaded(activity)
        activity.binding.tabs.getTabAt(1)!!.view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Clicking tab 1 must move the pager to page 1, where the contract fragment lives.
        assertEquals(1, activity.binding.pager.currentItem)
        val contract = texts(fragment(activity, ContractFragment::class.java).requireView())
        assertTrue(contract.containsAll(listOf("Allnet Flat 10 GB", "24 Monate")))
    }

    @Test
    fun theContractTabOfTwoContractsShowsThePickedOne() {
        // Set before dashboard() so this login uses customer 4712; stop() resets the id
        // afterwards.
        StandIns.auth0.customerId = "4712"
        val activity = dashboard()
        assertTrue(idleUntil { "Allnet Flat 5 GB" in texts(activity.binding.pager) })
        activity.binding.tabs.getTabAt(1)!!.view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = fragment(activity, ContractListFragment::class.java).requireView()
        // Index 1 of the first spinner picks the second contract; its tariff, number and the
        // extension button must then appear.
        tab.all().filterIsInstance<Spinner>().first().setSelection(1)
        assertTrue(idleUntil { texts(tab).containsAll(listOf("Allnet Flat 20 GB", "01719870002", "Vertrag verlängern")) })
    }

    @Test
    fun myDataShowsTheAddressAndBankAccountAndOpensTheFourAccountScreens() {
        val activity = dashboard()
        loaded(activity)
        activity.binding.tabs.getTabAt(3)!!.view.performClick()
        val myData = fragment(activity, MyDataFragment::class.java).requireView()
        // The address and account as the stand-in holds them now (earlier tests change them).
        val me = customer()["me"] as Map<*, *>
        val address = me["residentialAddress"] as Map<*, *>
        val account = ((me["billingAccounts"] as List<*>)[0] as Map<*, *>)["paymentMethod"] as Map<*, *>
        // The expected texts come from the current data: street and house number, a newline,
        // postal code and city; the holder; the IBAN in groups of four, so 22 characters become
        // five groups of four and one of two.
        val shown = listOf("${address["street"]} ${address["houseNumber"]}\n${address["postalCode"]} ${address["city"]}", account["holder"], (account["iban"] as String).chunked(4).joinToString(" "))
        // endsWith allows each shown text to carry a label in front of the expected part.
        assertTrue(idleUntil { texts(myData).let { texts -> shown.all { part -> texts.any { it.endsWith(part.toString()) } } } })
        listOf(
            "Adresse ändern" to ChangeAddressActivity::class.java,
            "Bankverbindung ändern" to ChangeBankDetailsActivity::class.java,
            "E-Mail-Adresse ändern" to ChangeEmailActivity::class.java,
            "Passwort ändern" to ChangePasswordActivity::class.java
        ).forEach { (row, screen) ->
            myData.all().first { (it as? TextView)?.text == row }.performClick()
            // nextStarted also consumes the intent, so each row's check sees only the start that
            // its own click caused.
            assertEquals(screen.name, nextStarted())
        }
    }

    @Test
    fun theFifthTabsMenuOpensItsScreens() {
        val activity = dashboard()
        loaded(activity)
        activity.binding.tabs.getTabAt(4)!!.view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = fragment(activity, AccountFragment::class.java).requireView()
        menu.all().first { (it as? TextView)?.text == "Bestellungen" }.performClick()
        // Each menu row is found by its exact text and must start the named screen.
        assertEquals(OrdersActivity::class.java.name, nextStarted())
        menu.all().first { (it as? TextView)?.text == "Hilfe" }.performClick()
        assertEquals(WebViewActivity::class.java.name, nextStarted())
    }

    @Test
    fun aNewInvoicePushShowsItsDialogAndThenTheBills() {
        // These two extras make the dashboard show the push dialog, which is found by its tag once
        // loading is done.
        val activity = dashboard { putExtra("extraType", "newInvoice").putExtra("dialogText", "Ihre neue Rechnung ist da") }
        loaded(activity)
        val dialog = activity.supportFragmentManager.findFragmentByTag("push_notification_dialog_fragment_tag") as DialogFragment
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the push dialog must switch to page 2 without leaving the unknown-error text
        // anywhere in the window.
        assertTrue(idleUntil { activity.binding.pager.currentItem == 2 })
        assertFalse(app.getString(R.string.error_unknown) in texts(activity.window.decorView))
    }

    @Test
    fun pullToRefreshReloadsTheCustomer() {
        val activity = dashboard()
        loaded(activity)
        // The name is changed after loading, so it only appears if the refresh fetches the
        // customer again.
        products()[0]["name"] = "Allnet Flat 30 GB"
        // The refresh listener is a private field, read by reflection to start the refresh without
        // a swipe gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        activity.binding.refreshLayout.isRefreshing = true // as the pull shows the spinner
        (listener.get(activity.binding.refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(idleUntil { "Allnet Flat 30 GB" in texts(activity.binding.pager) })
        // The spinner set on above must be switched off once the reload ends.
        assertTrue(idleUntil { !activity.binding.refreshLayout.isRefreshing })
    }

    @Test
    fun okAfterTheDeactivationLogsOut() {
        val activity = dashboard()
        loaded(activity)
        val tabs = activity.binding.tabs
        // Clicks the tabs in order until an AccountFragment is attached instead of relying on a
        // fixed index; firstNotNullOf throws if no tab yields one.
        val account = (0 until tabs.tabCount).firstNotNullOf { tabs.getTabAt(it)!!.view.performClick(); shadowOf(Looper.getMainLooper()).idle(); activity.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().firstOrNull() }
        account.requireView().all().first { (it as? TextView)?.text == "Konto deaktivieren" }.performClick()
        // Answers the deactivation screen's start with RESULT_OK and no data, as a successful
        // deactivation would.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        // This dialog lives in the account fragment's child manager, not in the activity's.
        val dialog = account.childFragmentManager.findFragmentByTag("account_deactivated_dialog_fragment_tag") as DialogFragment
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming leads to another start of the authentication activity; browse completes it,
        // and after that the dashboard must finish and open the login.
        StandIns.auth0.browse(generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == "com.auth0.android.provider.AuthenticationActivity" })
        assertTrue(idleUntil { activity.isFinishing })
        assertEquals(LoginActivity::class.java.name, nextStarted())
    }

    @Test
    fun eachResumeLeavesOneObserverOfTheCustomer() {
        val activity = dashboard()
        loaded(activity)
        // mObservers is LiveData's private registry, and its size counts the observers attached to
        // the session's customer.
        val observers = androidx.lifecycle.LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
        fun count() = (observers.get(activity.sessionState.customer) as androidx.arch.core.internal.SafeIterableMap<*, *>).size()
        val once = count()
        val instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
        // Three pause and resume cycles: an observer added on every resume and never removed would
        // raise the count by three.
        repeat(3) { instrumentation.callActivityOnPause(activity); instrumentation.callActivityOnResume(activity) }
        assertEquals(once, count())
    }
}
