package app.core

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A dialog with a title, a message and up to two buttons. Without [positiveText] it shows a single
 * OK button that only closes it; [onConfirm] and [onCancel] run when their button is tapped, and the
 * dialog closes either way. A trailing lambda after title, message and button text is [onConfirm].
 */
class ConfirmDialogFragment(
    private val title: String = "",
    private val message: CharSequence = "",
    private val positiveText: String? = null,
    private val onConfirm: (() -> Unit)? = null,
    private val negativeText: String? = null,
    private val onCancel: (() -> Unit)? = null
) : DialogFragment() {

    constructor(title: String, message: CharSequence, positiveText: String, onConfirm: () -> Unit) :
        this(title, message, positiveText, onConfirm, null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy restored after a rotation has lost its texts and actions, which no bundle holds:
        // it closes instead of showing empty.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveText ?: getString(android.R.string.ok)) { _, _ -> onConfirm?.invoke() }
        negativeText?.let { builder.setNegativeButton(it) { _, _ -> onCancel?.invoke() } }
        return builder.create()
    }
}
