package app.billing

/**
 * Stateless helper for mapping list emptiness to a boolean flag.
 */
object NonEmptyListMapper {
    /**
     * Returns `true` when [productOptions] has at least one element.
     */
    fun isNonEmpty(productOptions: List<ProductOption>): Boolean = productOptions.isNotEmpty()
}
