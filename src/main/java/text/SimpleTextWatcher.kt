/*
 * Adapts TextWatcher to a single lambda that receives the text as it stands after the change.
 */
package text

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher for the e-mail and IBAN inputs: hands the whole text to [onTextChanged] after
 * each change and ignores the before/on callbacks.
 */
class SimpleTextWatcher(private val onTextChanged: (String) -> Unit) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // A null Editable is passed on as an empty string, so the lambda never sees null.
        onTextChanged(s?.toString() ?: "")
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
