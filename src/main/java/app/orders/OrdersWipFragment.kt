/*
 * Shows the orders not yet completed, using the same shared view model and row adapter as the
 * completed tab. Its pull to refresh also reloads the completed list.
 */
package app.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** The orders screen's first tab: the orders still in progress (fragment_orders_in_progress_list). */
class OrdersWipFragment : Fragment() {

    private val viewModel: OrdersViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout binds to the view model itself; the list rows are fed separately through the
        // adapter below.
        binding.setViewModel(viewModel)
        val adapter = OrderListAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        // Each emission replaces the adapter's whole list.
        viewModel.wipOrders.observe(viewLifecycleOwner) { adapter.setOrders(it) }
        return binding.root
    }
}
