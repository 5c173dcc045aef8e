package account.changes

import android.app.Activity
import android.view.inputmethod.EditorInfo
import app.address.ui.AddressType
import de.elnonix.android.base.account.address.AddressWizardFragment
import de.elnonix.android.base.account.address.ChangeAddressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The address change as the my-data tab opens it: the wizard (postcode, street list, house number)
 * for the residential and then the billing address, a house number the backend refuses, and the
 * billing address reset to the customer's.
 */
class ChangeAddressTest : AccountChangeTest() {

    @Suppress("UNCHECKED_CAST")
    @Test
    fun residentialAndBillingAddressAreChangedAndTheBillingAddressReset() {
        // Read once; the checks further down expect this same map to show the saved street.
        val me = customer()["me"] as Map<*, *>
        var screen = open(ChangeAddressActivity.createIntent(app, AddressType.RESIDENTIAL_ADDRESS))
        assertEquals((me["residentialAddress"] as Map<*, *>)["street"], screen.sessionState.residentialAddressLive.value?.address?.street)
        // A blank house number: the backend refuses it, and the unknown-address message is
        // expected.
        enterAddress(screen, "10115", "tor", " ")
        assertTrue(idleUntil { "Die Adresse ist uns nicht bekannt. Bitte prüfen Sie Ihre Eingabe." in texts(screen) })
        // Only the house number is entered again; postcode and street stay as the earlier pages
        // set them.
        houseNumber(screen, "7")
        assertTrue(idleUntil { screen.sessionState.residentialAddressLive.value?.address?.street == "Torstraße" })
        // Confirming saves. The screen then finishes with RESULT_OK and an action that names the
        // change.
        screen.sessionState.confirmAddress()
        assertTrue(idleUntil { screen.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("residentialAddressChanged", shadowOf(screen).resultIntent.action)

        assertEquals("Torstraße", (me["residentialAddress"] as Map<*, *>)["street"])

        // The billing account used the customer's address: a new one is entered, shown next time, then reset.
        val account = (me["billingAccounts"] as List<Map<String, Any?>>)[0]
        // The first billing account's id picks the account whose address is changed.
        val billing = ChangeAddressActivity.createBillingIntent(app, AddressType.BILLING_ADDRESS, account["id"] as String)
        screen = open(billing)
        enterAddress(screen, "80331", "mar", "1")
        screen.sessionState.confirmAddress()
        assertTrue(idleUntil { screen.isFinishing })
        assertEquals("billingAddressChanged", shadowOf(screen).resultIntent.action)
        // Reopened, the screen shows the billing address just saved.
        screen = open(billing)
        assertEquals("Marienplatz", screen.sessionState.selectedCustomerLive.value?.address?.street)
        // searchCustomer here takes the customer's own address back, which the stored
        // isCustomerAddress flag then shows.
        screen.sessionState.searchCustomer()
        assertTrue(idleUntil { screen.isFinishing })
        assertEquals(true, (account["billingAddress"] as Map<*, *>)["isCustomerAddress"])
    }

    private fun open(intent: android.content.Intent): ChangeAddressActivity {
        val screen = Robolectric.buildActivity(ChangeAddressActivity::class.java, intent).setup().get()
        val model = screen.sessionState
        // Either address LiveData may be the one filled, depending on the address type in the
        // intent.
        assertTrue(idleUntil { model.loadingLive.value == false && (model.residentialAddressLive.value ?: model.selectedCustomerLive.value) != null })
        return screen
    }

    /** The overview's "new address", then the wizard's pages as a user fills them, ending with the keyboard's Done. */
    private fun enterAddress(screen: ChangeAddressActivity, postcode: String, street: String, houseNumber: String) {
        screen.sessionState.goBackToOverview()
        // Page 1 takes the postcode, page 2 the start of the street name, page 3 the house number.
        page(screen, 1).binding.inputField.setText(postcode)
        pick(page(screen, 1))
        page(screen, 2).binding.inputField.setText(street)
        pick(page(screen, 2))
        houseNumber(screen, houseNumber)
    }

    private fun houseNumber(screen: ChangeAddressActivity, houseNumber: String) {
        page(screen, 3).binding.inputField.setText(houseNumber)
        page(screen, 3).binding.inputField.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // Waits for the lookup that the Done action started.
        idleUntil { screen.sessionState.loadingLive.value == false }
    }

    private fun page(screen: ChangeAddressActivity, i: Int) = screen.supportFragmentManager.findFragmentByTag("f$i") as AddressWizardFragment

    private fun pick(page: AddressWizardFragment) {
        val list = page.binding.recyclerView
        // Each round measures the list and lays it out at 1000 by 1000 so it creates view holders;
        // the loop waits until position 0 has one.
        assertTrue(idleUntil { list.measure(0, 0); list.layout(0, 0, 1000, 1000); list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }
}
