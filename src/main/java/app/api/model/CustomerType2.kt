/*
 * Maps whether a customer is an individual or an organization, with UNKNOWN__ for any other
 * string.
 */
package app.api.model

import com.apollographql.apollo3.api.EnumType

public enum class CustomerType2(
  public val rawValue: String,
) {
  INDIVIDUAL("INDIVIDUAL"),
  ORGANIZATION("ORGANIZATION"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * The descriptor uses the schema name CustomerType, which differs from this Kotlin class name.
     */
    public val enumType: EnumType = EnumType("CustomerType", listOf("INDIVIDUAL", "ORGANIZATION"))

    // Unrecognized raw values map to UNKNOWN__.
    public fun safeValueOf(rawValue: String): CustomerType2 = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
