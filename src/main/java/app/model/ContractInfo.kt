/*
 * Flattens a ProductInfo into the texts the start tab shows. The of factory is the only mapping
 * step and copies tariff name, display id and usage date unchanged.
 */
package app.model

import app.billing2.ProductInfo

/**
 * The selected contract as the start tab lists it under the contract picker: its tariff, the
 * contract number, the date the usage counts from and the booked options, one per row.
 */
class ContractInfo(val name: String?, val detail: String?, val note: String?, val items: List<String>) {

    /** Without booked options the start tab shows its "no details" text instead of the list. */
    fun hasDetails() = items.isNotEmpty()

    companion object {
        fun of(product: ProductInfo) = ContractInfo(
            product.tariffName,
            product.displayId,
            product.usagesSinceDate,
            product.bookedOptions.map { it.second as String }
        )
    }
}
