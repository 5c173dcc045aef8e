/*
 * Converts BookableProductOptionsMutation.Group to and from JSON: a required __typename, an
 * optional label string and an optional list of options, each handled by ProductInfoAdapter.
 * Reading collects fields in whatever order they arrive and builds the group after the loop, and
 * writing goes through writeOptionGroup in the fixed order of RESPONSE_NAMES.
 */
package app.graphql.adapter

import app.graphql.BookableProductOptionsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object OptionGroupAdapter : Adapter<BookableProductOptionsMutation.Group> {
    private val RESPONSE_NAMES = listOf("__typename", "label", "options")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BookableProductOptionsMutation.Group {
        var __typename: String? = null
        var label: String? = null
        var options: List<BookableProductOptionsMutation.Option>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // list().nullable() accepts a null options array, but each element must be an
                // object; an empty array gives an empty list, not null.
                2 -> options = ProductInfoAdapter.obj().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename is forced with !!, so a group whose label and options are both absent is
        // still built.
        return BookableProductOptionsMutation.Group(__typename!!, label, options)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BookableProductOptionsMutation.Group
    ) {
        writeOptionGroup(writer, customScalarAdapters, value)
    }

    fun writeOptionGroup(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BookableProductOptionsMutation.Group
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("label")
        // NullableStringAdapter writes an explicit JSON null when label is null.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("options")
        ProductInfoAdapter.obj().list().nullable()
            .toJson(writer, customScalarAdapters, value.options)
    }
}
