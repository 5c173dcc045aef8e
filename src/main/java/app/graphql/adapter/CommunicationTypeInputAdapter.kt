/*
 * Writes the variables of ChangeCommunicationTypeMutation as JSON. toJson emits a single
 * communicationType key, serialized by UrlScalarAdapter. fromJson only throws, because these
 * variables are never read back from a response.
 */
package app.graphql.adapter

import app.graphql.ChangeCommunicationTypeMutation
import app.graphql.adapter2.UrlScalarAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CommunicationTypeInputAdapter : Adapter<ChangeCommunicationTypeMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangeCommunicationTypeMutation {
    // This is reached if the adapter is used on a response path, and nothing is consumed from
    // reader first.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChangeCommunicationTypeMutation
  ) {
    writer.name("communicationType")
    UrlScalarAdapter.toJson(writer, customScalarAdapters, value.communicationType)
  }
}
