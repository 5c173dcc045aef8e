/*
 * Holds a price as text with a description; currency defaults to EUR when omitted.
 */
package app.billing2

data class Cost(
    val taxIncludedPrice: String,
    val currency: String = "EUR",
    val description: String
)
