/*
 * Converts a document entry of GetEECCDocumentsQuery between JSON and
 * GetEECCDocumentsQuery.Document. fromJson matches four names and picks the string adapter by
 * nullability: __typename and url must be present, while name and type may be null. toJson writes
 * the four fields in listed order, each through the adapter used to read it.
 */
package app.graphql.adapter

import app.graphql.GetEECCDocumentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object NameUrlTypeAdapter : Adapter<GetEECCDocumentsQuery.Document> {
  /**
   * The indices 0 to 3 in fromJson follow this order, so adding or moving a name needs matching
   * branch changes.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "name", "url", "type")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetEECCDocumentsQuery.Document {
    var typename: String? = null
    var name: String? = null
    var url: String? = null
    var type: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The url is read with the non-null StringAdapter, unlike name and type, which allow
        // null.
        2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A document without url fails here with a NullPointerException, even when name and type are
    // present. A document lacking name or type is still built, with those fields set to null.
    return GetEECCDocumentsQuery.Document(
      __typename = typename!!,
      name = name,
      url = url!!,
      type = type
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetEECCDocumentsQuery.Document,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("name")
    // A null name is written as an explicit JSON null, not omitted. The same holds for type below.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("type")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
