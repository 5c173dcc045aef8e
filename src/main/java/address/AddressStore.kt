/*
 * Keeps the loaded PostalInformation for its name fields and a separate AddressDraft for the
 * address, so edits to the draft never touch the loaded object. Call set first: before it, every
 * getter returns null and postalInformation() builds an object with all fields null.
 */
package address

import app.billing2.PostalInformation
import app.billing2.Salutation

/**
 * The postal information shown on the address overview: the name part as loaded, and the address
 * part as a [AddressDraft] that the wizard overwrites once a new address is validated.
 */
class AddressStore {

    private var loaded: PostalInformation? = null
    private var draft: AddressDraft? = null

    fun set(postalInformation: PostalInformation) {
        loaded = postalInformation
        // Creates a new draft each time set runs, so earlier edits are discarded.
        draft = AddressDraft.of(postalInformation.address)
    }

    fun salutation(): Salutation? = loaded?.salutation
    fun firstName(): String? = loaded?.firstName
    fun lastName(): String? = loaded?.lastName

    fun draft(): AddressDraft? = draft

    /** The loaded name with the current address part. */
    fun postalInformation() = PostalInformation(
        salutation = loaded?.salutation,
        firstName = loaded?.firstName,
        lastName = loaded?.lastName,
        organizationName = loaded?.organizationName,
        organizationAppendix = loaded?.organizationAppendix,
        address = draft?.address()
    )

    /** Forgets what was loaded and entered. */
    fun clear() {
        loaded = null
        draft = null
    }
}
