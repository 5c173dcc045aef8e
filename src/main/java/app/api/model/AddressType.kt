package app.api.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Exposes the Apollo ObjectType descriptor for the GraphQL Address object type.
 */
abstract class AddressType {
  companion object {
    val type: ObjectType =
            ObjectType.Builder("Address").build()
  }
}
