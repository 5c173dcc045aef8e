/*
 * Asks the server whether a postal address is valid. All four address parts are required String
 * variables, which serializeVariables writes and the query text references. adapter() parses the
 * response into Data. There, validation is non-null but validatePostalAddress may be null, so a
 * missing result must be handled apart from valid being false.
 */
package app.graphql

import app.api.model.QueryType
import app.graphql.adapter.AddressInputAdapter
import app.graphql.adapter.ValidationAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ValidatePostalAddressQuery(
    val postalCode: String,
    val city: String,
    val street: String,
    val houseNumber: String,
) : Query<ValidatePostalAddressQuery.Data> {
    data class Data(
        val validation: Validation,
    ) : Query.Data

    data class Validation(
        val __typename: String,
        val validatePostalAddress: ValidatePostalAddress?,
    )

    data class ValidatePostalAddress(
        val __typename: String,
        val valid: Boolean,
    )

    override fun id() = "6d98556071ceb0c063b159453af4b9ac529caa879f837d646f6437010eb9b920"
    /**
     * This name matches the operation name in the query text, not the class name.
     */
    override fun name() = "ValidatePostalAddress"

    companion object {
        fun document(): String = "query ValidatePostalAddress(\$postalCode: String!, \$city: String!, \$street: String!, \$houseNumber: String!) { validation { __typename validatePostalAddress(postalCode: \$postalCode, city: \$city, street: \$street, houseNumber: \$houseNumber) { __typename valid } } }"
    }

    override fun document(): String = Companion.document()
    /**
     * AddressInputAdapter gets this query instance and writes its four address fields as the
     * variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = AddressInputAdapter.toJson(writer, customScalarAdapters, this)
    override fun adapter(): Adapter<Data> = ValidationAdapter2.obj()
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(app.graphql2.PostalAddressValidationQuery.INSTANCE.getSelections()).build()

}
