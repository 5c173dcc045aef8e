/*
 * Exposes the Apollo ObjectType descriptor for the GraphQL SetContactEmailResult object type.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

abstract class SetContactEmailResultType {
  companion object {
    val type: ObjectType =
            ObjectType.Builder("SetContactEmailResult").build()
  }
}
