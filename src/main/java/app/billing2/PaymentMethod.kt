package app.billing2

/**
 * How a billing account pays: by SEPA direct debit from a bank account, by credit card, or by
 * transfer (remittance) when the account has no stored payment method.
 */
enum class PaymentMethod {
    BANK_ACCOUNT,
    CREDIT_CARD,
    REMITTANCE
}
