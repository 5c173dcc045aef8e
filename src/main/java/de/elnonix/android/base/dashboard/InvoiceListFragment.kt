package de.elnonix.android.base.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

/**
 * The bills tab of a customer with two or more billing accounts: the account is picked first
 * (shown by the phone numbers billed on it), then its invoices are listed as on InvoiceFragment.
 */
class InvoiceListFragment : InvoiceFragment() {

    private var selectedBillingId: String? = null

    override val billingId: String?
        get() = selectedBillingId ?: super.billingId

    override val headerCount: Int get() = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        val accounts = dashboard.billingAccounts.value.orEmpty()
        val picker = Spinner(requireContext())
        picker.adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item,
            accounts.map { account -> account.customerProductPhoneNumbers.joinToString(", ") }
        )
        picker.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val chosen = accounts.getOrNull(position)?.billingId ?: return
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
}
