/*
 * Holds the current list in orders and replaces it whole through setOrders. Each row binds its
 * Order into StatusItemBinding, and a tap starts OrderDetailsActivity with that order as the
 * "item" extra.
 */
package app.orders

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.billing2.Order
import app.databinding.StatusItemBinding
import de.elnonix.android.base.orders.OrderDetailsActivity

/** The rows of an orders tab (item_order); a tap opens the order's details with its history. */
class OrderListAdapter : RecyclerView.Adapter<OrderListAdapter.OrderViewHolder>() {

    private var orders: List<Order> = emptyList()

    fun setOrders(value: List<Order>) {
        orders = value
        // No diff is computed, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = orders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder =
        OrderViewHolder(StatusItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val order = orders[position]
        with(holder.binding) {
            stateViewModel = order
            // Both flags are set on every bind, so a recycled row never keeps a value from an
            // earlier order.
            firstFlag = false
            secondFlag = false
            // The listener captures this position's order, so a tap opens the order bound at that
            // moment.
            root.setOnClickListener {
                it.context.startActivity(Intent(it.context, OrderDetailsActivity::class.java).putExtra("item", order))
            }
            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // briefly show the previous order.
            executePendingBindings()
        }
    }

    class OrderViewHolder(val binding: StatusItemBinding) : RecyclerView.ViewHolder(binding.root)
}
