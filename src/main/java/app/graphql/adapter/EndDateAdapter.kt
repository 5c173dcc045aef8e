/*
 * Converts the existing export permission from the MNP export opt-in query, which holds a typename
 * and an end date. The date is a custom scalar: both directions look up the Date adapter
 * registered in customScalarAdapters under CustomType.type. Whoever builds those adapters
 * therefore decides how JSON maps to java.util.Date.
 */
package app.graphql.adapter

import app.api.model.CustomType
import app.graphql.CheckMnpExportOptInQuery
import java.util.Date
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object EndDateAdapter : Adapter<CheckMnpExportOptInQuery.ExistingExportPermission> {

    private val RESPONSE_NAMES: List<String> = listOf("__typename", "endDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckMnpExportOptInQuery.ExistingExportPermission {
        var _typename: String? = null
        var endDate: Date? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The adapter is looked up from customScalarAdapters each time this field is read;
                // nothing is cached in this object.
                1 -> endDate = customScalarAdapters.responseAdapterFor<Date>(CustomType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are mandatory, and a response missing either one throws from the !! instead
        // of giving a permission without a date.
        return CheckMnpExportOptInQuery.ExistingExportPermission(
                __typename = _typename!!,
                endDate = endDate!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckMnpExportOptInQuery.ExistingExportPermission) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("endDate")
        customScalarAdapters.responseAdapterFor<Date>(CustomType.type).toJson(writer, customScalarAdapters, value.endDate)
    }
}
