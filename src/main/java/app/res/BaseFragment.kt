/*
 * Gives dashboard tab fragments one CustomerVerificationViewModel, scoped to the host activity
 * through Koin, so every tab reads and writes the same instance.
 */
package app.res

import androidx.fragment.app.Fragment
import de.elnonix.android.base.dashboard.CustomerVerificationViewModel
import de.elnonix.android.base.dashboard.DashboardActivity2.DashboardTab
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Base of a dashboard tab's fragment: [viewModel] is the dashboard activity's shared view model,
 * [selectTab] asks the dashboard to show another tab.
 */
abstract class BaseFragment : Fragment() {

    private val dashboardViewModel: CustomerVerificationViewModel by sharedViewModel()

    fun viewModel(): CustomerVerificationViewModel = dashboardViewModel

    fun selectTab(tab: DashboardTab) {
        // The tab travels as its ordinal, so reordering DashboardTab changes which tab each index
        // selects.
        viewModel().setSelectedTab(tab.ordinal)
    }
}
