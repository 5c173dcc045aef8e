/*
 * Maps GetBillingAccountPaymentMethodsQuery.CustomerProduct, a product with a required __typename,
 * id and status and an optional list of characteristics. status is handled by
 * CustomerProductStateAdapter from the adapter2 package, and characteristics by NameValueAdapter
 * wrapped with obj(), list() and nullable(). fromJson gathers the fields by name index and
 * constructs the product after the loop, and toJson forwards to writeProduct, which writes them in
 * RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.api.model.CustomerProductState
import app.graphql.GetBillingAccountPaymentMethodsQuery
import app.graphql.adapter2.CustomerProductStateAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object ProductAdapter2 :
    Adapter<GetBillingAccountPaymentMethodsQuery.CustomerProduct> {
    private val RESPONSE_NAMES = listOf("__typename", "id", "status", "characteristics")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetBillingAccountPaymentMethodsQuery.CustomerProduct {
        var __typename: String? = null
        var id: String? = null
        var status: CustomerProductState? = null
        var characteristics: List<GetBillingAccountPaymentMethodsQuery.Characteristic>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // No nullable() wrapper is applied to status, and the constructor call below
                // requires it through !!.
                2 -> status = CustomerProductStateAdapter.fromJson(reader, customScalarAdapters)
                // The list may be null, but each entry is read as a non-null object.
                3 -> characteristics = NameValueAdapter.obj().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For a product with id "p1" and a status but no characteristics key, the result has
        // characteristics null; a missing id or status throws NullPointerException.
        return GetBillingAccountPaymentMethodsQuery.CustomerProduct(
            __typename!!, id!!, status!!,
            characteristics
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetBillingAccountPaymentMethodsQuery.CustomerProduct
    ) {
        writeProduct(writer, customScalarAdapters, value)
    }

    fun writeProduct(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetBillingAccountPaymentMethodsQuery.CustomerProduct
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("status")
        // Status is written through writeValue, not through the Adapter write method used for the
        // other fields.
        CustomerProductStateAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("characteristics")
        NameValueAdapter.obj().list().nullable()
            .toJson(writer, customScalarAdapters, value.characteristics)
    }
}
