/*
 * Shows BillingListItem rows in a RecyclerView using three row layouts. getItemViewType turns each
 * item's flags into a ViewType ordinal, and onCreateViewHolder turns that ordinal back into either
 * a placeholder holder or a data-bound ItemViewHolder. submitItems swaps in the whole list.
 */
package app.billing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.core.ListPosition
import app.databinding.DetailBinding
import app.res.LayoutIds2

class ItemsAdapter : RecyclerView.Adapter<ViewHolder>() {

    private var items: List<BillingListItem> = emptyList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // This indexing works only because getItemViewType returns ViewType ordinals, so both
        // sides stay consistent even if the enum is reordered.
        return when (ViewType.values()[viewType]) {
            ViewType.LOADING -> PlaceholderViewHolder(
                inflater.inflate(LayoutIds2.loadingItem, parent, false)
            )
            ViewType.LOADED -> ItemViewHolder(
                DetailBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            ViewType.EMPTY -> PlaceholderViewHolder(
                inflater.inflate(LayoutIds2.emptyItem, parent, false)
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // isEmpty is checked before isLoading, so an item with both flags set shows the empty row.
        val view =
            if (items[position].isEmpty) {
                ViewType.EMPTY
            } else if (items[position].isLoading) {
                ViewType.LOADING
            } else {
                ViewType.LOADED
            }
        return view.ordinal
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Placeholder rows show only static layouts, so only data rows are bound.
        when (holder) {
            is ItemViewHolder -> {
                val isFirst = position == 0
                // In a one-item list, position 0 is both first and last, so ListPosition.of gets
                // true for both.
                val isLast = position == items.lastIndex
                holder.binding.detailModel = ListPosition.of(isFirst, isLast)
                holder.binding.quaternaryText = items[position].targetText
                holder.binding.primaryText =
                    String.format("%s %s", items[position].dateText, items[position].timeText)
                holder.binding.tertiaryText = items[position].tertiaryText
                holder.binding.secondaryText = items[position].secondaryText
            }
        }
    }

    inner class PlaceholderViewHolder(itemView: View) : ViewHolder(itemView)
    inner class ItemViewHolder(val binding: DetailBinding) : ViewHolder(binding.root)

    enum class ViewType {
        LOADING, LOADED, EMPTY
    }

    fun submitItems(items: List<BillingListItem>) {
        this.items = items
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }
}
