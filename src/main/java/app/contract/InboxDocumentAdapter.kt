/*
 * Shows a list of inbox documents. setItems replaces the whole list and redraws every row. Each
 * bound row gets its document set on the binding and a click listener that calls onOpen with that
 * document.
 */
package app.contract

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.billing2.InboxItem
import app.databinding.ItemDocumentBinding

/** The online inbox's document rows (item_online_inbox); [onOpen] is called with a tapped document. */
class InboxDocumentAdapter(private val onOpen: (InboxItem) -> Unit) :
    RecyclerView.Adapter<InboxDocumentAdapter.DocumentViewHolder>() {

    private var items: List<InboxItem> = emptyList()

    fun setItems(value: List<InboxItem>) {
        items = value
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder =
        DocumentViewHolder(ItemDocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        val item = items[position]
        holder.binding.setOrderItem(item)
        // The listener captures the item itself rather than the position, so a tap reports the
        // document the row was bound with.
        holder.binding.root.setOnClickListener { onOpen(item) }
        holder.binding.executePendingBindings()
    }

    class DocumentViewHolder(val binding: ItemDocumentBinding) : RecyclerView.ViewHolder(binding.root)
}
