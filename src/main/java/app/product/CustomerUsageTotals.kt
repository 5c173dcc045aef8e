/*
 * Immutable holders for one parsed usage-totals fragment: a top-level total with an optional
 * period, a list of per-item details, and a list of used amounts by amount type. At every level
 * __typename is non-null, and every other field may be null.
 */
package app.product

import app.api.model.AmountType
import com.apollographql.apollo3.api.Fragment
import java.util.Date

data class CustomerUsageTotals(
  val __typename: String,
  val usageType: String?,
  val amountType: AmountType?,
  val name: String?,
  val taxIncludedPrice: String?,
  val taxExcludedPrice: String?,
  val period: Period?,
  val details: List<Detail>?,
  val usedAmounts: List<UsedAmount>?
) : Fragment.Data {
  data class Detail(
    val __typename: String,
    val name: String?,
    val usageType: String?,
    val amountType: AmountType?,
    val usedAmount: Int?,
    val taxIncludedPrice: String?,
    val taxExcludedPrice: String?,
    val period: Period1?
  )

  /**
   * Period1 has the same fields as Period but is a separate type, so PeriodSpanAdapter reads
   * detail periods and PeriodAdapter reads the top-level one.
   */
  data class Period1(
    val __typename: String,
    val startDate: Date?,
    val endDate: Date?
  )

  data class Period(
    val __typename: String,
    val startDate: Date?,
    val endDate: Date?
  )

  data class UsedAmount(
    val __typename: String,
    val amountType: AmountType?,
    val usedAmount: Int?
  )
}
