/*
 * Reads and writes the billing account returned by the customer billing account query. It has a
 * required __typename and id, an optional email, and two optional nested objects. The payment
 * method goes to PaymentMethodAdapter and the billing address to CustomerAddressAdapter. Each is
 * wrapped with obj() so it is read as its own JSON object, and with nullable() so a null or absent
 * value becomes null. toJson repeats the exact adapter chains used in fromJson, so a change to one
 * side must also be made on the other.
 */
package app.graphql.adapter

import app.graphql.GetCustomerBillingAccountQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PaymentAccountAdapter : Adapter<GetCustomerBillingAccountQuery.BillingAccount> {
      /**
       * Order matters here, because fromJson's branches 0 to 4 refer to these names by position.
       */
      private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
        "email",
        "paymentMethod",
        "billingAddress"
      )
    
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetCustomerBillingAccountQuery.BillingAccount {
    var __typename: String? = null
    var id: String? = null
    var email: String? = null
    var paymentMethod: GetCustomerBillingAccountQuery.PaymentMethod? = null
    var billingAddress: GetCustomerBillingAccountQuery.BillingAddress? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // email accepts JSON null, so an account without an email still parses.
        2 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // true.obj() is passed to PaymentMethodAdapter, unlike the obj() used for the billing
        // address. The same flag is used again when writing, so the two sides stay matched.
        3 -> paymentMethod = PaymentMethodAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        4 -> billingAddress = CustomerAddressAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only __typename and id use !!. A missing email, paymentMethod or billingAddress leaves that
    // property null instead of failing.
    return GetCustomerBillingAccountQuery.BillingAccount(
        __typename = __typename!!,
        id = id!!,
        email = email,
        paymentMethod = paymentMethod,
        billingAddress = billingAddress
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetCustomerBillingAccountQuery.BillingAccount,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("email")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("paymentMethod")
    PaymentMethodAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.paymentMethod)
    writer.name("billingAddress")
    CustomerAddressAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.billingAddress)
  }
}
