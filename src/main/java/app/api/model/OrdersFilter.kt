package app.api.model

import h1.o0_2

/**
 * Every field defaults to o0_2.a_2, so callers pass only some fields.
 */
data class OrdersFilter(
    val tags: o0_2<*> = o0_2.a_2,
    val submitted: o0_2<*> = o0_2.a_2,
    val reference: o0_2<*> = o0_2.a_2
)
