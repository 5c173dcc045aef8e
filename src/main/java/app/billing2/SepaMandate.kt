/*
 * Bank mandate details, with start and end dates kept as formatted strings.
 */
package app.billing2

data class SepaMandate(
        val holder: String?,
        val iban: String?,
        val bankName: String?,
        val bic: String?,
        val startDate: String?,
        val endDate: String?,
) {
}
