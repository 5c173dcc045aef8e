/*
 * A named document link; BillingMapper derives filename from the url.
 */
package app.billing2

data class Attachment(val name: String, val url: String, val filename: String)
