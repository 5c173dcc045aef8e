/*
 * Converts the runtime information returned by InitExtensionMutation between JSON and
 * RuntimeInformation, which holds a __typename plus two optional dates. fromJson matches the
 * fields by name, and write emits __typename, startDate and runtimeStartDate in that order. Both
 * dates rely on the Date adapter registered under CustomType.type in customScalarAdapters, which
 * sets how they appear in JSON.
 */
package app.graphql.adapter

import app.api.model.CustomType
import app.graphql.InitExtensionMutation

import java.util.Date
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object StartDatesAdapter : Adapter<InitExtensionMutation.RuntimeInformation> {
    private val RESPONSE_NAMES = listOf(
            "__typename",
            "startDate",
            "runtimeStartDate"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitExtensionMutation.RuntimeInformation) {
        write(writer, customScalarAdapters, value)
    }

    /**
     * An absent date and a JSON-null date both come out as null; only __typename is required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitExtensionMutation.RuntimeInformation {
        var typename: String? = null
        var startDate: Date? = null
        var runtimeStartDate: Date? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // customScalarAdapters.responseAdapterFor<Date>(CustomType.type) looks up the registered date adapter,
                // and IntAdapter allows a null value. write uses the identical chain.
                1 -> startDate = customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().fromJson(reader, customScalarAdapters)
                2 -> runtimeStartDate = customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // typename!! throws NullPointerException when __typename is missing, even if both dates
        // were read.
        return InitExtensionMutation.RuntimeInformation(
                __typename = typename!!,
                startDate = startDate,
                runtimeStartDate = runtimeStartDate
        )
    }

    /**
     * write emits only field names and values, never beginObject or endObject, so the surrounding
     * object must already be open, and null dates are written as explicit JSON nulls.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitExtensionMutation.RuntimeInformation) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("startDate")
        customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().toJson(writer, customScalarAdapters, value.startDate)
        writer.name("runtimeStartDate")
        customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().toJson(writer, customScalarAdapters, value.runtimeStartDate)
    }
}
