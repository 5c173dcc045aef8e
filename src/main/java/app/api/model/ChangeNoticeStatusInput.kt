/*
 * The input-side twin of ChangeNoticeStatus, with the same single value, passed to
 * setEECCChangeNoticeStatus.
 */
package app.api.model

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum "ChangeNoticeStatusInput": the status the customer gives an EECC change notice. Values this client does not know read as UNKNOWN__.
 */
public enum class ChangeNoticeStatusInput(
  public val rawValue: String,
) {
  ACCEPTED("ACCEPTED"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("ChangeNoticeStatusInput", listOf("ACCEPTED"))

    /**
     * Returns every value except UNKNOWN__, which here is just ACCEPTED.
     */
    public fun knownValues(): Array<ChangeNoticeStatusInput> = values().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * Matches on rawValue, so "ACCEPTED" resolves to ACCEPTED and any unlisted string falls back
     * to UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): ChangeNoticeStatusInput = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
