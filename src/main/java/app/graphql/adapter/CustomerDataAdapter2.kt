/*
 * Converts the response data of the set-billing-email mutation between JSON and
 * SetBillingEmailMutation.Data. Its only field, customer, is handed to SetBillingEmailAdapter,
 * wrapped by obj() because it is a nested object.
 */
package app.graphql.adapter

import app.graphql.SetBillingEmailMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CustomerDataAdapter2 : Adapter<SetBillingEmailMutation.Data> {
  private val RESPONSE_NAMES = listOf("customer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetBillingEmailMutation.Data {
    var customer: SetBillingEmailMutation.Customer? = null
    while (true) {
      // selectName gives 0 for "customer", and any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> customer = SetBillingEmailAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If "customer" never appeared in the JSON, customer!! throws a NullPointerException.
    return SetBillingEmailMutation.Data(
        customer = customer!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetBillingEmailMutation.Data) {
    writer.name("customer")
    SetBillingEmailAdapter.obj().toJson(writer, customScalarAdapters, value.customer)
  }
}
