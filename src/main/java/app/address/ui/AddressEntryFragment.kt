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

    override val billingAddressKey: String
        get() = "user_billingaddress_3"
    override val addressKey: String
        get() = "user_address_3"

    override val titleRes: Int
        get() = StringIds.addressEntryTitle
    override fun setupItems(adapter: StreetAdapter) {
        binding.addressWizardEditText.setOnEditorActionListener(::handleEditorAction)
        binding.addressWizardEditText.setHint(StringIds.addressEntryHint)
        binding.addressWizardEditText.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                // An Editable's toString never returns null, so this check only skips a null
                // Editable.
                if (s?.toString() != null) {
                    // Every edit writes the full text into the view model and reloads, so each
                    // keystroke starts a new street lookup.
                    viewModel.input.value = s.toString()
                    viewModel.loadStreets()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun handleEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                // Returning true tells the editor the Done action was consumed.
                viewModel.submit()
                true
            }
            else -> false
        }
    }

    /**
     * Typed text is submitted from the keyboard's Done action, so this screen lists no streets.
     */
    override fun populateAdapter(adapter: StreetAdapter) {
        // do nothing
    }

    override fun onSearchQuery(item: String) {
        // do nothing
    }

    override fun onResume() {
        super.onResume()
        // The no-streets message belongs to the list screen, so it stays hidden here whatever the
        // shared layout last showed.
        binding.noStreetsText.visibility = View.GONE
    }
}
