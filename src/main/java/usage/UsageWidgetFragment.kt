/*
 * Inflates the tab's binding, hands it the shared CustomerVerificationViewModel and the hosting
 * DashboardActivity, and routes the two buttons to that activity. The selected product LiveData
 * drives the card: null hides it, and a product binds the title, the subtitle and a fresh
 * UsageSummaryViewModel. Spinner picks go back to the shared view model through resetWidgetState.
 */
package usage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import app.core.DevicePrefs
import app.databinding.DashboardBinding7
import app.res.StringIds
import app.usage.widget.UsageSummaryViewModel
import de.elnonix.android.base.dashboard.CustomerVerificationViewModel
import de.elnonix.android.base.dashboard.DashboardActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The start tab: data, voice and SMS use of the selected contract, rebuilt whenever another
 * contract is selected or the customer is reloaded.
 */
class UsageWidgetFragment : Fragment() {

    /**
     * Shared with the activity, so every tab reads the same selection.
     */
    private val dashboard: CustomerVerificationViewModel by sharedViewModel()
    private val preferences: DevicePrefs by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DashboardBinding7.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setDashboardItem(dashboard)
        // If the host is not a DashboardActivity, null is bound and the clicks below do nothing.
        binding.setActivity(activity as? DashboardActivity)
        binding.setSecondaryClickListener(View.OnClickListener { (activity as? DashboardActivity)?.showDataUsageInfoDialog(it) })
        binding.setClickListener(View.OnClickListener { (activity as? DashboardActivity)?.bookDataVolumeClicked(it) })
        // Picking another contract in the spinner makes it the selected one for every tab.
        binding.setSpinnerItemListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A Spinner also reports a selection when it is first laid out or set to its
                // current item. Comparing with selectedProductIndex skips the reset in that case.
                if (position != dashboard.selectedProductIndex.value) dashboard.resetWidgetState(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })
        dashboard.selectedProduct.observe(viewLifecycleOwner) { product ->
            binding.setVisible(product != null)
            if (product != null) {
                binding.setTitle(product.tariffName)
                binding.setSubtitle(product.phoneNumber)
                // A new view model for every product change, so the figures always belong to the
                // product shown.
                binding.setViewModel(UsageSummaryViewModel(getString(StringIds.noDataText), product, preferences))
            }
        }
        return binding.root
    }
}
