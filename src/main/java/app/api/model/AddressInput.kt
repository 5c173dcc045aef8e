/*
 * Carries an address as GraphQL input: the Optional fields may be left absent, while street, house
 * number, postal code, city and country code must always be given.
 */
package app.api.model

import com.apollographql.apollo3.api.Optional

data class AddressInput(
  val salutation: Optional<SalutationType?>,
  val firstName: Optional<String?>,
  val lastName: Optional<String?>,
  val organizationName: Optional<String?>,
  val organizationAppendix: Optional<String?>,
  val street: String,
  val houseNumber: String,
  val postalCode: String,
  val city: String,
  val countryCode: String,
  val additionalInfo: Optional<String?>
)
