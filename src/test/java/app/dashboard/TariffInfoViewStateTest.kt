/*
 * Builds TariffInfoViewState from a product and a CustomerInfo that holds the products it may look
 * up. It checks which actions are offered for a terminated contract with a successor and for a
 * pending contract with a termination date.
 */
package app.dashboard

import app.api.model.CustomerProductState
import app.billing2.CustomerInfo
import app.billing2.ProductInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TariffInfoViewStateTest {

    @Test
    fun terminatedContractWithSuccessorOffersReactivation() {
        val old = ProductInfo(id = "C-1", successorId = "C-2", status = CustomerProductState.TERMINATED, billingAccountId = "BA-1")
        val successor = ProductInfo(id = "C-2", status = CustomerProductState.ACTIVE, billingAccountId = "BA-1")
        val state = TariffInfoViewState(old, CustomerInfo(products = listOf(old, successor)))
        // The contract number shown is the successor's id, found through successorId in the
        // customer's product list.
        assertEquals("C-2", state.contractNumber)
        assertTrue(state.showReactivation)
        assertFalse(state.showDeactivation)
        // A terminated contract can be neither terminated again nor counted as active.
        assertFalse(state.canTerminate || state.isActive)
    }

    @Test
    fun pendingContractWithTerminationDateShowsDeactivationOnly() {
        val product = ProductInfo(id = "C-1", productTerminationDate = "31.12.2026", status = CustomerProductState.PENDING_ACTIVE, billingAccountId = "BA-1")
        val state = TariffInfoViewState(product, CustomerInfo(products = listOf(product)))
        // A pending contract with a termination date is expected to be editable and terminable,
        // but its contract and tariff cannot be changed.
        assertTrue(state.showDeactivation && state.canTerminate && state.isEditable)
        assertFalse(state.canChangeContract || state.canChangeTariff)
    }
}
