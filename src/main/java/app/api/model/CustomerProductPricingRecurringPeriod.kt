/*
 * Maps how often a product price recurs, monthly or once, to constants, with UNKNOWN__ for
 * unrecognized strings.
 */
package app.api.model

import com.apollographql.apollo3.api.EnumType

public enum class CustomerProductPricingRecurringPeriod(
  public val rawValue: String,
) {
  MONTHLY("MONTHLY"),
  ONE_TIME("ONE_TIME"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Only MONTHLY and ONE_TIME are schema values; UNKNOWN__ stays out of the descriptor because
     * it exists only client-side.
     */
    public val enumType: EnumType =
        EnumType("CustomerProductPricingRecurringPeriod", listOf("MONTHLY", "ONE_TIME"))

    // Unrecognized raw values map to UNKNOWN__.
    public fun safeValueOf(rawValue: String): CustomerProductPricingRecurringPeriod = values().firstOrNull {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
