/*
 * Maps the schema enum CommunicationPreferenceType to Kotlin constants, with UNKNOWN__ absorbing
 * any raw value the client does not know.
 */
package app.api.model

import com.apollographql.apollo3.api.EnumType

public enum class CommunicationPreferenceType(
  public val rawValue: String,
) {
  NONE("NONE"),
  NOPOSTAL("NOPOSTAL"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * The schema descriptor lists only NONE and NOPOSTAL; UNKNOWN__ is a client-side fallback, not
     * a schema value.
     */
    public val enumType: EnumType = EnumType("CommunicationPreferenceType", listOf("NONE", "NOPOSTAL"))

    // Unrecognized raw values map to UNKNOWN__.
    public fun safeValueOf(rawValue: String): CommunicationPreferenceType = values().firstOrNull {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
