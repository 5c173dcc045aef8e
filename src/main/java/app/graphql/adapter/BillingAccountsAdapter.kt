/*
 * Reads and writes the customer part of the invoices query, whose only field is an optional list
 * of billing accounts; each account is handed to InvoicesAdapter.
 */
package app.graphql.adapter

import app.graphql.InvoicesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BillingAccountsAdapter : Adapter<InvoicesQuery.OnCustomer> {
      private val RESPONSE_NAMES: List<String> = listOf(
        "billingAccounts"
      )
    
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvoicesQuery.OnCustomer {
    var billingAccounts: List<InvoicesQuery.BillingAccount>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() lets InvoicesAdapter read each element as a full JSON object, list() maps the
        // array, and nullable() turns a JSON null into null; a missing key also leaves
        // billingAccounts null because this branch never runs.
        0 -> billingAccounts = InvoicesAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return InvoicesQuery.OnCustomer(
        billingAccounts = billingAccounts
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InvoicesQuery.OnCustomer,
  ) {
    writer.name("billingAccounts")
    InvoicesAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.billingAccounts)
  }
}
