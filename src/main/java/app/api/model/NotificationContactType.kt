/*
 * Exposes the Apollo ObjectType descriptor for the GraphQL NotificationContact object type.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

abstract class NotificationContactType {
  companion object {
    val type: ObjectType =
            ObjectType.Builder("NotificationContact").build()
  }
}
