package app.graphql

import app.api.model.QueryType
import app.graphql.adapter.AddressInputAdapter
import app.graphql.adapter.ValidatePostalAddressDataAdapter
import app.graphql2.PostalAddressValidationQuery
import h1.b_2
import h1.d
import h1.n_2
import h1.r0_2
import h1.w_2
import l1.g_2

data class ValidatePostalAddressQuery(
    val postalCode: String,
    val city: String,
    val street: String,
    val houseNumber: String,
) : r0_2<ValidatePostalAddressQuery.Data> {
    data class Data(
        val validation: Validation,
    ) : r0_2.a_2

    data class Validation(
        val __typename: String,
        val validatePostalAddress: ValidatePostalAddress?,
    )

    /**
     * Null validatePostalAddress means the server returned no verdict, which is distinct from
     * valid being false.
     */
    data class ValidatePostalAddress(
        val __typename: String,
        val valid: Boolean,
    )

    /**
     * Hash identifying this exact document text; any edit to document() must be paired with a new
     * value here.
     */
    override fun id() = "6d98556071ceb0c063b159453af4b9ac529caa879f837d646f6437010eb9b920"
    override fun name() = "ValidatePostalAddress"

    companion object {
        /**
         * The operation text names four non-null String variables; every constructor field is
         * required, so all four are always sent.
         */
        fun document(): String = "query ValidatePostalAddress(\$postalCode: String!, \$city: String!, \$street: String!, \$houseNumber: String!) { validation { __typename validatePostalAddress(postalCode: \$postalCode, city: \$city, street: \$street, houseNumber: \$houseNumber) { __typename valid } } }"
    }

    override fun d(): String = document()
    /**
     * Variables are serialized from this instance's four fields by the address input adapter.
     */
    override fun a(writer: g_2, customScalarAdapters: w_2) = AddressInputAdapter.writeValue(writer, customScalarAdapters, this)
    override fun b(): b_2<Data> = ValidatePostalAddressDataAdapter.d()
    override fun c(): n_2 = n_2.a_2("data", QueryType.type).d(PostalAddressValidationQuery.selections).b()

}
