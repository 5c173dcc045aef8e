package app.core

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.res.StyleIds

/**
 * a dialog listing the given items; the index of the chosen item is passed to [onItemSelected]
 * @param items
 */
class SelectionDialogFragment(
    private val title: String,
    private val items: Array<String>,
    private val onItemSelected: (Int) -> Unit,
    private val positiveButtonText: String? = null
) : DialogFragment() {

    /**
     * a selection item dispatcher
     * @param index - the index of the selected item
     */
    private fun dispatchItemSelected(dialog: DialogInterface, index: Int) {
        // The dialog argument is unused; only the index reaches the callback.
        onItemSelected(index)
    }

    private fun cancelDialog(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }

    /**
     * a custom dialog but should be followed style of alert dialog
     * @param savedInstanceState
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With a null positiveButtonText no positive button is shown; when present it only cancels
        // the dialog.
        return AlertDialog.Builder(context, StyleIds.styleId)
            .setTitle(this.title)
            .setItems(this.items) { dialog, index ->
                this.dispatchItemSelected(dialog, index)
            }
            .setPositiveButton(positiveButtonText) { dialog, which ->
                this.cancelDialog(dialog, which)
            }
            .create()
    }
}
