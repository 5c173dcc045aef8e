/*
 * Maps one invoice document reference between JSON and InvoicesQuery.DocumentReference, where all
 * four fields are required strings. fromJson gathers them by name in whatever order they arrive.
 * toJson, via write, emits them in the order listed in RESPONSE_NAMES.
 */
package app.graphql.adapter

import app.graphql.InvoicesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object DocumentLinkAdapter2 : Adapter<InvoicesQuery.DocumentReference> {
  /**
   * Each name's index is the number matched in fromJson's when branches, so the list and the
   * branches must change together.
   */
  private val RESPONSE_NAMES = listOf(
          "__typename",
          "type",
          "contentType",
          "url"
  )

  

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvoicesQuery.DocumentReference) {
    write(writer, customScalarAdapters, value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvoicesQuery.DocumentReference {
    var typename: String? = null
    var type: String? = null
    var contentType: String? = null
    var url: String? = null
  loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> contentType = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If the response omits any of the four fields, the matching !! throws NullPointerException
    // instead of building a partial reference.
    return InvoicesQuery.DocumentReference(
      __typename=typename!!,
      type=type!!,
      contentType=contentType!!,
      url=url!!
    )
  }

  /**
   * Writes fields only; the surrounding object braces come from the caller.
   */
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvoicesQuery.DocumentReference) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("contentType")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentType)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
