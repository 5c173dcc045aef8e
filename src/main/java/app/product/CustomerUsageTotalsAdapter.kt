/*
 * Converts the usage-totals fragment between Apollo's streaming JSON reader and writer and
 * CustomerUsageTotals. fromJson stores each listed key into a local variable and hands nested
 * objects and arrays to PeriodAdapter, DetailAdapter2 and UsedAmountAdapter. Once no listed key
 * remains, it builds the data class in one step. toJson writes all nine fields back in a fixed
 * order, including fields whose value is null.
 */
package app.product

import app.api.model.AmountType
import app.graphql.adapter2.IdentifierAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CustomerUsageTotalsAdapter: Adapter<CustomerUsageTotals> {
  /**
   * selectName returns a position in this list, so its order must match the numbered branches in
   * fromJson; reordering one without the other puts values into the wrong fields.
   */
  private val RESPONSE_NAMES = listOf("__typename", "usageType", "amountType", "name", "taxIncludedPrice", "taxExcludedPrice", "period", "details", "usedAmounts")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerUsageTotals {
    var typename: String? = null
    var usageType: String? = null
    var amountType: AmountType? = null
    var name: String? = null
    var taxIncludedPrice: String? = null
    var taxExcludedPrice: String? = null
    var period: CustomerUsageTotals.Period? = null
    var details: List<CustomerUsageTotals.Detail>? = null
    var usedAmounts: List<CustomerUsageTotals.UsedAmount>? = null
    // Keys may arrive in any order, and a key that repeats overwrites the earlier value; when
    // selectName yields no index in 0..8, the else branch ends reading.
    loop@while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> usageType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() wraps IdentifierAdapter so that a JSON null leaves amountType null.
        2 -> amountType = IdentifierAdapter.nullable().fromJson(reader, customScalarAdapters)
        3 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> taxIncludedPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> taxExcludedPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj() reads a nested JSON object through PeriodAdapter, and nullable() turns a JSON null
        // into a null period.
        6 -> period = PeriodAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // Each array element is read by DetailAdapter2; a JSON null gives a null list, not an
        // empty one, and the same holds for usedAmounts below.
        7 -> details = DetailAdapter2.obj().list().nullable().fromJson(reader, customScalarAdapters)
        8 -> usedAmounts = UsedAmountAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // typename!! throws NullPointerException if __typename never appeared, while every other field
    // stays null when its key is absent.
    return CustomerUsageTotals(
      typename!!,
      usageType,
      amountType,
      name,
      taxIncludedPrice,
      taxExcludedPrice,
      period,
      details,
      usedAmounts
    )
  }

  /**
   * Writes only name and value pairs, with no beginObject or endObject, so it must run inside an
   * object that the caller has already opened.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
  CustomerUsageTotals) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("usageType")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.usageType)

    writer.name("amountType")
    IdentifierAdapter.nullable().toJson(writer, customScalarAdapters, value.amountType)

    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("taxIncludedPrice")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.taxIncludedPrice)

    writer.name("taxExcludedPrice")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.taxExcludedPrice)

    writer.name("period")
    PeriodAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.period)

    writer.name("details")
    DetailAdapter2.obj().list().nullable().toJson(writer,
        customScalarAdapters, value.details)

    writer.name("usedAmounts")
    UsedAmountAdapter.obj().list().nullable().toJson(writer,
        customScalarAdapters, value.usedAmounts)
  }
}
