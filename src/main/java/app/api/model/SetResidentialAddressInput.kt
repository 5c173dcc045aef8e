package app.api.model

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so callers pass only some fields.
 */
data class SetResidentialAddressInput(
    val buildingAddress: Optional<StreetAddress?> = Optional.Absent,
    val postalDetails: Optional<PostalDetailsInput?> = Optional.Absent,
    val startDate: Optional<Any?> = Optional.Absent
)
