package app.api.model

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so callers pass only some fields.
 */
data class OrdersFilter(
    val tags: Optional<*> = Optional.Absent,
    val submitted: Optional<*> = Optional.Absent,
    val reference: Optional<*> = Optional.Absent
)
