/*
 * Carries a postal address as input: five required strings, plus additionalInfo, which may be
 * omitted or sent as explicit null.
 */
package app.api.model

import com.apollographql.apollo3.api.Optional

public data class PostalDetailsInput(
  public val street: String,
  public val houseNumber: String,
  public val postalCode: String,
  public val city: String,
  public val countryCode: String,
  public val additionalInfo: Optional<String?>,
)
