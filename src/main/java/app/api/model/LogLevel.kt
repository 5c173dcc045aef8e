/*
 * Maps schema log severities ERROR and WARNING to constants, decoding any other string to
 * UNKNOWN__.
 */
package app.api.model

import com.apollographql.apollo3.api.EnumType

public enum class LogLevel(
  public val rawValue: String,
) {
  ERROR("ERROR"),
  WARNING("WARNING"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Being private, this descriptor is reachable only inside the companion, unlike the public
     * ones in other enums.
     */
    private val enumType: EnumType = EnumType("LogLevel", listOf("ERROR", "WARNING"))

    // Unrecognized raw values map to UNKNOWN__.
    public fun safeValueOf(rawValue: String): LogLevel = values().firstOrNull { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
