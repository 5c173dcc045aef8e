/*
 * Converts a pricing object between Apollo JSON and ProductOption.Pricing. It reads fields by
 * their position in a fixed name list and writes them back in the same order. It handles only the
 * fields themselves: ProductOptionAdapter wraps it with obj() and nullable(), which open and close
 * the JSON object and turn a JSON null into a null Pricing.
 */
package app.product

import app.api.model.CustomerProductPricingRecurringPeriod
import app.graphql.adapter2.CustomerProductPricingRecurringPeriodAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object PricingAdapter : Adapter<ProductOption.Pricing> {
    /**
     * The index in this list is the case number in fromJson, so reordering these names without
     * changing the when branches would put values into the wrong fields.
     */
    private val RESPONSE_NAMES = listOf("__typename", "nonRecurringPrice", "recurringPrice", "recurringPeriod")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductOption.Pricing {
        var typename: String? = null
        var nonRecurringPrice: String? = null
        var recurringPrice: String? = null
        var recurringPeriod: CustomerProductPricingRecurringPeriod? = null

        loop@ while (true) {
            // Any result outside 0 to 3 ends the loop, and any field never seen keeps its null
            // starting value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> nonRecurringPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> recurringPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> recurringPeriod = CustomerProductPricingRecurringPeriodAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // typename!! throws NullPointerException when __typename never appeared, while the three
        // price fields may stay null.
        return ProductOption.Pricing(typename!!, nonRecurringPrice, recurringPrice, recurringPeriod)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductOption.Pricing) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("nonRecurringPrice")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.nonRecurringPrice)

        writer.name("recurringPrice")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.recurringPrice)

        writer.name("recurringPeriod")
        CustomerProductPricingRecurringPeriodAdapter.nullable().toJson(writer, customScalarAdapters, value.recurringPeriod)
    }
}
