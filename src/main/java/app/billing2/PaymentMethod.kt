/*
 * Names the three ways a billing account pays and picks the label resource for each.
 */
package app.billing2

import androidx.annotation.StringRes
import app.res.StringIds

/**
 * How a billing account pays: by SEPA direct debit from a bank account, by credit card, or by
 * transfer (remittance) when the account has no stored payment method. The bank account has its
 * own label; card and transfer share the other one, as on PaymentAccount.kind.
 */
enum class PaymentMethod {
    BANK_ACCOUNT,
    CREDIT_CARD,
    REMITTANCE;

    /**
     * Only BANK_ACCOUNT gets its own label; CREDIT_CARD and REMITTANCE both return
     * otherPaymentAccount.
     */
    @StringRes
    fun displayNameRes(): Int =
        if (this == BANK_ACCOUNT) StringIds.bankPaymentAccount else StringIds.otherPaymentAccount
}
