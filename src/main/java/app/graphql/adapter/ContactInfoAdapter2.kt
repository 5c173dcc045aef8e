/*
 * Maps the customer branch of the email addresses query: an optional contact email and an optional
 * list of billing accounts. Each list element is read and written by CustomerContactAdapter.
 * fromJson fills two locals while names from RESPONSE_NAMES keep arriving, then builds OnCustomer.
 * toJson writes contactEmail before billingAccounts.
 */
package app.graphql.adapter

import app.graphql.EmailAddressesQuery.BillingAccount
import app.graphql.EmailAddressesQuery.OnCustomer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ContactInfoAdapter2 : Adapter<OnCustomer> {
  private val RESPONSE_NAMES: List<String> = listOf("contactEmail", "billingAccounts")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnCustomer {
    var contactEmail: String? = null
    var billingAccounts: List<BillingAccount>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> contactEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // An empty JSON array yields an empty list, which differs from the null produced by a JSON
        // null or an absent field.
        1 ->
            billingAccounts =
                CustomerContactAdapter.obj().list().nullable()
          .fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Both fields are nullable, so an empty object {} gives OnCustomer(null, null) rather than an
    // error.
    return OnCustomer(contactEmail, billingAccounts)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnCustomer,
  ) {
    writer.name("contactEmail")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.contactEmail)
    writer.name("billingAccounts")
    CustomerContactAdapter.obj().list().nullable()
        .toJson(writer, customScalarAdapters, value.billingAccounts)
  }
}
