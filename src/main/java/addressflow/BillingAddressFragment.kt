/*
 * Inflates FormBinding against the AddressViewModel shared with the activity and refreshes it from
 * selectedCustomerLive whenever that changes. Other fragments of the same activity that use
 * sharedViewModel get this same instance, so the click listeners only forward to it.
 */
package addressflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FormBinding
import de.elnonix.android.base.account.address.AddressViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The overview page of the billing address change: shows the billing account's name and address,
 * starts the wizard for a new address, saves it, or resets the billing address to the customer's
 * own address.
 */
class BillingAddressFragment : Fragment() {

    private val viewModel: AddressViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FormBinding.inflate(inflater, container, false)
        // Lets the layout's LiveData bindings update only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setAccount(viewModel)
        // Left: back to the customer's own address; right: enter a new address.
        binding.setLeftClickListener(View.OnClickListener { viewModel.searchCustomer() })
        binding.setRightClickListener(View.OnClickListener { viewModel.goBackToOverview() })
        // Observed with viewLifecycleOwner, so the observer goes away when the view is destroyed
        // rather than when the fragment is.
        viewModel.selectedCustomerLive.observe(viewLifecycleOwner) {
            // The address shows when the account has one of its own; otherwise the new-address link.
            binding.setEnabled(it.address?.isComplete() == true)
            binding.setFirstName(it.firstName)
            binding.setLastName(it.lastName)
        }
        return binding.root
    }
}
