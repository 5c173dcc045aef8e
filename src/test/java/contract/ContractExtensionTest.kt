/*
 * Runs the contract extension end to end in Robolectric against the map that customer() returns.
 * start() copies that map, sets customer id 4711 and logs in, and stop() restores the copy, resets
 * the id and stops Koin so the next test begins with a new context. Views are found by walking the
 * whole tree with all() and reading shown texts with texts(), and every asynchronous load is
 * awaited through SignedIn.idleUntil. The tests cover ordering from the dashboard's contract tab,
 * going back from the cart and dialling the hotline, and the external voice and SMS rates in the
 * tariff details.
 */
package contract

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.config.AppConfig
import de.elnonix.android.base.view.CustomToolbar
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.contractextension.CartFragment
import app.contractextension.ConfirmationFragment
import app.contractextension.TariffSelectionFragment
import backend.graphql.GraphqlStandIn
import de.elnonix.android.base.contractextension.ContractExtensionActivity
import de.elnonix.android.base.contractextension.ContractExtensionViewModel
import androidx.databinding.DataBindingUtil
import app.databinding.ContractDetailBinding2
import de.elnonix.android.kundenservice.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import de.elnonix.android.base.dashboard.ContractFragment
import de.elnonix.android.base.dashboard.DashboardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import settings.SignedIn
import start.StandIns
import settings.SignedIn.customer

/**
 * The contract extension as the dashboard's contract tab starts it, against the GraphQL stand-in's
 * customer 4711: offers, a tariff chosen, the EECC documents accepted, the order and its result.
 */
@RunWith(RobolectricTestRunner::class)
class ContractExtensionTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Copy of the customer data taken before each test, because the tests change the live map
     * (orders, selections, characteristics) and stop() puts this copy back.
     */
    private lateinit var saved: Map<String, Any?>

    @Before
    fun start() {
        StandIns.start(app)
        @Suppress("UNCHECKED_CAST")
        saved = GraphqlStandIn.copy(customer()) as Map<String, Any?>
        StandIns.auth0.customerId = "4711"
        SignedIn.logIn()
    }

    @After
    fun stop() {
        // clear() comes first so keys added during the test do not survive; putAll alone would
        // only overwrite the keys that the copy contains.
        customer().apply { clear(); putAll(saved) }
        StandIns.auth0.customerId = "1000001"
        stopKoin()
    }

    @Suppress("UNCHECKED_CAST")
    private fun orders() = (customer()["me"] as Map<String, Any?>)["orders"] as List<Map<String, Any?>>

    /**
     * Walks depth first, parent before children, and includes the view itself: a layout holding a
     * button and a text yields three views.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /**
     * isShown needs the view and every ancestor to be visible, so text on a hidden page or inside
     * a collapsed row is not counted.
     */
    private fun texts(view: View) = view.all().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    @Test
    fun theExtensionIsOrderedFromTheContractTab() {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, Intent(app, DashboardActivity::class.java)).setup().get()
        assertTrue(SignedIn.idleUntil { "Allnet Flat 10 GB" in texts(dashboard.binding.pager) })
        dashboard.binding.tabs.getTabAt(1)!!.view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = dashboard.supportFragmentManager.fragments.filterIsInstance<ContractFragment>().first().requireView()
        tab.all().filterIsInstance<Button>().first { it.text == "Vertrag verlängern" }.performClick()
        // Drains started intents until the extension's one; any other started activities are
        // dropped on the way, and first throws if no intent matches.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == ContractExtensionActivity::class.java.name }
        val extension = Robolectric.buildActivity(ContractExtensionActivity::class.java, started).setup().get()
        val pager = extension.window.decorView.all().filterIsInstance<ViewPager2>().first()
        // Falls back to an empty View while the page's fragment does not exist yet, so texts()
        // returns nothing and idleUntil keeps waiting instead of throwing.
        fun page(type: Class<out Fragment>) = extension.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) }?.view ?: View(app)
        assertTrue(SignedIn.idleUntil { "Allnet Flat 20 GB" in texts(page(TariffSelectionFragment::class.java)) })
        page(TariffSelectionFragment::class.java).all().filterIsInstance<Button>().first { it.isShown }.performClick()
        val cart = page(CartFragment::class.java)
        // Page 1 of the pager is the cart; choosing a tariff has to move the pager there before
        // the summary appears.
        assertTrue(SignedIn.idleUntil { pager.currentItem == 1 && texts(cart).any { "Vertragszusammenfassung" in it } })
        assertTrue("9.99 EUR fällig am 01.06.2024" in texts(cart))
        // The switch is checked before the test waits for the order button to become enabled.
        cart.all().filterIsInstance<SwitchCompat>().first().isChecked = true
        // SwitchCompat is itself a Button subclass, so it is excluded here; otherwise the switch
        // could be picked as the order button.
        val order = cart.all().filter { it is Button && it !is SwitchCompat }.first { it.isShown }
        assertTrue(SignedIn.idleUntil { order.isEnabled })
        order.performClick()
        assertTrue(SignedIn.idleUntil { pager.currentItem == 2 })
        assertTrue("Allnet Flat 20 GB" in texts(page(ConfirmationFragment::class.java)))
        // The order just placed is expected first in the list and tagged as a product extension.
        assertEquals(listOf("PRODUCT_EXTENSION"), orders().first()["tags"])
        // Closing reports the order to the dashboard, which reloads the contract.
        extension.window.decorView.all().filterIsInstance<TextView>().filter { it.text == "Schließen" }.forEach { it.performClick() }
        assertTrue(extension.isFinishing)
        val result = shadowOf(extension)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("contractExtensionActivityResult", result.resultIntent.action)
        // Delivers the extension's result to the dashboard as the system would; the dashboard must
        // reload and stay on page 1, the contract tab.
        shadowOf(dashboard).receiveResult(started, result.resultCode, result.resultIntent)
        assertTrue(SignedIn.idleUntil { dashboard.binding.pager.currentItem == 1 && "Allnet Flat 10 GB" in texts(dashboard.binding.pager) })
    }

    @Test
    fun goingBackFromTheCartDeselectsTheTariffAndTheHotlineIsDialled() {
        // Starts the extension directly with product id CP-1, without going through the dashboard.
        val intent = Intent(app, ContractExtensionActivity::class.java).putExtra(ContractExtensionActivity.INTENT_EXTRA_PRODUCT_ID, "CP-1")
        val extension = Robolectric.buildActivity(ContractExtensionActivity::class.java, intent).setup().get()
        val pager = extension.window.decorView.all().filterIsInstance<ViewPager2>().first()
        fun tariffs() = extension.supportFragmentManager.fragments.firstOrNull { it is TariffSelectionFragment }?.view ?: View(app)
        assertTrue(SignedIn.idleUntil { "Allnet Flat 20 GB" in texts(tariffs()) })
        tariffs().all().filterIsInstance<Button>().first { it.isShown }.performClick()
        assertTrue(SignedIn.idleUntil { pager.currentItem == 1 })
        @Suppress("UNCHECKED_CAST")
        fun selected() = ((customer()["customerProduct"] as Map<String, Any?>)["extensionProduct"] as Map<String, Any?>).values
            .filterIsInstance<Map<String, Any?>>().map { it["selectedOffering"] }
        val chosen = selected().count { it == "OFF-1" }
        assertTrue(chosen > 0)
        extension.onBackPressed()
        // Going back from the cart must return to the first page and remove exactly one OFF-1
        // selection.
        assertTrue(SignedIn.idleUntil { pager.currentItem == 0 && selected().count { it == "OFF-1" } == chosen - 1 })
        extension.window.decorView.all().filterIsInstance<CustomToolbar>().first().supportClickListener()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast throws if the toolbar's support click did not show the opening hours dialog
        // under this tag.
        val dialog = extension.supportFragmentManager.findFragmentByTag("opening_hours_dialog_fragment_tag") as DialogFragment
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dial = shadowOf(extension).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:" + AppConfig.Hotline.getTertiaryHotline().url, dial.dataString)
    }

    @Test
    fun theTariffDetailsShowTheSmsRateToOtherNetworks() {
        @Suppress("UNCHECKED_CAST")
        val offering = (((((customer()["me"] as Map<String, Any?>)["customerProducts"] as List<Map<String, Any?>>)[0]["extensionOffer"] as Map<String, Any?>)["detailGroup"] as Map<String, Any?>)
            .let { ((it["availableOfferings"] as Map<String, Any?>)["nodes"] as List<Map<String, Any?>>)[0]["offering"] }) as Map<String, Any?>
        @Suppress("UNCHECKED_CAST")
        (offering["characteristics"] as MutableList<Any?>).addAll(listOf(
            mutableMapOf("name" to "voiceNetworkExternRate", "value" to "0.09"), mutableMapOf("name" to "smsNetworkExternRate", "value" to "0.19")))
        val intent = Intent(app, ContractExtensionActivity::class.java).putExtra(ContractExtensionActivity.INTENT_EXTRA_PRODUCT_ID, "CP-1")
        val extension = Robolectric.buildActivity(ContractExtensionActivity::class.java, intent).setup().get()
        fun tariffs() = extension.supportFragmentManager.fragments.firstOrNull { it is TariffSelectionFragment }?.view ?: View(app)
        assertTrue(SignedIn.idleUntil { "Allnet Flat 20 GB" in texts(tariffs()) })
        tariffs().all().filterIsInstance<Button>().first { it.isShown }.performClick()
        // The details layout is inflated without a parent and bound to the activity's view model
        // and lifecycle, so the test can read its bound texts directly.
        val details = DataBindingUtil.inflate<ContractDetailBinding2>(extension.layoutInflater, R.layout.fragment_contract_details, null, false, null)
        details.lifecycleOwner = extension
        details.setContractHandler(extension.getViewModel<ContractExtensionViewModel>())
        // executePendingBindings runs inside the poll so each check sees freshly bound values; the
        // characteristic value 0.09 must appear as "0.09 €/Min".
        assertTrue(SignedIn.idleUntil { details.executePendingBindings(); details.externRateText.text.toString() == "0.09 \u20ac/Min" })
        assertEquals("0.19 \u20ac/SMS", details.externSmsText.text.toString())
    }
}
