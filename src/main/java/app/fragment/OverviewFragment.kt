/*
 * Shows the shared view model's items in a plain two-line list, and each emission replaces the
 * adapter's whole list. A tap on a bookable option row calls selectOption on the same view model
 * that the order page observes. Header rows show a title only, provider rows show their type and
 * url, and neither kind reacts to taps.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerListBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * First page of the data-volume options: the contract's phone number, its bookable options (a tap
 * selects one for the order page) and the options booked through the provider.
 */
class OverviewFragment : Fragment() {

    private val viewModel: BookingOptionsViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RecyclerListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        val adapter = OptionsAdapter()
        binding.mRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.mRecycler.adapter = adapter
        // A null emission is shown as an empty list instead of keeping the previous rows.
        viewModel.items.observe(viewLifecycleOwner) { adapter.items = it ?: emptyList() }
        return binding.root
    }

    private inner class OptionsAdapter : RecyclerView.Adapter<OptionsAdapter.Holder>() {

        var items: List<ListItem> = emptyList()
            set(value) {
                field = value
                // No diff is computed, so every replacement redraws all rows.
                notifyDataSetChanged()
            }

        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * text1 and text2 are the two TextViews of the platform layout simple_list_item_2
             * inflated below; the assertion fails at once if a layout without them is used.
             */
            val title: TextView = view.findViewById(android.R.id.text1)!!
            val subtitle: TextView = view.findViewById(android.R.id.text2)!!
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
        )

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            // Rows are recycled, so the previous row's listener is removed first. Otherwise a
            // header or provider row reused from an option row would still select that option.
            holder.itemView.setOnClickListener(null)
            when (item.type) {
                ItemType.HEADER -> {
                    // header wins over phoneNumber; with neither set the title is empty.
                    holder.title.text = item.header ?: item.phoneNumber ?: ""
                    holder.subtitle.text = ""
                }
                ItemType.PRODUCT_OPTION -> {
                    val option = item.productOption
                    holder.title.text = option?.marketingName ?: option?.label ?: ""
                    holder.subtitle.text = option?.price ?: ""
                    // Only a row that holds an option gets a click; a PRODUCT_OPTION row without
                    // one stays inert.
                    option?.let { holder.itemView.setOnClickListener { viewModel.selectOption(option) } }
                }
                ItemType.PROVIDER_OPTION -> {
                    holder.title.text = item.providerOption?.type ?: ""
                    holder.subtitle.text = item.providerOption?.url ?: ""
                }
            }
        }
    }
}
