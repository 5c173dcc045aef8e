/*
 * Adapts one ProductOption to the row layout's bindings. Every property is a getter that reads the
 * option on each access, and onClicked hands that same option back to the callback supplied by
 * whoever builds the rows.
 */
package app.fragment

import app.billing2.ProductOption

/**
 * One row of the data-volume option list (item_data_option): the [ProductOption]'s name, label,
 * dates and price for the row's views; a tap on the row passes the option to [onSelect].
 */
class PriceViewModel(private val option: ProductOption, private val onSelect: (ProductOption) -> Unit) {
    val name: String? get() = option.marketingName
    /** The name and the label below it show only when the option has a marketing name. */
    val isNameVisible: Boolean get() = !option.marketingName.isNullOrEmpty()
    /**
     * The row's names differ from the option's fields: type is the label, amount the additional
     * info, total the end date and footer the first deactivation date.
     */
    val type: String? get() = option.label
    val price: String get() = option.price
    val date: String? get() = option.effectiveDate
    val amount: String? get() = option.additionalInfo
    val total: String get() = option.endDate
    val footer: String get() = option.firstDeactivationDate
    /** A booked (active) option shows its status. */
    val isStatusVisible: Boolean get() = option.isActive
    /** The flyer link shows only when the option has a flyer url. */
    val isReferenceVisible: Boolean get() = option.productFlyer.url.isNotEmpty()
    /** An option that cannot be selected shows the image instead of its date, amount and price. */
    val isImageVisible: Boolean get() = option.isSelectable == false

    /**
     * Passes the wrapped option itself, so the callback receives all of its fields and not only
     * those the row shows.
     */
    fun onClicked() = onSelect(option)
}
