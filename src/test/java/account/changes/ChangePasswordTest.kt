/*
 * Exercises the password screen through its three inputs and the toolbar's right-hand action, and
 * checks the stored password in the customer data after each attempt. The successful attempt
 * changes that stored password, and the test sets it back at the end.
 */
package account.changes

import android.view.WindowManager
import android.widget.EditText
import de.elnonix.android.apiclient.api.model.error.PasswordConfirmationDoesNotMatchException
import de.elnonix.android.base.account.password.ChangePasswordActivity
import de.elnonix.android.base.view.CustomToolbar
import de.elnonix.android.kundenservice.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** The password change: live checks, a mismatched confirmation and a wrong old password refused, then the change. */
class ChangePasswordTest : AccountChangeTest() {

    @Test
    fun thePasswordChangesOnlyWithTheRightOldPasswordAndAMatchingConfirmation() {
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java, ChangePasswordActivity.createIntent(app)).setup().get()
        val old = customer()["password"] as String
        // Fills all three fields by id; each call overwrites the values of the previous one.
        fun type(oldPassword: String, new: String, repeat: String) {
            screen.findViewById<EditText>(R.id.passwordInput)!!.setText(oldPassword)
            screen.findViewById<EditText>(R.id.newPasswordInput)!!.setText(new)
            screen.findViewById<EditText>(R.id.repeatPasswordInput)!!.setText(repeat)
        }
        // The confirm action is the toolbar's right click listener, not a button inside the form.
        val confirm = { views(screen).filterIsInstance<CustomToolbar>().first().rightClickListener() }

        type(old, "Herbst2025", "Herbst2026")
        // When the new and repeated values differ, confirm is not highlighted. Confirming then
        // sets the mismatch error without any wait on the looper.
        assertEquals(false, screen.sessionState.confirmHighlighted.value)
        confirm()
        assertTrue(screen.sessionState.errors().value is PasswordConfirmationDoesNotMatchException)

        type("Falsch123", "Herbst2025", "Herbst2025")
        assertEquals(true, screen.sessionState.confirmHighlighted.value)
        confirm()
        // A wrong old password is expected to end loading without finishing the screen or changing
        // the stored password.
        assertTrue(idleUntil { screen.sessionState.loading.value == false })
        assertTrue(!screen.isFinishing)
        assertEquals(old, customer()["password"])

        type(old, "Herbst2025", "Herbst2025")
        confirm()
        assertTrue(idleUntil { screen.isFinishing })
        assertEquals(app.getString(R.string.change_password_success), ShadowToast.getTextOfLatestToast())
        assertEquals("Herbst2025", customer()["password"])
        // Restores the stored password so later use of the customer data starts from the old
        // value.
        customer()["password"] = old
    }

    /** The password fields stay out of the recent apps preview, which is taken once the screen is paused. */
    @Test
    fun thePasswordScreenStaysSecureWhilePaused() {
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java, ChangePasswordActivity.createIntent(app)).setup().pause().get()
        // In Kotlin the infix and binds tighter than !=, so this tests (flags and FLAG_SECURE) !=
        // 0.
        assertTrue(screen.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
    }
}
