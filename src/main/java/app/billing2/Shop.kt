/*
 * Describes a shop's address, phone and opening hours, keeping the coordinates long and lat as
 * strings.
 */
package app.billing2

data class Shop(
    val name: String,
    val street: String,
    val houseNumber: String,
    val city: String,
    val postalCode: String,
    val phone: String,
    val long: String,
    val lat: String,
    val openingHours: List<String>
)
