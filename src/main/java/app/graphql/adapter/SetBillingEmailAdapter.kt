/*
 * Reads and writes the customer object returned by the set-billing-email mutation: its __typename
 * and the nullable setBillingEmail result. That result is handed to MutationOkAdapter through
 * obj().nullable() in both directions.
 */
package app.graphql.adapter

import app.graphql.SetBillingEmailMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SetBillingEmailAdapter : Adapter<SetBillingEmailMutation.Customer> {
    private val RESPONSE_NAMES = listOf("__typename", "setBillingEmail")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetBillingEmailMutation.Customer {
        var __typename: String? = null
        var setBillingEmail: SetBillingEmailMutation.SetBillingEmail? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                // When the value is a JSON null, the nullable wrapper returns null without calling
                // MutationOkAdapter.
                1 -> setBillingEmail = MutationOkAdapter.obj().nullable().fromJson(reader, customScalarAdapters) as SetBillingEmailMutation.SetBillingEmail?
                else -> break
            }
        }
        // Only __typename is forced with !!, so a response without setBillingEmail still builds a
        // Customer.
        return SetBillingEmailMutation.Customer(__typename = __typename!!, setBillingEmail = setBillingEmail)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetBillingEmailMutation.Customer) {
        SetBillingEmailAdapter.writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetBillingEmailMutation.Customer) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("setBillingEmail")
        // Written after __typename, in the order RESPONSE_NAMES lists them; a null result becomes
        // a JSON null.
        MutationOkAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.setBillingEmail)
    }
}
