/*
 * Lists the invoices of one billing account as rows in a vertical LinearLayout inside a scroll
 * view. When the billing accounts arrive, it hands them to showAccounts and asks the shared view
 * model for that account's invoices, using the cache. The filteredInvoices LiveData then redraws
 * the rows. Subclasses hook in through billingId, headerCount and showAccounts to add header rows
 * and pick another account. A tapped invoice opens the itemised bill for the selected contract.
 */
package de.elnonix.android.base.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import app.billing2.Invoice
import app.billing2.PhoneNumbersByBillingId
import app.databinding.ItemListBinding
import de.elnonix.android.base.bills.itemized.InvoiceDetailsActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The bills tab of a customer with one billing account: the invoices of the selected year; a tap
 * on an invoice opens its itemised bill for the selected contract.
 */
open class InvoiceFragment : Fragment() {

    /**
     * Activity-scoped and protected so that subclasses can request invoices for another account.
     */
    protected val dashboard: CustomerVerificationViewModel by sharedViewModel()

    /** The billing account whose invoices are shown; null is the customer's only one. */
    protected open val billingId: String?
        get() = dashboard.billingAccounts.value?.firstOrNull()?.billingId

    /**
     * Created in onCreateView; subclasses add their header rows to it after calling super.
     */
    protected lateinit var list: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        val scroll = NestedScrollView(requireContext())
        scroll.addView(list)
        // A null invoice list counts as empty, which leaves only the header rows.
        dashboard.filteredInvoices.observe(viewLifecycleOwner) { showInvoices(inflater, it.orEmpty()) }
        // The billing accounts come with the customer; observing them keeps them current, and the
        // invoices are asked for once they are known.
        dashboard.billingAccounts.observe(viewLifecycleOwner) { accounts ->
            showAccounts(accounts)
            // billingId is read when the event arrives, so a subclass's current choice is used.
            dashboard.updateInvoices(billingId, useCache = true)
        }
        return scroll
    }

    /**
     * Removes every row after the first headerCount children and adds one row per invoice. With
     * headerCount 1 and four children, index 1 is removed three times, which keeps the picker.
     */
    private fun showInvoices(inflater: LayoutInflater, invoices: List<Invoice>) {
        // Rows other than the invoices (such as an account picker) stay at the top.
        while (list.childCount > headerCount) list.removeViewAt(headerCount)
        invoices.forEach { invoice ->
            val row = ItemListBinding.inflate(inflater, list, false)
            row.setItem(invoice)
            // Each row's listener keeps its own invoice.
            row.root.setOnClickListener { openItemisedBill(invoice) }
            list.addView(row.root)
        }
    }

    /**
     * The base page has no header rows, so every child is an invoice row.
     */
    protected open val headerCount: Int get() = 0

    /** Called with the customer's billing accounts whenever they change. */
    protected open fun showAccounts(accounts: List<PhoneNumbersByBillingId>) {}

    private fun openItemisedBill(invoice: Invoice) {
        // Without a selected product, the tap does nothing.
        val product = dashboard.selectedProduct.value ?: return
        // The shown account's id comes first and the product's billingAccountId second; when both
        // are null, nothing opens.
        val billing = billingId ?: product.billingAccountId ?: return
        startActivity(
            InvoiceDetailsActivity.createIntent(
                requireContext(), product.phoneNumber, invoice.id, product.id, billing, invoice.evnDocument
            )
        )
    }
}
