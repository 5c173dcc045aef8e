/*
 * Maps the schema enum's raw strings to Kotlin constants. UNKNOWN__ is a client-side fallback, so
 * the EnumType lists only ACCEPTED.
 */
package app.api.model

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum "ChangeNoticeStatus": the status of an EECC change notice. Values this client does not know read as UNKNOWN__.
 */
public enum class ChangeNoticeStatus(
  public val rawValue: String,
) {
  ACCEPTED("ACCEPTED"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("ChangeNoticeStatus", listOf("ACCEPTED"))

    public fun knownValues(): Array<ChangeNoticeStatus> = values().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * safeValueOf("ACCEPTED") gives ACCEPTED, and any other string, such as "PENDING", gives
     * UNKNOWN__ instead of throwing as valueOf would.
     */
    public fun safeValueOf(rawValue: String): ChangeNoticeStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
