/*
 * Converts the individual-customer part of a CustomerQuery response, made of a communication
 * preference, an id and a nested details object, into CustomerQuery.OnIndividual and back.
 * fromJson collects the three fields by their FIELD_NAMES index and hands details to
 * CustomerPersonAdapter wrapped in obj(), which handles the nested object's braces. toJson writes
 * the fields back in the same order as the list.
 */
package app.graphql.adapter

import app.api.model.CommunicationPreferenceType
import app.graphql.CustomerQuery
import app.graphql.adapter2.UrlScalarAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CommunicationPreferenceAdapter : Adapter<CustomerQuery.OnIndividual> {
    /**
     * Positions 0, 1 and 2 here are the branch numbers in the when below, so the list and the
     * branches must change together.
     */
    private val FIELD_NAMES = listOf(
        "communicationPreference",
        "id",
        "details"
    )
    
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CustomerQuery.OnIndividual {
        var communicationPreference: CommunicationPreferenceType? = null
        var id: String? = null
        var details: CustomerQuery.Details? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // The preference is read through UrlScalarAdapter made nullable, so a JSON null or
                // a missing key leaves communicationPreference as null.
                0 -> communicationPreference = UrlScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> details = CustomerPersonAdapter.obj().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        // id and details are required: a response lacking either one throws NullPointerException
        // at !!, while a missing preference is accepted.
        return CustomerQuery.OnIndividual(
            id = id!!,
            communicationPreference = communicationPreference,
            details = details!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerQuery.OnIndividual
    ) {
        writer.name("communicationPreference")
        // The nullable wrapper writes a JSON null when the value is null, so the
        // communicationPreference key is always present in the output.
        UrlScalarAdapter.nullable().toJson(
            writer,
            customScalarAdapters,
            value.communicationPreference
        )
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("details")
        CustomerPersonAdapter.obj().toJson(writer, customScalarAdapters, value.details)
    }
}
