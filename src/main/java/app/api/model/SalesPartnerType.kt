/*
 * Maps the kinds of sales partner to constants, falling back to UNKNOWN__ for strings outside the
 * four schema values.
 */
package app.api.model

import com.apollographql.apollo3.api.EnumType

public enum class SalesPartnerType(
  public val rawValue: String,
) {
  BUSINESS("BUSINESS"),
  DISTRIBUTOR("DISTRIBUTOR"),
  OTHER("OTHER"),
  SHOP("SHOP"),
  UNKNOWN__("UNKNOWN__");

  /**
   * Lookup is exact and case-sensitive: safeValueOf("SHOP") returns SHOP, while "shop" returns
   * UNKNOWN__.
   */
  public companion object {
    public val enumType: EnumType =
        EnumType("SalesPartnerType", listOf("BUSINESS", "DISTRIBUTOR", "OTHER", "SHOP"))

    // Unrecognized raw values map to UNKNOWN__.
    public fun safeValueOf(rawValue: String): SalesPartnerType = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
