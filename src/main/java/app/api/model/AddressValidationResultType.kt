/*
 * Exposes the Apollo ObjectType descriptor for the GraphQL AddressValidationResult object type.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

abstract class AddressValidationResultType {
  companion object {
    val type: ObjectType =
            ObjectType.Builder("AddressValidationResult").build()
  }
}
