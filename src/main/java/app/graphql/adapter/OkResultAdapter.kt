/*
 * Maps the result object of the set-default-billing-address mutation, an __typename and an ok
 * flag, between JSON and its model. fromJson gathers both keys and then builds the result; toJson
 * writes them back in the same order.
 */
package app.graphql.adapter

import app.graphql.SetDefaultBillingAddressMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OkResultAdapter : Adapter<SetDefaultBillingAddressMutation.SetDefaultBillingAddress> {

    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "ok",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetDefaultBillingAddressMutation.SetDefaultBillingAddress {
        var typename: String? = null
        var ok: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // ok is a non-null Boolean: a JSON false is kept as false, and only a missing key
                // fails, at the !! below.
                1 -> ok = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return SetDefaultBillingAddressMutation.SetDefaultBillingAddress(
            __typename = typename!!,
            ok = ok!!
        )
    }

    /**
     * The surrounding beginObject and endObject are not written here; the caller supplies them, as
     * the obj() wrapper does.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetDefaultBillingAddressMutation.SetDefaultBillingAddress) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("ok")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
    }
}
