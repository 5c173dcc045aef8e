/*
 * Inflates AddressFormBinding2 bound to the AddressViewModel shared with the activity and reacts
 * to residentialAddressLive. The submit button hands over to confirmAddress, and the other
 * listener hands over to goBackToOverview.
 */
package addressflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.AddressFormBinding2
import de.elnonix.android.base.account.address.AddressViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The overview page of the residential address change: shows the address on file (or the one just
 * validated), starts the wizard for a new one and saves it.
 */
class ResidentialAddressFragment : Fragment() {

    private val viewModel: AddressViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AddressFormBinding2.inflate(inflater, container, false)
        // Lets the layout's LiveData bindings follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setAddress(viewModel)
        // Enter a new address: the wizard starts at the postcode.
        binding.setOnClickListener(View.OnClickListener { viewModel.goBackToOverview() })
        binding.submitButton.setOnClickListener { viewModel.confirmAddress() }
        // Bound to viewLifecycleOwner, so each new view gets its own observer and the old observer
        // is removed with the old view.
        viewModel.residentialAddressLive.observe(viewLifecycleOwner) {
            // The address and its change link show once there is an address; before, the entry link.
            binding.setEnabled(it.address != null)
        }
        return binding.root
    }
}
