/*
 * Shows each vendor in the given list as one item_partner_list row whose text is the vendor's
 * name. The list is fixed at construction, so the item count always equals its size.
 */
package de.elnonix.consent.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.elnonix.consent.R
import de.elnonix.consent.tcf.Vendor

internal class PartnerListAdapter(private val dataSet: List<Vendor>) : RecyclerView.Adapter<PartnerListAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.partner_item_text)!!
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_partner_list, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Only the vendor's name is displayed; no other vendor field is read.
        viewHolder.textView.text = dataSet[position].name
    }

    override fun getItemCount() = dataSet.size
}
