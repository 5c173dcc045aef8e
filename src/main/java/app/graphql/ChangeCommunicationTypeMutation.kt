/*
 * Defines the mutation that sets the customer's communication preference to one
 * CommunicationPreferenceType and reads back an ok flag. Apollo sends querytext with the variables
 * written by serializeVariables, then decodes the reply through adapter() into Data, Customer and
 * ChangeCommunicationPreference. rootField() gives the selection tree for the cache.
 */
package app.graphql

import app.api.model.CommunicationPreferenceType
import app.api.model.MutationType
import app.graphql.adapter.CommunicationTypeInputAdapter
import app.graphql.adapter.CustomerAdapter6
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ChangeCommunicationTypeMutation(val communicationType: CommunicationPreferenceType) :
    Mutation<ChangeCommunicationTypeMutation.Data> {
    companion object {
        /**
         * The \$ escape stops Kotlin string templates, so the text keeps $communicationType as a
         * GraphQL variable.
         */
        val querytext: String
            get() = "mutation ChangeCommunicationTypeMutation(\$communicationType: CommunicationPreferenceType!) { customer { __typename changeCommunicationPreference(input: { communicationType: \$communicationType } ) { __typename ok } } }"
    }

    override fun id(): String = "acd4c26617ecfd2a4985d2ad8d9759ac636444d40f991f4fb052780b55ae12cb"

    override fun name(): String = "ChangeCommunicationTypeMutation"

    override fun document(): String = querytext

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationType.type)
            .selections(app.graphql2.CommunicationPreferenceMutation.INSTANCE.getSelections())
            .build()

    override fun adapter(): Adapter<Data> = CustomerAdapter6.obj()

    /**
     * The constructor's non-null parameter matches the required CommunicationPreferenceType!
     * variable declared in querytext.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        CommunicationTypeInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(val customer: ChangeCommunicationTypeMutation.Customer) : Mutation.Data

    /**
     * changeCommunicationPreference may be null in a reply; ok reports the result only when that
     * object is present.
     */
    data class Customer(
        val __typename: String,
        val changeCommunicationPreference: ChangeCommunicationTypeMutation.ChangeCommunicationPreference?,
    )

    data class ChangeCommunicationPreference(val __typename: String, val ok: Boolean)
}
