/*
 * Wraps a selection callback so that a layout binding can call select with a row's value.
 */
package app.views

/**
 * The click handler a list binding hands its rows (an account, a phone number, an attachment):
 * [select] passes the chosen row's value to the screen.
 */
class AccountViewModel<T>(private val onSelect: (T) -> Unit) {

    fun select(item: T) {
        onSelect(item)
    }
}
