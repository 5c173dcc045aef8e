/*
 * Describes one GraphQL query that sends an IBAN and reads back the bank name and BIC under
 * validation.validateIban. Apollo's runtime takes the query text from document() and writes the
 * iban variable through serializeVariables. It parses the reply through adapter() into the nested
 * Data, Validation and ValidateIban classes.
 */
package app.graphql

import app.api.model.QueryType
import app.graphql.adapter.IbanInputAdapter
import app.graphql.adapter.ValidationDataAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetCreditInstitutionQuery(val iban: String) : Query<GetCreditInstitutionQuery.Data> {
    override fun adapter() = ValidationDataAdapter.obj()

    override fun document() = OperationDocument.document()

    override fun id() = "cc611992d79d40f9523158b6a41b3e9f422a1e762e3dbfb5614f6e9779442830"

    override fun name() = "getCreditInstitution"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        IbanInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    companion object OperationDocument {
        /**
         * The backslash stops Kotlin from treating $iban as a string template, so the GraphQL
         * variable is sent literally.
         */
        fun document() =
                "query getCreditInstitution(\$iban: String!) { validation { __typename validateIban(iban: \$iban) { __typename bankName bic } } }"
    }

    data class Data(val validation: Validation) : Query.Data

    /**
     * Only validation and the __typename fields are required. validateIban, bankName and bic may
     * each be null, so callers check every level.
     */
    data class Validation(val __typename: String, val validateIban: ValidateIban?)

    data class ValidateIban(val __typename: String, val bankName: String?, val bic: String?)

    override fun rootField(): CompiledField = CompiledField
            .Builder("data", QueryType.type)
            .selections(app.graphql2.ValidateIbanQuery.INSTANCE.getSelections())
            .build()
}
