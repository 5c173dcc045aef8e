/*
 * Converts the response of SetBillingAddressMutation to and from its Data holder, which has one
 * required field, customer. Reading hands the nested object to SetBillingAddressAdapter wrapped
 * with obj(), and writing emits the "customer" name and passes the value to the same wrapped
 * adapter.
 */
package app.graphql.adapter

import app.graphql.SetBillingAddressMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CustomerAdapter5 : Adapter<SetBillingAddressMutation.Data> {
    private val RESPONSE_NAMES = listOf("customer")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SetBillingAddressMutation.Data {
        var customer: SetBillingAddressMutation.Customer? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> customer = SetBillingAddressAdapter.obj()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // customer has no nullable() wrapper, so a response without a "customer" key leaves it
        // null and the !! throws NullPointerException here.
        return SetBillingAddressMutation.Data(customer!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SetBillingAddressMutation.Data
    ) {
        writeCustomer(writer, customScalarAdapters, value)
    }

    fun writeCustomer(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SetBillingAddressMutation.Data
    ) {
        // No __typename is written at this level; the output holds only the customer field.
        writer.name("customer")
        SetBillingAddressAdapter.obj()
            .toJson(writer, customScalarAdapters, value.customer)
    }
}
