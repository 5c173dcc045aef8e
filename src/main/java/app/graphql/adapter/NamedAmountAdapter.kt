/*
 * Converts a pricing detail of the init-extension mutation between JSON and PricingDetail. The
 * type name and name are required strings, while the tax-included amount may be null.
 */
package app.graphql.adapter

import app.graphql.InitExtensionMutation.PricingDetail
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NamedAmountAdapter: Adapter<PricingDetail> {
    private val RESPONSE_NAMES = listOf("__typename", "name", "taxIncludedAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PricingDetail {
        var __typename: String? = null
        var name: String? = null
        var taxIncludedAmount: String? = null
        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableStringAdapter accepts a JSON null here, so
                // {"name":"Fee","taxIncludedAmount":null} plus a __typename yields a PricingDetail
                // with a null amount. A missing name or __typename fails at the !! below.
                2 -> taxIncludedAmount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return PricingDetail(__typename!!, name!!, taxIncludedAmount)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PricingDetail) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("taxIncludedAmount")
        // The amount is kept as text, not as a number, and is written as JSON null when it is
        // absent.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.taxIncludedAmount)
    }
}
