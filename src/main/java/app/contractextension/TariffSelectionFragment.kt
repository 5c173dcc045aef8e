/*
 * Lists the tariffs from the shared ContractExtensionViewModel's extensions in a private adapter
 * and shows the empty text when there are none. Each row binds its TariffItem. The first click
 * handler passes it to selectTariff and the second to showMoreInfo. Because the adapter is an
 * inner class, it reaches the fragment's view model directly.
 */
package app.contractextension

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing2.TariffItem
import app.databinding.ContractExtensionBinding
import app.databinding.DetailItemBinding
import de.elnonix.android.base.contractextension.ContractExtensionViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * First page of the contract extension: the tariffs offered for the contract; a tariff is chosen
 * (EECC selection) or its details are opened on the more-info page.
 */
class TariffSelectionFragment : Fragment() {

    private val viewModel: ContractExtensionViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ContractExtensionBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setExtension(viewModel)
        val adapter = TariffAdapter()
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        viewModel.extensions.observe(viewLifecycleOwner) { items ->
            adapter.items = items ?: emptyList()
            binding.emptyText.visibility = if (items.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        return binding.root
    }

    private inner class TariffAdapter : RecyclerView.Adapter<TariffAdapter.Holder>() {

        /**
         * Assigning a list redraws every row; changing a list's contents without assigning it
         * again leaves the rows as they were.
         */
        var items: List<TariffItem> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        inner class Holder(val binding: DetailItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            DetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.binding.setViewModel(item)
            // The tariff captured at bind time, not the position, is what selectTariff receives.
            holder.binding.setFirstClickListener(View.OnClickListener { viewModel.selectTariff(item) })
            holder.binding.setSecondClickListener(View.OnClickListener { viewModel.showMoreInfo(item) })
            holder.binding.executePendingBindings()
        }
    }
}
