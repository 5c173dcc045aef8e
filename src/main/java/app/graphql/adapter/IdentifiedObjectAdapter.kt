package app.graphql.adapter

import app.graphql.CustomerQuery
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import app.graphql.runtime.StringAdapter

object IdentifiedObjectAdapter : ResponseAdapter<CustomerQuery.Predecessor> {

    /**
     * Index 0 is __typename and index 1 is id, matching the when branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Predecessor {
        var typename: String? = null
        var id: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both values are asserted non-null, so a predecessor without an id cannot be built.
        return CustomerQuery.Predecessor(
            typename = typename!!,
            id = id!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.Predecessor) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
