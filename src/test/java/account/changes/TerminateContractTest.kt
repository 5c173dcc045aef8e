/*
 * Opens the termination screen with a product id and a phone number, taps its content to send the
 * reservation, and reads the outcome from the view model. The product list in the customer data is
 * used to check a product's new status and to restore the old one.
 */
package account.changes

import app.res.StringIds
import de.elnonix.android.base.account.termination.TerminateContractActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Reserving a contract termination: a refused reservation leaves the failure screen, an accepted one confirms. */
class TerminateContractTest : AccountChangeTest() {

    @Suppress("UNCHECKED_CAST")
    private fun product(id: String) = ((customer()["me"] as Map<*, *>)["customerProducts"] as List<MutableMap<String, Any?>>).first { it["id"] == id }

    private fun reserve(productId: String): TerminateContractActivity {
        val intent = TerminateContractActivity.getIntent(app, productId, "0170 1234567")
        val screen = Robolectric.buildActivity(TerminateContractActivity::class.java, intent).setup().get()
        // Before the tap the screen shows the retry button's text; tapping contentLayout is what
        // starts the reservation.
        assertTrue(app.getString(StringIds.termination_retry_btn_text) in texts(screen))
        screen.binding.contentLayout.performClick()
        // Waits for either outcome without asserting which one happened; the caller checks that.
        idleUntil { screen.sessionState.loading.value == false && (screen.sessionState.terminated.value == true || screen.sessionState.error.value != null) }
        return screen
    }

    @Test
    fun aReservationShowsItsConfirmationOrItsFailure() {
        val failed = reserve("CP-404")
        assertEquals(false, failed.sessionState.terminated.value)
        assertTrue(app.getString(StringIds.termination_failed_reason) in texts(failed))

        val status = product("CP-2")["status"]
        val done = reserve("CP-2")
        assertEquals(true, done.sessionState.terminated.value)
        assertTrue(app.getString(StringIds.termination_done_reason) in texts(done))
        // put returns the previous value, so this one call both checks that the status became
        // PENDING_TERMINATE and restores the old status.
        assertEquals("PENDING_TERMINATE", product("CP-2").put("status", status))
    }
}
