/*
 * Converts between the schema's DayOfWeek strings and enum constants, falling back to UNKNOWN__
 * for anything it does not recognise.
 */
package app.api.model

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum "DayOfWeek": the day of a sales partner's opening hours. Values this client does not know read as UNKNOWN__.
 */
public enum class DayOfWeekEnum(
  public val rawValue: String,
) {
  MONDAY("MONDAY"),
  TUESDAY("TUESDAY"),
  WEDNESDAY("WEDNESDAY"),
  THURSDAY("THURSDAY"),
  FRIDAY("FRIDAY"),
  SATURDAY("SATURDAY"),
  SUNDAY("SUNDAY"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Seven schema values; UNKNOWN__ is left out.
     */
    public val type: EnumType = EnumType("DayOfWeek", listOf("MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY"))

    /**
     * The seven real days only.
     */
    public fun knownValues(): Array<DayOfWeekEnum> = values().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * Exact, case-sensitive match: "FRIDAY" gives FRIDAY, while "friday" or "" give UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): DayOfWeekEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
