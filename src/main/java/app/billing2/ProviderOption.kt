/*
 * Pairs a url with a free-form type string.
 */
package app.billing2

data class ProviderOption(
        val url: String,
        val type: String,
)
