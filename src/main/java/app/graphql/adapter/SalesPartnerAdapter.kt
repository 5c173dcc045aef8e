/*
 * Serves as the root Data adapter for SalesPartnersByCityQuery, whose only field is salesPartner.
 * Unlike the other object adapters here there is no __typename. The nested value is decoded by
 * SalesPartnersResultAdapter through obj() without nullable(), so the field is required.
 */
package app.graphql.adapter

import app.graphql.SalesPartnersByCityQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object SalesPartnerAdapter : Adapter<SalesPartnersByCityQuery.Data> {
   private val RESPONSE_NAMES: List<String> = listOf("salesPartner")

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalesPartnersByCityQuery.Data) {
      writeValue(writer,
         customScalarAdapters, value)
   }

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalesPartnersByCityQuery.Data {
      var salesPartner: SalesPartnersByCityQuery.SalesPartner? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> salesPartner = SalesPartnersResultAdapter.obj().fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // A response without salesPartner throws here; when the field is present, the result always
      // wraps the decoded partner object.
      return SalesPartnersByCityQuery.Data(salesPartner!!)
   }

   fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SalesPartnersByCityQuery.Data
   ) {
      writer.name("salesPartner")
      // obj() writes the nested value inside its own braces, while this method itself adds only
      // the field name.
      SalesPartnersResultAdapter.obj().toJson(writer, customScalarAdapters, value.salesPartner)
   }
}
