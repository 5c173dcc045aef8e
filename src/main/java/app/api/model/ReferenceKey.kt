/*
 * Maps reference key strings to enum constants; MSISDN is the only known value, so any other
 * string, including "msisdn", becomes UNKNOWN__.
 */
package app.api.model

import com.apollographql.apollo3.api.EnumType

enum class ReferenceKey(
  val rawValue: String
) {
  MSISDN("MSISDN"),
  /**
     * Auto generated constant for unknown enum values
     */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): ReferenceKey = ReferenceKey.values().find { it ->
        it.rawValue == rawValue 
    } ?: UNKNOWN__

    val enumType: EnumType =
            EnumType("ReferenceKey", listOf("MSISDN"))
  }
}
