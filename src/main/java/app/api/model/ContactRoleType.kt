/*
 * Exposes the Apollo ObjectType descriptor for the GraphQL ContactRole object type.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

abstract class ContactRoleType {
  companion object {
    val type: ObjectType =
            ObjectType.Builder("ContactRole").build()
  }
}
