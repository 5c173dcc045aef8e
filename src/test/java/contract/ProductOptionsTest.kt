/*
 * Opens the data-volume options the way a push does. The dashboard, started with push extras for
 * contract CP-1, shows a dialog whose confirmation starts ProductOptionsActivity, and the test
 * then builds that activity itself. order() taps an option by its label, submits on page 1 and
 * returns the result intent. The tests then read the bookable options' isSelected flags straight
 * from the customer map. Setup snapshots the customer and resets the flags; teardown restores the
 * snapshot and stops Koin.
 */
package contract

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import backend.graphql.GraphqlStandIn
import de.elnonix.android.base.dashboard.DashboardActivity
import de.elnonix.android.base.productoptions.ProductOptionsActivity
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
 * The data-volume options as a push opens them from the dashboard, against the GraphQL stand-in's
 * customer 4711: the bookable options, one booked and one cancelled, and the result.
 */
@RunWith(RobolectricTestRunner::class)
class ProductOptionsTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var saved: Map<String, Any?>
    /**
     * The intent the dashboard started for the options screen, kept so a test can hand the result
     * back to the dashboard along with it.
     */
    private lateinit var started: Intent

    @Before
    fun start() {
        StandIns.start(app)
        @Suppress("UNCHECKED_CAST")
        saved = GraphqlStandIn.copy(customer()) as Map<String, Any?>
        StandIns.auth0.customerId = "4711"
        // The options as data.json books them (other tests' carts may have changed them).
        bookable().forEach { it["isSelected"] = it["id"] == "OPT-1" }
        // Logs in only after the flags are reset, so the first load sees OPT-1 booked and OPT-2
        // not.
        SignedIn.logIn()
    }

    @After
    fun stop() {
        customer().apply { clear(); putAll(saved) }
        StandIns.auth0.customerId = "1000001"
        stopKoin()
    }

    /** The bookable options of contract CP-1. */
    @Suppress("UNCHECKED_CAST")
    private fun bookable(): List<MutableMap<String, Any?>> {
        // first throws if contract CP-1 is missing from the customer's products.
        val product = ((customer()["me"] as Map<String, Any?>)["customerProducts"] as List<Map<String, Any?>>).first { it["id"] == "CP-1" }
        val groups = (product["bookableOptions"] as Map<String, Any?>)["groups"] as List<Map<String, Any?>>
        return groups.flatMap { it["options"] as List<MutableMap<String, Any?>> }
    }

    /** Which of the contract's bookable options are booked, by id. */
    private fun booked(): Map<Any?, Any?> = bookable().associate { it["id"] to it["isSelected"] }

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /** Opens the options as the push "externalOptionBooking" for CP-1 does, once its dialog is confirmed. */
    private fun options(): Pair<DashboardActivity, ProductOptionsActivity> {
        // The extras a push carries: its type, the contract and the dialog text.
        val push = Intent(app, DashboardActivity::class.java).putExtra("extraType", "externalOptionBooking")
            .putExtra("contractId", "CP-1").putExtra("dialogText", "Mehr Datenvolumen buchen")
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, push).setup().get()
        // Waits until both the customer and the push dialog exist, because the dialog is fetched
        // by its tag right after.
        assertTrue(SignedIn.idleUntil { dashboard.sessionState.customer.value != null && dashboard.supportFragmentManager.findFragmentByTag("push_notification_dialog_fragment_tag") != null })
        val dialog = dashboard.supportFragmentManager.findFragmentByTag("push_notification_dialog_fragment_tag") as DialogFragment
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The intent is stored in the field so the second test can pass it to receiveResult.
        started = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == ProductOptionsActivity::class.java.name }
        // The dashboard is returned too, so a test can deliver the options result to it.
        return dashboard to Robolectric.buildActivity(ProductOptionsActivity::class.java, started).setup().get()
    }

    /**
     * Taps the option whose label equals name, submits on the next page and returns the result
     * intent once the activity finishes with RESULT_OK.
     */
    private fun order(options: ProductOptionsActivity, name: String): Intent {
        val pager = options.window.decorView.all().filterIsInstance<ViewPager2>().first()
        assertTrue(SignedIn.idleUntil { options.window.decorView.all().any { it is TextView && it.text == name && it.isShown } })
        (options.window.decorView.all().first { it is TextView && it.text == name }.parent as View).performClick()
        assertTrue(SignedIn.idleUntil { pager.currentItem == 1 })
        // On page 1 the first shown button is the submit button.
        val button = options.window.decorView.all().filterIsInstance<Button>().first { it.isShown }
        assertTrue(SignedIn.idleUntil { button.isEnabled })
        button.performClick()
        // Submitting finishes the activity once the booking call has returned, so the finish is
        // polled.
        assertTrue(SignedIn.idleUntil { options.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(options).resultCode)
        assertEquals("productOptionsActivityResult", shadowOf(options).resultIntent.action)
        return shadowOf(options).resultIntent
    }

    @Test
    fun anOptionIsBookedFromAPush() {
        val (_, options) = options()
        order(options, "Datenpass 5 GB")
        // Booking OPT-2 keeps OPT-1, so both flags end up true.
        assertTrue(SignedIn.idleUntil { booked() == mapOf("OPT-1" to true, "OPT-2" to true) })
    }

    @Test
    fun aBookedOptionIsCancelledAndTheDashboardReloads() {
        val (dashboard, options) = options()
        // Ordering the 1 GB option ends with both flags false, so OPT-1 is cancelled.
        val result = order(options, "Datenpass 1 GB")
        assertTrue(SignedIn.idleUntil { booked() == mapOf("OPT-1" to false, "OPT-2" to false) })
        shadowOf(dashboard).receiveResult(started, Activity.RESULT_OK, result)
        // The result brings the dashboard back to tab 0 with a customer loaded again.
        assertTrue(SignedIn.idleUntil { dashboard.binding.pager.currentItem == 0 && dashboard.sessionState.customer.value != null })
    }
}
