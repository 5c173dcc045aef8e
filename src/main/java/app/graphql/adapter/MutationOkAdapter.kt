package app.graphql.adapter

import app.api.Adapters
import app.api.CustomScalarAdapters
import app.api.ResponseAdapter
import app.graphql.SetBillingEmailMutation
import app.json.JsonReader
import app.json.JsonWriter

object MutationOkAdapter : ResponseAdapter<SetBillingEmailMutation.SetBillingEmailResult> {
    /**
     * The branch index follows this list: 0 reads __typename, 1 reads ok.
     */
    private val FIELD_NAMES = listOf("__typename", "ok")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetBillingEmailMutation.SetBillingEmailResult {
        var __typename: String? = null
        var ok: Boolean? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> ok = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // An index outside the list means the object is complete.
                    break
                }
            }
        }
        // ok has no default; if the response lacks it, the non-null assertion throws rather than
        // treating it as false.
        return SetBillingEmailMutation.SetBillingEmailResult(
                    __typename = __typename!!,
                    ok = ok!!
                )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetBillingEmailMutation.SetBillingEmailResult) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("ok")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)

    }
}
