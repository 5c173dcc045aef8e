/*
 * Maps the server's bank account mandate status strings to enum constants, with UNKNOWN__ kept out
 * of the schema's listed values.
 */
package app.api.model

import com.apollographql.apollo3.api.EnumType

enum class BankAccountMandateStatus(val rawValue: String) {
    PENDING("PENDING"),
    NEEDS_NATIONAL_CONFIRMATION("NEEDS_NATIONAL_CONFIRMATION"),
    NEEDS_INTERNATIONAL_CONFIRMATION("NEEDS_INTERNATIONAL_CONFIRMATION"),
    ACTIVE("ACTIVE"),
    DEPRECATED("DEPRECATED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val schema: EnumType = EnumType(
            "BankAccountMandateStatus",
            listOf("PENDING", "NEEDS_NATIONAL_CONFIRMATION", "NEEDS_INTERNATIONAL_CONFIRMATION", "ACTIVE", "DEPRECATED")
        )

        // Values this client does not know fall back to UNKNOWN__
        fun safeValueOf(rawValue: String): BankAccountMandateStatus {
            // Scans values() in declaration order and compares with ==, so matching is
            // case-sensitive: "active" yields UNKNOWN__, while "ACTIVE" yields ACTIVE.
            for (e in BankAccountMandateStatus.values()) {
                if (e.rawValue == rawValue) return e
            }
            return UNKNOWN__
        }
    }

}
