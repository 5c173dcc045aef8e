/*
 * Converts one entry of the usedAmounts array between Apollo's JSON reader and writer and
 * CustomerUsageTotals.UsedAmount. fromJson reads __typename, the amount type and the used amount
 * into local variables, then builds the result, and toJson writes the same three fields back in
 * order.
 */
package app.product

import app.api.model.AmountType
import app.graphql.adapter2.IdentifierAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object UsedAmountAdapter: Adapter<CustomerUsageTotals.UsedAmount> {
  /**
   * selectName returns indices into this list, so its order must match the branches in fromJson
   * below.
   */
  private val RESPONSE_NAMES = listOf("__typename", "amountType", "usedAmount")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerUsageTotals.UsedAmount {
    var typename: String? = null
    var amountType: AmountType? = null
    var usedAmount: Int? = null
    // The loop reads keys in any order and stops once selectName yields no index in 0..2.
    loop@while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> amountType = IdentifierAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        2 -> usedAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // typename!! throws NullPointerException if __typename was missing; amountType and usedAmount
    // stay null when absent.
    return CustomerUsageTotals.UsedAmount(
      typename!!,
      amountType,
      usedAmount
    )
  }

  /**
   * Writes only name and value pairs, so an enclosing object must already be open, as when
   * UsedAmountAdapter is wrapped with obj().
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
  CustomerUsageTotals.UsedAmount) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("amountType")
    IdentifierAdapter.nullable().toJson(writer, customScalarAdapters, value.amountType)

    writer.name("usedAmount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.usedAmount)
  }
}
