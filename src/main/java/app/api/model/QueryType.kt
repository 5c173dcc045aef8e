/*
 * Exposes the Apollo ObjectType descriptor for the GraphQL Query object type.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

abstract class QueryType {
  companion object {
    val type: ObjectType =
            ObjectType.Builder("Query").build()
  }
}
