/*
 * Maps contact type strings to enum constants; the schema descriptor names the four known values
 * and omits UNKNOWN__.
 */
package app.api.model

import com.apollographql.apollo3.api.EnumType

enum class ContactType(
  val rawValue: String
) {
  EMAIL("EMAIL"),
  PHONE("PHONE"),
  MOBILE("MOBILE"),
  POSTAL("POSTAL"),
  /**
     * Auto generated constant for unknown enum values
     */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Unmatched input, such as "FAX" or lowercase "email", yields UNKNOWN__ instead of throwing as
     * valueOf would.
     */
    fun safeValueOf(rawValue: String): ContactType = ContactType.values().find { it ->
        it.rawValue == rawValue 
    } ?: UNKNOWN__

    val enumType: EnumType =
            EnumType("ContactType", listOf("EMAIL", "PHONE", "MOBILE", "POSTAL"))
  }
}
