/*
 * Exposes the Apollo ObjectType descriptor for the GraphQL Mutation object type.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

abstract class MutationType {
  companion object {
    val type: ObjectType =
            ObjectType.Builder("Mutation").build()
  }
}
