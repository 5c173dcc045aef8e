/*
 * Models a customer's payment account as a sealed interface with three variants: bank, credit card
 * and remittor. All three share holder, billing account, payment method, related products and
 * successor start date. Properties on the interface switch on the concrete variant to pick a label
 * resource, an expiration date and a display number. The has- flags are derived from those
 * nullable values, and the companion rebuilds any variant with only the holder replaced.
 */
package app.billing2

import app.core.groupWithSpaces
import app.res.StringIds

sealed interface PaymentAccount {

    val holder: String
    val billingAccountId: String
    val paymentMethod: PaymentMethod
    val relatedProducts: List<String>
    val successorStartDate: String?

    // Banking attributes:

    data class BankPaymentAccount(
        override val holder: String,
        override val billingAccountId: String,
        override val paymentMethod: PaymentMethod,
        override val relatedProducts: List<String>,
        override val successorStartDate: String?,
        val bankId: String,
        val iban: String,
        val bic: String,
        val name: String,
    ) : PaymentAccount

    // Credit card attributes:

    data class CreditCardPaymentAccount(
        override val holder: String,
        override val billingAccountId: String,
        override val paymentMethod: PaymentMethod,
        override val relatedProducts: List<String>,
        override val successorStartDate: String?,
        val cardId: String,
        val cardNumber: String,
        val cardExpirationDate: String,
    ) : PaymentAccount

    // Remittor attributes

    data class RemittorPaymentAccount(
        override val holder: String,
        override val billingAccountId: String,
        override val paymentMethod: PaymentMethod,
        override val relatedProducts: List<String>,
        override val successorStartDate: String?,
    ) : PaymentAccount


    /**
     * Only bank accounts get their own label resource; credit card and remittor accounts both map
     * to the shared other-account label.
     */
    val kind: Int
        get() = when (this) {
            is BankPaymentAccount -> StringIds.bankPaymentAccount
            else -> StringIds.otherPaymentAccount
        }

    // Only credit cards carry an expiration date
    val expirationDate: String?
        get() = if (this is CreditCardPaymentAccount) cardExpirationDate else null

    /**
     * True only for credit card accounts, because expirationDate returns null for every other
     * variant.
     */
    val hasCardExpirationDate: Boolean
        get() = expirationDate != null

    /**
     * Bank accounts yield the IBAN passed to groupWithSpaces with group size 4, credit cards yield
     * cardNumber exactly as stored, and remittors have no number. The when is exhaustive over the
     * sealed variants, so adding a variant requires a new branch here.
     */
    val maskedNumber: String?
        get() = when (this) {
            is BankPaymentAccount -> groupWithSpaces(iban, 4)
            is CreditCardPaymentAccount -> cardNumber
            is RemittorPaymentAccount -> null
        }

    /**
     * False for remittor accounts, whose maskedNumber is always null.
     */
    val hasMaskedNumber: Boolean
        get() = maskedNumber != null

    companion object {

        /**
         * Data class copy is not reachable through the interface type, so each branch calls its
         * variant's constructor with positional arguments. These must follow the constructor's
         * parameter order exactly. The relatedProducts list is passed along as the same reference.
         */
        fun copyWithHolder(other: PaymentAccount, newHolder: String): PaymentAccount = when (other) {
            is BankPaymentAccount -> BankPaymentAccount(
                newHolder,
                other.billingAccountId,
                other.paymentMethod,
                other.relatedProducts,
                other.successorStartDate,
                other.bankId,
                other.iban,
                other.bic,
                other.name,
            )

            is CreditCardPaymentAccount -> CreditCardPaymentAccount(
                newHolder,
                other.billingAccountId,
                other.paymentMethod,
                other.relatedProducts,
                other.successorStartDate,
                other.cardId,
                other.cardNumber,
                other.cardExpirationDate,
            )

            is RemittorPaymentAccount -> RemittorPaymentAccount(
                newHolder,
                other.billingAccountId,
                other.paymentMethod,
                other.relatedProducts,
                other.successorStartDate,
            )
        }
    }
}
