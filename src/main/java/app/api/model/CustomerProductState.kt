/*
 * Maps the lifecycle states a customer product can report to constants, decoding any unrecognized
 * string to UNKNOWN__ instead of failing.
 */
package app.api.model

import com.apollographql.apollo3.api.EnumType

public enum class CustomerProductState(
  public val rawValue: String,
) {
  CREATED("CREATED"),
  ABORTED("ABORTED"),
  SUSPENDED("SUSPENDED"),
  PENDING_ACTIVE("PENDING_ACTIVE"),
  ACTIVE("ACTIVE"),
  CANCELLED("CANCELLED"),
  PENDING_TERMINATE("PENDING_TERMINATE"),
  TERMINATED("TERMINATED"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Names the eight schema states in declaration order and leaves out UNKNOWN__, which the
     * schema does not define; matching in safeValueOf is exact, so "active" yields UNKNOWN__.
     */
    public val enumType: EnumType = EnumType("CustomerProductState", listOf("CREATED", "ABORTED",
        "SUSPENDED", "PENDING_ACTIVE", "ACTIVE", "CANCELLED", "PENDING_TERMINATE", "TERMINATED"))

    // Unrecognized raw values map to UNKNOWN__.
    public fun safeValueOf(rawValue: String): CustomerProductState = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
