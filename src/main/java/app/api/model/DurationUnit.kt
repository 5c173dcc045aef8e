/*
 * Maps DurationUnit strings to constants; rawValue is the text the schema uses, and UNKNOWN__
 * absorbs anything else.
 */
package app.api.model

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum "DurationUnit": the unit of a runtime term's duration. Values this client does not know read as UNKNOWN__.
 */
public enum class DurationUnit(
  public val rawValue: String,
) {
  DAY("DAY"),
  WEEK("WEEK"),
  MONTH("MONTH"),
  YEAR("YEAR"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * UNKNOWN__ stays out of the schema list.
     */
    public val type: EnumType = EnumType("DurationUnit", listOf("DAY", "WEEK", "MONTH", "YEAR"))

    public fun knownValues(): Array<DurationUnit> = values().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * Case-sensitive match on rawValue: "MONTH" gives MONTH, while "month" and "" give UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): DurationUnit = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
