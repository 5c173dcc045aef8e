/*
 * Converts the Customer object of SetBillingAddressMutation between JSON and its model: a required
 * type name and an optional setBillingAddress result. The inner object is delegated to
 * OkResultAdapter5. Wrapping with obj() opens and closes that inner object, and nullable() lets a
 * JSON null skip the delegate and come back as a Kotlin null.
 */
package app.graphql.adapter

import app.graphql.SetBillingAddressMutation.Customer
import app.graphql.SetBillingAddressMutation.SetBillingAddress
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SetBillingAddressAdapter : Adapter<Customer> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "setBillingAddress")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Customer {
    var typename: String? = null
    var setBillingAddress: SetBillingAddress? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> setBillingAddress = OkResultAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // setBillingAddress is passed through without !!, so both an absent key and a null value give
    // a Customer whose result is null.
    return Customer(
    __typename = typename!!,
      setBillingAddress = setBillingAddress
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Customer) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("setBillingAddress")
    OkResultAdapter5.obj().nullable().toJson(writer, customScalarAdapters, value.setBillingAddress)
  }
}
