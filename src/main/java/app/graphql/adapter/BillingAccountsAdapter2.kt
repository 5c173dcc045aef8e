package app.graphql.adapter

import app.graphql.GetCustomerBillingAccountQuery.Me
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter

internal object BillingAccountsAdapter2 : ResponseAdapter<Me> {
    private val RESPONSE_NAMES = listOf("__typename", "billingAccounts")

    /**
     * A missing or null billingAccounts gives null, while an empty array gives an empty list. Only
     * __typename is mandatory.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Me {
        var __typename: String? = null
        var billingAccounts: List<Me.BillingAccount>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // Each list element is read as a whole object by PaymentAccountAdapter.
                1 -> billingAccounts = Adapters.Nullable(Adapters.list(Adapters.Obj(PaymentAccountAdapter))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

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
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("billingAccounts")
        Adapters.Nullable(Adapters.list(Adapters.Obj(PaymentAccountAdapter))).toJson(writer, customScalarAdapters, value.billingAccounts)

    }
}
