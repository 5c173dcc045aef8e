/*
 * Shows street names in a RecyclerView, with one inflated text row per name. setItems replaces the
 * whole list and redraws every row. A click hands that row's string to the callback given at
 * construction.
 */
package app.address.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.ListPosition
import app.databinding.ItemTextBinding

class StreetAdapter(private val onClickListener: (String) -> Unit) :
    RecyclerView.Adapter<StreetAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemTextBinding) : RecyclerView.ViewHolder(binding.root)
    
    /**
     * Starts empty, so the list shows no rows until setItems is called.
     */
    private var items = emptyList<String>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.text = items[position]
        holder.binding.clickListener = View.OnClickListener { onItemClick(position, it) }
        // Flags the first and last rows for the layout. With three items, position 0 is first and
        // position 2 is last, and a single item gets both flags.
        holder.binding.item = ListPosition.of(position == 0, position == items.lastIndex)
    }

    private fun onItemClick(position: Int, view: View) {
        onClickListener(items[position])
    }

    fun setItems(items: List<String>) {
        this.items = items
        notifyDataSetChanged()
    }
}
