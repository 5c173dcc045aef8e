/*
 * Pairs a nullable email with its status, visible only within the module.
 */
package app.billing2

internal data class EmailAddressStatusResult(val email: String?, val status: EmailAddressStatus)
