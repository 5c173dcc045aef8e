/*
 * Converts the Me object of GetCustomerBillingAccountQuery between JSON and its Kotlin type. It
 * reads a __typename and an optional list of billing accounts. PaymentAccountAdapter handles each
 * account as a nested object, and the list itself may be JSON null.
 */
package app.graphql.adapter

import app.graphql.GetCustomerBillingAccountQuery
import app.graphql.GetCustomerBillingAccountQuery.Me
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

internal object BillingAccountsAdapter2 : Adapter<Me> {
    /**
     * Order matters here. selectName reports a field by its position in this list, and the when
     * branches below match those positions: 0 for __typename, 1 for billingAccounts.
     */
    private val RESPONSE_NAMES = listOf("__typename", "billingAccounts")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Me {
        var __typename: String? = null
        var billingAccounts: List<GetCustomerBillingAccountQuery.BillingAccount>? = null

        while (true) {
            // Fields may arrive in any order. Any result other than 0 or 1 ends the loop and
            // leaves the remaining locals as they are.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> billingAccounts = PaymentAccountAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without __typename throws NullPointerException from !!. An absent or null
        // billingAccounts stays null.
        return Me(

            __typename = __typename!!,
            billingAccounts = billingAccounts

        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Me
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Me
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("billingAccounts")
        PaymentAccountAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.billingAccounts)

    }
}
