/*
 * Holds a postal recipient's salutation, personal or organization names and address, and computes
 * a display name once at construction. Equality and hashing treat null and empty text fields
 * alike, so a record with a null name matches one with an empty name. The companion factory builds
 * a personal record with empty organization fields and an empty address.
 */
package app.billing2

class PostalInformation(
    val salutation: Salutation?,
    val firstName: String?,
    val lastName: String?,
    val organizationName: String?,
    val organizationAppendix: String?,
    val address: Address?,
) {
    val displayName: String

    /**
     * Starts from the salutation label and appends each non-null part after a space. With no
     * salutation the result begins with a space: a null salutation with first name Anna and last
     * name Lee gives " Anna Lee". Empty strings still add their space.
     */
    init {
        var tempDisplayName = ""
        salutation?.let {
            tempDisplayName += it.label
        }
        // COMPANY uses only the organization fields; every other salutation, including null, uses
        // only first and last name.
        if (salutation == Salutation.COMPANY) {
            organizationName?.let { tempDisplayName = "$tempDisplayName $it" }
            organizationAppendix?.let { tempDisplayName = "$tempDisplayName $it" }
        } else {
            firstName?.let { tempDisplayName = "$tempDisplayName $it" }
            lastName?.let { tempDisplayName = "$tempDisplayName $it" }
        }
        this.displayName = tempDisplayName
    }

    override fun equals(other: Any?): Boolean {
        if (other !is PostalInformation) return false

        // Null and empty values compare equal for the four text fields, matching the orEmpty
        // values that hashCode uses.
        return other.salutation == this.salutation &&
            other.firstName.orEmpty() == this.firstName.orEmpty() &&
            other.lastName.orEmpty() == this.lastName.orEmpty() &&
            other.organizationName.orEmpty() == this.organizationName.orEmpty() &&
            other.organizationAppendix.orEmpty() == this.organizationAppendix.orEmpty() &&
            other.address != null &&
            other.address == this.address
    }


    /**
     * Hashes the same normalized values that equals compares, so equal instances produce equal
     * hashes.
     */
    override fun hashCode() = listOf(
        salutation,
        firstName.orEmpty(),
        lastName.orEmpty(),
        organizationName.orEmpty(),
        organizationAppendix.orEmpty(),
        address,
    ).hashCode()
    
    /**
     * Prints the raw fields, so nulls appear as null rather than empty, and displayName is left
     * out.
     */
    override fun toString(): String {
        return "PostalInformation(" +
            "salutation=$salutation, " +
            "firstName=$firstName, " +
            "lastName=$lastName, " +
            "organizationName=$organizationName, " +
            "organizationAppendix=$organizationAppendix, " +
            "address=$address" +
            ")"
    }

    //region Creators

    companion object {
        /**
         * Replaces a null salutation with UNKNOWN and null names with empty strings. Because the
         * names are empty rather than null, displayName becomes the salutation label followed by
         * two spaces.
         */
        fun create(salutation: Salutation?, firstName: String?, lastName: String?) = PostalInformation(
            salutation = salutation ?: Salutation.UNKNOWN,
            firstName = firstName.orEmpty(),
            lastName = lastName.orEmpty(),
            organizationName = "",
            organizationAppendix = "",
            address = Address.createEmpty(),
        )
    }

    //endregion
}
