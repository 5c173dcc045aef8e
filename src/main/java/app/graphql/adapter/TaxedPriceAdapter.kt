package app.graphql.adapter

import app.graphql.CustomerQuery
import app.graphql.runtime.AnyAdapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.NullableAnyAdapter
import app.graphql.runtime.ResponseAdapter
import app.graphql.runtime.json.JsonReader
import app.graphql.runtime.json.JsonWriter

/**
 * Reads and writes CustomerQuery.Totals as a JSON object with a required __typename and two
 * nullable price strings.
 */
internal object TaxedPriceAdapter : ResponseAdapter<CustomerQuery.Totals> {
   private val RESPONSE_NAMES: List<String> = listOf("__typename", "taxIncludedPrice", "taxExcludedPrice")

   override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.Totals) {
      writeValue(
         writer, customScalarAdapters, value)
   }

   override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Totals {
      var typename: String? = null
      var taxIncludedPrice: String? = null
      var taxExcludedPrice: String? = null
      while (true) {
         // selectName gives the index of the next key in RESPONSE_NAMES, and any other value ends
         // the loop, so the list order must match the branch numbers.
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = AnyAdapter.read(reader, customScalarAdapters) as String
            1 -> taxIncludedPrice = NullableAnyAdapter.read(reader, customScalarAdapters) as String?
            2 -> taxExcludedPrice = NullableAnyAdapter.read(reader, customScalarAdapters) as String?
            else -> break 
         }
      }
      // A response without __typename fails here with a NullPointerException, while missing prices
      // stay null.
      return CustomerQuery.Totals(typename!!, taxIncludedPrice,
         taxExcludedPrice)
   }

   fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CustomerQuery.Totals,
   ) {
      writer.name("__typename")
      AnyAdapter.write(writer, customScalarAdapters, value.typename)
      writer.name("taxIncludedPrice")
      NullableAnyAdapter.write(writer, customScalarAdapters, value.taxIncludedPrice)
      writer.name("taxExcludedPrice")
      NullableAnyAdapter.write(writer, customScalarAdapters, value.taxExcludedPrice)
   }
}
