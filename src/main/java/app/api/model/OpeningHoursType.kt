/*
 * Exposes the Apollo ObjectType descriptor for the GraphQL OpeningHours object type.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

abstract class OpeningHoursType {
  companion object {
    val type: ObjectType =
            ObjectType.Builder("OpeningHours").build()
  }
}
