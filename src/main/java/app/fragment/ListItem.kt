/*
 * Plain row model for the options overview list. OverviewFragment reads type to choose which
 * nullable field a row shows: header or phoneNumber for HEADER, productOption for PRODUCT_OPTION,
 * providerOption for PROVIDER_OPTION. It ignores the other fields for that row.
 */
package app.fragment

import app.billing2.ProductOption
import app.billing2.ProviderOption

/** The kinds of rows on the data-volume options overview. */
enum class ItemType {
    HEADER,
    PRODUCT_OPTION,
    PROVIDER_OPTION
}

/**
 * One row of the data-volume options overview: the header with the contract's phone number (or a
 * title), a bookable option of the cart, or an option booked through the provider's page.
 */
data class ListItem(
    val type: ItemType,
    val phoneNumber: String? = null,
    val header: String? = null,
    val productOption: ProductOption? = null,
    val providerOption: ProviderOption? = null
)
