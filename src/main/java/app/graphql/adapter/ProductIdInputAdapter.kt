/*
 * Serialises the extensionProductId and customerProductId values of a GetEECCDocumentsQuery as two
 * string fields. It works only in the writing direction; reading always fails.
 */
package app.graphql.adapter

import app.graphql.GetEECCDocumentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProductIdInputAdapter : Adapter<GetEECCDocumentsQuery> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEECCDocumentsQuery {
        // Any attempt to parse this type from a response ends here with an IllegalStateException,
        // so this adapter must only be handed to writers.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEECCDocumentsQuery) {
        writer.name("extensionProductId")
        StringAdapter.toJson(writer, customScalarAdapters, value.extensionProductId)
        writer.name("customerProductId")
        StringAdapter.toJson(writer, customScalarAdapters, value.customerProductId)
    }
}
