/*
 * Shows a mixed list in a RecyclerView: OrderHistoryEntry items become order rows and any other
 * object becomes a header row. Both kinds use the same StatusItemBinding layout and differ only in
 * the values bound to it. Callers replace the whole list through setItems, and onBindViewHolder
 * fills each row with its entry, its flags and its place in the list.
 */
package de.elnonix.android.base.orders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.ListPosition
import app.databinding.StatusItemBinding
import app.billing2.OrderHistoryEntry as History

class OrderAdapter : RecyclerView.Adapter<OrderAdapter.ItemViewHolder>() {

    private var items: List<Any> = emptyList()

    /**
     * Swaps in the new list and redraws every row; there is no diffing, so any change rebinds all
     * rows.
     */
    fun setItems(value: List<Any>) {
        items = value
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The view type is reported, but onCreateViewHolder inflates the same layout for both types.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is History -> ItemType.ORDER.ordinal
            else -> ItemType.HEADER.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemBinding = StatusItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ItemViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val isFistItem = position == 0
        // For a list of three, position 0 gives isFirst true and position 2 gives isLast true; a
        // single item is both first and last.
        val isLastItem = position == items.lastIndex
        when (val item = items[position]) {
            is History -> {
                with(holder.binding) {
                    detailViewModel = item
                    firstFlag = false
                }
            }
            else -> {
                with(holder.binding) {
                    firstFlag = true
                }
            }
        }
        holder.binding.secondFlag = true
        holder.binding.summaryViewModel = ListPosition.of(
            isFirst = isFistItem,
            isLast = isLastItem
        )
    }

    inner class ItemViewHolder(val binding: StatusItemBinding) : RecyclerView.ViewHolder(binding.root)

    enum class ItemType {
        ORDER,
        HEADER
    }
}
