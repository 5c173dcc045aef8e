/*
 * Converts the partner Type entry of SalesPartnersByCityQuery. Its name is a SalesPartnerType
 * value, read and written through StatusAdapter from the adapter2 package, while __typename and
 * description are plain strings; all three fields are required.
 */
package app.graphql.adapter

import app.api.model.SalesPartnerType
import app.graphql.SalesPartnersByCityQuery
import app.graphql.adapter2.StatusAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object NameDescriptionAdapter : Adapter<SalesPartnersByCityQuery.Type> {
    /**
     * The positions 0, 1 and 2 in this list are what the when branches in fromJson match on.
     */
    private val FIELD_NAMES = listOf("__typename", "name", "description")

    /**
     * If any of the three fields is missing, its !! throws NullPointerException after the loop, so
     * a partial object never produces a Type.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalesPartnersByCityQuery.Type {
        var __typename: String? = null
        var name: SalesPartnerType? = null
        var description: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // StatusAdapter turns the JSON value into a SalesPartnerType, and toJson uses the
                // same adapter for the way back.
                1 -> name = StatusAdapter.fromJson(reader, customScalarAdapters)
                2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }
        return SalesPartnersByCityQuery.Type(
                    __typename = __typename!!,
                    name = name!!,
                    description = description!!
                )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalesPartnersByCityQuery.Type) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("name")
        StatusAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)

    }
}
