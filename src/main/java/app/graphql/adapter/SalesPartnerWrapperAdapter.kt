/*
 * Reads and writes the top-level data of the sales-partners-by-postal-code query, which wraps one
 * required salesPartner object that SalesPartnersAdapter2 parses and writes through obj().
 */
package app.graphql.adapter

import app.graphql.SalesPartnersByPostalCodeQuery.Data
import app.graphql.SalesPartnersByPostalCodeQuery.SalesPartner
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object SalesPartnerWrapperAdapter : Adapter<Data> {
  private val RESPONSE_NAMES: List<String> = listOf("salesPartner")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Data {
    var salesPartner: SalesPartner? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> salesPartner = SalesPartnersAdapter2.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // salesPartner is required. A response without that name reaches this line with null, and !!
    // throws NullPointerException, so callers never get a Data without a partner.
    return Data(salesPartner!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Data,
  ) {
    writer.name("salesPartner")
    SalesPartnersAdapter2.obj().toJson(writer, customScalarAdapters, value.salesPartner)
  }
}
