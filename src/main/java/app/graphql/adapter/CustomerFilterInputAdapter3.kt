/*
 * Writes the two filter values of a CustomerQuery as JSON fields; fromJson always throws
 * IllegalStateException, so this adapter can only serialise. customerFilter goes through
 * StringAdapter, and terminatedAfter goes through the Date adapter registered for CustomType.type.
 */
package app.graphql.adapter

import java.util.Date
import app.api.model.CustomType
import app.graphql.CustomerQuery
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object CustomerFilterInputAdapter3 : Adapter<CustomerQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery) {
        writer.name("customerFilter")
        StringAdapter.toJson(writer, customScalarAdapters, value.customerFilter)

        writer.name("terminatedAfter")
        // Unlike the output adapters, this uses the registered Date adapter without nullable(), so
        // terminatedAfter is passed to it as is.
        customScalarAdapters.responseAdapterFor<Date>(CustomType.type).toJson(writer, customScalarAdapters, value.terminatedAfter)

    }
}
