package app.graphql.adapter

import app.graphql.SalesPartnersByGeolocationQuery
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.util.CollectionUtils

/**
 * Parses the root of the sales-partner-by-geolocation query with one required field.
 */
object SalesPartnerAdapter2 : ResponseAdapter<SalesPartnersByGeolocationQuery.Data> {
  private val FIELD_NAMES: List<String> = CollectionUtils.of(
   "salesPartner"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SalesPartnersByGeolocationQuery.Data {
    var salesPartner: SalesPartnersByGeolocationQuery.SalesPartner? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // The nested object is parsed by SalesPartnersAdapter; a JSON null is not accepted here.
        0 -> salesPartner = Adapters.obj(SalesPartnersAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // When salesPartner never appeared in the response, the !! throws.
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
    Adapters.obj(SalesPartnersAdapter).toJson(writer, customScalarAdapters, value.salesPartner)
  }
}
