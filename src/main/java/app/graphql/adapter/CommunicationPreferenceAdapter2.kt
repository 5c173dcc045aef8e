/*
 * Converts the Customer selection of ChangeCommunicationTypeMutation between JSON and objects: a
 * required __typename plus an optional changeCommunicationPreference object delegated to
 * OperationOkAdapter. fromJson reads matched fields into locals until selectName gives an index
 * outside the list, then constructs the result. toJson emits both fields in a fixed order.
 */
package app.graphql.adapter

import app.graphql.ChangeCommunicationTypeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CommunicationPreferenceAdapter2 : Adapter<ChangeCommunicationTypeMutation.Customer> {
    /**
     * Index 0 is __typename and index 1 is changeCommunicationPreference. Reordering this list
     * without the branches would put values in the wrong fields.
     */
    private val RESPONSE_NAMES = listOf("__typename", "changeCommunicationPreference")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeCommunicationTypeMutation.Customer {
        var __typename: String? = null
        var changeCommunicationPreference: ChangeCommunicationTypeMutation.ChangeCommunicationPreference? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() reads the nested JSON object, and nullable() lets a JSON null yield null.
                1 -> changeCommunicationPreference = OperationOkAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename is enforced: its !! throws when the response lacked it.
        return ChangeCommunicationTypeMutation.Customer(
                __typename = __typename!!,
                changeCommunicationPreference = changeCommunicationPreference
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeCommunicationTypeMutation.Customer) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("changeCommunicationPreference")
        // Writes JSON null when the value is null, mirroring the read path.
        OperationOkAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.changeCommunicationPreference)
    }
}
