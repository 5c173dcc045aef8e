/*
 * Drives the bank-details screen step by step in a Robolectric activity, first changing the
 * customer data that customer() exposes and later reading it back. The view model sessionState
 * holds the current step (progress), the loading flag, the IBAN and the e-mail status. The test
 * waits on that model with idleUntil before it touches the next step's page. Pages are found as
 * fragments by step, and views inside them by a breadth-first walk, so each lookup assumes the
 * page is attached and shown. Some steps are reached through setProgress rather than through the
 * screen's buttons.
 */
package account.changes

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.billing2.PaymentAccount
import backend.graphql.GraphqlStandIn
import androidx.appcompat.widget.SwitchCompat
import de.elnonix.android.base.account.bank.ChangeBankDetailsActivity
import de.elnonix.android.base.account.bank.SepaBankViewModel.BankStep
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The bank-account (SEPA) change as the my-data tab opens it: the billing account, its billing
 * e-mail changed, an invalid IBAN refused, a valid one behind the "DE" prefix with its bank looked
 * up, the mandate given and confirmed; the next load shows the new account.
 */
class ChangeBankDetailsTest : AccountChangeTest() {

    @Suppress("UNCHECKED_CAST")
    @Test
    fun bankAccountIsChangedWithItsMandate() {
        // A second billing account with its own bank account, so the account is chosen first.
        val accounts = (customer()["me"] as Map<*, *>)["billingAccounts"] as MutableList<Map<String, Any?>>
        // The copy gets the id BA-2 so it can be told apart from the first account. Its IBAN is
        // set on the copy's own paymentMethod map, and the assertions at the end read this same
        // map.
        val account = (GraphqlStandIn.copy(accounts[0]) as MutableMap<String, Any?>).apply { put("id", "BA-2") }
        (account["paymentMethod"] as MutableMap<String, Any?>)["iban"] = "DE65100700000123456789"
        accounts.add(account)
        // With two billing accounts the screen is expected to start at SELECTION; open fails its
        // assertion if it starts anywhere else.
        var screen = open(BankStep.SELECTION)
        val sepa = screen.sessionState
        // Index 1 is the second clickable view in breadth-first order, which the test treats as
        // the added account's row. The INFO step then shows that account's IBAN.
        click(page(screen, BankStep.SELECTION).all().filter { it.hasOnClickListeners() }.toList()[1])
        assertTrue(idleUntil { sepa.progress.value == BankStep.INFO && sepa.loading.value == false && sepa.emailStatus.value != null })
        // The IBAN is shown in groups of four: the 22 characters of DE65100700000123456789 become
        // five groups of four and a final group of two.
        assertTrue("DE65 1007 0000 0123 4567 89" in texts(screen))

        sepa.setProgress(BankStep.EMAIL)
        page(screen, BankStep.EMAIL).first<EditText>().setText("rechnung@example.org")
        page(screen, BankStep.EMAIL).first<Button>().performClick()
        // Saving is expected to write the address onto the account map and to leave the e-mail
        // status UNCONFIRMED. The status is compared through its string form.
        assertTrue(idleUntil { account["email"] == "rechnung@example.org" && "${sepa.emailStatus.value}" == "UNCONFIRMED" })

        sepa.setProgress(BankStep.CHANGE)
        val change = page(screen, BankStep.CHANGE)
        // Only the 20 digits after the prefix are typed. The model's iban puts DE in front, giving
        // 22 characters, and the button must be enabled before it is clicked.
        change.first<EditText>().setText("17100700000987654320")
        assertTrue(idleUntil { sepa.iban.value == "DE17100700000987654320" && change.first<Button>().isEnabled })
        change.first<Button>().performClick()
        // The test expects this number to be refused: the error text appears and progress stays at
        // CHANGE instead of moving to SUMMARY.
        assertTrue(idleUntil { "IBAN ungültig. Bitte überprüfen Sie Ihre Eingabe." in texts(screen) })
        assertEquals(BankStep.CHANGE, sepa.progress.value)
        // Changing only the last digit gives the number the test expects to be accepted, with its
        // bank looked up for the summary.
        change.first<EditText>().setText("17100700000987654321")
        assertTrue(idleUntil { sepa.iban.value == "DE17100700000987654321" })
        change.first<Button>().performClick()
        assertTrue(idleUntil { sepa.progress.value == BankStep.SUMMARY })
        val summary = page(screen, BankStep.SUMMARY)
        // Each summary row is a LinearLayout with exactly two TextViews, label first and value
        // second. The map must equal the expected one exactly, so any other two-child LinearLayout
        // on this page would break either the casts or the comparison.
        val rows = summary.all().filterIsInstance<LinearLayout>().filter { it.childCount == 2 }
            .associate { (it.getChildAt(0) as TextView).text.toString() to (it.getChildAt(1) as TextView).text.toString() }
        assertEquals(mapOf("Kontoinhaber" to "Erika Mustermann", "IBAN" to "DE17100700000987654321", "Bank" to "Deutsche Bank", "BIC" to "DEUTDEBBXXX"), rows)
        // The consent switch must be on before the summary's button becomes enabled.
        summary.first<SwitchCompat>().isChecked = true
        assertTrue(idleUntil { summary.first<Button>().isEnabled })
        summary.first<Button>().performClick()
        assertTrue(idleUntil { sepa.progress.value == BankStep.CONFIRM })
        val confirm = page(screen, BankStep.CONFIRM)
        // Exactly one shown TextView may start with the mandate sentence, so a duplicated copy
        // fails the count.
        assertEquals(1, confirm.all().filterIsInstance<TextView>().count { it.isShown && it.text.startsWith("Das Mandat für Erika Mustermann") })
        confirm.first<Button>().performClick()
        // Confirming must finish the activity with RESULT_OK and a result intent whose action is
        // bankAccountChanged.
        assertTrue(idleUntil { screen.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("bankAccountChanged", shadowOf(screen).resultIntent.action)

        // Reopening the screen loads the accounts again, so the new IBAN has to come back from the
        // customer data rather than from the first screen's state.
        screen = open(BankStep.SELECTION)
        assertEquals("DE17100700000987654321", screen.sessionState.billingAccounts.value!!
            .filterIsInstance<PaymentAccount.BankPaymentAccount>().single { it.billingAccountId == "BA-2" }.iban)
        assertEquals("Erika Mustermann", (account["paymentMethod"] as Map<*, *>)["holder"])
    }

    /**
     * Builds the activity and runs it through setup, then waits until the first step matches and
     * loading is over; every later lookup relies on this.
     */
    private fun open(first: BankStep): ChangeBankDetailsActivity {
        val screen = Robolectric.buildActivity(ChangeBankDetailsActivity::class.java, ChangeBankDetailsActivity.intent(app)).setup().get()
        assertTrue(idleUntil { screen.sessionState.progress.value == first && screen.sessionState.loading.value == false })
        return screen
    }

    /**
     * The fragment tag is built from the step's ordinal, so reordering BankStep changes which
     * fragment each step finds. Waiting until the fragment's view is shown keeps the test from
     * reading a page that is not yet attached.
     */
    private fun page(screen: ChangeBankDetailsActivity, step: BankStep): View {
        assertTrue(idleUntil { screen.supportFragmentManager.findFragmentByTag("f${step.ordinal}")?.view?.isShown == true })
        return screen.supportFragmentManager.findFragmentByTag("f${step.ordinal}")!!.requireView()
    }

    /**
     * Walks the view tree level by level. Each level is every child of the previous level's
     * ViewGroups, and ifEmpty(null) ends the sequence at the first empty level. After flattening,
     * the order is breadth-first with the root first.
     */
    private fun View.all(): Sequence<View> =
        generateSequence(listOf(this)) { it.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }.flatten()

    /**
     * Returns the first shown view of type T and throws NoSuchElementException when none matches.
     * SwitchCompat is a Button subclass, so it is skipped unless T is SwitchCompat itself; this
     * keeps first<Button>() on the page's real button.
     */
    private inline fun <reified T : View> View.first(): T =
        all().filterIsInstance<T>().first { it.isShown && (T::class == SwitchCompat::class || it !is SwitchCompat) }
}
