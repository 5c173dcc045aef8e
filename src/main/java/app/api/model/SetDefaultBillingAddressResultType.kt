/*
 * Exposes the Apollo ObjectType descriptor for the GraphQL SetDefaultBillingAddressResult object
 * type.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

abstract class SetDefaultBillingAddressResultType {
  companion object {
    val type: ObjectType =
            ObjectType.Builder("SetDefaultBillingAddressResult").build()
  }
}
