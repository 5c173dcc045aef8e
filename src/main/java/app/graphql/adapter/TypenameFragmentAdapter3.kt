/*
 * Converts CustomerQuery's UsageTotal, a type name plus a fragment read by
 * CustomerUsageTotalsAdapter, between JSON and its model. fromJson reads the object twice: first
 * only for __typename, then, after a rewind, for the fragment. The reader must therefore be able
 * to return to the object's start.
 */
package app.graphql.adapter

import app.graphql.CustomerQuery.UsageTotal
import app.product.CustomerUsageTotalsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object TypenameFragmentAdapter3 : Adapter<UsageTotal> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UsageTotal {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment adapter reads the same object again from its start
    reader.rewind()
    // Called only after rewind, so the fragment adapter sees the whole object, __typename
    // included. Its result goes into UsageTotal without a null check.
    val customerUsageTotals = CustomerUsageTotalsAdapter.fromJson(reader, customScalarAdapters) 

    return UsageTotal(
      __typename = typename!!,
      customerUsageTotals = customerUsageTotals
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UsageTotal) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // toJson writes __typename itself, then lets the fragment adapter add its fields to the same
    // open object.
    CustomerUsageTotalsAdapter.toJson(writer, customScalarAdapters, value.customerUsageTotals)
  }
}
