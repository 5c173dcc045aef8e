package app.graphql

import app.graphql.adapter.UserWrapperAdapter
import h1.Adapter
import h1.CompiledField
import h1.CustomScalarAdapters
import h1.Mutation
import h1.obj
import l1.JsonWriter
import app.api.model.MutationType
import app.graphql2.ReportEventQuery

@Suppress("unused", "ClassName", "UNCHECKED_CAST")
class TrackLastLoginMutation : Mutation<TrackLastLoginMutation.TrackLastLoginData> {
  data class ReportEvent(val __typename: String, val ok: Boolean?)

  data class User(val __typename: String, val reportEvent: ReportEvent?)

  /**
   * Left empty because the mutation declares no variables; OPEN is fixed in the document instead.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<TrackLastLoginData> {
    return UserWrapperAdapter.obj()
  }

  override fun rootField(): CompiledField {
    // Selections must match the fields in DOCUMENT, user then reportEvent then ok.
    return CompiledField.Builder("data", MutationType.getType()).selections(ReportEventQuery.getSelections())
        .build()
  }

  data class TrackLastLoginData(val user: User) : Mutation.Data {
    override fun toString(): String {
      return "Data(user=$user)"
    }
  }

  companion object DocumentHolder {
    val DOCUMENT: String = DocumentHolder.documentText()

    private fun documentText(): String {
      @Suppress("GraphQLUnknownType")
      return "mutation TrackLastLogin { user { __typename reportEvent(reportEventType: OPEN) { __typename ok } } }"
    }
  }

  override fun id(): String {
    // Fixed identifier for this operation; editing the mutation text requires a new one.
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

  override fun hashCode(): Int {
    // Matches equals: every instance shares the class hash code.
    return TrackLastLoginMutation::class.hashCode()
  }
}
