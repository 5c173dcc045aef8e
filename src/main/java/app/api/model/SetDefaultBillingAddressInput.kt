/*
 * Requires a billingAccountId; the untyped startDate stays Absent unless a caller supplies it.
 */
package app.api.model

import com.apollographql.apollo3.api.Optional

data class SetDefaultBillingAddressInput(
  val billingAccountId: String,
  val startDate: Optional<Any?> = Optional.Absent
)
