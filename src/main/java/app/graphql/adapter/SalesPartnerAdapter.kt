package app.graphql.adapter

import app.graphql.SalesPartnersByCityQuery
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import app.graphql.runtime.json.JsonReader
import app.graphql.runtime.json.JsonWriter
import app.graphql.runtime.obj

/**
 * The top-level Data of the sales-partners-by-city query, holding one required salesPartner
 * object.
 */
internal object SalesPartnerAdapter : ResponseAdapter<SalesPartnersByCityQuery.Data> {
   private val RESPONSE_NAMES: List<String> = listOf("salesPartner")

   override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalesPartnersByCityQuery.Data) {
      writeValue(writer,
         customScalarAdapters, value)
   }

   override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalesPartnersByCityQuery.Data {
      var salesPartner: SalesPartnersByCityQuery.SalesPartner? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            // There is no nullable wrapper here, so a JSON null salesPartner fails during the
            // read.
            0 -> salesPartner = obj(SalesPartnersResultAdapter).read(reader, customScalarAdapters)
            else -> break
         }
      }
      // If the key is missing entirely, the !! throws instead of returning empty data.
      return SalesPartnersByCityQuery.Data(salesPartner!!)
   }

   fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SalesPartnersByCityQuery.Data
   ) {
      writer.name("salesPartner")
      obj(SalesPartnersResultAdapter).write(writer, customScalarAdapters, value.salesPartner)
   }
}
