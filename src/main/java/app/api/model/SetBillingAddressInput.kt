package app.api.model

import com.apollographql.apollo3.api.Optional

/**
 * Input of setBillingAddress: the billing account and its new address; absent parts are left out of the request.
 */
public data class SetBillingAddressInput(
  public val billingAccountId: String,
  public val address: Optional<AddressInput?> = Optional.Absent,
  public val startDate: Optional<Any?> = Optional.Absent,
  public val personDetails: Optional<NameInputType?> = Optional.Absent,
  public val postalDetails: Optional<PostalDetailsInput?> = Optional.Absent,
  public val companyDetails: Optional<StandaloneInput?> = Optional.Absent,
)
