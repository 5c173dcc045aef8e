package app.billing2

import androidx.annotation.StringRes
import app.res.StringIds

/**
 * How a billing account pays (the backend's PaymentType). Direct debit from a bank account has its
 * own label; card and transfer share the other one, as on PaymentAccount.kind.
 */
enum class PaymentMethod {
    DIRECT_DEBIT,
    CREDIT_CARD,
    BANK_TRANSFER;

    @StringRes
    fun displayNameRes(): Int =
        if (this == DIRECT_DEBIT) StringIds.bankPaymentAccount else StringIds.otherPaymentAccount
}
