/*
 * Collects the house number as one step of the address wizard, using the base fragment's input
 * field rather than a suggestion list. Each text change writes into the view model's draft and
 * calls goNext, and the keyboard's Done action calls confirmAddress. The list hooks stay empty,
 * and the empty-list text is hidden on every resume.
 */
package app.address.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.res.StringIds
import de.elnonix.android.base.account.address.AddressWizardFragment

class AddressEntryFragment : AddressWizardFragment() {

    /**
     * These storage keys end in 3, which keeps them apart from the street step's keys ending in 2.
     */
    override val billingAddressKey: String
        get() = "user_billingaddress_3"
    override val addressKey: String
        get() = "user_address_3"

    override val titleRes: Int
        get() = StringIds.addressEntryTitle
    override fun setupItems(adapter: StreetAdapter) {
        binding.inputField.setOnEditorActionListener(::handleEditorAction)
        binding.inputField.setHint(StringIds.addressEntryHint)
        binding.inputField.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                if (s?.toString() != null) {
                    // Every edit writes the full text into the draft and re-evaluates the step, so
                    // each keystroke updates whether the house number can be submitted.
                    viewModel.addressDraft.setHouseNumber(s.toString())
                    viewModel.goNext()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Returns true only for IME_ACTION_DONE, so the keyboard treats that action as consumed. Any
     * other action returns false and gets its default handling.
     */
    private fun handleEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                viewModel.confirmAddress()
                true
            }
            else -> false
        }
    }

    override fun populateAdapter(adapter: StreetAdapter) {
        // do nothing
    }

    override fun onSearchQuery(item: String) {
        // do nothing
    }

    /**
     * Runs after the base resume so that the empty-list message stays hidden, because this step
     * never fills the adapter.
     */
    override fun onResume() {
        super.onResume()
        binding.emptyText.visibility = View.GONE
    }
}
