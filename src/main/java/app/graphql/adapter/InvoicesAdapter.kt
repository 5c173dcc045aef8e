/*
 * Converts a billing account from the invoices query, which holds a typename and a required
 * invoices object that PagedNodesWithInfoAdapter parses. obj() consumes the invoices object's own
 * braces around that adapter's fields, while the braces of this adapter's object are left to the
 * caller.
 */
package app.graphql.adapter

import app.graphql.InvoicesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object InvoicesAdapter : Adapter<InvoicesQuery.BillingAccount> {

    private val RESPONSE_NAMES: List<String> = listOf("__typename", "invoices")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvoicesQuery.BillingAccount {
        var _typename: String? = null
        var invoices: InvoicesQuery.Invoices? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // invoices has no nullable() wrapper here, so it is expected as an object.
                1 -> invoices = PagedNodesWithInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If __typename or invoices is missing, the !! throws.
        return InvoicesQuery.BillingAccount(
                __typename = _typename!!,
                invoices = invoices!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvoicesQuery.BillingAccount) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("invoices")
        PagedNodesWithInfoAdapter.obj().toJson(writer, customScalarAdapters, value.invoices)
    }
}
