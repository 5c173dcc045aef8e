/*
 * Converts the "me" object of GetBillingAccountPaymentMethodsQuery between JSON and its model,
 * reading fields in whatever order they arrive and writing them in a fixed order. The nested
 * billing account list goes to CustomerAdapter4, wrapped as object, list and nullable, so this
 * adapter handles only its own four fields. Both methods work inside an object that an obj()
 * wrapper has already opened, so neither begins or ends the object itself.
 */
package app.graphql.adapter

import app.graphql.CustomerQuery
import app.graphql.GetBillingAccountPaymentMethodsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object AccountAdapter2 : Adapter<GetBillingAccountPaymentMethodsQuery.Me> {

    /**
     * selectName returns a position in this list, so branches 0 to 3 below must keep the same
     * order as these names.
     */
    private val RESPONSE_NAMES = listOf("__typename", "id", "displayName", "billingAccounts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBillingAccountPaymentMethodsQuery.Me {
        var typename: String? = null
        var id: String? = null
        var displayName: String? = null
        var billingAccounts: List<GetBillingAccountPaymentMethodsQuery.BillingAccount>? = null
        // Runs until selectName returns a value outside 0..3, which ends this object's fields; a
        // name seen twice keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                2 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                3 -> billingAccounts =
                    CustomerAdapter4.obj().list().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                else -> break
            }
        }
        // __typename and id are required, and !! throws a NullPointerException if either never
        // appeared; {"__typename":"Me","id":"7"} gives displayName = null and billingAccounts =
        // null.
        return GetBillingAccountPaymentMethodsQuery.Me(
            __typename = typename!!,
            id = id!!,
            displayName = displayName,
            billingAccounts = billingAccounts
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBillingAccountPaymentMethodsQuery.Me) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("displayName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
        // Writing through the same obj().list().nullable() chain as fromJson keeps the output
        // readable by it; a null list is written as JSON null.
        writer.name("billingAccounts")
        CustomerAdapter4.obj().list().nullable()
            .toJson(writer, customScalarAdapters, value.billingAccounts)
    }

}
