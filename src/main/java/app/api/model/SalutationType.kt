/*
 * Maps the schema salutations COMPANY, MR and MS to constants, with UNKNOWN__ for anything else.
 */
package app.api.model

import com.apollographql.apollo3.api.EnumType

public enum class SalutationType(
  public val rawValue: String,
) {
  COMPANY("COMPANY"),
  MR("MR"),
  MS("MS"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * UNKNOWN__ is left out of the descriptor because it is a client-side fallback only.
     */
    public val enumType: EnumType = EnumType("SalutationType", listOf("COMPANY", "MR", "MS"))

    // Unrecognized raw values map to UNKNOWN__.
    public fun safeValueOf(rawValue: String): SalutationType = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
