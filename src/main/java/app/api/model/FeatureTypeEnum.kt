/*
 * Has only the UNKNOWN__ constant, so every raw value maps to it.
 */
package app.api.model

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum "FeatureType": the kind of a sales partner feature. Values this client does not know read as UNKNOWN__.
 */
public enum class FeatureTypeEnum(
  public val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * The schema list is empty too.
     */
    public val type: EnumType = EnumType("FeatureType", listOf())

    /**
     * Always an empty array, since UNKNOWN__ is the only constant.
     */
    public fun knownValues(): Array<FeatureTypeEnum> = values().filter { it != UNKNOWN__ }.toTypedArray()

    public fun safeValueOf(rawValue: String): FeatureTypeEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
