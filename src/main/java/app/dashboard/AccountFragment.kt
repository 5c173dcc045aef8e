/*
 * Shows the account screen of the dashboard and handles its clicks. onCreateView inflates the
 * layout binding and gives it the shared view model and this fragment. It then keeps the title,
 * info and enabled state in step with the view model's live data. The public click methods start
 * another activity, open web pages from the current app config, or start login. Deactivation goes
 * through a result launcher: on success it shows a dialog, and the dialog's button sends the user
 * to login.
 */
package app.dashboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.Fragment
import app.core.ConfirmDialogFragment
import app.databinding.DetailScrollBinding
import app.res.AuthActivity
import app.res.StringIds
import app.tracking.HelpSource
import app.views.openLinkInWebView
import app.views.openWebPage
import app.views.openWebPages
import app.views.withActivity
import app.views.withFragmentActivity
import app.webpages.WebPage
import de.elnonix.android.base.account.termination.AccountDeactivationActivity
import de.elnonix.android.base.account.termination.TerminateContractActivity
import de.elnonix.android.base.dashboard.CustomerVerificationViewModel
import de.elnonix.android.base.dashboard.ShopFinderActivity
import de.elnonix.android.base.mnp.MNPActivity
import de.elnonix.android.base.orders.OrdersActivity
import de.elnonix.android.base.settings.SettingsActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AccountFragment : Fragment() {
    /**
     * Koin's sharedViewModel takes the instance from the host activity, so other fragments of that
     * activity see the same selected product, customer and config.
     */
    private val viewModel by sharedViewModel<CustomerVerificationViewModel>()

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is started. Only RESULT_OK reacts; any other result leaves the screen as it is.
     */
    private val deactivationLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val title = getString(StringIds.deactivation_account_success_dialog_title)
            val message = getString(StringIds.deactivation_account_success_dialog_message)
            val buttonLabel = getString(StringIds.deactivation_account_success_dialog_okay)
            // Pressing the dialog button starts login on the host activity, which must be an
            // AuthActivity for the cast to hold.
            val dialogFragment =
                ConfirmDialogFragment(title, message, buttonLabel) {
                    (activity as AuthActivity).startLogin()
                    }
            dialogFragment.show(childFragmentManager, "account_deactivated_dialog_fragment_tag")
        }
    }

    private var rootView: View? = null

    fun logout(view: View) {
        view.withActivity {
            it.startLogin()
        }
        viewModel.clearWidget()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DetailScrollBinding.inflate(inflater, container, false)

        binding.viewModel = viewModel
        // Exposes this fragment to the layout as details, so the layout can reach the public click
        // methods below.
        binding.details = this
        binding.title = "---"
        binding.lifecycleOwner = viewLifecycleOwner

        rootView = binding.root

        // Observers use viewLifecycleOwner so they stop when the view is destroyed and are not
        // added twice when a new view is created.
        viewModel.showActiveContent.observe(viewLifecycleOwner) { enabled ->
            binding.enabled = enabled
        }
        // A null product keeps the last info shown instead of clearing it; a null customer or name
        // below likewise keeps the current title.
        viewModel.selectedProduct.observe(viewLifecycleOwner) { selectedProduct ->
            selectedProduct?.let { binding.info = it }
            }
        viewModel.customer.observe(viewLifecycleOwner) { customer ->
            customer?.name?.let { name -> binding.title = name }
        }
        return binding.root
    }

    fun onDeactivateClick(view: View) {
        withFragmentActivity {
            val accountDeactivationIntent = AccountDeactivationActivity.createIntent(it)
            deactivationLauncher.launch(accountDeactivationIntent)
        }
    }

    fun onMnpClick(view: View) {
        withFragmentActivity {
            startActivity(Intent(it, MNPActivity::class.java))
        }
    }

    fun onSettingsClick(view: View) {
        withFragmentActivity {
            val intent = Intent(it, SettingsActivity::class.java)
            startActivity(intent)
        }
    }

    fun onTerminateClick(view: View) {
        withFragmentActivity {
            // Read once at click time; with no selected product the click does nothing.
            val product = viewModel.selectedProduct.value
            if (product != null) {
                val intent = TerminateContractActivity.getIntent(it, product.id, product.phoneNumber)
                startActivity(intent)
            }
        }
    }

    fun onOrdersClick(view: View) {
        withFragmentActivity {
            val intent = Intent(context, OrdersActivity::class.java)
            startActivity(intent)
        }
    }

    fun onContactClick(view: View) {
        val url = viewModel.appConfig.value.communicationInfo.url
        val label = view.context.getString(StringIds.contact_info_button)
        view.openWebPage(WebPage(url, label))
    }

    fun onHelpClick(view: View) {
        // The event is tracked before the page opens. The view must be a TextView, or the cast
        // throws.
        viewModel.trackEvent(HelpSource.HELP, "Hilfe")
        (view as TextView).openLinkInWebView(viewModel.appConfig.value.contact.url, "Hilfe")
    }

    fun onLegalClick(view: View) {
        val contextForString = view.context
        // Opens the imprint, terms and privacy pages in one call, in that order, each labelled
        // with its localized string.
        view.openWebPages(
            WebPage(viewModel.appConfig.value.legalLinks.imprintURL, contextForString.getString(StringIds.login_imprint), "Impressum"),
            WebPage(viewModel.appConfig.value.legalLinks.legalinfosURL, contextForString.getString(StringIds.login_agb), "Impressum", null, true),
            WebPage(viewModel.appConfig.value.legalLinks.privacyURL, contextForString.getString(StringIds.login_privacy), "Datenschutz", null, true)
        )
    }

    fun onShopFinderClick(view: View) {
        val intent = Intent(context, ShopFinderActivity::class.java)
        startActivity(intent)
    }

    companion object
}
