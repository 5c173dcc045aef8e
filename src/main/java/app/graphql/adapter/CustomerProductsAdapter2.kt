/*
 * Converts a billing account inside CustomerQuery between JSON and CustomerQuery.BillingAccount1.
 * The fields are __typename, id and a list of customer products. fromJson reads the two strings
 * itself and passes the array to CharacteristicsAdapter through a composed list adapter. toJson
 * writes the fields back in listed order through the same composition, so both directions agree on
 * shape.
 */
package app.graphql.adapter

import app.graphql.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

public object CustomerProductsAdapter2 : Adapter<CustomerQuery.BillingAccount1>
    {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "customerProducts")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerQuery.BillingAccount1 {
    var typename: String? = null
    var id: String? = null
    var customerProducts: List<CustomerQuery.CustomerProduct1>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // The wrappers apply from the outside in: nullable() accepts null for the whole list,
        // list() walks the array, and obj() parses each element object with
        // CharacteristicsAdapter. Elements of a present list are not wrapped in nullable.
        2 -> customerProducts =
            CharacteristicsAdapter.obj().list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // typename and id are required through !!, but customerProducts may be null. An empty JSON
    // array yields an empty list, which is distinct from null.
    return CustomerQuery.BillingAccount1(
      __typename = typename!!,
      id = id!!,
      customerProducts = customerProducts
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerQuery.BillingAccount1,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("customerProducts")
    // This mirrors the read chain, so a null list is written as JSON null rather than being
    // skipped.
    CharacteristicsAdapter.obj().list().nullable().toJson(writer,
        customScalarAdapters, value.customerProducts)
  }
}
