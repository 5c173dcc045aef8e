/*
 * Pairs a billing ID with its customer products' phone numbers, held as untyped entries.
 */
package app.billing2

data class PhoneNumbersByBillingId(
    val billingId: String,
    val customerProductPhoneNumbers: List<Any?>,
)
