/*
 * Binds the cart page to the ContractExtensionViewModel shared with the activity, so the tariff
 * chosen on the selection page is the one shown here. The selected tariff fills the name, price
 * and start date, and the documents become one name per line. The action button is enabled only
 * while combinedStateLive is true, and tapping it calls requestNotice.
 */
package app.contractextension

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.ContractExtensionBinding4
import de.elnonix.android.base.contractextension.ContractExtensionViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Second page of the contract extension: the chosen tariff with its EECC documents; once the
 * documents are there and the box is ticked, the order accepts the change notice and is placed.
 * Editing or removing the tariff deselects it and goes back to the selection.
 */
class CartFragment : Fragment() {

    private val viewModel: ContractExtensionViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ContractExtensionBinding4.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setContract(viewModel)
        binding.setOnEditClickListener(View.OnClickListener { viewModel.refreshContracts() })
        binding.setOnDeleteClickListener(View.OnClickListener { viewModel.refreshContracts() })
        binding.switchView.setOnCheckedChangeListener(viewModel.checkedListener)
        binding.actionButton.setOnClickListener { viewModel.requestNotice() }
        viewModel.selectedItem.observe(viewLifecycleOwner) { item ->
            binding.setName(item?.tariffName)
            binding.setPrice(item?.price)
            binding.setDate(item?.startDate)
        }
        viewModel.documents.observe(viewLifecycleOwner) { documents ->
            binding.detailsView.text = documents?.joinToString("\n") { it.name } ?: ""
        }
        // A null state counts as false, so the button stays disabled until the model reports true.
        viewModel.combinedStateLive.observe(viewLifecycleOwner) { binding.actionButton.isEnabled = it == true }
        return binding.root
    }
}
