/*
 * Builds InvoicesQuery.Me from an object into which the customer fields are flattened. It first
 * reads only __typename, then rewinds the reader so that BillingAccountsAdapter can read the same
 * object's fields. toJson mirrors this by writing __typename and then BillingAccountsAdapter's
 * fields into that same object, with no nested key.
 */
package app.graphql.adapter

import app.graphql.InvoicesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameFragmentAdapter2 : Adapter<InvoicesQuery.Me> {
    private val FIELD_NAMES = listOf("__typename")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvoicesQuery.Me {
        var typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Other keys in the object are left for the second pass after the rewind.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment's fields
        reader.rewind()
        // BillingAccountsAdapter is called without obj() because it reads fields of the object
        // that is already open, not of a nested one.
        val onCustomer = BillingAccountsAdapter.fromJson(reader, customScalarAdapters)
        return InvoicesQuery.Me(
            __typename = typename!!,
            onCustomer = onCustomer
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InvoicesQuery.Me
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No writer.name call comes before this, so the fragment's fields land beside __typename
        // in the same object.
        BillingAccountsAdapter.toJson(writer, customScalarAdapters,
            value.onCustomer
        )
    }
}
