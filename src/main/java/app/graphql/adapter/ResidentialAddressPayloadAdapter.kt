package app.graphql.adapter

import app.graphql.SetResidentialAddressMutation
import app.graphql.runtime.AnyAdapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import app.graphql.runtime.json.JsonReader
import app.graphql.runtime.json.JsonWriter
import app.graphql.runtime.nullable
import app.graphql.runtime.obj

/**
 * Maps the Customer wrapper around the optional setResidentialAddress result, whose fields are
 * parsed by OkResultAdapter4.
 */
internal object ResidentialAddressPayloadAdapter : ResponseAdapter<SetResidentialAddressMutation.Customer> {
   private val RESPONSE_NAMES: List<String> = listOf("__typename", "setResidentialAddress")

   override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetResidentialAddressMutation.Customer) {
      writeValue(
         writer, customScalarAdapters, value)
   }

   override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetResidentialAddressMutation.Customer {
      var typename: String? = null
      var setResidentialAddress: SetResidentialAddressMutation.SetResidentialAddress? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = AnyAdapter.read(reader, customScalarAdapters) as String
            // A JSON null here becomes a null setResidentialAddress rather than an error.
            1 -> setResidentialAddress = nullable(obj(OkResultAdapter4)).read(reader, customScalarAdapters)
            else -> break 
         }
      }
      // Only __typename is required, so a Customer can be built even when the mutation returned no
      // result object.
      return SetResidentialAddressMutation.Customer(typename!!, setResidentialAddress)
   }

   fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetResidentialAddressMutation.Customer,
   ) {
      writer.name("__typename")
      AnyAdapter.write(writer, customScalarAdapters, value.typename)
      writer.name("setResidentialAddress")
      nullable(obj(OkResultAdapter4)).write(writer, customScalarAdapters, value.setResidentialAddress)
   }
}
