/*
 * Exposes the Apollo ObjectType descriptor for the GraphQL ExtendedProductOffering object type.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

abstract class ExtendedProductOfferingType {
  companion object {
    val type: ObjectType =
            ObjectType.Builder("ExtendedProductOffering").build()
  }
}
