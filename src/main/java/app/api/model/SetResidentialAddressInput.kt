package app.api.model

import h1.o0_2

/**
 * Every field defaults to o0_2.a_2, so callers pass only some fields.
 */
data class SetResidentialAddressInput(
    val buildingAddress: o0_2<*> = o0_2.a_2,
    val postalDetails: o0_2<*> = o0_2.a_2,
    val startDate: o0_2<*> = o0_2.a_2
)
