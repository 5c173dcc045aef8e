/*
 * Shows the completed orders from the view model it shares with the in-progress tab. Pull to
 * refresh calls refresh, which reloads all orders, so both tabs update from the same load.
 */
package app.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RefreshListBinding2
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** The orders screen's second tab: the completed orders (fragment_orders_completed_list). */
class OrdersResolvedFragment : Fragment() {

    private val viewModel: OrdersViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RefreshListBinding2.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        val adapter = OrderListAdapter()
        binding.listView.layoutManager = LinearLayoutManager(inflater.context)
        binding.listView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        // resolvedOrders is derived from the single orders list, so a refresh started on either
        // tab updates this list too.
        viewModel.resolvedOrders.observe(viewLifecycleOwner) { adapter.setOrders(it) }
        // The spinner follows refreshing, and a null value hides it.
        viewModel.refreshing.observe(viewLifecycleOwner) { binding.refreshLayout.isRefreshing = it == true }
        return binding.root
    }
}
