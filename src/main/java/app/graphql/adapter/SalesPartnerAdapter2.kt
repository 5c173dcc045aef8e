/*
 * Converts the top-level Data of SalesPartnersByGeolocationQuery between JSON and its model. Its
 * single required salesPartner field is handled by SalesPartnersAdapter inside an obj() wrapper.
 * That wrapper opens and closes the nested JSON object around it, both when reading and when
 * writing.
 */
package app.graphql.adapter

import app.graphql.SalesPartnersByGeolocationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SalesPartnerAdapter2 : Adapter<SalesPartnersByGeolocationQuery.Data> {
  private val FIELD_NAMES: List<String> = listOf(
   "salesPartner"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SalesPartnersByGeolocationQuery.Data {
    var salesPartner: SalesPartnersByGeolocationQuery.SalesPartner? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> salesPartner = SalesPartnersAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without salesPartner makes the !! throw NullPointerException, and there is no
    // null fallback.
    return SalesPartnersByGeolocationQuery.Data(
      salesPartner = salesPartner!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SalesPartnersByGeolocationQuery.Data
  ) {
    writer.name("salesPartner")
    SalesPartnersAdapter.obj().toJson(writer, customScalarAdapters, value.salesPartner)
  }
}
