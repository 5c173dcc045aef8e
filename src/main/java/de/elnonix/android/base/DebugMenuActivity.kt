/*
 * Hosts a two-tab pager (Debug, Logs) whose fragments share the activity's DebugMenuViewModel. The
 * Logs tab observes the view model's logs and hands a tapped entry's JSON back to the activity.
 * The activity passes that JSON as an extra to DebugLogDetailedActivity. The tab order comes from
 * one list that both the pager adapter and the tab mediator read, so titles and pages always
 * match.
 */
package de.elnonix.android.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.ChoiceButtonsBinding
import app.databinding.RecyclerBinding
import app.databinding.TabbedPagerBinding
import app.databinding.TextPairBinding3
import app.res.AuthActivity
import app.res.DebugMenuViewModel
import app.res.LayoutIds2
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The debug menu (activity_debug_menu), opened from AuthActivity.onDebugClicked: a main page with
 * its actions and the list of logged requests; a tapped entry opens DebugLogDetailedActivity.
 */
class DebugMenuActivity : AuthActivity() {

    private val viewModel: DebugMenuViewModel by viewModel()
    /**
     * sessionState returns the same activity-scoped instance, which is also the one the fragments
     * get through sharedViewModel.
     */
    override val sessionState: DebugMenuViewModel get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<TabbedPagerBinding>(this, LayoutIds2.ACTIVITY_DEBUG_MENU)
        binding.lifecycleOwner = this
        binding.setViewModel(sessionState)
        binding.setActivity(this)
        setMainView(binding.root)
        // Each page is a title with a factory lambda, so createFragment builds a new fragment
        // every time, as FragmentStateAdapter needs. The list order fixes the indexes: 0 is Debug,
        // 1 is Logs.
        val pages = listOf("Debug" to { MainFragment() }, "Logs" to { LogsFragment() })
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = pages[position].second()
            override fun getItemCount(): Int = pages.size
        }
        // The mediator names each tab from the same pages list by index, and attach links the tabs
        // to the pager.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, index -> tab.text = pages[index].first }.attach()
    }

    /**
     * Bound from the layout through setActivity; the view argument only matches the click
     * signature.
     */
    fun onBack(@Suppress("UNUSED_PARAMETER") view: View) = onBackPressed()

    /**
     * The whole JSON string travels in the intent; the detail screen reads it back with the same
     * key.
     */
    fun openLog(json: String) {
        startActivity(Intent(this, DebugLogDetailedActivity::class.java).putExtra(DebugLogDetailedActivity.EXTRA_LOG, json))
    }

    /** The main page (fragment_debug_main): its buttons act on the view model. */
    class MainFragment : Fragment() {
        /**
         * sharedViewModel gives the host activity's DebugMenuViewModel, so these buttons act on
         * the same state the activity binds.
         */
        private val viewModel: DebugMenuViewModel by sharedViewModel()

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = ChoiceButtonsBinding.inflate(inflater, container, false)
            binding.lifecycleOwner = viewLifecycleOwner
            binding.setFirstModel(viewModel)
            return binding.root
        }
    }

    /** The logged requests (fragment_debug_logs, rows log_list_item). */
    class LogsFragment : Fragment() {
        private val viewModel: DebugMenuViewModel by sharedViewModel()

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = RecyclerBinding.inflate(inflater, container, false)
            // The click reaches the activity only when this fragment sits in DebugMenuActivity;
            // elsewhere, a tap does nothing.
            val adapter = LogAdapter { (activity as? DebugMenuActivity)?.openLog(it) }
            binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
            binding.recyclerView.adapter = adapter
            // Observing with viewLifecycleOwner drops the observer when the view is destroyed.
            // Each emission replaces the whole list.
            viewModel.logs.observe(viewLifecycleOwner) { adapter.setLogs(it) }
            return binding.root
        }
    }

    /**
     * Shows each logged JSON string as a numbered row whose tap opens the full text.
     */
    private class LogAdapter(private val onOpen: (String) -> Unit) : RecyclerView.Adapter<LogAdapter.LogViewHolder>() {
        private var logs: List<String> = emptyList()

        fun setLogs(value: List<String>) {
            logs = value
            // The whole list is replaced, so every row is rebound.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = logs.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            LogViewHolder(TextPairBinding3.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: LogViewHolder, position: Int) {
            val json = logs[position]
            // The row number starts at one: position 0 shows "#1".
            holder.binding.setFirstText("#${position + 1}")
            // The preview is the first three lines joined by spaces: for "a\nb\nc\nd" it shows "a
            // b c". A one-line log shows just that line.
            holder.binding.setSecondText(json.lineSequence().take(3).joinToString(" "))
            // The listener is set on every bind, so a recycled row always opens the JSON it
            // currently shows.
            holder.binding.root.setOnClickListener { onOpen(json) }
            holder.binding.executePendingBindings()
        }

        class LogViewHolder(val binding: TextPairBinding3) : RecyclerView.ViewHolder(binding.root)
    }
}
