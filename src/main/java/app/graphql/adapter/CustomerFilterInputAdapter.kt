/*
 * Writes the two string variables of the invoices query, customerFilter and billingAccountId, as
 * named JSON fields; reading them back is not supported.
 */
package app.graphql.adapter

import app.graphql.InvoicesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerFilterInputAdapter : Adapter<InvoicesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvoicesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvoicesQuery) {
    writer.name("customerFilter")
    // StringAdapter does not accept null, so both values must be present strings when the
    // variables are written.
    StringAdapter.toJson(writer, customScalarAdapters, value.customerFilter)

    writer.name("billingAccountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.billingAccountId)
  }
}
