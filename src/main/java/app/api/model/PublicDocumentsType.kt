/*
 * Exposes the Apollo ObjectType descriptor for the GraphQL PublicDocuments object type.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

abstract class PublicDocumentsType {
  companion object {
    val type: ObjectType =
            ObjectType.Builder("PublicDocuments").build()
  }
}
