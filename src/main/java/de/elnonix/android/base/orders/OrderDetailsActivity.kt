/*
 * Shows one order passed in by the launching intent. The order and its creation date go to the
 * data-bound layout, and the order's history is listed below it in a RecyclerView through
 * OrderAdapter. The back view calls onBack, and each resume reports the screen to the tracker.
 */
package de.elnonix.android.base.orders

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.toGermanDate
import app.databinding.OrderDetailsBinding
import app.res.AuthActivity
import app.res.PermissionHelperImpl
import app.res.R
import app.tracking.Tracker
import app.billing2.Order
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderDetailsActivity : AuthActivity() {

    override val sessionState by viewModel<PermissionHelperImpl>()
    private lateinit var binding: OrderDetailsBinding

    fun onBack(@Suppress("UNUSED_PARAMETER") view: View) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_details)
        binding.lifecycleOwner = this
        binding.activity = this
        // The intent must carry an Order under the key "item"; a missing extra or one of another
        // type fails the cast and onCreate throws.
        val order = intent.getParcelableExtra<Parcelable>("item") as Order
        binding.orderDetails = order
        // The orderId variable receives the creation date as formatted by toGermanDate.
        binding.orderId = order.created.toGermanDate()

        // the header row comes first, followed by the order's history entries
        val layoutManager = LinearLayoutManager(this)
        // The HEADER enum value is not an OrderHistoryEntry, so the adapter binds it as the header
        // row at position 0, ahead of the history entries.
        val historyItems = mutableListOf<Any>(OrderAdapter.ItemType.HEADER)
        historyItems.addAll(order.history)
        val adapter = OrderAdapter().apply {
            setItems(historyItems)
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager
        val dividerItemDecoration = DividerItemDecoration(binding.recyclerView.context, layoutManager.orientation)
        // If the divider drawable cannot be loaded, the decoration keeps its default divider.
        ContextCompat.getDrawable(binding.recyclerView.context, R.drawable.divider)?.let {
            dividerItemDecoration.setDrawable(it)
        }
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
    }

    override fun onResume() {
        super.onResume()
        tracker.trackScreen("Meine Auftr\u00e4ge - Details", "Meine Auftr\u00e4ge - Details")
    }
}
