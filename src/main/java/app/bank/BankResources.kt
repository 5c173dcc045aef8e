/*
 * Resolves the bank-change texts from string resources on every call, so nothing is cached and
 * each result follows the context's current resources. The holder and IBAN given to
 * pendingMandateMessage fill its string's placeholders in that order.
 */
package app.bank

import android.content.Context
import app.res.R

/**
 * The texts of the bank-account change (titles and button labels of its steps, the mandate
 * notices), resolved from the given [Context] for SepaBankViewModel.
 */
class BankResources(private val context: Context) {

    /**
     * Titles of the change flow's screens, one per step.
     */
    fun infoTitle(): String = context.getString(R.string.bank_info_title)
    fun emailTitle(): String = context.getString(R.string.bank_email_title)
    fun changeTitle(): String = context.getString(R.string.bank_change_title)
    fun summaryTitle(): String = context.getString(R.string.bank_summary_title)
    fun confirmTitle(): String = context.getString(R.string.bank_confirm_title)

    /**
     * Button labels for the same steps.
     */
    fun changeButtonText(): String = context.getString(R.string.bank_change_button)
    fun summaryButtonText(): String = context.getString(R.string.bank_summary_button)
    fun confirmButtonText(): String = context.getString(R.string.bank_confirm_button)

    /**
     * These return CharSequence, although each value comes from getString.
     */
    fun mandateTitle(): CharSequence = context.getString(R.string.bank_mandate_title)
    fun writtenConfirmationTitle(): CharSequence = context.getString(R.string.bank_written_confirmation_title)
    fun activeMandateMessage(): CharSequence = context.getString(R.string.bank_active_mandate_message)
    fun writtenConfirmationMessage(): CharSequence = context.getString(R.string.bank_written_confirmation_message)

    /** The pending mandate's notice names the account holder and the new IBAN. */
    fun pendingMandateMessage(holder: String, iban: String): CharSequence =
        context.getString(R.string.bank_pending_mandate_message, holder, iban)
}
