/*
 * Converts InitExtensionMutation's MarketingText between JSON and objects as a __typename and an
 * optional string value. fromJson collects the two fields in whatever order they arrive and stops
 * at the first selectName result that has no branch. toJson writes them back in list order.
 */
package app.graphql.adapter

import app.graphql.InitExtensionMutation.MarketingText
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueResultAdapter : Adapter<MarketingText> {
    private val FIELD_NAMES = listOf(
        "__typename", "value"
    )
    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarketingText {
        var typeName: kotlin.String? = null
        var value: kotlin.String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only __typename is forced with !!, so a missing or null value key gives a MarketingText
        // whose value is null, without any exception.
        return MarketingText(
            __typename = typeName!!,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarketingText) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
