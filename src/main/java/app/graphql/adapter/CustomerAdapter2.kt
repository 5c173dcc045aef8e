/*
 * Maps the top-level data of the set-default-billing-address mutation, which holds a single
 * required customer object; SetDefaultBillingAddressAdapter handles that object's contents.
 */
package app.graphql.adapter

import app.graphql.SetDefaultBillingAddressMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CustomerAdapter2 : Adapter<SetDefaultBillingAddressMutation.Data> {
      private val RESPONSE_NAMES: List<String> = listOf(
        "customer"
      )
    
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetDefaultBillingAddressMutation.Data {
    var customer: SetDefaultBillingAddressMutation.Customer? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() wraps the nested adapter so that the customer value is read as a complete JSON
        // object of its own.
        0 -> customer = SetDefaultBillingAddressAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the response has no customer key, customer is still null here and !! throws
    // NullPointerException, so the field is treated as required.
    return SetDefaultBillingAddressMutation.Data(
        customer = customer!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetDefaultBillingAddressMutation.Data,
  ) {
    writer.name("customer")
    SetDefaultBillingAddressAdapter.obj().toJson(writer, customScalarAdapters, value.customer)
  }
}
