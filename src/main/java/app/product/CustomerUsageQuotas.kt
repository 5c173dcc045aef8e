/*
 * Holds one parsed quota record as immutable values: top-level amounts with their own validity
 * window, plus an optional list of Detail entries that carry the same amount fields. Every field
 * except __typename is nullable, so a value absent from the JSON stays null.
 */
package app.product

import app.api.model.AmountType
import com.apollographql.apollo3.api.Fragment

/**
 * GraphQL data describing a customer's usage quotas, with optional per-detail breakdown.
 */
data class CustomerUsageQuotas(
    val __typename: String,
    val name: String?,
    val validFor: ValidFor?,
    val amountType: AmountType?,
    val initialAmount: Double?,
    val usedAmount: Double?,
    val billedAmount: Double?,
    val remainingAmount: Double?,
    val transferredAmount: Double?,
    val usageTypes: List<String>?,
    val details: List<Detail>?
) : Fragment.Data {

    data class ValidFor(
        val __typename: String,
        val startDate: java.util.Date?,
        val endDate: java.util.Date?
    )

    /**
     * One entry of details. It has the same fields as the parent except details, so entries do not
     * nest.
     */
    data class Detail(
        val __typename: String,
        val name: String?,
        val validFor: ValidFor1?,
        val amountType: AmountType?,
        val initialAmount: Double?,
        val usedAmount: Double?,
        val billedAmount: Double?,
        val remainingAmount: Double?,
        val transferredAmount: Double?,
        val usageTypes: List<String>?
    )

    /**
     * Same shape as ValidFor but a separate type, used only for Detail.validFor.
     */
    data class ValidFor1(
        val __typename: String,
        val startDate: java.util.Date?,
        val endDate: java.util.Date?
    )
}
