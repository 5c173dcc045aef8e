/*
 * Binds the active inbox list to its own ListViewModel. items feeds the adapter and unread fills
 * the header text. Tapping a row asks the hosting activity to open the document link as a web
 * page, passing its subject and file name.
 */
package app.contract

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RefreshListBinding4
import app.res.AuthActivity
import app.res.ViewIds
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The active online inbox (fragment_inbox_list): the documents with the unread count above them; a
 * tapped document opens as a PDF in the web page screen.
 */
class OverviewFragment : Fragment() {

    private val viewModel: ListViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RefreshListBinding4.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // Because of the safe cast, nothing opens when the host activity is not an AuthActivity.
        val adapter = InboxDocumentAdapter { item ->
            (activity as? AuthActivity)?.openWebPage(item.documentLink.url, item.subject, item.documentLink.filename, null)
        }
        binding.list.layoutManager = LinearLayoutManager(inflater.context)
        binding.list.adapter = adapter
        viewModel.items.observe(viewLifecycleOwner) { adapter.setItems(it) }
        viewModel.unread.observe(viewLifecycleOwner) {
            // The header view is looked up in the inflated layout on each update; when the layout
            // has no such view, the count is simply not shown.
            binding.root.findViewById<TextView>(ViewIds.headerText)?.text = it.toString()
        }
        return binding.root
    }
}
