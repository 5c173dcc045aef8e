/*
 * Adds an account picker to the invoice list as its first row. The picker's labels come from the
 * phone numbers of each billing account. Choosing an account stores its id, which overrides the
 * base class's first account, and requests that account's invoices. showAccounts fills the picker
 * and selects the account currently shown.
 */
package de.elnonix.android.base.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import app.billing2.PhoneNumbersByBillingId

/**
 * The bills tab of a customer with two or more billing accounts: the account is picked first
 * (shown by the phone numbers billed on it), then its invoices are listed as on InvoiceFragment.
 */
class InvoiceListFragment : InvoiceFragment() {

    /**
     * Null until the user picks an account; until then the base class's first account is used.
     */
    private var selectedBillingId: String? = null

    override val billingId: String?
        get() = selectedBillingId ?: super.billingId

    /**
     * The picker sits at index 0, so showInvoices keeps it when it replaces the rows.
     */
    override val headerCount: Int get() = 1

    private var accounts: List<PhoneNumbersByBillingId> = emptyList()
    private lateinit var picker: Spinner

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // super creates the list and registers the observers first. Those only deliver once the
        // view lifecycle starts, so picker is set before showAccounts can use it.
        val root = super.onCreateView(inflater, container, savedInstanceState)
        picker = Spinner(requireContext())
        picker.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A position outside the current accounts is ignored.
                val chosen = accounts.getOrNull(position)?.billingId ?: return
                // With accounts A and B, the spinner's first report of 0 matches A and sends no
                // request. Picking 1 stores B and calls updateInvoices(B) without the cache flag.
                if (chosen != billingId) {
                    selectedBillingId = chosen
                    dashboard.updateInvoices(chosen)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        list.addView(picker, 0)
        return root
    }

    override fun showAccounts(accounts: List<PhoneNumbersByBillingId>) {
        this.accounts = accounts
        // Each label joins an account's phone numbers, so "111" and "222" show as "111, 222".
        picker.adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item,
            accounts.map { account -> account.customerProductPhoneNumbers.joinToString(", ") }
        )
        // The current account is selected again after the adapter is replaced. When it is missing
        // (-1), the spinner stays on its default first row.
        accounts.indexOfFirst { it.billingId == billingId }.takeIf { it >= 0 }?.let(picker::setSelection)
    }
}
