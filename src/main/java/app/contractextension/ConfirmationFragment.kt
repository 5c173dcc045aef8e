/*
 * Shows the confirmation page with a fixed title and uses the selected tariff's name from the
 * shared ContractExtensionViewModel as the subtitle. It therefore relies on that model still
 * holding the selection made on the earlier pages.
 */
package app.contractextension

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.ImageTextBinding
import app.res.R
import de.elnonix.android.base.contractextension.ContractExtensionViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** Third page of the contract extension: the order went through. */
class ConfirmationFragment : Fragment() {

    private val viewModel: ContractExtensionViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ImageTextBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setContractExtension(viewModel)
        binding.setTitle(getString(R.string.confirmation_title))
        // When no tariff is selected or it has no name, the subtitle is left empty.
        viewModel.selectedItem.observe(viewLifecycleOwner) { binding.subtitleView.text = it?.tariffName ?: "" }
        return binding.root
    }
}
