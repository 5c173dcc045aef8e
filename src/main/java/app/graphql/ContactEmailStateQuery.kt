/*
 * Defines a GraphQL query that fetches the current user's email contact media, with their roles,
 * validity periods, addresses and state, narrowed by a customer filter string. The client writes
 * customerFilter through CustomerFilterInputAdapter4, sends the document text, and decodes the
 * reply through MeAdapter3 into the Data tree below, whose classes follow the selection set field
 * by field.
 */
package app.graphql

import app.api.model.ContactState
import app.api.model.QueryType
import app.api.model.RoleType
import app.graphql.adapter.CustomerFilterInputAdapter4
import app.graphql.adapter.MeAdapter3

import java.util.Date
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ContactEmailStateQuery(val customerFilter: String) : Query<ContactEmailStateQuery.Data> {
  override fun document(): String = DOCUMENT_DEFINITION

  override fun name(): String = "ContactEmailState"

  override fun id(): String = "57d8512a8a55ba1d8cedabe733e1f57fd39211d9290a09872dd6b75b94db8249"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CustomerFilterInputAdapter4.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<ContactEmailStateQuery.Data> = MeAdapter3.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name="data", type=QueryType.type).selections(app.graphql2.ContactMediaQuery.INSTANCE.getRootSelections()).build()

  companion object {
    // Only current media are asked for, because includeHistory is fixed to false in the text
    // rather than passed as a variable. The customerFilter variable feeds the
    // acceptedCustomerFilter argument.
    val DOCUMENT_DEFINITION: String = "query ContactEmailState(\$customerFilter: String!) { me(acceptedCustomerFilter: \$customerFilter) { __typename contactMedia(includeHistory: false) { __typename ... on ContactMediumEmail { contactRoles { __typename roleType validFor { __typename startDate endDate } } contactDetails { __typename emailAddress } state } } } }"
  }
  data class Data(
    val me: Me?
  ) : Query.Data

  data class Me(
    val __typename: String,
    val contactMedia: List<ContactMedium>?
  )

  data class ContactMedium(
    val __typename: String,
    val onContactMediumEmail: OnContactMediumEmail?
  )

  data class OnContactMediumEmail(
    val contactRoles: List<ContactRole?>?,
    val contactDetails: ContactDetails,
    val state: ContactState?
  )

  data class ContactRole(
    val __typename: String,
    val roleType: RoleType,
    val validFor: ValidFor
  )

  data class ValidFor(
    val __typename: String,
    val startDate: Date?,
    val endDate: Date?
  )

  data class ContactDetails(
    val __typename: String,
    val emailAddress: String
  )
}
