/*
 * Reads and writes a customer-query group made of a required __typename and an optional list of
 * options, with each option object handled by LabelledIdAdapter.
 */
package app.graphql.adapter

import app.graphql.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object OptionsDataAdapter : Adapter<CustomerQuery.Group> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Group {
      var __typename: String? = null
      var options: List<CustomerQuery.Option>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The adapter chain works from the outside in: nullable() accepts null for the whole
          // list, list() walks the JSON array, and obj() reads each element object.
          1 -> options = LabelledIdAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"__typename":"G","options":null} the loop matches index 0 and then 1, giving
      // Group("G", null); an empty array gives an empty list instead.
      return CustomerQuery.Group(
        __typename = __typename!!,
        options = options
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.Group) {
    
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("options")
        LabelledIdAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.options)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "options"
    )
}
