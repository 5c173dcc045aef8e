/*
 * Maps contact state strings to enum constants; the schema descriptor lists the three known states
 * and leaves out UNKNOWN__.
 */
package app.api.model

import com.apollographql.apollo3.api.EnumType

enum class ContactState(
  val rawValue: String
) {
  UNCONFIRMED("UNCONFIRMED"),
  CONFIRMED("CONFIRMED"),
  UNDELIVERABLE("UNDELIVERABLE"),
  /**
     * Auto generated constant for unknown enum values
     */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Linear, case-sensitive match on rawValue: "CONFIRMED" gives CONFIRMED, "confirmed" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ContactState = ContactState.values().find { it ->
        it.rawValue == rawValue 
    } ?: UNKNOWN__

    val enumType: EnumType =
            EnumType("ContactState", listOf("UNCONFIRMED", "CONFIRMED", "UNDELIVERABLE"))
  }
}
