/*
 * Hosts the orders as two swipeable tabs, work in progress and resolved, in a ViewPager2. Its
 * pages come from a fixed list, and a TabLayoutMediator titles each tab from the same list. The
 * OrdersViewModel is bound to the layout and also serves as the session state.
 */
package de.elnonix.android.base.orders

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.OrdersBinding
import app.orders.OrdersResolvedFragment
import app.orders.OrdersViewModel
import app.orders.OrdersWipFragment
import app.res.AuthActivity
import app.res.R
import app.tracking.Tracker
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrdersActivity : AuthActivity() {

    private val viewModel by viewModel<OrdersViewModel>()
    /**
     * Returns the same instance as viewModel, so the base activity and the layout share one state.
     */
    override val sessionState: OrdersViewModel get() = viewModel

    data class Page(val fragment: Fragment, val title: String)

    private lateinit var binding: OrdersBinding

    fun onBack(@Suppress("UNUSED_PARAMETER") view: View) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_orders)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.activity = this
        // enable tabs
        val pages = listOf(
            Page(OrdersWipFragment(), getString(R.string.orders_tab_wip)),
            Page(OrdersResolvedFragment(), getString(R.string.orders_tab_resolved)),
        )
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // Returns the fragment instances made in onCreate, so the order of the pages list sets
            // both the page order and the tab order.
            override fun createFragment(position: Int): Fragment = pages[position].fragment
            override fun getItemCount(): Int = pages.size
        }
        // With autoRefresh and smoothScroll both off, tabs are not rebuilt when the adapter
        // changes, and a tab click jumps without animation; attach links the tabs to the pager.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, false, false) { tab, index ->
            tab.text = pages[index].title
        }.attach()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen reports it again.
        tracker.trackScreen("Meine Auftr\u00e4ge - \u00dcbersicht", "Meine Auftr\u00e4ge - \u00dcbersicht")
    }
}
