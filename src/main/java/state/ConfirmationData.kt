package state

/**
 * What the bank-change flow keeps to confirm a pending SEPA mandate: the confirmation code sent
 * with the mandate confirmation.
 */
data class ConfirmationData(val code: String?)
