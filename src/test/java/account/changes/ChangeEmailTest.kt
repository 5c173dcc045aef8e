/*
 * Checks the e-mail screen's view model and the customer data together. A new login address is
 * expected to go through a pending username that needs confirmation, while a new contact address
 * is expected to be written at once. Each save is detected by the dialog fragment it opens, which
 * the test finds by its tag.
 */
package account.changes

import android.content.DialogInterface
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.res.ViewIds
import app.billing2.EmailAddressStatus
import de.elnonix.android.base.account.email.ChangeEmailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** The e-mail screen: the login and contact addresses with the login address's state, both changed;
 * the pending state's confirmation resent. */
class ChangeEmailTest : AccountChangeTest() {

    @Suppress("UNCHECKED_CAST")
    @Test
    fun loginAndContactEmailAreChangedAndTheirStateShown() {
        val screen = Robolectric.buildActivity(ChangeEmailActivity::class.java).setup().get()
        val model = screen.sessionState
        val me = customer()["me"] as Map<String, Any?>
        assertTrue(idleUntil { model.loginEmail.value != null && model.loginEmailStatus.value != null })
        assertEquals((customer()["user"] as Map<*, *>)["userName"], model.loginEmail.value)
        assertEquals(me["contactEmail"], model.contactEmail.value)
        assertTrue(model.loginEmail.value!! in texts(screen))

        // Destructuring takes the first two EditTexts and the first two Buttons in view order,
        // login before contact; finding fewer than two throws.
        val (login, contact) = views(screen).filterIsInstance<EditText>().toList()
        val (saveLogin, saveContact) = views(screen).filterIsInstance<Button>().toList()
        login.setText("erika.neu@example.org")
        // The result of idleUntil is not asserted; the call only waits for validation before the
        // click.
        idleUntil { model.loginEmailValid.value == true }
        saveLogin.performClick()
        assertTrue(idleUntil { screen.supportFragmentManager.findFragmentByTag("change_user_email_dialog_fragment_tag") != null })
        // The login address is not replaced directly; the new name is expected under
        // pendingUsername.
        assertEquals("erika.neu@example.org", (customer()["pendingUsername"] as Map<*, *>)["userName"])

        contact.setText("kontakt.neu@example.org")
        idleUntil { model.contactEmailValid.value == true }
        saveContact.performClick()
        assertTrue(idleUntil { screen.supportFragmentManager.findFragmentByTag("change_contact_email_dialog_fragment_tag") != null })
        // Unlike the login address, the contact address is expected in the customer data and in
        // the model straight away.
        assertEquals("kontakt.neu@example.org", me["contactEmail"])
        assertEquals("kontakt.neu@example.org", model.contactEmail.value)

        // The next load reads the changed contact address back with its new state.
        model.loadCustomer()
        // After the reload, the pending login address is expected to set the login status to
        // UNCONFIRMED and fill pendingLoginEmail.
        assertTrue(idleUntil { model.loginEmailStatus.value == EmailAddressStatus.UNCONFIRMED })
        assertNotNull(model.pendingLoginEmail)

        // The pending state's icon offers to resend the confirmation, and a new one goes out.
        val token = (customer()["pendingUsername"] as Map<*, *>)["token"]
        click(screen.findViewById<ImageView>(ViewIds.state_icon))
        idleUntil { screen.supportFragmentManager.findFragmentByTag("contact_email_pending_dialog_fragment_tag") != null }
        val pending = screen.supportFragmentManager.findFragmentByTag("contact_email_pending_dialog_fragment_tag") as DialogFragment
        (pending.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A resend counts as sent only if the token differs from the one read before the click.
        assertTrue(idleUntil { (customer()["pendingUsername"] as Map<*, *>)["token"] != token })
    }
}
