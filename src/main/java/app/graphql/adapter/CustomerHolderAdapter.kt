/*
 * Maps the bank-account mutation's top-level data, a single customer object, to and from
 * SetBankAccountMutation.Data. The nested customer fields are left to SetBankAccountDataAdapter.
 */
package app.graphql.adapter

import app.graphql.SetBankAccountMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CustomerHolderAdapter : Adapter<SetBankAccountMutation.Data> {
    private val RESPONSE_NAMES = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetBankAccountMutation.Data {
        var customer: SetBankAccountMutation.Customer? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Without obj() the nested adapter would see the customer's fields but not its
                // enclosing braces. The wrapper opens and closes that object around them.
                0 -> customer = SetBankAccountDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The result cannot be built without a customer. customer!! fails when the response
        // omitted it.
        return SetBankAccountMutation.Data(
            customer = customer!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetBankAccountMutation.Data) {
        writer.name("customer")
        SetBankAccountDataAdapter.obj().toJson(writer, customScalarAdapters, value.customer)
    }
}
