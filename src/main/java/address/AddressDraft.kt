/*
 * Keeps the parts of an address as nullable fields that the wizard steps fill one at a time, and
 * address() snapshots all six into an Address. update copies another draft, clear resets this one,
 * and of builds one from an Address. On every one of these paths the country falls back to DE.
 */
package address

import app.billing2.Address

/**
 * The address being entered in the wizard, one part per step (postcode and city, street, house
 * number and additional line); [address] turns it into an [Address] for validation or saving.
 */
class AddressDraft(
    private var street: String? = null,
    private var houseNumber: String? = null,
    private var postalCode: String? = null,
    private var city: String? = null,
    private var countryCode: String? = "DE",
    private var additionalInfo: String? = null
) {

    fun street() = street
    fun houseNumber() = houseNumber
    fun postalCode() = postalCode
    fun city() = city

    /**
     * Unlike the other setters, this one takes a non-null String. The postcode only becomes null
     * again through clear or update.
     */
    fun setPostcode(postcode: String) {
        postalCode = postcode
    }

    fun setCity(city: String?) {
        this.city = city
    }

    fun setStreet(street: String?) {
        this.street = street
    }

    fun setHouseNumber(houseNumber: String?) {
        this.houseNumber = houseNumber
    }

    fun setAdditionalInfo(additionalInfo: String?) {
        this.additionalInfo = additionalInfo
    }

    /** Takes over every part of [other], so this draft then holds the address entered there. */
    fun update(other: AddressDraft) {
        street = other.street
        houseNumber = other.houseNumber
        postalCode = other.postalCode
        city = other.city
        countryCode = other.countryCode
        additionalInfo = other.additionalInfo
    }

    fun clear() {
        street = null
        houseNumber = null
        postalCode = null
        city = null
        countryCode = "DE"
        additionalInfo = null
    }

    /**
     * Builds a fresh Address from the current fields on each call, so later setter calls do not
     * change an Address already returned.
     */
    fun address() = Address(street, houseNumber, postalCode, city, countryCode, additionalInfo)

    companion object {
        fun of(address: Address?) = AddressDraft(
            address?.street, address?.houseNumber, address?.postalCode,
            address?.city, address?.countryCode ?: "DE", address?.additionalInfo
        )
    }
}
