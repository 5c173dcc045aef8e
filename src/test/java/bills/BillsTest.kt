package bills

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.billing2.Attachment
import app.webpages.WebPage
import de.elnonix.android.base.bills.itemized.InvoiceDetailsActivity
import de.elnonix.android.base.dashboard.CustomerVerificationViewModel
import de.elnonix.android.base.dashboard.DashboardActivity2.DashboardTab
import de.elnonix.android.base.dashboard.InvoiceFragment
import de.elnonix.android.base.login.LoginActivity
import de.elnonix.android.base.web.WebViewActivity
import de.elnonix.android.kundenservice.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import settings.SignedIn
import start.StandIns

/**
 * The bills: the bills tab lists the invoices of the customer's billing account (GraphQL stand-in,
 * customer 4711) and opens the itemised bill, which sorts its rows, shows the glossary of the usage
 * types and opens the EVN PDF.
 */
@RunWith(RobolectricTestRunner::class)
class BillsTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Hosts a dashboard tab as DashboardActivity2 does: one shared view model, the selected contract observed. */
    class Host : FragmentActivity() {
        // Created by Koin's viewModel delegate on first access, which happens in onCreate below.
        val dashboard: CustomerVerificationViewModel by viewModel()
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            // The observer is bound to this activity's lifecycle, so it stays active only while
            // the Host is started.
            dashboard.selectedProduct.observe(this) {}
        }
    }

    @Before
    fun start() {
        StandIns.start(app)
        StandIns.auth0.customerId = "4711"
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Auto-login starts the browser sign-in, and idling lets the login activity launch it.
        login.attemptAutoLogin()
        shadowOf(Looper.getMainLooper()).idle()
        StandIns.auth0.browse(generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == "com.auth0.android.provider.AuthenticationActivity" })
        // Login counts as done once LoginActivity finishes; the assertion fails if that takes
        // longer than idleUntil's limit.
        assertTrue(idleUntil { login.isFinishing })
        // Drops the intents started during login, so each test only sees its own.
        shadowOf(app).clearNextStartedActivities()
    }

    @After
    fun stop() {
        StandIns.auth0.customerId = "1000001"
        stopKoin()
    }

    /**
     * Polls for up to 10 s of wall-clock time, idling the main looper and sleeping 20 ms per round
     * so background work can post its results. It returns a final check, so a timeout reaches the
     * caller's assertTrue as false.
     */
    private fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return done()
    }

    /**
     * Depth-first collection of every TextView's text, buttons included; other leaf views add
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theBillsTabListsTheInvoicesOfTheBillingAccountAndOpensTheItemisedBill() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = InvoiceFragment()
        // commitNow attaches the fragment synchronously, so requireView below already has a view.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        host.dashboard.onCurrentTabChanged(DashboardTab.BILLS) // loads the customer; the tab then asks for the invoices
        // The fragment root's first child is taken as the list holding one row per invoice.
        val list = (fragment.requireView() as ViewGroup).getChildAt(0) as ViewGroup
        // If the two rows never appear, the failure message shows the current filtered invoices.
        assertTrue("${host.dashboard.filteredInvoices.value}", idleUntil { list.childCount == 2 })
        // Only the first three texts of the first row are compared: date, amount and currency.
        assertEquals(listOf("2024-05-03", "12.99", "EUR"), texts(list.getChildAt(0)).take(3))

        list.getChildAt(0).performClick()
        val bill = shadowOf(app).nextStartedActivity
        assertEquals(InvoiceDetailsActivity::class.java.name, bill.component?.className)
        // Each extra is read under EXTRA_ plus its name; order matches the expected list.
        assertEquals(listOf("01701234567", "INV-2024-04", "CP-1", "BA-1", "EVN-INV-2024-04.pdf"),
            listOf("SRC_PHONE_NUMBER", "INVOICE_ID", "PRODUCT_ID", "BILLING_ID", "EVN_DOCUMENT_FILE_NAME").map { bill.getStringExtra("EXTRA_$it") })
    }

    @Test
    fun theItemisedBillSortsItsRowsShowsTheGlossaryAndOpensTheEvnPdf() {
        // The EVN attachment goes straight into createIntent, without the invoice list.
        val evn = Attachment("EVN", "https://documents.example/evn-INV-2024-04.pdf", "EVN-INV-2024-04.pdf")
        val intent: Intent = InvoiceDetailsActivity.createIntent(app, "01701234567", "INV-2024-04", "CP-1", "BA-1", evn)
        val activity = Robolectric.buildActivity(InvoiceDetailsActivity::class.java, intent).setup().get()
        val bill = activity.sessionState
        fun targets() = bill.getItemsLiveData().value.orEmpty().map { it.targetText }
        // Waits until both two items and a product name are present.
        assertTrue("${bill.getItemsLiveData().value}", idleUntil { targets().size == 2 && bill.getProductNameLiveData().value != null })
        assertEquals(listOf("01719876543", "030123456"), targets()) // by date: the SMS on 12.04., the call on 15.04.
        assertTrue(texts(activity.window.decorView).containsAll(listOf("01701234567", "12.04.2024 16:03")))

        activity.findViewById<View>(R.id.inboxSecondIndicator)!!.performClick() // the toolbar's sort button opens the sort menu
        assertTrue(shadowOf(app).latestPopupWindow?.isShowing == true)
        activity.onMenuItemClick(RoboMenuItem(R.id.sort_by_amount)) // 0.00 € before 0.09 €
        assertEquals(listOf("030123456", "01719876543"), targets())
        activity.onMenuItemClick(RoboMenuItem(R.id.sort_by_duration))
        activity.onMenuItemClick(RoboMenuItem(R.id.sort_by_duration)) // picked again: 180 s before 1 SMS
        assertEquals(listOf("030123456", "01719876543"), targets())
        activity.onMenuItemClick(RoboMenuItem(R.id.sort_by_target))
        assertEquals(listOf("01719876543", "030123456"), targets())

        // Takes the layout root under the content frame; labelled searches only its direct
        // children and throws if no TextView has the given string.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        fun labelled(text: Int) = (0 until content.childCount).map(content::getChildAt).first { (it as? TextView)?.text == activity.getString(text) }
        labelled(R.string.invoice_details_glossary).performClick()
        // Lets the dialog fragment be shown before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val glossary = activity.supportFragmentManager.findFragmentByTag("USAGE_GLOSSARY_DIALOG_FRAGMENT_TAG") as DialogFragment
        // The glossary dialog is expected to list the usage types, with an entry starting "SMS: ".
        assertTrue(texts(glossary.dialog!!.window!!.decorView).any { it.startsWith("SMS: ") })

        labelled(R.string.invoice_details_evn).performClick()
        val web = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        // The web page travels as a Serializable extra.
        val page = web.getSerializableExtra("extra_webpage") as WebPage
        assertEquals(listOf(evn.url, "EVN", "EVN-INV-2024-04.pdf", "EVN"), listOf(page.url, page.title, page.localFileName, page.trackingName))
    }

    /** A year picked among the invoices stays within the years of the invoices loaded next. */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun aPickedYearFollowsTheInvoicesLoadedNext() {
        // Reaches into the customer map from SignedIn and edits it in place; the later loads are
        // expected to read this same list.
        val account = ((SignedIn.customer()["me"] as Map<*, *>)["billingAccounts"] as List<Map<*, *>>)[0]
        val invoices = (account["invoices"] as Map<*, *>)["nodes"] as MutableList<Map<String, Any?>>
        // Adds a copy of the first invoice with a new id, dated in the previous year, so a second
        // year appears.
        invoices += invoices[0] + mapOf("id" to "INV-2023-12", "invoiceDate" to "2023-12-03T00:00:00.000Z")
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, InvoiceFragment()).commitNow()
        host.dashboard.onCurrentTabChanged(DashboardTab.BILLS)
        // Years come newest first, so index 1 below picks the older year, which holds one invoice.
        assertTrue(idleUntil { host.dashboard.invoiceYears.value == listOf("2024", "2023") })
        host.dashboard.setSelectedYearIndex(1)
        assertTrue(idleUntil { host.dashboard.filteredInvoices.value?.size == 1 })

        // Removes the added invoice and reloads. The picked year no longer exists, so the
        // selection must move to the remaining year, which shows both invoices.
        invoices.removeAt(invoices.lastIndex)
        host.dashboard.updateInvoices()
        assertTrue(idleUntil { host.dashboard.invoiceYears.value == listOf("2024") })
        assertEquals(2, host.dashboard.filteredInvoices.value?.size)
    }
}
