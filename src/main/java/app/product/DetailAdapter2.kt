/*
 * Converts one CustomerUsageTotals.Detail between Apollo's JSON reader and writer, and it runs on
 * each element of the details array. fromJson fills local variables from the listed keys, hands
 * the nested period to PeriodSpanAdapter, and then builds Detail. toJson writes all eight fields
 * in a fixed order.
 */
package app.product

import app.api.model.AmountType
import app.graphql.adapter2.IdentifierAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DetailAdapter2: Adapter<CustomerUsageTotals.Detail> {
  /**
   * A key's position here is the index matched in fromJson; the order differs from
   * CustomerUsageTotalsAdapter's list, because name comes before usageType.
   */
  private val RESPONSE_NAMES = listOf("__typename", "name", "usageType", "amountType", "usedAmount", "taxIncludedPrice", "taxExcludedPrice", "period")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerUsageTotals.Detail {
    var typename: String? = null
    var name: String? = null
    var usageType: String? = null
    var amountType: AmountType? = null
    var usedAmount: Int? = null
    var taxIncludedPrice: String? = null
    var taxExcludedPrice: String? = null
    var period: CustomerUsageTotals.Period1? = null
    // The loop ends when selectName returns no index in 0..7; a key that repeats overwrites the
    // earlier value.
    loop@while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> usageType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> amountType = IdentifierAdapter.nullable().fromJson(reader, customScalarAdapters)
        // usedAmount is read as a nullable Int, so a JSON null gives null rather than zero.
        4 -> usedAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        5 -> taxIncludedPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> taxExcludedPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Detail periods use PeriodSpanAdapter and the Period1 type, not PeriodAdapter.
        7 -> period = PeriodSpanAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // typename!! fails with NullPointerException when __typename is missing; the other fields
    // default to null.
    return CustomerUsageTotals.Detail(
      typename!!,
      name,
      usageType,
      amountType,
      usedAmount,
      taxIncludedPrice,
      taxExcludedPrice,
      period
    )
  }

  /**
   * Emits only name and value pairs, so it relies on an enclosing object that has already been
   * opened.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
  CustomerUsageTotals.Detail) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("usageType")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.usageType)

    writer.name("amountType")
    IdentifierAdapter.nullable().toJson(writer, customScalarAdapters, value.amountType)

    writer.name("usedAmount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.usedAmount)

    writer.name("taxIncludedPrice")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.taxIncludedPrice)

    writer.name("taxExcludedPrice")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.taxExcludedPrice)

    writer.name("period")
    PeriodSpanAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.period)
  }
}
