/*
 * A postal address value whose fullAddress text is built once, at construction, from the fields as
 * they were passed in. isComplete needs a non-blank street, house number, postal code and city,
 * while isValid only needs them to be non-null, plus a country code unless checkCountry is false.
 * Equality and hashing ignore countryCode and treat a null additionalInfo the same as an empty
 * one.
 */
package app.billing2

class Address(
        val street: String?,
        val houseNumber: String?,
        val postalCode: String?,
        val city: String?,
        val countryCode: String?,
        val additionalInfo: String?,
) {

    val fullAddress: String

    /**
     * Example: additionalInfo null, street "Main St", houseNumber "5", postalCode "10115" and city
     * "Berlin" give "Main St 5\n10115 Berlin". A newline follows only additionalInfo and
     * houseNumber.
     */
    init {
        var fullAddress2 = ""
        additionalInfo?.let { fullAddress2 = "$additionalInfo\n" }
        street?.let { fullAddress2 += street }
        houseNumber?.let { fullAddress2 += " $houseNumber\n" }
        postalCode?.let { fullAddress2 += postalCode }
        city?.let { fullAddress2 += " $city" }
        fullAddress = fullAddress2
    }

    companion object {

        /**
         * Every field is blank except the country "DE", so isValid() is true while isComplete() is
         * false.
         */
        fun createEmpty() = Address("", "", "", "", "DE", "")
    }

    fun isComplete(): Boolean =
            (!street.isNullOrBlank()) &&
                    (!houseNumber.isNullOrBlank()) &&
                    (!postalCode.isNullOrBlank()) &&
                    (!city.isNullOrBlank())

    fun isValid(checkCountry: Boolean = true): Boolean =
            (street != null) &&
                    (houseNumber != null) &&
                    (postalCode != null) &&
                    (city != null) &&
                    !(checkCountry && countryCode == null)

    override fun equals(other: Any?): Boolean {
        if (other is Address) {
            return (other.postalCode == postalCode) &&
                    (other.city == city) &&
                    (other.street == street) &&
                    (other.houseNumber == houseNumber) &&
                    ((other.additionalInfo ?: "") == (additionalInfo ?: ""))
        }
        return false
    }

    /**
     * Maps a null additionalInfo to "", as equals does, so two addresses that differ only in null
     * versus "" get the same hash.
     */
    override fun hashCode(): Int = listOf(postalCode, city, street, houseNumber, additionalInfo ?: "").hashCode()

    override fun toString(): String =
            "Address(street=$street, houseNumber=$houseNumber, postalCode=$postalCode, city=$city, countryCode=$countryCode, additionalInfo=$additionalInfo)"
}
