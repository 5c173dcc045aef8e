/*
 * Holds the result of setting a bank account; mandateStatus is the only field that may be null.
 */
package app.billing2

import app.api.model.BankAccountMandateStatus

data class SetBankAccountResponse(
    val bankAccountId: String,
    val mandateStatus: BankAccountMandateStatus?,
    val mandateConfirmationToken: String,
    val mandateDocumentUrl: String,
    val businessInteractionId: String,
)
