package app.api.model

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so callers pass only some fields.
 */
data class OrdersFilter(
    val tags: Optional<List<OrderTag>?> = Optional.Absent,
    val submitted: Optional<SubmittedInput?> = Optional.Absent,
    val reference: Optional<ReferenceValue?> = Optional.Absent
)
