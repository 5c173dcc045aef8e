package app.api.model

import com.apollographql.apollo3.api.EnumType

/**
 * Raw strings must match the server exactly, spellings such as SIM_INQUIRYS included. Renaming one
 * makes safeValueOf yield UNKNOWN__ for it.
 */
enum class OrderTag(val rawValue: String) {
    PIN_PUK_INQUIRY("PIN_PUK_INQUIRY"),
    SIM_INQUIRYS("SIM_INQUIRYS"),
    MNP_EXPORT("MNP_EXPORT"),
    SIM_ORDER_NOT_ACTIVATED("SIM_ORDER_NOT_ACTIVATED"),
    PARTNER_CARD_NOT_ACTIVATED("PARTNER_CARD_NOT_ACTIVATED"),
    ORDER_WITH_3RDPARTY_DLS("ORDER_WITH_3RDPARTY_DLS"),
    PRODUCT_EXTENSION("PRODUCT_EXTENSION"),
    DELAYED_DELIVERY("DELAYED_DELIVERY"),
    DOM_CANCELABLE("DOM_CANCELABLE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The list excludes UNKNOWN__ and must name the nine tags above in step.
         */
        val schema: EnumType = EnumType(
            "OrderTag",
            listOf("PIN_PUK_INQUIRY", "SIM_INQUIRYS", "MNP_EXPORT", "SIM_ORDER_NOT_ACTIVATED", "PARTNER_CARD_NOT_ACTIVATED", "ORDER_WITH_3RDPARTY_DLS", "PRODUCT_EXTENSION", "DELAYED_DELIVERY", "DOM_CANCELABLE")
        )

        // Values this client does not know fall back to UNKNOWN__
        fun safeValueOf(rawValue: String): OrderTag {
            for (e in OrderTag.values()) {
                if (e.rawValue == rawValue) return e
            }
            return UNKNOWN__
        }
    }

}
