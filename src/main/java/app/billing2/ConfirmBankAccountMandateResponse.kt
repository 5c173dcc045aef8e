/*
 * Pairs a bank account id with the mandate status returned after confirming a mandate.
 */
package app.billing2

import app.api.model.BankAccountMandateStatus

data class ConfirmBankAccountMandateResponse(
    val bankAccountId: String,
    val mandateStatus: BankAccountMandateStatus,
)
