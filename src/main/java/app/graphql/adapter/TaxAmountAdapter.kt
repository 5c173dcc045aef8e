/*
 * Converts the PricingDetail1 selection of InitExtensionMutation: a __typename, a required name
 * and a nullable taxIncludedAmount, all read and written as strings. fromJson fills locals as keys
 * match and checks the required ones when constructing. toJson writes the three fields in the
 * order of RESPONSE_NAMES.
 */
package app.graphql.adapter

import app.graphql.InitExtensionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TaxAmountAdapter : Adapter<InitExtensionMutation.PricingDetail1> {
    /**
     * Position 2 is taxIncludedAmount, and each index must match its when branch.
     */
    private val RESPONSE_NAMES = listOf("__typename", "name", "taxIncludedAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitExtensionMutation.PricingDetail1 {
        var __typename: String? = null
        var name: String? = null
        var taxIncludedAmount: String? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // The amount is kept as text, and NullableStringAdapter lets a JSON null through
                // as null.
                2 -> taxIncludedAmount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename and name are enforced with !!, so a pricing detail without a name throws
        // NullPointerException.
        return InitExtensionMutation.PricingDetail1(
                __typename = __typename!!,
                name = name!!,
                taxIncludedAmount = taxIncludedAmount
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitExtensionMutation.PricingDetail1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("taxIncludedAmount")
        // A null amount is written as JSON null, not left out.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.taxIncludedAmount)
    }
}
