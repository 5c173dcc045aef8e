/*
 * Writes the iban string of a GetCreditInstitutionQuery as the single field iban, inside an object
 * opened elsewhere. Reading it back always throws IllegalStateException, because it serves only as
 * input.
 */
package app.graphql.adapter

import app.graphql.GetCreditInstitutionQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IbanInputAdapter : Adapter<GetCreditInstitutionQuery> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetCreditInstitutionQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetCreditInstitutionQuery
    ) {
        writer.name("iban")
        StringAdapter.toJson(writer, customScalarAdapters, value.iban)
    }
}
