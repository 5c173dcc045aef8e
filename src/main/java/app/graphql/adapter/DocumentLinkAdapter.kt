/*
 * Reads and writes an attachment returned by the init-extension mutation as three required
 * strings: __typename, type and url. fromJson fills locals while selectName matches RESPONSE_NAMES
 * and then builds Attachment. toJson writes the three names in the same order.
 */
package app.graphql.adapter

import app.graphql.InitExtensionMutation.Attachment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DocumentLinkAdapter : Adapter<Attachment> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "url")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Attachment {
    var __typename: String? = null
    var type: String? = null
    var url: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // All three fields are required. For example, {"__typename":"Attachment","type":"pdf"} has no
    // url, so it reaches this line with url null and !! throws NullPointerException.
    return Attachment(__typename!!, type!!, url!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Attachment,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
