/*
 * Handles the customer object returned by the set default billing address mutation. The object
 * holds a typename plus an optional result object, which OkResultAdapter parses inside its own
 * JSON object.
 */
package app.graphql.adapter

import app.graphql.SetDefaultBillingAddressMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SetDefaultBillingAddressAdapter: Adapter<SetDefaultBillingAddressMutation.Customer> {

    private val RESPONSE_NAMES = listOf("__typename", "setDefaultBillingAddress")

    override fun fromJson(reader: JsonReader,
                          customScalarAdapters: CustomScalarAdapters
    ): SetDefaultBillingAddressMutation.Customer {
        var typename: String? = null
        var setDefaultBillingAddress: SetDefaultBillingAddressMutation.SetDefaultBillingAddress? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // With obj().nullable(), the field may be JSON null, giving a null result.
                // Otherwise it is an object whose fields OkResultAdapter reads between the braces
                // that obj() opens and closes.
                1 -> setDefaultBillingAddress = OkResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only typename must be present. setDefaultBillingAddress remains null if the response
        // omits it.
        return SetDefaultBillingAddressMutation.Customer(
                __typename = typename!!,
                setDefaultBillingAddress = setDefaultBillingAddress
        )
    }

    override fun toJson(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SetDefaultBillingAddressMutation.Customer
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("setDefaultBillingAddress")
        // Writes JSON null when there is no result, and otherwise a nested object holding
        // OkResultAdapter's fields.
        OkResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.setDefaultBillingAddress)
    }
}
