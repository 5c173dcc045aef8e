/*
 * Maps a bookable product option's pricing to BookableProductOptionsMutation.Pricing and back.
 * __typename is the only required field. The non-recurring price, the recurring price and the
 * recurring period may each be absent or null. writeValue emits all four keys in the order
 * RESPONSE_NAMES lists them and writes null for any that are missing.
 */
package app.graphql.adapter

import app.api.model.CustomerProductPricingRecurringPeriod
import app.graphql.BookableProductOptionsMutation
import app.graphql.adapter2.CustomerProductPricingRecurringPeriodAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object PriceAdapter2 : Adapter<BookableProductOptionsMutation.Pricing> {
    /**
     * Branch numbers below are positions in this list, so 0 is __typename and 3 is
     * recurringPeriod.
     */
    private val RESPONSE_NAMES = listOf("__typename", "nonRecurringPrice", "recurringPrice", "recurringPeriod")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookableProductOptionsMutation.Pricing {
        var __typename: String? = null
        var nonRecurringPrice: String? = null
        var recurringPrice: String? = null
        var recurringPeriod: CustomerProductPricingRecurringPeriod? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // __typename uses the non-null StringAdapter, unlike the three fields after it.
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                // Prices are kept as strings, not parsed as numbers, and NullableStringAdapter accepts null as
                // well as a string.
                1 -> nonRecurringPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                2 -> recurringPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                3 -> recurringPeriod = CustomerProductPricingRecurringPeriodAdapter.nullable().fromJson(reader, customScalarAdapters) as CustomerProductPricingRecurringPeriod?
                else -> break
            }
        }
        // Only __typename is forced with !!. An object holding only __typename still builds a
        // Pricing whose nonRecurringPrice, recurringPrice and recurringPeriod are all null; one
        // without __typename throws NullPointerException.
        return BookableProductOptionsMutation.Pricing(__typename = __typename!!, nonRecurringPrice = nonRecurringPrice, recurringPrice = recurringPrice, recurringPeriod = recurringPeriod)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookableProductOptionsMutation.Pricing) {
        PriceAdapter2.writeValue(writer, customScalarAdapters, value)
    }

    /**
     * Writes no enclosing braces; the caller must open and close the object around these four
     * name/value pairs.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookableProductOptionsMutation.Pricing) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("nonRecurringPrice")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.nonRecurringPrice)
        writer.name("recurringPrice")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.recurringPrice)
        writer.name("recurringPeriod")
        // The period enum goes through CustomerProductPricingRecurringPeriodAdapter wrapped as nullable, matching how it
        // is read, so a null period round-trips.
        CustomerProductPricingRecurringPeriodAdapter.nullable().toJson(writer, customScalarAdapters, value.recurringPeriod)
    }
}
