/*
 * Provides the base screen for one address-entry step, leaving the search handling and the list
 * contents to subclasses. onCreateView inflates a list layout and builds a street adapter that
 * sends search queries to onSearchQuery. It then lets the subclass configure the adapter and fill
 * it. A view model shared with the hosting activity drives the progress bar and, when the step
 * becomes OVERVIEW, clears the input and the list. Each resume records a screen name chosen by
 * address type and focuses the input.
 */
package de.elnonix.android.base.account.address

import app.address.ui.AddressType
import app.address.ui.StreetAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AddressListBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.res.DrawableIds
import app.tracking.Tracker

abstract class AddressWizardFragment :
    Fragment() {

    /**
     * Assigned only in onCreateView, so reading it earlier throws.
     */
    lateinit var binding: AddressListBinding
    abstract val titleRes: Int

    // Screen name tracked when the residential address is being edited
    abstract val addressKey: String

    // Screen name tracked for any other address type
    abstract val billingAddressKey: String

    abstract fun onSearchQuery(query: String)
    abstract fun populateAdapter(adapter: StreetAdapter)
    abstract fun setupItems(adapter: StreetAdapter)


    val viewModel: AddressViewModel by sharedViewModel()

    private fun createAdapter(): StreetAdapter {
        // Each search query typed into the adapter is forwarded to the subclass's onSearchQuery.
        return StreetAdapter(::onSearchQuery)
    }

    private fun setupRecyclerView(view: RecyclerView, adapter: StreetAdapter) {
        val layoutManager = LinearLayoutManager(context)
        view.adapter = adapter
        view.layoutManager = layoutManager
        val dividerItemDecoration = DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL)
        // If the drawable cannot be loaded, the decoration keeps its default divider.
        ContextCompat.getDrawable(view.context, DrawableIds.divider)?.let {
            dividerItemDecoration.setDrawable(it)
        }
        view.addItemDecoration(dividerItemDecoration)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddressListBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        // Lets the layout's bindings observe the view model's LiveData for as long as the view
        // lives.
        binding.lifecycleOwner = viewLifecycleOwner

        val adapter = createAdapter()
        val loadingIndicator = binding.progressBar
        setupRecyclerView(binding.recyclerView, adapter)
        // The adapter is attached to the list before subclasses configure it, and populateAdapter
        // runs last.
        setupItems(adapter)
        binding.titleView.setText(titleRes)

        populateAdapter(adapter)

        viewModel.loadingLive.observe(viewLifecycleOwner) {
            // GONE also removes the bar from layout rather than just hiding it.
            loadingIndicator.visibility = if (it) View.VISIBLE else View.GONE
        }

        // Returning to the overview clears the search input and the result list
        viewModel.currentStepLive.observe(viewLifecycleOwner) { step ->
            if (step == AddressViewModel.Step.OVERVIEW) {
                binding.inputField.setText("")
                adapter.setItems(listOf())
            }
        }

        return binding.root
    }

    val tracker: Tracker by inject()
    override fun onResume() {
        super.onResume()
        // Only RESIDENTIAL_ADDRESS selects addressKey; every other type selects billingAddressKey.
        val address: String = if (viewModel.addressType == AddressType.RESIDENTIAL_ADDRESS) {
            addressKey
        } else {
            billingAddressKey
        }
        tracker.trackScreen(address, address)
        // Runs on every resume, so the input regains focus whenever the fragment returns to the
        // foreground.
        binding.inputField.isFocusableInTouchMode = true
        binding.inputField.requestFocus()
    }
}
