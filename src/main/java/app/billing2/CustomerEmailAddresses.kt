/*
 * Holds a customer's login and contact emails, plus billing account entries of no fixed type.
 */
package app.billing2

data class CustomerEmailAddresses(
	val loginEmail: String,
	val contactEmail: String,
	val billingAccounts: List<Any?>
)
