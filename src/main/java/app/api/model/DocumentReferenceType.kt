/*
 * Exposes the Apollo ObjectType descriptor for the GraphQL DocumentReference object type.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

abstract class DocumentReferenceType {
  companion object {
    val type: ObjectType =
            ObjectType.Builder("DocumentReference").build()
  }
}
