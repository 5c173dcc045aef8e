/*
 * Converts a billing address entry of the customer billing-account query between JSON and its
 * model. fromJson fills one local per key it finds and then requires all three. toJson writes them
 * back in the same order, handing the nested address to AddressAdapter inside obj(), which opens
 * and closes that inner object.
 */
package app.graphql.adapter

import app.graphql.GetCustomerBillingAccountQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CustomerAddressAdapter : Adapter<GetCustomerBillingAccountQuery.BillingAddress> {

    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "addressV2",
        "isCustomerAddress",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerBillingAccountQuery.BillingAddress {
        var typename: String? = null
        var addressV2: GetCustomerBillingAccountQuery.AddressV2? = null
        var isCustomerAddress: Boolean? = null

        while (true) {
            // Index 0 is __typename, 1 is addressV2 and 2 is isCustomerAddress, matching
            // RESPONSE_NAMES position for position.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> addressV2 = AddressAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> isCustomerAddress = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field is non-null here. If the response lacks, say, isCustomerAddress, its !!
        // throws a NullPointerException and the whole read fails; it does not default to false.
        return GetCustomerBillingAccountQuery.BillingAddress(
            __typename = typename!!,
            addressV2 = addressV2!!,
            isCustomerAddress = isCustomerAddress!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCustomerBillingAccountQuery.BillingAddress) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("addressV2")
        AddressAdapter.obj().toJson(writer, customScalarAdapters, value.addressV2)

        writer.name("isCustomerAddress")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isCustomerAddress)
    }
}
