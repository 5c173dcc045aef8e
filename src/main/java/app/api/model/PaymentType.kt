/*
 * Declares just the UNKNOWN__ constant, so any raw value resolves to it.
 */
package app.api.model

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum "PaymentType": how a billing account pays. Values this client does not know read as UNKNOWN__.
 */
public enum class PaymentType(
  public val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * No values are listed for the schema type.
     */
    public val type: EnumType = EnumType("PaymentType", listOf())

    /**
     * Returns an empty array, because the filter removes the only constant.
     */
    public fun knownValues(): Array<PaymentType> = values().filter { it != UNKNOWN__ }.toTypedArray()

    public fun safeValueOf(rawValue: String): PaymentType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
