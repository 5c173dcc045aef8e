/*
 * Fills in the keys, title and list handling of an AddressWizardFragment step. Typing feeds a
 * postcode lookup on the shared view model, and an observer fills the adapter with the result.
 * Picking an entry writes the city into addressDraft before goNext.
 */
package addressflow

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import app.address.ui.StreetAdapter
import app.res.R
import de.elnonix.android.base.account.address.AddressWizardFragment

/**
 * The address wizard's postcode step: a German postcode of five digits loads the cities and
 * streets under it; the city chosen from the list goes into the draft and the wizard moves on to
 * the street list.
 */
class PostcodeFragment : AddressWizardFragment() {

    override val billingAddressKey: String
        get() = "user_billingaddress_1"
    override val addressKey: String
        get() = "user_address_1"

    override val titleRes: Int
        get() = R.string.postcodeTitle

    override fun setupItems(adapter: StreetAdapter) {
        binding.inputField.setHint(R.string.postcodeHint)
        binding.inputField.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                val postcode = s?.toString() ?: return
                // Only exactly five digits trigger a lookup. For example "1011" or "1011a" does
                // nothing, while "10115" calls loadAddressByPostcode, and it is called again on
                // each such edit.
                if (postcode.length == 5 && postcode.all { it.isDigit() }) {
                    viewModel.loadAddressByPostcode(postcode)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * A null list from houseNumbersLive is shown as an empty list, which clears the older entries.
     */
    override fun populateAdapter(adapter: StreetAdapter) {
        // The first list of the postcode lookup holds the cities.
        viewModel.houseNumbersLive.observe(viewLifecycleOwner, Observer { cities ->
            adapter.setItems(cities ?: emptyList())
        })
    }

    override fun onSearchQuery(item: String) {
        viewModel.addressDraft.setCity(item)
        viewModel.goNext()
    }
}
