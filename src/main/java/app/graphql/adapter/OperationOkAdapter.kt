package app.graphql.adapter

import app.api.Adapters
import app.api.CustomScalarAdapters
import app.api.ResponseAdapter
import app.graphql.ChangeCommunicationTypeMutation
import app.json.JsonReader
import app.json.JsonWriter

object OperationOkAdapter : ResponseAdapter<ChangeCommunicationTypeMutation.ChangeCommunicationPreference> {
    /**
     * Field order must match the when indexes below, same as the billing-email result adapter.
     */
    private val FIELD_NAMES = listOf("__typename", "ok")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeCommunicationTypeMutation.ChangeCommunicationPreference {
        var __typename: String? = null
        var ok: Boolean? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> ok = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // An index outside the list ends the loop, so the returned values are whatever
                    // was seen before then.
                    break
                }
            }
        }
        // Both fields are mandatory; a missing ok throws a NullPointerException rather than being
        // read as false.
        return ChangeCommunicationTypeMutation.ChangeCommunicationPreference(
                    __typename = __typename!!,
                    ok = ok!!
                )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeCommunicationTypeMutation.ChangeCommunicationPreference) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("ok")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)

    }
}
