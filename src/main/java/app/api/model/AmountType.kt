package app.api.model

import com.apollographql.apollo3.api.EnumType

/**
 * rawValue strings must match the server exactly; safeValueOf compares them case-sensitively.
 */
enum class AmountType(val rawValue: String) {
    DATA_VOLUME("DATA_VOLUME"),
    TIME_VOLUME("TIME_VOLUME"),
    COUNT("COUNT"),
    DIVISIBLE_COUNT("DIVISIBLE_COUNT"),
    PRICE("PRICE"),
    PERCENTAGE("PERCENTAGE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The schema list leaves out UNKNOWN__. Keep it in step with the entries above when adding
         * one.
         */
        val schema: EnumType = EnumType(
            "AmountType",
            listOf("DATA_VOLUME", "TIME_VOLUME", "COUNT", "DIVISIBLE_COUNT", "PRICE", "PERCENTAGE")
        )

        // Values this client does not know fall back to UNKNOWN__
        fun safeValueOf(rawValue: String): AmountType {
            for (e in AmountType.values()) {
                if (e.rawValue == rawValue) return e
            }
            return UNKNOWN__
        }
    }

}
