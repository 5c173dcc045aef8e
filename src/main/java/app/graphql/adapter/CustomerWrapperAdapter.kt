/*
 * Maps the data root of SetResidentialAddressMutation, an object holding only customer, to and
 * from JSON. In both directions the nested object is delegated to
 * ResidentialAddressPayloadAdapter.
 */
package app.graphql.adapter

import app.graphql.SetResidentialAddressMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CustomerWrapperAdapter : Adapter<SetResidentialAddressMutation.Data> {
  private val fieldNames = listOf("customer")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetResidentialAddressMutation.Data {
    var customer: SetResidentialAddressMutation.Customer? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        // There is no nullable() wrapper, so customer is read as a non-null object.
        0 -> customer = ResidentialAddressPayloadAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the customer key never appears, customer!! throws NullPointerException instead of
    // returning empty data.
    return SetResidentialAddressMutation.Data(customer!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetResidentialAddressMutation.Data) {
    write(writer, customScalarAdapters, value)
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetResidentialAddressMutation.Data) {
    writer.name("customer")
    ResidentialAddressPayloadAdapter.obj().toJson(writer, customScalarAdapters, value.customer)
  }
}
