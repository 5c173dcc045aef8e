/*
 * Robolectric tests of the number-porting screens, run against StandIns after SignedIn.logIn. The
 * first test follows the user from MNPActivity's two links through MNPInfoActivity and
 * MNPOptActivity and back to the info screen. It catches each started intent with
 * shadowOf(app).nextStartedActivity and builds the next screen from that intent. Before starting,
 * it clears the export permission in the shared customer() map and keeps a copy in saved, which
 * the @After method writes back. The second test makes the backend answer 503 during the opt-in
 * and checks the error that is shown.
 */
package web

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.core.toGermanDate
import app.res.StringIds
import backend.graphql.GraphqlStandIn
import de.elnonix.android.base.mnp.MNPActivity
import de.elnonix.android.base.mnp.MNPInfoActivity
import de.elnonix.android.base.mnp.MNPOptActivity
import de.elnonix.android.base.view.DecoratedTextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
import settings.SignedIn.views

/** Number porting: the order link, the customer's data, the export permission granted, then shown as an earlier opt-in. */
@RunWith(RobolectricTestRunner::class)
class NumberPortingTest {

    private val app = RuntimeEnvironment.getApplication()
    private var saved: Any? = null

    @After
    @Suppress("UNCHECKED_CAST")
    fun stop() {
        // Writes the copy back into the map that customer() returns, entry by entry, so the
        // cleared permission does not reach later tests.
        saved?.let { customer().apply { clear(); putAll(it as Map<String, Any?>) } }
        stopKoin()
    }

    /**
     * Text of every visible TextView on the screen. Button extends TextView, so button labels are
     * included, and isShown also drops views inside a hidden parent.
     */
    private fun texts(a: Activity) = views(a.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /**
     * Builds an info screen from the intent and fails unless it finishes loading and shows
     * 01701234567. It is called twice with the same intent and gives a fresh screen each time.
     */
    private fun info(intent: Intent): MNPInfoActivity =
        Robolectric.buildActivity(MNPInfoActivity::class.java, intent).setup().get().also { screen ->
            assertTrue(SignedIn.idleUntil { screen.sessionState.loading.value == false && texts(screen).any { it.contains("01701234567") } })
        }

    @Test
    fun theCustomerGrantsTheExportPermission() {
        StandIns.start(app)
        saved = GraphqlStandIn.copy(customer())
        @Suppress("UNCHECKED_CAST") // no export permission yet, as data.json has it
        ((customer()["customerProduct"] as MutableMap<String, Any?>)["mnpStatus"] as MutableMap<String, Any?>)["CP-1"] = mapOf("existingExportPermission" to null)
        StandIns.auth0.customerId = "4711"
        SignedIn.logIn()
        val mnp = Robolectric.buildActivity(MNPActivity::class.java).setup().get()
        // Takes the first two DecoratedTextViews in view order as the order link and the info
        // link. With fewer than two, the destructuring throws.
        val (orderLink, infoLink) = views(mnp.window.decorView).filterIsInstance<DecoratedTextView>()
        orderLink.performClick()
        // nextStartedActivity hands out started intents one at a time, so each click is followed
        // by reading the intent it started.
        val browser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(mnp.sessionState.appConfig.value.mnp.orderURL, browser.dataString)
        infoLink.performClick()
        val infoIntent = shadowOf(app).nextStartedActivity
        assertEquals(MNPInfoActivity::class.java.name, infoIntent.component?.className)

        val first = info(infoIntent)
        // The birthdate is a Berlin calendar day (17.05.1980), shown in the device's time zone.
        val birthdate = first.sessionState.customerInfo.value!!.details.birthdate!!.toGermanDate()
        assertTrue(texts(first).containsAll(listOf("Erika", "Mustermann", birthdate)))
        // single throws unless exactly one Button is shown, so a second visible button also fails
        // the test.
        views(first.window.decorView).filterIsInstance<Button>().single { it.isShown }.performClick()
        val optIntent = shadowOf(app).nextStartedActivity
        assertEquals(MNPOptActivity::class.java.name, optIntent.component?.className)
        val opt = Robolectric.buildActivity(MNPOptActivity::class.java, optIntent).setup().get()
        assertTrue(SignedIn.idleUntil { opt.sessionState.loading.value == false })
        // This screen must hold exactly one Button, shown or not. Clicking it is expected to
        // finish the screen with RESULT_OK.
        views(opt.window.decorView).filterIsInstance<Button>().single().performClick()
        assertTrue(SignedIn.idleUntil { opt.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(opt).resultCode)

        // Shown again, the screen names the permission given (its end date) and offers no second opt-in.
        val again = info(infoIntent)
        assertTrue(SignedIn.idleUntil { again.sessionState.referral.value != null })
        // The result of this wait is not asserted; if loading never ends, the text check below
        // fails instead.
        SignedIn.idleUntil { again.sessionState.loading.value == false }
        // The expected sentence embeds the string form of referral, so its format must match what
        // the screen prints.
        assertTrue(texts(again).contains("Ihre Zustimmung zur Rufnummernmitnahme gilt bis ${again.sessionState.referral.value}."))
        // The button is still in the layout but hidden, so single finds it and isShown is false.
        assertFalse(views(again.window.decorView).filterIsInstance<Button>().single().isShown)
    }

    @Test
    fun aRefusedPermissionIsShownAndTheScreenStaysOpen() {
        StandIns.start(app)
        StandIns.auth0.customerId = "4711"
        SignedIn.logIn()
        // Built without an intent and without changing customer(), so this test leaves saved null.
        val opt = Robolectric.buildActivity(MNPOptActivity::class.java).setup().get()
        assertTrue(SignedIn.idleUntil { opt.sessionState.loading.value == false })
        // The outage is set only after the screen has loaded, so only the request started by the
        // click meets the 503.
        StandIns.graphql.outage = 503
        try {
            views(opt.window.decorView).filterIsInstance<Button>().single().performClick()
            assertTrue(SignedIn.idleUntil { opt.sessionState.error.value != null })
        } finally {
            // Reset in finally so that a failed wait cannot leave the outage in place for the
            // checks below or for later tests.
            StandIns.graphql.outage = null
        }
        val error = opt.sessionState.error.value!!
        // When the error has no message, the screen is expected to show the errorUnknown string
        // instead.
        assertTrue(SignedIn.idleUntil { texts(opt).contains(error.message ?: opt.getString(StringIds.errorUnknown)) })
        assertFalse(opt.isFinishing)
    }
}
