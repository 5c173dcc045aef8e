/*
 * Converts a sales-partner entry of SalesPartnersByPostalCodeQuery between JSON and
 * SalesPartnersByPostalCodeQuery.SalesPartner. The entry holds __typename and an optional nested
 * salesPartners object. ConnectionAdapter reads and writes that nested object inside obj() and
 * nullable(), and this adapter only routes the two names.
 */
package app.graphql.adapter

import app.graphql.SalesPartnersByPostalCodeQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object SalesPartnersAdapter2 : Adapter<SalesPartnersByPostalCodeQuery.SalesPartner>
    {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "salesPartners")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SalesPartnersByPostalCodeQuery.SalesPartner {
    var typename: String? = null
    var salesPartners: SalesPartnersByPostalCodeQuery.SalesPartners? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets a JSON null become a Kotlin null. Otherwise obj() opens the nested
        // object for ConnectionAdapter.
        1 -> salesPartners =
            ConnectionAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Only __typename is mandatory. salesPartners stays null when the field is absent or null.
    return SalesPartnersByPostalCodeQuery.SalesPartner(
      __typename = typename!!,
      salesPartners = salesPartners
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SalesPartnersByPostalCodeQuery.SalesPartner,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("salesPartners")
    ConnectionAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.salesPartners)
  }
}
