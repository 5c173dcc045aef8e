/*
 * Maps role type strings from the server to enum constants; UNKNOWN__ stands apart and is absent
 * from the schema's value list.
 */
package app.api.model

import com.apollographql.apollo3.api.EnumType

enum class RoleType(val rawValue: String) {
    PRIVATE("PRIVATE"),
    BUSINESS("BUSINESS"),
    RESIDENTIAL("RESIDENTIAL"),
    SHIPPING("SHIPPING"),
    NOTIFY("NOTIFY"),
    USERNAME("USERNAME"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val schema: EnumType = EnumType(
            "RoleType",
            listOf("PRIVATE", "BUSINESS", "RESIDENTIAL", "SHIPPING", "NOTIFY", "USERNAME")
        )

        // Values this client does not know fall back to UNKNOWN__
        fun safeValueOf(rawValue: String): RoleType {
            // Linear scan over values() with case-sensitive ==, so "business" falls through to
            // UNKNOWN__.
            for (e in RoleType.values()) {
                if (e.rawValue == rawValue) return e
            }
            return UNKNOWN__
        }
    }

}
