/*
 * Reads and writes the top-level data of the log-to-API mutation, which holds one required client
 * object parsed by LogAdapter.
 */
package app.graphql.adapter

import app.graphql.LogToAPIMutation.Client
import app.graphql.LogToAPIMutation.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object ClientWrapperAdapter : Adapter<Data> {
  private val RESPONSE_NAMES: List<String> = listOf("client")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Data {
    var client: Client? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Unlike the optional fields in the other adapters, this field is not wrapped in
        // nullable().
        0 -> client = LogAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // client is required. If the response had no client name, !! throws NullPointerException
    // instead of returning Data.
    return Data(client!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Data,
  ) {
    writer.name("client")
    LogAdapter.obj().toJson(writer, customScalarAdapters, value.client)
  }
}
