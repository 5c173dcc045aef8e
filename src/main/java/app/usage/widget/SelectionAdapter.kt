/*
 * Feeds a spinner from a fixed list of strings, with one layout for the closed spinner and a
 * checked-row layout for the drop-down. The mark depends only on the index given at construction,
 * so showing a new selection needs a new adapter.
 */
package app.usage.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.databinding.FlaggedTextBinding
import app.databinding.TitleBinding

/**
 * Spinner adapter for the phone numbers: the closed spinner shows the chosen number, the drop-down
 * lists every number and marks the one at [selected].
 */
class SelectionAdapter(private val selected: Int, private val items: List<String>) : BaseAdapter() {

    /**
     * getCount, getItem and getItemId all read items by position; the id is simply the position.
     */
    override fun getCount() = items.size

    override fun getItem(position: Int) = items[position]

    override fun getItemId(position: Int) = position.toLong()

    /**
     * convertView is ignored, so every call inflates a new row.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = TitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.setTitle(items[position])
        // executePendingBindings applies the title now, before the view is returned and measured,
        // instead of on a later frame.
        binding.executePendingBindings()
        return binding.root
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = FlaggedTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.setTitle(items[position])
        // Only the row whose position equals selected is checked; with selected outside 0 until
        // items.size, no row is checked.
        binding.setChecked(position == selected)
        binding.executePendingBindings()
        return binding.root
    }
}
