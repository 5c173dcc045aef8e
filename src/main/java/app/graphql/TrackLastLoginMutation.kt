/*
 * Describes the TrackLastLogin GraphQL mutation, which calls reportEvent with type OPEN under user
 * and reads back an optional ok flag. adapter() relies on UserWrapperAdapter to build
 * TrackLastLoginData, whose user is non-null while reportEvent and ok may be null. With no
 * variables, serializeVariables writes nothing and any two instances are equal.
 */
package app.graphql

import app.graphql.adapter.UserWrapperAdapter

import app.api.model.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("unused", "ClassName", "UNCHECKED_CAST")
class TrackLastLoginMutation : Mutation<TrackLastLoginMutation.TrackLastLoginData> {
  data class ReportEvent(val __typename: String, val ok: Boolean?)

  data class User(val __typename: String, val reportEvent: ReportEvent?)

  /**
   * Empty because the event type OPEN is written into the document text itself rather than passed
   * as a variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<TrackLastLoginData> {
    return UserWrapperAdapter.obj()
  }

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", MutationType.type).selections(app.graphql2.ReportEventQuery.INSTANCE.getSelections())
        .build()
  }

  data class TrackLastLoginData(val user: User) : Mutation.Data {
    override fun toString(): String {
      return "Data(user=$user)"
    }
  }

  companion object DocumentHolder {
    /**
     * Computed once when the companion object is initialised, and document() returns this same
     * string.
     */
    val DOCUMENT: String = DocumentHolder.documentText()

    private fun documentText(): String {
      @Suppress("GraphQLUnknownType")
      return "mutation TrackLastLogin { user { __typename reportEvent(reportEventType: OPEN) { __typename ok } } }"
    }
  }

  override fun id(): String {
    return "4458759b74b44004c6b186e304a47a1f79b51745c81d22e5061b8533f99f2611"
  }

  override fun document(): String {
    return DOCUMENT
  }

  override fun name(): String {
    return "TrackLastLogin"
  }

  // The mutation has no variables, so all instances are equal.
  override fun equals(other: Any?): Boolean {
    return other != null && other::class == TrackLastLoginMutation::class
  }

  /**
   * Kept consistent with equals: every instance returns the class's hash code.
   */
  override fun hashCode(): Int {
    return TrackLastLoginMutation::class.hashCode()
  }
}
