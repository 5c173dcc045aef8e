/*
 * Binds the one-contract page to the activity's CustomerVerificationViewModel. The customer and
 * the selected product reach the binding as separate variables, updated on each change. The
 * extension and top-up buttons call DashboardActivity, and they do nothing when the fragment sits
 * in another activity. ContractListFragment reuses this view under its spinner.
 */
package de.elnonix.android.base.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.DashboardBinding3
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The contract tab of a customer with one contract: tariff, contract dates and what can be done
 * with it (extension, options, termination).
 */
open class ContractFragment : Fragment() {

    /**
     * Shared with the activity and the other tabs, so switching contract in one place updates this
     * page.
     */
    private val dashboard: CustomerVerificationViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DashboardBinding3.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setDashboardItem(dashboard)
        // The cast gives null outside DashboardActivity, and the binding then has no activity to
        // call.
        binding.setActivity(activity as? DashboardActivity)
        binding.setOnMoreClickListener(View.OnClickListener { (activity as? DashboardActivity)?.contractExtensionClicked() })
        // The tapped view is passed on to bookDataVolumeClicked.
        binding.setOnTopupClickListener(View.OnClickListener { (activity as? DashboardActivity)?.bookDataVolumeClicked(it) })
        dashboard.customer.observe(viewLifecycleOwner) { binding.setCardViewModel(it) }
        // The selected product is bound as the balance model and refreshed whenever the selection
        // changes.
        dashboard.selectedProduct.observe(viewLifecycleOwner) { binding.setBalanceViewModel(it) }
        return binding.root
    }
}
