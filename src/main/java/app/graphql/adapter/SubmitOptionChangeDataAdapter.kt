/*
 * Converts the customer product returned by SubmitProductOptionsChangeMutation between JSON and
 * CustomerProduct. It holds a required __typename and an optional submitOptionChange object
 * handled by OkResultAdapter6. fromJson collects the two fields until selectName stops matching
 * and then builds the result, while toJson writes both keys in the same order.
 */
package app.graphql.adapter

import app.graphql.SubmitProductOptionsChangeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SubmitOptionChangeDataAdapter : Adapter<SubmitProductOptionsChangeMutation.CustomerProduct> {
  private val RESPONSE_NAMES = listOf("__typename", "submitOptionChange")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitProductOptionsChangeMutation.CustomerProduct {
    var typename: String? = null
    var submitOptionChange: SubmitProductOptionsChangeMutation.SubmitOptionChange? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() passes a JSON null through as a Kotlin null; otherwise obj() reads the nested
        // object with OkResultAdapter6.
        1 -> submitOptionChange = OkResultAdapter6.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only __typename is forced with !!, so an absent submitOptionChange leaves that field null.
    return SubmitProductOptionsChangeMutation.CustomerProduct(
        __typename = typename!!,
        submitOptionChange = submitOptionChange
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitProductOptionsChangeMutation.CustomerProduct) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("submitOptionChange")
    OkResultAdapter6.obj().nullable().toJson(writer, customScalarAdapters, value.submitOptionChange)
  }
}
