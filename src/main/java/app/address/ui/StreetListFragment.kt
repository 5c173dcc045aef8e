/*
 * Lets the user pick a street as a step of the address wizard. Typing into the base input field
 * filters suggestions in the view model, and the observed filtered list feeds the adapter. Picking
 * an item stores it as the draft's street and advances. An empty result shows the empty text and
 * sets a flag that onResume consumes to show a message.
 */
package app.address.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import app.res.StringIds
import de.elnonix.android.base.account.address.AddressWizardFragment
import de.elnonix.android.base.account.address.ChangeAddressActivity

class StreetListFragment : AddressWizardFragment() {

    override val billingAddressKey: String
        get() = "user_billingaddress_2"
    override val addressKey: String
        get() = "user_address_2"

    override val titleRes: Int
        get() = StringIds.streetListTitle

    /**
     * Set whenever the observed list is empty. Cleared when the list has items or once the message
     * has been shown.
     */
    private var noStreetsPending = false

    override fun setupItems(adapter: StreetAdapter) {
        binding.inputField.setHint(StringIds.streetHint)
        binding.inputField.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                if (s?.toString() != null) {
                    viewModel.filterSuggestions(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun onResume() {
        super.onResume()
        // The message needs an empty input field, so a list emptied by the user's own filter text
        // is not reported. The host must be a ChangeAddressActivity, or the cast throws.
        if (binding.inputField.text.isEmpty() && noStreetsPending) {
            // the last street lookup was empty: show its message once
            noStreetsPending = false
            (activity as ChangeAddressActivity).showMessage(getString(StringIds.noStreetsForPostcode))
        }
    }

    override fun populateAdapter(adapter: StreetAdapter) {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.filteredSuggestionsLive.observe(viewLifecycleOwner, Observer { streets ->
            adapter.setItems(streets)
            if (streets.isEmpty()) {
                binding.emptyText.visibility = View.VISIBLE
                noStreetsPending = true
            } else {
                binding.emptyText.visibility = View.GONE
                noStreetsPending = false
            }
        })
    }

    override fun onSearchQuery(item: String) {
        // The chosen street goes into the draft, then the wizard moves on to the house number.
        viewModel.addressDraft.setStreet(item)
        viewModel.goNext()
    }
}
