/*
 * Converts the result of DeactivateUserAccountMutation, a __typename plus an optional ok flag,
 * between JSON and Deactivate. fromJson reads both fields by name. toJson passes through to write,
 * which emits __typename and then ok.
 */
package app.graphql.adapter

import app.graphql.DeactivateUserAccountMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OkResultAdapter7 : Adapter<DeactivateUserAccountMutation.Deactivate> {
    private val RESPONSE_NAMES = listOf(
            "__typename",
            "ok"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeactivateUserAccountMutation.Deactivate) {
        write(writer, customScalarAdapters, value)
    }

    /**
     * ok stays null both when the field is absent and when it is JSON null, so the result does not
     * tell these cases apart.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeactivateUserAccountMutation.Deactivate {
        var _typename: String? = null
        var ok: Boolean? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableBooleanAdapter is the adapter used for the nullable Boolean ok.
                1 -> ok = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // _typename!! throws NullPointerException when __typename is missing; ok needs no such
        // check.
        return DeactivateUserAccountMutation.Deactivate(__typename = _typename!!, ok = ok)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeactivateUserAccountMutation.Deactivate) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // ok is written even when null, as an explicit JSON null.
        writer.name("ok")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
    }
}
