package app.graphql.adapter

import app.graphql.InvoicesQuery

internal object DocumentLinkAdapter2 : ResponseAdapter<InvoicesQuery.DocumentReference> {
  /**
   * Each name's index is its when branch: 0 __typename, 1 type, 2 contentType, 3 url.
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
          0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> contentType = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // All four fields are required; if any key is absent, the matching !! throws a
    // NullPointerException.
    return InvoicesQuery.DocumentReference(
      __typename=typename!!,
      type=type!!,
      contentType=contentType!!,
      url=url!!
    )
  }

  /**
   * Fields are written in the same order as RESPONSE_NAMES, so a write followed by a read gives
   * back the same values.
   */
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvoicesQuery.DocumentReference) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("type")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("contentType")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.contentType)
    writer.name("url")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
