/*
 * Converts SalesPartnersByPostalCodeQuery.Feature to and from JSON. The type field goes through
 * ServiceRefAdapter, which yields a FeatureTypeEnum; __typename and name are read as required
 * strings and description as an optional one. fromJson collects fields in whatever order the
 * reader presents them and checks the required ones only when building the result. writeValue
 * writes the four fields in list order without object braces.
 */
package app.graphql.adapter

import app.api.model.FeatureTypeEnum
import app.graphql.SalesPartnersByPostalCodeQuery
import app.graphql.adapter2.ServiceRefAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object DescribedTypeAdapter : Adapter<SalesPartnersByPostalCodeQuery.Feature> {
   private val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "name", "description")

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalesPartnersByPostalCodeQuery.Feature) {
      writeValue(
         writer, customScalarAdapters, value)
   }

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalesPartnersByPostalCodeQuery.Feature {
      var typename: String? = null
      var type: FeatureTypeEnum? = null
      var name: String? = null
      var description: String? = null
      while (true) {
         // Each index is a position in RESPONSE_NAMES, so reordering that list means renumbering
         // these branches; any other result ends the loop.
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = AnyAdapter.fromJson(reader, customScalarAdapters) as String
            1 -> type = ServiceRefAdapter.fromJson(reader, customScalarAdapters)
            2 -> name = AnyAdapter.fromJson(reader, customScalarAdapters) as String
            3 -> description = NullableAnyAdapter.fromJson(reader, customScalarAdapters) as String?
            else -> break 
         }
      }
      // Three non-null assertions: a response lacking __typename, type or name throws here, while
      // a missing description passes through as null.
      return SalesPartnersByPostalCodeQuery.Feature(typename!!, type!!, name!!, description)
   }

   fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SalesPartnersByPostalCodeQuery.Feature,
   ) {
      writer.name("__typename")
      AnyAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("type")
      ServiceRefAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("name")
      AnyAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.description)
   }
}
