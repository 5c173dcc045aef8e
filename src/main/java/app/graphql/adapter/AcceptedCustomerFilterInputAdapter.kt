/*
 * Writes the two string variables of the cashback query as JSON, acceptedCustomerFilter first and
 * customerProductId second. It can only write and never reads.
 */
package app.graphql.adapter

import app.graphql.CustomerProductCashbackQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AcceptedCustomerFilterInputAdapter : Adapter<CustomerProductCashbackQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerProductCashbackQuery {
        // Reading back is not supported, so every call throws. Use this adapter only on the
        // variables side, never to parse a response.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerProductCashbackQuery) {
        // Only names and values are written, with no beginObject or endObject. The caller must
        // already have a JSON object open on the writer and must close it afterwards.
        writer.name("acceptedCustomerFilter")
        StringAdapter.toJson(writer, customScalarAdapters, value.acceptedCustomerFilter)
        writer.name("customerProductId")
        StringAdapter.toJson(writer, customScalarAdapters, value.customerProductId)
    }
}
