/*
 * Reads and writes SetResidentialAddressMutation.Customer: a __typename and an optional
 * setResidentialAddress result. The nested result is decoded and encoded by OkResultAdapter4 via
 * obj().nullable(), so the inner object gets its own braces and a JSON null maps to null. fromJson
 * fills the two locals in whatever order the names arrive and then builds the Customer. writeValue
 * writes __typename first and the nested result second.
 */
package app.graphql.adapter

import app.graphql.SetResidentialAddressMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object ResidentialAddressPayloadAdapter : Adapter<SetResidentialAddressMutation.Customer> {
   private val RESPONSE_NAMES: List<String> = listOf("__typename", "setResidentialAddress")

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetResidentialAddressMutation.Customer) {
      writeValue(
         writer, customScalarAdapters, value)
   }

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetResidentialAddressMutation.Customer {
      var typename: String? = null
      var setResidentialAddress: SetResidentialAddressMutation.SetResidentialAddress? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = AnyAdapter.fromJson(reader, customScalarAdapters) as String
            // When this field is absent or null it stays null and the Customer is still built;
            // only a missing __typename makes the final typename!! throw.
            1 -> setResidentialAddress = OkResultAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break 
         }
      }
      return SetResidentialAddressMutation.Customer(typename!!, setResidentialAddress)
   }

   fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetResidentialAddressMutation.Customer,
   ) {
      writer.name("__typename")
      AnyAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("setResidentialAddress")
      OkResultAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.setResidentialAddress)
   }
}
