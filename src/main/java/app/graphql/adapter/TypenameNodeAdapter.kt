/*
 * Reads and writes CustomerQuery.UsageQuota, which combines a __typename with fields handled by
 * CustomerUsageQuotasAdapter from app.product. fromJson makes two passes over the same JSON
 * object: first for __typename, then, after a rewind, for the other adapter. write puts both sets
 * of fields into one object.
 */
package app.graphql.adapter

import app.graphql.CustomerQuery
import app.product.CustomerUsageQuotasAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameNodeAdapter : Adapter<CustomerQuery.UsageQuota> {
  private val fieldNames = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.UsageQuota {
    var typename: String? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads its fields from the start of the same object
    reader.rewind()
    // This second pass reads the same object again; without the rewind it would start where the
    // first loop stopped.
    val customerUsageQuotas = CustomerUsageQuotasAdapter.fromJson(reader, customScalarAdapters)
    return CustomerQuery.UsageQuota(typename!!, customerUsageQuotas)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.UsageQuota) {
    write(writer, customScalarAdapters, value)
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.UsageQuota) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // There is no writer.name call, so these fields go straight into the current object next to
    // __typename, matching the single object that fromJson reads.
    CustomerUsageQuotasAdapter.toJson(writer, customScalarAdapters, value.customerUsageQuotas)
  }
}
