package app.graphql.adapter

import app.graphql.InboxDocumentsQuery

internal object MeResponseAdapter : ResponseAdapter<InboxDocumentsQuery.InboxDocumentsData> {
  private val RESPONSE_NAMES = listOf(
          "me"
  )

  

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InboxDocumentsQuery.InboxDocumentsData) {
    write(writer, customScalarAdapters, value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InboxDocumentsQuery.InboxDocumentsData {
    var me: InboxDocumentsQuery.InboxDocumentsMe? = null
  loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
          // The second obj argument marks the object as buffered, which lets the inner adapter
          // rewind over it for fragments; the write path must pass the same flag.
          0 -> me = Adapters.nullable(Adapters.obj(IndividualFragmentAdapter, true)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A missing or null "me" produces data with me = null rather than an error.
    return InboxDocumentsQuery.InboxDocumentsData(
      me=me
    )
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InboxDocumentsQuery.InboxDocumentsData) {
    writer.name("me")
    Adapters.nullable(Adapters.obj(IndividualFragmentAdapter, true)).toJson(writer, customScalarAdapters, value.me)
  }
}
