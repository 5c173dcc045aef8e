/*
 * Holds a customer's identity, details, products and used billing accounts; when products is null,
 * both uniqueProducts and findProduct yield null.
 */
package app.billing2

data class CustomerInfo(
	val id: String = "---",
	val name: String = "---",
	val email: String = "---",
	val userName: String? = null,
	val onlineInboxActive: Boolean? = null,
	val details: CustomerDetails = CustomerDetails(),
	val products: List<ProductInfo>? = emptyList(),
	val usedBillingAccounts: List<Any?> = emptyList()
) {
	// Keeps only the first product for each phone number
	val uniqueProducts = products?.distinctBy { it.phoneNumber }

	/**
	 * Looks up the successor: the first product whose id equals the argument's successorId, or
	 * null if none matches.
	 */
	fun findProduct(product: ProductInfo) = products?.find { it.id == product.successorId }
}
