/*
 * Adds a contract spinner above the one-contract page that the parent class builds. The spinner
 * binding gets the shared dashboard view model as its listener, and a real change of contract
 * calls resetWidgetState with the new index.
 */
package de.elnonix.android.base.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import app.databinding.DashboardBinding5
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The contract tab of a customer with two or more contracts: picking a contract makes it the
 * selected one for every tab (and for the home-screen widget), then shows its details.
 */
class ContractListFragment : ContractFragment() {

    /**
     * The parent's property is private, so it is declared again here; sharedViewModel returns the
     * same activity-scoped instance.
     */
    private val dashboard: CustomerVerificationViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DashboardBinding5.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setListener(dashboard)
        binding.setActivity(activity as? DashboardActivity)
        binding.setItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The spinner reports the current selection once when it is laid out; only a
                // change of contract resets the widget.
                if (position != dashboard.selectedProductIndex.value) dashboard.resetWidgetState(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })
        // Under the spinner: the picked contract as the one-contract page shows it.
        binding.selectionLayout.addView(super.onCreateView(inflater, binding.selectionLayout, savedInstanceState))
        return binding.root
    }
}
