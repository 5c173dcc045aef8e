/*
 * Converts CustomerQuery.Totals, a type name with two optional price strings, between JSON and
 * Kotlin. taxIncludedPrice and taxExcludedPrice are read and written through NullableAnyAdapter as
 * plain strings with no numeric parsing, so the text is kept exactly as received. fromJson
 * collects the three fields and then requires only __typename; writeValue writes them in the order
 * of RESPONSE_NAMES.
 */
package app.graphql.adapter

import app.graphql.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object TaxedPriceAdapter : Adapter<CustomerQuery.Totals> {
   /**
    * The when branches in fromJson use each name's index here, from 0 for __typename to 2 for
    * taxExcludedPrice.
    */
   private val RESPONSE_NAMES: List<String> = listOf("__typename", "taxIncludedPrice", "taxExcludedPrice")

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.Totals) {
      writeValue(
         writer, customScalarAdapters, value)
   }

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Totals {
      var typename: String? = null
      var taxIncludedPrice: String? = null
      var taxExcludedPrice: String? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = AnyAdapter.fromJson(reader, customScalarAdapters) as String
            // A price that arrives as a JSON number instead of a string fails this cast, because
            // the value is cast to String? rather than converted.
            1 -> taxIncludedPrice = NullableAnyAdapter.fromJson(reader, customScalarAdapters) as String?
            2 -> taxExcludedPrice = NullableAnyAdapter.fromJson(reader, customScalarAdapters) as String?
            else -> break 
         }
      }
      // With only __typename present, both prices are null, so {"__typename":"T"} becomes
      // Totals("T", null, null).
      return CustomerQuery.Totals(typename!!, taxIncludedPrice,
         taxExcludedPrice)
   }

   fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CustomerQuery.Totals,
   ) {
      writer.name("__typename")
      AnyAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("taxIncludedPrice")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.taxIncludedPrice)
      writer.name("taxExcludedPrice")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.taxExcludedPrice)
   }
}
