/*
 * Exposes the Apollo ObjectType descriptor for the GraphQL OpeningDetail object type.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

abstract class OpeningDetailType {
  companion object {
    val type: ObjectType =
            ObjectType.Builder("OpeningDetail").build()
  }
}
