package app.billing

/**
 * A usage type of the itemised bill (for example "SMS") and what it means; the glossary lists
 * them.
 */
data class ProductOption(val name: String, val description: String) {

    /** The summary so far with this entry added as its own line. */
    fun appendSummary(summary: String): String =
        if (summary.isEmpty()) "$name: $description" else "$summary\n$name: $description"
}
