/*
 * Drives the account deactivation screen in Robolectric. Each test builds the activity, waits
 * until the session's customer has loaded, taps the first Button in the view tree and waits until
 * a fragment with the deactivation dialog tag exists. One test confirms the dialog and checks that
 * the screen finishes with RESULT_OK and that a deactivated flag was written into the customer
 * data. The other recreates the activity and checks that no dialog left behind shows an empty
 * message.
 */
package account.changes

import android.app.Activity
import android.content.DialogInterface
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import de.elnonix.android.base.account.termination.AccountDeactivationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Deactivating the account: the button asks for confirmation, the confirmed deactivation reports back. */
class AccountDeactivationTest : AccountChangeTest() {

    @Test
    fun theConfirmedDeactivationClosesTheScreenWithSuccess() {
        val screen = Robolectric.buildActivity(AccountDeactivationActivity::class.java, AccountDeactivationActivity.createIntent(app)).setup().get()
        idleUntil { screen.sessionState.customer.value != null }
        views(screen).filterIsInstance<Button>().first().performClick()
        idleUntil { screen.supportFragmentManager.findFragmentByTag("account_deactivation_dialog_tag") != null }
        val dialog = screen.supportFragmentManager.findFragmentByTag("account_deactivation_dialog_tag") as DialogFragment
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The click only posts work, so the test polls until the screen is finishing instead of
        // checking at once.
        assertTrue(idleUntil { screen.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // remove both checks that the flag is true and deletes it, so later tests on the same
        // customer map do not start with a deactivated account.
        assertEquals(true, (customer()["user"] as MutableMap<String, Any?>).remove("deactivated"))
    }

    @Test
    fun aTurnedScreenShowsNoEmptyConfirmation() {
        val controller = Robolectric.buildActivity(AccountDeactivationActivity::class.java, AccountDeactivationActivity.createIntent(app)).setup()
        idleUntil { controller.get().sessionState.customer.value != null }
        views(controller.get()).filterIsInstance<Button>().first().performClick()
        idleUntil { controller.get().supportFragmentManager.findFragmentByTag("account_deactivation_dialog_tag") != null }
        // recreate rebuilds the activity from saved state, which is the path a rotation takes.
        controller.recreate()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val shown = controller.get().supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .map { (it.dialog as AlertDialog).findViewById<android.widget.TextView>(android.R.id.message)?.text.toString() }
        // A new activity with no dialog also passes, because none() holds on an empty list.
        assertTrue(shown.toString(), shown.none { it.isEmpty() })
    }
}
