/*
 * Invoice fields default to three dashes, currency to EUR and documents to null.
 */
package app.billing2

data class Invoice(
		val id: String = "---",
		val date: String = "---",
		val taxIncludedTotal: String = "---",
		val currency: String = "EUR",
		val invoiceDocument: Attachment? = null,
		val evnDocument: Attachment? = null
)
