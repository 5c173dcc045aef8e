/*
 * Holds optional customer profile fields, all defaulting to null, and prints them under the label
 * Details instead of the class name.
 */
package app.billing2

import app.api.model.SalutationType
import java.util.Date

data class CustomerDetails(
		val firstname: String? = null,
		val lastName: String? = null,
		val birthdate: Date? = null,
		val salutation: SalutationType? = null,
		val managedCustomer: Boolean? = null
) {

	override fun toString(): String {
		return "Details(firstname=$firstname, lastName=$lastName, birthdate=$birthdate, salutation=$salutation, managedCustomer=$managedCustomer)"
	}

}
