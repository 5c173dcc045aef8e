/*
 * Exposes the Apollo ObjectType descriptor for the GraphQL EmailDetails object type.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

abstract class EmailDetailsType {
  companion object {
    val type: ObjectType =
            ObjectType.Builder("EmailDetails").build()
  }
}
