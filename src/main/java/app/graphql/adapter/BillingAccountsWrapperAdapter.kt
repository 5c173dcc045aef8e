/*
 * Reads and writes the customer branch of the billing email state query, whose only field is an
 * optional list of billing accounts. Each list element is a JSON object handled by AccountAdapter,
 * and the whole list may be null or absent.
 */
package app.graphql.adapter

import app.graphql.BillingEmailStateQuery.BillingAccount
import app.graphql.BillingEmailStateQuery.OnCustomer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object BillingAccountsWrapperAdapter : Adapter<OnCustomer> {
  private val RESPONSE_NAMES: List<String> = listOf("billingAccounts")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnCustomer {
    var billingAccounts: List<BillingAccount>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The wrappers apply from the inside out: obj() frames each element as an object, list()
        // walks the array, and nullable() accepts null for the list itself. The individual
        // elements are not wrapped in nullable().
        0 ->
            billingAccounts = AccountAdapter.obj().list().nullable()
          .fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return OnCustomer(billingAccounts)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnCustomer,
  ) {
    writer.name("billingAccounts")
    AccountAdapter.obj().list().nullable().toJson(writer,
        customScalarAdapters, value.billingAccounts)
  }
}
