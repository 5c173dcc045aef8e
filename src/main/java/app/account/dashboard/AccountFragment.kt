/*
 * Shows the account dashboard: it inflates the dashboard binding, wires itself in as the handler
 * for the account actions, and mirrors the view model's product, loading and payment-account
 * LiveData into the binding. Action clicks may log tracking, then start change activities through
 * the hosting AuthActivity. The window is kept secure only while the fragment is resumed.
 */
package app.account.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Observer
import app.address.ui.AddressType
import app.databinding.DashboardBinding
import app.res.BaseFragment
import app.res.StringIds
import app.tracking.Tracking
import app.views.withFragmentActivity
import de.elnonix.android.base.account.address.ChangeAddressActivity
import de.elnonix.android.base.account.bank.ChangeBankDetailsActivity
import de.elnonix.android.base.account.password.ChangePasswordActivity
import de.elnonix.android.base.dashboard.DashboardActivity
import de.elnonix.android.base.dashboard.DashboardActivity2

class AccountFragment : BaseFragment(), AccountActions {


    /**
     * Bank details and address go through the host's launchForResult, while email and password use
     * plain startActivity; nothing runs if the fragment isn't attached to an AuthActivity.
     */
    override fun onChangeBankDetailsClick(view: View) {
        withFragmentActivity {
            it.launchForResult(ChangeBankDetailsActivity.intent(it))
        }
    }

    override fun onChangeEmailClick(view: View) {
        withFragmentActivity {
            startActivity(Intent(it, de.elnonix.android.base.account.email.ChangeEmailActivity::class.java))
        }
    }

    override fun onAddressClick(view: View) {
        // The tracking event is sent before the host check, so it is recorded even if no activity
        // gets started.
        viewModel().trackEvent(Tracking.TRACKING_INSTANCE, "Adresse", "start", "")
        withFragmentActivity {
            it.launchForResult(ChangeAddressActivity.createIntent(it, AddressType.RESIDENTIAL_ADDRESS))
        }
    }

    override fun onChangePasswordClick(view: View) {
        viewModel().trackEvent(Tracking.TRACKING_INSTANCE, "Passwort", "start", "")
        withFragmentActivity {
            startActivity(ChangePasswordActivity.createIntent(it))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DashboardBinding.inflate(inflater, container, false)
        binding.summaryModel = this
        // Nullable cast: a detached fragment gives null, but a host that is not a
        // DashboardActivity throws ClassCastException.
        binding.activity = activity as DashboardActivity?
        binding.dashboardState = viewModel()
        binding.viewState = this
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel().productInfo.observe(viewLifecycleOwner, Observer {
            // Null values are skipped, so the binding keeps the last product shown.
            if (it != null) binding.item = it
        })
        viewModel().loading.observe(viewLifecycleOwner, Observer {
            binding.expanded = it
        })
        viewModel().paymentAccount.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                binding.greeting = getString(StringIds.errorFormatResId, getString(it.paymentMethod.displayNameRes()))
            }

        })

        binding.chartWidget.setViewModel {
            selectTab(DashboardActivity2.DashboardTab.MYDATA)
        }

        return binding.root
    }

    override fun onPause() {
        // FLAG_SECURE applies to the whole window, so it is removed when the fragment pauses;
        // otherwise screenshots stay blocked for whatever the activity shows next.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }
}
