/*
 * A cart of product options under one id, built from option-change mutations.
 */
package app.billing2

data class ProductOptionsCart(
        val id: String,
        val options: List<ProductOption>,
)
